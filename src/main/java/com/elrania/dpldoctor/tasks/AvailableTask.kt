/*
 * Sends a user's availability flag and turns the answer into success or failure on a base
 * callback. A validate of 1 calls successfulResult. Any other value passes the server message to
 * failedQuery.
 */
package com.elrania.dpldoctor.tasks

import android.content.Context

import com.elrania.dpldoctor.model.service.Response
import com.elrania.dpldoctor.webservices.ApiService
import com.elrania.dpldoctor.webservices.CallbackBase
import com.elrania.dpldoctor.webservices.RetrofitClient
import com.elrania.dpldoctor.webservices.WSBaseTask

import retrofit2.Call

class AvailableTask(context: Context, callback: CallbackBase) : WSBaseTask<Response, CallbackBase>(context, callback){

    fun start(userId: String, available: String){
        super.startWS(userId, available)
    }

    override fun createCalled(encryptedParameters: String): Call<Response> {
        return RetrofitClient.createService(ApiService::class.java).getSimpleResponse(encryptedParameters)
    }

    override fun validAnswer(response: Response?): Boolean {
        return response?.validate != null
    }

    override fun processResponse(response: Response?) {
        // Example: a validate of 0 with message "x" calls failedQuery("x"), and successfulResult
        // is not called.
        if (response!!.validate == 1) callback.successfulResult() else callback.failedQuery(response.message)
    }

    override fun setIdService(): String {
        return "400"
    }

}
