package com.elrania.dpldoctor.tasks

import android.content.Context
import com.elrania.dpldoctor.model.Setting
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

    override fun processResponse(response: SettingResponse?) {
        val preference = Preference(context)

        if (response == null)
            throw NullPointerException()

        preference.save("term", (response.setting[0] as Setting).description)
        preference.save("privacy", (response.setting[1] as Setting).description)
        preference.save("price", (response.setting[2] as Setting).description)
        preference.save("license", (response.setting[3] as Setting).description)
        preference.save("facebook", (response.setting[4] as Setting).description)
        preference.save("twitter", (response.setting[5] as Setting).description)
        preference.save("whatsapp", (response.setting[6] as Setting).description)
        preference.save("share-ios", (response.setting[7] as Setting).description)
        preference.save("share_android", (response.setting[8] as Setting).description)
        preference.save("cancel", (response.setting[9] as Setting).description)
        preference.save("instagram", (response.setting[10] as Setting).description)
        preference.save("share", (response.setting[11] as Setting).description)
        preference.save("price_inter", (response.setting[12] as Setting).description)


        callback.successfulResult()
    }
}
