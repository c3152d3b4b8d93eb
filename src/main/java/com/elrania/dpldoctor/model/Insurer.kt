/*
 * Insurer catalogue entry built from "aseg_id" and "aseg_desc", following the same pattern as
 * Hospital.
 */
package com.elrania.dpldoctor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.elrania.dpldoctor.utils.isValid
import com.elrania.dpldoctor.utils.ws.ItemCatalogue

/**
 * Description: Modelo de datos para los catalogos de Aseguradoras
 * @see [ItemCatalogue]
 */
class Insurer(@SerializedName("aseg_id") @Expose val id: Int?, @SerializedName("aseg_desc") @Expose val description: String?) : ItemCatalogue() {

    /**
     * Sets both fields to null and gives Gson a no-argument constructor.
     */
    constructor() : this(null, null)

    override fun getItemId(): Int? {
        return id;
    }

    /**
     * Falls back to "Aseguradora" when description is null or fails isValid.
     */
    override fun toString(): String {
        return if (description != null && description.isValid())
            description
        else
            "Aseguradora"
    }
}
