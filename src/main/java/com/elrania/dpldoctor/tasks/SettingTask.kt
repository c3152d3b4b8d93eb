/*
 * Downloads the app settings from the getSetting endpoint, stores thirteen of them in Preference
 * under fixed keys and then reports completion. start sends no parameters. validAnswer accepts any
 * non-null SettingResponse, so the content is only checked implicitly by the indexing in
 * processResponse.
 */
package com.elrania.dpldoctor.tasks

import android.content.Context
import com.elrania.dpldoctor.model.service.SettingResponse
import com.elrania.dpldoctor.utils.prefs.Preference
import com.elrania.dpldoctor.webservices.ApiService
import com.elrania.dpldoctor.webservices.CallbackBase
import com.elrania.dpldoctor.webservices.RetrofitClient
import com.elrania.dpldoctor.webservices.WSBaseTask
import retrofit2.Call

class SettingTask(context: Context, callback: CallbackBase) : WSBaseTask<SettingResponse, CallbackBase>(context, callback) {

    fun start() {
        super.startWS()
    }

    override fun createCalled(encryptedParameters: String): Call<SettingResponse>? {
        return RetrofitClient.createService(ApiService::class.java).getSetting(encryptedParameters)
    }

    override fun setIdService(): String? {
        return "107"
    }

    override fun validAnswer(response: SettingResponse?): Boolean {
        return response != null
    }

    /**
     * Entries are read by position, not by name: index 0 goes to "term" and index 12 to
     * "price_inter". The list must hold at least 13 entries. With only 12, the access at index 12
     * throws IndexOutOfBoundsException after save has already been called for the first twelve
     * values, and successfulResult is never reached.
     */
    override fun processResponse(response: SettingResponse?) {
        val preference = Preference(context)

        if (response == null)
            throw NullPointerException()

        preference.save("term", response.setting[0].description)
        preference.save("privacy", response.setting[1].description)
        preference.save("price", response.setting[2].description)
        preference.save("license", response.setting[3].description)
        preference.save("facebook", response.setting[4].description)
        preference.save("twitter", response.setting[5].description)
        preference.save("whatsapp", response.setting[6].description)
        preference.save("share-ios", response.setting[7].description)
        preference.save("share_android", response.setting[8].description)
        preference.save("cancel", response.setting[9].description)
        preference.save("instagram", response.setting[10].description)
        preference.save("share", response.setting[11].description)
        preference.save("price_inter", response.setting[12].description)


        callback.successfulResult()
    }
}
