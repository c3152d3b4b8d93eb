/*
 * Generic server reply parsed by Gson. It reads the err and descripcion keys that SimpleAnswer
 * also reads, plus error, valido and status, and every field is nullable. It is open for
 * subclassing.
 */
package com.elrania.dpldoctor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class SimpleResponse (

        @Expose
        @SerializedName("error")
        val error: String?,

        @Expose
        @SerializedName("valido")
        val validate: Int?,

        @Expose
        @SerializedName("err")
        val err: Boolean?,

        @Expose
        @SerializedName("status")
        val status: Int?,

        @Expose
        @SerializedName("descripcion")
        val description: String?

) {


}
