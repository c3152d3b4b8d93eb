/*
 * Interconsultation reply that does not extend Response: it maps only interconsultas, err and
 * descripcion, so it has no valido or mensaje values.
 */
package com.elrania.dpldoctor.model.service

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.elrania.dpldoctor.model.Interconsultation

class RequestConsultationResponse(
    @Expose
    @SerializedName("interconsultas")
    var consultations: List<Interconsultation>,
    @Expose
    @SerializedName("err")
    var err: Boolean,
    @Expose
    @SerializedName("descripcion")
    var description: String
)
