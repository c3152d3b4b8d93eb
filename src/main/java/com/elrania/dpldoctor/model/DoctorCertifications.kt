/*
 * Carries one certification text for a user; Gson maps "usu_id" to a read-only Long and
 * "cert_desc" to the text.
 */
package com.elrania.dpldoctor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DoctorCertifications(@SerializedName("usu_id")
                           @Expose
                           val usuID: Long,
                           @SerializedName("cert_desc")
                           @Expose
                           val certDesc: String) {
}
