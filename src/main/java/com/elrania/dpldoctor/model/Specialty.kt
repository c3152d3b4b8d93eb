/*
 * Specialty catalogue item parsed by Gson. Its item id comes from esp_id, while idSub and
 * subDescription are only carried along.
 */
package com.elrania.dpldoctor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.elrania.dpldoctor.utils.isValid
import com.elrania.dpldoctor.utils.ws.ItemCatalogue

/**
 * Especialidad médica
 */
class Specialty (

        @Expose
        @SerializedName("esp_id")
        val id: Int?,

        @Expose
        @SerializedName("esp_desc")
        val description: String?,

        @Expose
        @SerializedName("sub_id")
        val idSub: Int?,
        @Expose
        @SerializedName("sub_desc")
        val subDescription: String?

) : ItemCatalogue() {

    /**
     * Builds an empty item: getItemId returns null and toString gives "Especialidad".
     */
    constructor() : this(null,null,null, null)

    override fun getItemId(): Int? {
        return this.id
    }

    override fun toString(): String {
        // The null check smart-casts description to String for both isValid and the return.
        return if(this.description != null && this.description.isValid()){
            this.description
        }else{
            "Especialidad"
        }
    }
}
