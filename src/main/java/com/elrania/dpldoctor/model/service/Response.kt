package com.elrania.dpldoctor.model.service

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class Response(
    @Expose
    @SerializedName("valido")
    @get:JvmName("valido")
    var validate: Int,
    @Expose
    @SerializedName("mensaje")
    @get:JvmName("mensaje")
    var message: String,
    @Expose
    @SerializedName("err")
    var err: Boolean,
    @Expose
    @SerializedName("descripcion")
    var description: String
) {
    // Getters al estilo Java con que llaman las pantallas
    fun getValidate() = validate
    fun getMessage() = message
}
