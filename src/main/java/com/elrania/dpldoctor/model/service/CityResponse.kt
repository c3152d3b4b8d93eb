/*
 * Catalogue response for cities: the list read from cat_ciudad sits in a private field reachable
 * only through getList, and the header values go to CatalogueWS.
 */
package com.elrania.dpldoctor.model.service

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.elrania.dpldoctor.model.City
import com.elrania.dpldoctor.utils.ws.CatalogueWS

class CityResponse(message: String?, validate: Int?, err: Boolean, status: Int?, description: String, result: List<City>?) :
    CatalogueWS<City>(message, validate, err, status, description) {

    /**
     * Resultados
     */
    @Expose
    @SerializedName("cat_ciudad")
    private val result: List<City>? = result

    /**
     * Returns the nullable list unchanged, so callers must handle null.
     */
    override fun getList(): List<City>?
        = result
}
