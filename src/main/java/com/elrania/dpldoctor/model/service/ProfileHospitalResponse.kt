/*
 * Hospital list reply for a profile: hospitales fills the list, and the four status values are
 * passed up to Response unchanged.
 */
package com.elrania.dpldoctor.model.service

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.elrania.dpldoctor.model.Hospital

class ProfileHospitalResponse(
    @Expose
    @SerializedName("hospitales")
    var hospitals: List<Hospital>,
    validate: Int,
    message: String,
    err: Boolean,
    description: String
) : Response(validate, message, err, description)
