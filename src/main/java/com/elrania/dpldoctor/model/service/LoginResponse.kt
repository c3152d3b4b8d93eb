/*
 * Login reply mapped on its own rather than through Response, adding an error string and the
 * usuario object; every field is nullable, so callers must null-check.
 */
package com.elrania.dpldoctor.model.service

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.elrania.dpldoctor.model.User

class LoginResponse(
    @Expose
    @SerializedName("err")
    val err: Boolean?,
    @Expose
    @SerializedName("descripcion")
    val description: String?,
    @Expose
    @SerializedName("error")
    val error: String?,
    @Expose
    @SerializedName("valido")
    val validate: Int?,
    @Expose
    @SerializedName("usuario")
    val user: User?
)
