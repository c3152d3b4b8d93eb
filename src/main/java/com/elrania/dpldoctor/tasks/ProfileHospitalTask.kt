/*
 * Loads the hospitals on a doctor's profile and hands them to a CallbackObjectList, in the same
 * way as the other profile tasks. validAnswer accepts any non-null validate, processResponse shows
 * the hospitals only when validate is 1, and successfulResult is called in every case.
 */
package com.elrania.dpldoctor.tasks

import android.content.Context

import com.elrania.dpldoctor.model.Hospital
import com.elrania.dpldoctor.model.service.ProfileHospitalResponse
import com.elrania.dpldoctor.webservices.ApiService
import com.elrania.dpldoctor.webservices.CallbackObjectList
import com.elrania.dpldoctor.webservices.RetrofitClient
import com.elrania.dpldoctor.webservices.WSBaseTask

import retrofit2.Call

class ProfileHospitalTask(context: Context, callback: CallbackObjectList<Hospital>)
    : WSBaseTask<ProfileHospitalResponse, CallbackObjectList<Hospital>>(context, callback) {

    override fun setIdService(): String {
        return "313"
    }

    override fun createCalled(encryptedParameters: String): Call<ProfileHospitalResponse> {
        return RetrofitClient.createService(ApiService::class.java).getHospitalProfile(encryptedParameters)
    }

    override fun validAnswer(response: ProfileHospitalResponse?): Boolean {
        return response?.validate != null
    }

    override fun processResponse(response: ProfileHospitalResponse?) {
        // Other codes leave the callback's list untouched without any message.
        if (response!!.validate == 1){
            callback.showList(response.hospitals)
        }
        // Reached whether or not showList ran.
        callback.successfulResult()
    }
    fun start(userId: String){
        super.startWS(userId)
    }
}
