/*
 * Profile insurer list reply under the aseguradoras key, distinct from the catalogue-style
 * InsurerResponse; its status fields live in Response.
 */
package com.elrania.dpldoctor.model.service

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.elrania.dpldoctor.model.Insurer

class ProfileInsurerReponse(
    @Expose
    @SerializedName("aseguradoras")
    var insurers: List<Insurer>,
    validate: Int,
    message: String,
    err: Boolean,
    description: String
):Response(validate, message, err, description)
