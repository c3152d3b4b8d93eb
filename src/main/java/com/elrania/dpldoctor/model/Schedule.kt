/*
 * Holds one availability entry parsed by Gson. The day is an Int, while the start and end times
 * and the start and end dates are separate raw strings. Nothing here parses or orders them.
 */
package com.elrania.dpldoctor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Schedule (

    @Expose @SerializedName("disp_id")
    var availableId: Long,

    @Expose @SerializedName("usu_id")
    var userId: Long,
    @Expose @SerializedName("disp_dia")
    var dateAvailable: Int,

    @Expose @SerializedName("disp_ini")
    var startAvailable: String,
    @Expose @SerializedName("disp_fin")
    var endAvailable: String,

    @Expose @SerializedName("disp_fecini")
    var startDateAvailable: String,
    @Expose @SerializedName("disp_fecfin")
    var endDateAvailable: String,

    @Expose @SerializedName("disp_tipo")
    var type: Int,

    @Expose @SerializedName("cons_id")
    var consId: Int

) {

}
