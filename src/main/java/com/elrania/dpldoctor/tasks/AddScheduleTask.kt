/*
 * Sends six schedule strings through the base class's startWS and passes the server's simple
 * Response to the callback. createCalled builds the Retrofit call from the encoded string the base
 * class hands in.
 */
package com.elrania.dpldoctor.tasks

import android.content.Context

import com.elrania.dpldoctor.model.service.AddConsultingRoomResponse
import com.elrania.dpldoctor.model.service.Response
import com.elrania.dpldoctor.webservices.ApiService
import com.elrania.dpldoctor.webservices.CallbackObjects
import com.elrania.dpldoctor.webservices.RetrofitClient
import com.elrania.dpldoctor.webservices.WSBaseTask

import retrofit2.Call

class AddScheduleTask(context: Context, callback: CallbackObjects<Response, AddConsultingRoomResponse>) :
    WSBaseTask<Response, CallbackObjects<Response, AddConsultingRoomResponse>>(context, callback) {

    /**
     * The strings reach startWS in this order, so swapping two arguments changes what is sent.
     */
    fun start(userId: String, day: String, hourStart: String, hourFinal: String, type: String, consultId: String) {
        super.startWS(userId, day, hourStart, hourFinal, type, consultId)
    }

    override fun createCalled(encryptedParameters: String): Call<Response> {
        return RetrofitClient.createService(ApiService::class.java).getSimpleResponse(encryptedParameters)
    }

    override fun validAnswer(response: Response?): Boolean {
        // True whenever a response arrived with any validate value, so a validate of 0 still
        // reaches processResponse.
        return response?.validate != null
    }

    override fun processResponse(response: Response?) {
        // obtainedValue runs before successfulResult, so the callback already holds the response
        // when told of success.
        callback.obtainedValue(response!!)
        callback.successfulResult()
    }

    override fun setIdService(): String {
        return "304"
    }
}
