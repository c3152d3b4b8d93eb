/*
 * Holds one rating read from the calificacion key as a Float.
 */
package com.elrania.dpldoctor.model.service

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Scores(
    @Expose
    @SerializedName("calificacion")
    val score: Float
)
