/*
 * Membership list reply read from the membresias key; the four status values are forwarded to
 * Response, which maps them to their own keys.
 */
package com.elrania.dpldoctor.model.service

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.elrania.dpldoctor.model.Membership

class MembershipResponse(
    @Expose
    @SerializedName("membresias") var memberships: List<Membership>,
    validate: Int,
    message: String,
    err: Boolean,
    description: String
) : Response(validate, message, err, description)
