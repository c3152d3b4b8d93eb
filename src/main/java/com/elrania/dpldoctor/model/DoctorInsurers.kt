/*
 * One insurer entry read by Gson, with "aseg_id" as a read-only Long id and "aseg_desc" as its
 * text.
 */
package com.elrania.dpldoctor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DoctorInsurers(@SerializedName("aseg_id")
                     @Expose
                     val asegID:Long,
                     @SerializedName("aseg_desc")
                     @Expose val asegDesc:String) {
}
