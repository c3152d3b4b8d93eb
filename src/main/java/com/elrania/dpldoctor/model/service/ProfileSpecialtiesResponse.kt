/*
 * Profile specialty reply from the especialidades key; unlike the sibling lists this one is
 * nullable, so callers must handle a missing list.
 */
package com.elrania.dpldoctor.model.service

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.elrania.dpldoctor.model.Specialty

class ProfileSpecialtiesResponse(
    @Expose
    @SerializedName("especialidades") var specialties: List<Specialty>?,
    validate: Int,
    message: String,
    err: Boolean,
    description: String
) : Response(validate, message, err, description)
