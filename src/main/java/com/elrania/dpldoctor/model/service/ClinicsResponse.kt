/*
 * Response subclass carrying the clinics list read from the clinica key, with the shared status
 * values handed to Response.
 */
package com.elrania.dpldoctor.model.service

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.elrania.dpldoctor.model.Clinic

class ClinicsResponse(
        clinics: List<Clinic>, validate: Int, message: String, err: Boolean, description: String
) : Response(validate, message, err, description) {

    @Expose
    @SerializedName("clinica")
    var clinics: List<Clinic> = clinics
}
