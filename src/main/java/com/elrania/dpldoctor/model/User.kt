package com.elrania.dpldoctor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Account record with every field nullable. Only id and email are required, and three text fields
 * use "0" to mean no value.
 */
open class User(
    // Identificador del usuario
    @Expose @SerializedName("usu_id") var _id: Long?,
    // Nombre del usuario
    @Expose @SerializedName("usu_nombre") var _usuName: String?,
    // Correo electrónico del usuario
    @Expose @SerializedName("usu_email") var _email: String?,
    // Contraseña
    @Expose @SerializedName("usu_psw") var _password: String?,
    // Cédula o licencia del usuario
    @Expose @SerializedName("usu_cedula") var _license: String?,
    // Url de la foto del usuario
    @Expose @SerializedName("usu_foto") var _urlPicture: String?,
    // Código del usuario
    @Expose @SerializedName("usu_codigo") var _usuCode: String?,
    // Número telefónico del usuario
    @Expose @SerializedName("usu_tel") var _phone: String?,
    // Disponibilidad del usuario
    @Expose @SerializedName("usu_disponible") var _usuAvailable: Int?,
    // Indica si el usuario es localizable
    @Expose @SerializedName("usu_localizable") var _usuLocalizable: Int?,
    // Latitud del usuario
    @Expose @SerializedName("usu_lat") var _usuLatitude: Double?,
    // Longitud del usuario
    @Expose @SerializedName("usu_lon") val _usuLongitude: Double?,
    // Estado del usuario (1 -> validado)
    @Expose @SerializedName("usu_status") val _status: Int?,
    // Fecha de la última actualización
    @Expose @SerializedName("usu_update") val _usuUpdate: String?,
    // Membresía
    @Expose @SerializedName("mem_id") var _membership: Long?,
    // Fecha de membrecia
    @Expose @SerializedName("fec_mem") val _membershipDate: String?,
    // Fecha de validacion de membrecia
    @Expose @SerializedName("mm_valida") val membershipValidate: String?
) {

    // Id del usuario
    val id: Long
        get() = _id ?: throw IllegalArgumentException("Se requiere un id de usuario")

    // Correo electrónico del usuario
    val email: String
        get() = _email ?: throw IllegalArgumentException("Se requiere un correo electrónico")

    /**
     * Reading id and email here makes construction with either one null fail with
     * IllegalArgumentException at once, not at first use.
     */
    init {
        id
        email
    }

    // Indicar si la cuenta del usuario fue validada
    val validateStatus: Boolean
        get() = _status != null && _status == 1

    /**
     * A stored "0" reads as null, so callers need only one null check. License and phone below
     * follow the same rule.
     */
    val urlPicture: String?
        get() = if (_urlPicture != "0") _urlPicture else null

    val license: String?
        get() = if (_license != "0") _license else null

    val phone: String?
        get() = if (_phone != "0") _phone else null
}
