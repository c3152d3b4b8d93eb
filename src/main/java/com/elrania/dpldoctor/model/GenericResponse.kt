/*
 * Extends SimpleAnswer with the "valido", "error" and "status" fields of a service reply, all
 * nullable. The err and description arguments are only passed on to the SimpleAnswer constructor
 * and are not stored here.
 */
package com.elrania.dpldoctor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GenericResponse(err: Boolean,
                      description: String,
                      @SerializedName("valido")
                      @Expose
                      var validate: Int?,
                      @SerializedName("error")
                      @Expose
                      var error: String?,
                      @SerializedName("status")
                      @Expose
                      var status: String?) : SimpleAnswer(err, description)
