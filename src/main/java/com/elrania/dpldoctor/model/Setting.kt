/*
 * Holds one configuration setting parsed by Gson. Its value is always a String, so whoever reads
 * it must convert any numeric or boolean meaning.
 */
package com.elrania.dpldoctor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Setting (

        @Expose
        @SerializedName("setting_id")
        var id: Int,

        @Expose
        @SerializedName("setting_valor")
        var value: String,

        @Expose
        @SerializedName("setting_desc")
        var description: String,

        @Expose
        @SerializedName("setting_status")
        var status: Int,

        @Expose
        @SerializedName("setting_update")
        var update: String
) {



}
