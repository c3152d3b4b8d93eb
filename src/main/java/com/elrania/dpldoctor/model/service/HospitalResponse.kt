/*
 * Catalogue response for hospitals, built like CityResponse: the list from cat_hospital lives in a
 * private field reachable only through getList.
 */
package com.elrania.dpldoctor.model.service

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.elrania.dpldoctor.model.Hospital
import com.elrania.dpldoctor.utils.ws.CatalogueWS

class HospitalResponse(mensaje: String?, valido: Int?, err: Boolean, status: Int?, description: String, resultados: List<Hospital>?) :
    CatalogueWS<Hospital>(mensaje, valido, err, status, description) {

    /**
     * Resultados
     */
    @Expose
    @SerializedName("cat_hospital")
    private val resultados: List<Hospital>? = resultados

    /**
     * Returns the nullable list unchanged.
     */
    override fun getList(): List<Hospital>?
        = resultados
}
