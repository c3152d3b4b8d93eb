/*
 * Holds one clinic record decoded by Gson, each property filled from the JSON key in its
 * @SerializedName. userId reads the same usu_id key as Bill.userId.
 */
package com.elrania.dpldoctor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * No defaults are given, so Kotlin callers must pass every argument.
 */
class Clinic(
    @Expose
    @SerializedName("clinica_id")
    var clinicId: Long,

    @Expose
    @SerializedName("usu_id")
    var userId: Long,

    @Expose
    @SerializedName("clinica_nombre")
    var name: String,

    @Expose
    @SerializedName("clinica_tel")
    var phone: String,

    @Expose
    @SerializedName("clinica_correo")
    var email: String,

    @Expose
    @SerializedName("clinica_observaciones")
    var observations: String,

    @Expose
    @SerializedName("clinica_status")
    var status: Int,

    @Expose
    @SerializedName("clinica_update")
    var update: String
)
