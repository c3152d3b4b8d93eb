/*
 * Specialty catalogue reply: the list arrives under cat_especialidad and is exposed through
 * getList, while message, validity, error, status and description go to CatalogueWS.
 */
package com.elrania.dpldoctor.model.service

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.elrania.dpldoctor.model.Specialty
import com.elrania.dpldoctor.utils.ws.CatalogueWS

class SpecialtyResponse(
    message: String?,
    validate: Int?,
    err: Boolean,
    status: Int?,
    description: String,
    @Expose
    @SerializedName("cat_especialidad")
    private val result: List<Specialty>?
) : CatalogueWS<Specialty>(message, validate, err, status, description) {
    /**
     * Returns the parsed specialty list as is, possibly null.
     */
    override fun getList(): List<Specialty>? {
        return result
    }
}
