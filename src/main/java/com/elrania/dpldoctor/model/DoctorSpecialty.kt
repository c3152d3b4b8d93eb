/*
 * Mutable specialty entry read from the same keys as DoctorSpecialties, but with an Int id and
 * every field nullable, so absent or null JSON values fit the types.
 */
package com.elrania.dpldoctor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DoctorSpecialty(@SerializedName("esp_id")
                      @Expose
                      var espID:Int?,
                      @SerializedName("esp_desc")
                      @Expose
                      var espDesc:String?,
                      @SerializedName("sub_desc")
                      @Expose var subDesc:String?) {
}
