/*
 * Holds one billing record decoded by Gson from the JSON keys in each @SerializedName. accountId
 * reads the same cta_id key as AccountStatus.accountId.
 */
package com.elrania.dpldoctor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * status stays an Int and update a String, taken as the JSON gives them with no parsing or checks
 * here.
 */
class Bill(
    @Expose
    @SerializedName("sfac_id")
    var billId: Long,

    @Expose
    @SerializedName("sfac_razon")
    var reason: String,

    @Expose
    @SerializedName("sfac_rfc")
    var rfc: String,

    @Expose
    @SerializedName("sfac_direccion")
    var direction: String,

    @Expose
    @SerializedName("sfac_correo")
    var email: String,

    @Expose
    @SerializedName("sfac_cp")
    var cp: String,

    @Expose
    @SerializedName("sfac_status")
    var status: Int,

    @Expose
    @SerializedName("sfac_update")
    var update: String,

    @Expose
    @SerializedName("usu_id")
    var userId: Long,

    @Expose
    @SerializedName("cta_id")
    var accountId: Long
)
