/*
 * Response subclass that adds the account statuses listed under estado_cuenta, passing the shared
 * validate, message, err and description values to Response.
 */
package com.elrania.dpldoctor.model.service

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.elrania.dpldoctor.model.AccountStatus

class AccountStatusResponse(
    accountStatus: List<AccountStatus>, validate: Int, message: String, err: Boolean, description: String
) : Response(validate, message, err, description) {

    @Expose
    @SerializedName("estado_cuenta")
    var accountStatus: List<AccountStatus> = accountStatus
}
