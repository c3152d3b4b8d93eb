/*
 * A city catalogue entry whose id feeds getItemId and whose toString gives its display label.
 */
package com.elrania.dpldoctor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.elrania.dpldoctor.utils.isValid
import com.elrania.dpldoctor.utils.ws.ItemCatalogue

class City(
    @Expose
    @SerializedName("cd_id")
    val id: Int?,
    @Expose
    @SerializedName("cd_desc")
    val description: String?
) : ItemCatalogue() {
    /**
     * An empty entry, with id and description both null.
     */
    constructor() : this(null, null)

    override fun getItemId(): Int? {
        return this.id
    }

    override fun toString(): String {
        // A null description, or one isValid() rejects, shows "Ciudad"; for example, City(3, null)
        // shows "Ciudad".
        return if (this.description != null)
            if (this.description.isValid())
                this.description
            else "Ciudad"
        else "Ciudad"
    }


}
