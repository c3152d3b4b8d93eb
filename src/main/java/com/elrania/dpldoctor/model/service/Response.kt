/*
 * Shared base for list replies, mapping the valido, mensaje, err and descripcion keys into
 * mutable, non-null properties.
 */
package com.elrania.dpldoctor.model.service

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class Response(
    @Expose
    @SerializedName("valido")
    var validate: Int,
    @Expose
    @SerializedName("mensaje")
    var message: String,
    @Expose
    @SerializedName("err")
    var err: Boolean,
    @Expose
    @SerializedName("descripcion")
    var description: String
)
