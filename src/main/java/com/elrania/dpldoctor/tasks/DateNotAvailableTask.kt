/*
 * Retrieves the schedule entries the service reports as not available for a user and passes them
 * to a list callback. start sends only userId to startWS. validAnswer requires a non-null response
 * with a non-null validate. processResponse then calls showList with the schedule field, followed
 * by successfulResult.
 */
package com.elrania.dpldoctor.tasks

import android.content.Context

import com.elrania.dpldoctor.model.Schedule
import com.elrania.dpldoctor.model.service.DateNotAvailableResponse
import com.elrania.dpldoctor.webservices.ApiService
import com.elrania.dpldoctor.webservices.CallbackObjectList
import com.elrania.dpldoctor.webservices.RetrofitClient
import com.elrania.dpldoctor.webservices.WSBaseTask

import retrofit2.Call

class DateNotAvailableTask(context: Context, callback: CallbackObjectList<Schedule>):
        WSBaseTask<DateNotAvailableResponse, CallbackObjectList<Schedule>>(context, callback) {

    fun start(userId: String) {
        super.startWS(userId)
    }

    override fun createCalled(encryptedParameters: String): Call<DateNotAvailableResponse> {
        return RetrofitClient.createService(ApiService::class.java).getDateNotAvailable(encryptedParameters)
    }

    /**
     * This is false when response is null, because the safe call then yields null; the !! in
     * processResponse relies on this.
     */
    override fun validAnswer(response: DateNotAvailableResponse?): Boolean = (response?.validate != null)

    override fun processResponse(response: DateNotAvailableResponse?) {
        callback.apply {
            showList(response!!.schedule)
            successfulResult()
        }
    }

    override fun setIdService(): String = "402"
}
