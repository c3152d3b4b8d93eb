/*
 * Holds one membership record that Gson parses from the SerializedName keys, and it is
 * Serializable. Price is a Float, and bought is kept as a String rather than converted to a
 * Boolean.
 */
package com.elrania.dpldoctor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Membership(
    @Expose @SerializedName("mem_id")
    var id: Long,

    @Expose @SerializedName("mem_titulo")
    var title: String,
    @Expose @SerializedName("mem_desc")
    var description: String,

    @Expose @SerializedName("mem_precio")
    var price: Float,

    @Expose @SerializedName("mem_urlvideo")
    var urlVideo: String,

    @Expose @SerializedName("mem_status")
    var status: Int,
    @Expose @SerializedName("mem_update")
    var update: String,

    @Expose @SerializedName("comprada")
    var bought: String
) : Serializable {
}
