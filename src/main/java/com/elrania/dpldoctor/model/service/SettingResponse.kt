/*
 * Wraps the list of Setting entries sent under the setting key.
 */
package com.elrania.dpldoctor.model.service

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.elrania.dpldoctor.model.Setting

class SettingResponse(
    @Expose
    @SerializedName("setting") var setting: List<Setting>
)
