/*
 * Wraps one city name that Gson reads from "cd_desc".
 */
package com.elrania.dpldoctor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DoctorCity(@SerializedName("cd_desc")
                 @Expose var city:String) {
}
