/*
 * Read-only specialty entry filled by Gson from "esp_id", "esp_desc" and "sub_desc"; all three are
 * non-null, unlike DoctorSpecialty, which reads the same keys.
 */
package com.elrania.dpldoctor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DoctorSpecialties(@SerializedName("esp_id")
                        @Expose
                        val espID:Long,
                        @SerializedName("esp_desc")
                        @Expose val espDesc:String,
                        @SerializedName("sub_desc")
                        @Expose val subDesc:String) {
}
