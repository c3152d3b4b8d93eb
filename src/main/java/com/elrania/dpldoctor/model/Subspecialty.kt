/*
 * Subspecialty catalogue item parsed by Gson. getItemId exposes sub_id, and toString gives the
 * description or a fixed label.
 */
package com.elrania.dpldoctor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.elrania.dpldoctor.utils.isValid
import com.elrania.dpldoctor.utils.ws.ItemCatalogue

class Subspecialty (

    @Expose
    @SerializedName("sub_id")
    val subId: Int?,

    @Expose
    @SerializedName("sub_desc")
    val description: String?,

    @Expose
    @SerializedName("sub_status")
    val status: Int?

) : ItemCatalogue() {

    /**
     * Builds a blank item: getItemId returns null and toString returns "Subespecialidad".
     */
    constructor(): this(null,null,null)

    override fun getItemId(): Int? {
        return this.subId
    }

    override fun toString(): String {
        // Falls back to the label when description is null or isValid() returns false.
        return if(this.description != null && this.description.isValid()){
            this.description
        }else{
            "Subespecialidad"
        }
    }
}
