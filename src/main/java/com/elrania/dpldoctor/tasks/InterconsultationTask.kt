/*
 * Creates a new interconsultation request through getSimpleResponse and returns the Response
 * object to a CallbackObject. A response counts as valid when validate is non-null.
 * processResponse passes it to obtainedValue and then calls successfulResult.
 */
package com.elrania.dpldoctor.tasks

import android.content.Context

import com.elrania.dpldoctor.model.service.Response
import com.elrania.dpldoctor.webservices.ApiService
import com.elrania.dpldoctor.webservices.CallbackObject
import com.elrania.dpldoctor.webservices.RetrofitClient
import com.elrania.dpldoctor.webservices.WSBaseTask

import retrofit2.Call

class InterconsultationTask(context: Context, callback: CallbackObject<Response>) : WSBaseTask<Response, CallbackObject<Response>>(context, callback) {
    /**
     * All eleven values go to startWS by position: requesting user, destination user, hospital,
     * city, insurer, date, hour, area, process, observations, urgent. Swapping two arguments
     * changes which field each value fills.
     */
    fun start(usrIdSol: String, usrIdDest: String, hospId: String, cityId: String, insurerID: String, date: String, hour: String, area: String, process: String, observ: String, urgent: String) {
        startWS(usrIdSol, usrIdDest, hospId, cityId, insurerID, date, hour, area, process, observ, urgent)
    }

    override fun createCalled(encryptedParameters: String): Call<Response> {
        return RetrofitClient.createService(ApiService::class.java).getSimpleResponse(encryptedParameters)
    }

    override fun validAnswer(response: Response?): Boolean {
        return response != null && response.validate != null
    }

    override fun processResponse(response: Response?) {
        // If response is null, !! throws NullPointerException, so no value and no success are
        // reported.
        callback.obtainedValue(response!!)
        callback.successfulResult()
    }

    override fun setIdService(): String {
        return "1000"
    }
}
