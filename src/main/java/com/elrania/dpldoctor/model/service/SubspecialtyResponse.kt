/*
 * Subspecialty catalogue reply reading cat_subesp; the constructor values are passed through to
 * CatalogueWS in the same order it declares them.
 */
package com.elrania.dpldoctor.model.service

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.elrania.dpldoctor.model.Subspecialty
import com.elrania.dpldoctor.utils.ws.CatalogueWS

class SubspecialtyResponse(
    mensaje: String?,
    valido: Int?,
    err: Boolean,
    status: Int?,
    description: String,
    @Expose
    @SerializedName("cat_subesp")
    private val resultados: List<Subspecialty>?
) : CatalogueWS<Subspecialty>(mensaje, valido, err, status, description) {
    /**
     * Exposes the parsed subspecialty list through the CatalogueWS contract; it may be null.
     */
    override fun getList(): List<Subspecialty>? {
        return resultados
    }
}
