/*
 * Gson model for a catalogue reply whose insurer list arrives under the JSON key cat_aseguradora,
 * while the status fields go up to CatalogueWS.
 */
package com.elrania.dpldoctor.model.service

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.elrania.dpldoctor.model.Insurer
import com.elrania.dpldoctor.utils.ws.CatalogueWS

class InsurerResponse(
    message: String?,
    validate: Int?,
    err: Boolean,
    status: Int?,
    description: String,
    @Expose
    @SerializedName("cat_aseguradora")
    private val results: List<Insurer>?
) : CatalogueWS<Insurer>(message, validate, err, status, description) {
    /**
     * Gives CatalogueWS callers the parsed list unchanged; it can be null, so check before
     * iterating.
     */
    override fun getList(): List<Insurer>? {
        return results
    }

}
