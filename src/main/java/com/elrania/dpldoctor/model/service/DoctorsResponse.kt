/*
 * Gson model for a doctors result that does not extend Response: the doctors list under medicos
 * plus the valido and mensaje values.
 */
package com.elrania.dpldoctor.model.service

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.elrania.dpldoctor.model.Doctor
import java.util.ArrayList

class DoctorsResponse(
        doctors: ArrayList<Doctor>, validate: Int, message: String) {

    // Médicos de la respuesta
    @Expose
    @SerializedName("medicos")
    var doctors = doctors

    @Expose
    @SerializedName("valido")
    var validate = validate

    @Expose
    @SerializedName("mensaje")
    var message = message
}
