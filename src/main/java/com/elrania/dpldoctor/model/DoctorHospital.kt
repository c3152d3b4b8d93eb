/*
 * Holds a hospital tied to a doctor as Gson reads it: "hsp_id" becomes a Long id, "hsp_desc" the
 * name and "hsp_dir" a further text, all mutable.
 */
package com.elrania.dpldoctor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DoctorHospital(@SerializedName("hsp_id")
                     @Expose
                     var hspId:Long,
                     @SerializedName("hsp_desc")
                     @Expose
                     var hosptal:String,
                     @SerializedName("hsp_dir")
                     @Expose
                     var hspDir:String) {
}
