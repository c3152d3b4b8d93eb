/*
 * Describes one entry of the cat_qsomos list that OurWhyResponse carries, with each property
 * mapped from a qs_-prefixed JSON key.
 */
package com.elrania.dpldoctor.model.service

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Fields are mutable and non-null: id and status are integers, while title, position, description
 * and the update value arrive as plain strings.
 */
class WeAre(@Expose
            @SerializedName("qs_id")
            var id : Int,
            @Expose
            @SerializedName("qs_titulo")
            var title : String,
            @Expose
            @SerializedName("qs_cargo")
            var position : String,
            @Expose
            @SerializedName("qs_desc")
            var description : String,
            @Expose
            @SerializedName("qs_status")
            var status : Int,
            @Expose
            @SerializedName("qs_update")
            var update : String)
