/*
 * Payment method reply: the methods come from the metodos key, and the validity, message, err flag
 * and description are handed to Response.
 */
package com.elrania.dpldoctor.model.service

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.elrania.dpldoctor.model.PaymentMethod

class PaymentMethodsResponse(
    @Expose
    @SerializedName("metodos")
    var methods: List<PaymentMethod>,
    validate: Int,
    message: String,
    err: Boolean,
    description: String
) : Response(validate, message, err, description)
