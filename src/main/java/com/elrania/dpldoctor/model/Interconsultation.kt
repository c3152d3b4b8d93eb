/*
 * Holds one interconsultation record as Gson reads it from JSON. Each property is bound to the key
 * in its SerializedName, so renaming a Kotlin property leaves parsing unchanged, while editing a
 * key string stops that field from matching. It implements Serializable, and every property is a
 * String or a primitive, so a whole instance can be written with Java serialization.
 */
package com.elrania.dpldoctor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * All properties are mutable and non-null. Date and hour stay raw strings and are not parsed here.
 */
class Interconsultation(
    @Expose @SerializedName("inter_id")
    var interId: Long,

    @Expose @SerializedName("usu_id_dest")
    var idDestiny: Long,
    @Expose @SerializedName("hsp_desc")
    var hospital: String,
    @Expose @SerializedName("cd_desc")
    var city: String,
    @Expose @SerializedName("aseg_desc")
    var insurer: String,

    @Expose @SerializedName("inter_area")
    var area: String,
    @Expose @SerializedName("inter_proc")
    var process: String,
    @Expose @SerializedName("inter_obs")
    var observation: String,

    @Expose @SerializedName("inter_fecha")
    var date: String,
    @Expose @SerializedName("inter_hora")
    var hour: String,
    @Expose @SerializedName("inter_tipo")
    var type: Int,

    @Expose @SerializedName("inter_calif")
    var score: Float,

    @Expose @SerializedName("inter_status")
    var status: Int,

    @Expose @SerializedName("nombre")
    var name: String,

    @Expose @SerializedName("usu_foto")
    var userPicture: String,
    @Expose @SerializedName("usu_tel")
    var userPhone: String,

    @Expose @SerializedName("usu_nombre")
    var userName: String,
    @Expose @SerializedName("usu_id")
    var userId: Long
) : Serializable {
}
