/*
 * Holds one account record decoded by Gson, each property filled from the JSON key named in its
 * @SerializedName.
 */
package com.elrania.dpldoctor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AccountStatus(
    @Expose
    @SerializedName("cta_id")
    var accountId: Long,

    @Expose
    @SerializedName("mem_id")
    var membershipId: Long,

    @Expose
    @SerializedName("mem_titulo")
    var title: String,

    @Expose
    @SerializedName("cta_monto")
    var amount: Float,

    @Expose
    @SerializedName("met_terminacion")
    var termination: String
)
