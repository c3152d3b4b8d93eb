/*
 * Fetches the insurers on a doctor's profile and forwards them to a CallbackObjectList, using the
 * ProfileInsurerReponse type. Only a validate of 1 triggers showList with the insurers, and
 * successfulResult is called afterwards regardless of the code.
 */
package com.elrania.dpldoctor.tasks

import android.content.Context

import com.elrania.dpldoctor.model.Insurer
import com.elrania.dpldoctor.model.service.ProfileInsurerReponse
import com.elrania.dpldoctor.webservices.ApiService
import com.elrania.dpldoctor.webservices.CallbackObjectList
import com.elrania.dpldoctor.webservices.RetrofitClient
import com.elrania.dpldoctor.webservices.WSBaseTask

import retrofit2.Call

class ProfileInsurerTask(context: Context, callback: CallbackObjectList<Insurer>)
    : WSBaseTask<ProfileInsurerReponse, CallbackObjectList<Insurer>>(context, callback) {
    override fun setIdService(): String {
        return "316"
    }

    override fun createCalled(encryptedParameters: String): Call<ProfileInsurerReponse> {
        return RetrofitClient.createService(ApiService::class.java).getInsurerProfile(encryptedParameters)
    }

    override fun validAnswer(response: ProfileInsurerReponse?): Boolean {
        // True for a response carrying any validate value, so 0 still passes.
        return response?.validate != null
    }

    override fun processResponse(response: ProfileInsurerReponse?) {
        // Other codes raise no alert; the callback only gets successfulResult.
        if (response!!.validate == 1){
            callback.showList(response.insurers)
        }
        callback.successfulResult()
    }
    fun start(userId: String){
        super.startWS(userId)
    }
}
