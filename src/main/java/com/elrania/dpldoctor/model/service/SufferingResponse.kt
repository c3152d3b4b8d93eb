/*
 * Suffering list reply mapped from the padecimientos key; validity, message, err and description
 * are held by the Response base.
 */
package com.elrania.dpldoctor.model.service

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.elrania.dpldoctor.model.Suffering

class SufferingResponse(
    @Expose
    @SerializedName("padecimientos") var sufferings: List<Suffering>,
    validate: Int,
    message: String,
    err: Boolean,
    description: String
) : Response(validate, message, err, description)
