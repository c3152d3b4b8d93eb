/*
 * Loads the interconsultations a user has requested through getRequestInterconsultation and shows
 * the consultations list in a CallbackObjectList. A response counts as valid when consultations is
 * non-null. processResponse checks for null explicitly, then shows the list and reports success.
 */
package com.elrania.dpldoctor.tasks

import android.content.Context

import com.elrania.dpldoctor.model.Interconsultation
import com.elrania.dpldoctor.model.service.RequestConsultationResponse
import com.elrania.dpldoctor.webservices.ApiService
import com.elrania.dpldoctor.webservices.CallbackObjectList
import com.elrania.dpldoctor.webservices.RetrofitClient
import com.elrania.dpldoctor.webservices.WSBaseTask

import retrofit2.Call

class InterRequestedTask(context: Context, callback: CallbackObjectList<Interconsultation>) : WSBaseTask<RequestConsultationResponse, CallbackObjectList<Interconsultation>>(context, callback) {
    /**
     * startWS receives the user id as its single parameter.
     */
    fun start(userId: String) {
        super.startWS(userId)
    }

    override fun createCalled(encryptedParameters: String): Call<RequestConsultationResponse> {
        return RetrofitClient.createService(ApiService::class.java).getRequestInterconsultation(encryptedParameters)
    }

    override fun validAnswer(response: RequestConsultationResponse?): Boolean {
        return response != null && response.consultations != null
    }

    override fun processResponse(response: RequestConsultationResponse?) {
        // A null response throws NullPointerException here, before the callback is touched.
        // Neither showList nor successfulResult runs in that case.
        if(response == null)
            throw NullPointerException()
        callback.showList(response.consultations)
        callback.successfulResult()
    }

    /**
     * This id separates requested interconsultations from the received and history requests, which
     * use the same endpoint.
     */
    override fun setIdService(): String {
        return "1001"
    }
}
