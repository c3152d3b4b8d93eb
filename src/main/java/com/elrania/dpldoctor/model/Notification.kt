/*
 * Holds one notification entry parsed by Gson. Read is an Int flag taken from the key "leida", not
 * a Boolean.
 */
package com.elrania.dpldoctor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Notification (

    @Expose @SerializedName("rel_id")
    var id: Long,

    @Expose @SerializedName("not_titulo")
    var title: String,

    @Expose @SerializedName("not_desc")
    var description: String,

    @Expose @SerializedName("leida")
    var read: Int

)
