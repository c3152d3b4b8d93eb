/*
 * Fetches a user's clinics and hands them to a list callback. start passes the user id to startWS.
 * createCalled builds the getClinics call, and processResponse forwards the clinics field.
 */
package com.elrania.dpldoctor.tasks

import android.content.Context

import com.elrania.dpldoctor.model.Clinic
import com.elrania.dpldoctor.model.service.ClinicsResponse
import com.elrania.dpldoctor.webservices.ApiService
import com.elrania.dpldoctor.webservices.CallbackObjectList
import com.elrania.dpldoctor.webservices.RetrofitClient
import com.elrania.dpldoctor.webservices.WSBaseTask

import retrofit2.Call

class ClinicsTask(context: Context, callback: CallbackObjectList<Clinic>) :
    WSBaseTask<ClinicsResponse, CallbackObjectList<Clinic>>(context, callback) {

    fun start(userId: String) {
        super.startWS(userId)
    }

    override fun createCalled(encryptedParameters: String): Call<ClinicsResponse> {
        return RetrofitClient.createService(ApiService::class.java).getClinics(encryptedParameters)
    }

    override fun validAnswer(response: ClinicsResponse?): Boolean {
        // Accepts any response whose validate field is set. A failing validate still reaches
        // processResponse.
        return response?.validate != null
    }

    override fun processResponse(response: ClinicsResponse?) {
        // The clinics are shown before successfulResult is called, so the list is in place when
        // success is signalled.
        callback.showList(response!!.clinics)
        callback.successfulResult()
    }

    override fun setIdService(): String {
        return "704"
    }
}
