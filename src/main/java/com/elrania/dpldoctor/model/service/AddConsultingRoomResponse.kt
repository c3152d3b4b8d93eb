/*
 * Response subclass that also carries the id under cons_id, passing its other constructor values
 * to Response.
 */
package com.elrania.dpldoctor.model.service

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddConsultingRoomResponse(
    id: Long, validate: Int, message: String, err: Boolean, description: String
) : Response(validate, message, err, description){

    @Expose
    @SerializedName("cons_id")
    var id: Long = id
}
