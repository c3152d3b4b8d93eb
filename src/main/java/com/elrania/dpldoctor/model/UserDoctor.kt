/*
 * Gson model holding a doctor's basic user data as read-only properties, each taken from its
 * constructor argument and mapped to its own usu_ JSON key.
 */
package com.elrania.dpldoctor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserDoctor(usuID: Long, usuName: String, usuEmail: String, usuCedula: String, usuPicture: String) {
    @Expose
    @SerializedName("usu_id")
    val usuID = usuID
    @Expose
    @SerializedName("usu_nombre")
    val usuName = usuName
    @Expose
    @SerializedName("usu_email")
    val usuEmail = usuEmail
    @Expose
    @SerializedName("usu_cedula")
    val usuCedula = usuCedula
    @Expose
    @SerializedName("usu_foto")
    val usuPicture = usuPicture
}
