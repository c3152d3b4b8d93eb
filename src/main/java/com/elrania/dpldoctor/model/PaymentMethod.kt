/*
 * Holds one stored payment method that Gson parses from the SerializedName keys. Termination,
 * expiration and token stay raw strings, and the values that type and status may take are not
 * defined here.
 */
package com.elrania.dpldoctor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PaymentMethod (

    @Expose @SerializedName("met_id")
    var id: Long,

    @Expose @SerializedName("usu_id")
    var userId: Long,
    @Expose @SerializedName("met_tipo")
    var type: Int,

    @Expose @SerializedName("met_terminacion")
    var termination: String,
    @Expose @SerializedName("met_vencimiento")
    var expiration: String,

    @Expose @SerializedName("met_token")
    var token: String,

    @Expose @SerializedName("met_status")
    var status: Int,
    @Expose @SerializedName("met_update")
    var update: String

)
