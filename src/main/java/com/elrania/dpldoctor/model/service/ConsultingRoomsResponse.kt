/*
 * Response subclass carrying the consulting rooms list from the consultorios key, with validate,
 * message, err and description passed to the Response constructor.
 */
package com.elrania.dpldoctor.model.service

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.elrania.dpldoctor.model.ConsultingRoom

class ConsultingRoomsResponse(
    consultingRooms: List<ConsultingRoom>, validate: Int, message: String, err: Boolean, description: String
) : Response(validate, message, err, description){

    @Expose
    @SerializedName("consultorios")
    var consultingRooms: List<ConsultingRoom> = consultingRooms
}
