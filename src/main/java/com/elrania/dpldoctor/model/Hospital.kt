/*
 * Catalogue entry for a hospital: Gson maps the hsp_ keys onto read-only properties, getItemId
 * hands the id to ItemCatalogue, and toString supplies the label used wherever the object is
 * turned into text.
 */
package com.elrania.dpldoctor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.elrania.dpldoctor.utils.isValid
import com.elrania.dpldoctor.utils.ws.ItemCatalogue

/**
 * Description: Modelo de datos para los catalogos de Hospitales
 * @see [ItemCatalogue]
 */
class Hospital(@SerializedName("hsp_id")
                   @Expose
                   val id: Int?,
                           @SerializedName("hsp_desc")
                   @Expose
                   val description: String?,
                           @SerializedName("hsp_dir")
                   @Expose val direction: String?,
                           @SerializedName("hsp_tel")
                   @Expose
                   val telephone: String?,
                           @SerializedName("hsp_lat")
                   @Expose
                   val latitude: Double = 0.0,
                           @SerializedName("hsp_lng")
                   @Expose val longitude: Double = 0.0)
    : ItemCatalogue() {

    /**
     * Leaves id and every text null and both coordinates at 0.0. As a no-argument constructor, it
     * lets Gson create the object first and then set only the keys present in the JSON.
     */
    constructor() : this(null, null, null, null)

    override fun getItemId(): Int? {
        return id;
    }

    /**
     * Returns description when it is non-null and passes isValid, otherwise the fixed label
     * "Hospital", so the result is never null.
     */
    override fun toString(): String {
        return if (description != null && description.isValid())
            description
        else
            "Hospital"
    }
}
