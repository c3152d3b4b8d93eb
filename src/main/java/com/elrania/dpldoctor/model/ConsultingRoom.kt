/*
 * Holds one consulting room record decoded by Gson: address parts, phone numbers, a city id,
 * status and update, each read from its @SerializedName key.
 */
package com.elrania.dpldoctor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * cityId is an Int like City.id, while consultId and userId are Long. All address and phone parts
 * are Strings, with no format checks here.
 */
class ConsultingRoom(
    @Expose
    @SerializedName("cons_id")
    var consultId: Long,

    @Expose
    @SerializedName("usu_id")
    var userId: Long,

    @Expose
    @SerializedName("cons_desc")
    var description: String,

    @Expose
    @SerializedName("cons_calle")
    var street: String,

    @Expose
    @SerializedName("cons_ext")
    var ext: String,

    @Expose
    @SerializedName("cons_int")
    var inter: String,

    @Expose
    @SerializedName("cons_cp")
    var cp: String,

    @Expose
    @SerializedName("cons_col")
    var suburb: String,

    @Expose
    @SerializedName("cons_entre")
    var between: String,

    @Expose
    @SerializedName("cons_telefono")
    var phone: String,

    @Expose
    @SerializedName("cons_celular")
    var mobile: String,

    @Expose
    @SerializedName("cd_id")
    var cityId: Int,

    @Expose
    @SerializedName("cons_status")
    var status: Int,

    @Expose
    @SerializedName("cons_update")
    var update: String
)
