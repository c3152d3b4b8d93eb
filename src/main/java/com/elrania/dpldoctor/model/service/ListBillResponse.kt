/*
 * Bill list reply: the bills map from the facturas key, and the validate, message, err and
 * description fields are inherited from Response.
 */
package com.elrania.dpldoctor.model.service

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.elrania.dpldoctor.model.Bill

class ListBillResponse(
    @Expose
    @SerializedName("facturas") var bills: List<Bill>,
    validate: Int,
    message: String,
    err: Boolean,
    description: String
) : Response(validate, message, err, description)
