package com.elrania.dpldoctor.model.service

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.elrania.dpldoctor.model.Doctor

/**
 * Does not extend Response, so it has no err or description fields, only valido and mensaje.
 */
class AdvancedSearchResponse(
        advancedSearch: List<Doctor>, validate: Int, message: String) {

    // Médicos resultantes de la búsqueda avanzada
    @Expose
    @SerializedName("bus_avanzada")
    var advancedSearch = advancedSearch

    // Indica si la petición fue exitosa
    @Expose
    @SerializedName("valido")
    var validate = validate

    // Mensaje respuesta de la petición
    @Expose
    @SerializedName("mensaje")
    var message = message
}
