/*
 * Gson model pairing a user id with a description, serialized under the keys usu_id and pad_desc.
 */
package com.elrania.dpldoctor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Suffering(userId: Long, description: String) {
    @Expose
    @SerializedName("usu_id")
    var userId: Long = userId
    @Expose
    @SerializedName("pad_desc")
    var description: String = description
}
