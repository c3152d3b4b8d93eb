/*
 * Doctor certification list reply mapped from the certificaciones key; the remaining constructor
 * values are forwarded in the same order to Response's status fields.
 */
package com.elrania.dpldoctor.model.service

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.elrania.dpldoctor.model.DoctorCertifications

class ProfileCertificationResponse(
    @Expose
    @SerializedName("certificaciones") var certifications: List<DoctorCertifications>,
    validate: Int,
    message: String,
    err: Boolean,
    description: String
) : Response(validate, message, err, description)
