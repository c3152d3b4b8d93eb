package com.elrania.dpldoctor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Respuesta del servidor con estado y descripción.
 */
open class SimpleAnswer (

        @Expose
        @SerializedName("err")
        var err: Boolean?,

        @Expose
        @SerializedName("descripcion")
        var description: String?

) {

}
