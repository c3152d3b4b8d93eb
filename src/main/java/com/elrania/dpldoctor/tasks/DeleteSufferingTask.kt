/*
 * Removes a suffering entry for a user, identified by its description, through the
 * getSimpleResponse service. A Response with a non-null validate counts as valid. processResponse
 * forwards it to obtainedValue and then calls successfulResult.
 */
package com.elrania.dpldoctor.tasks

import android.content.Context

import com.elrania.dpldoctor.model.service.Response
import com.elrania.dpldoctor.webservices.ApiService
import com.elrania.dpldoctor.webservices.CallbackObject
import com.elrania.dpldoctor.webservices.RetrofitClient
import com.elrania.dpldoctor.webservices.WSBaseTask

import retrofit2.Call

class DeleteSufferingTask(context: Context, callbcak: CallbackObject<Response>) : WSBaseTask<Response, CallbackObject<Response>>(context, callbcak) {

    /**
     * startWS receives the user id first and the description second, by position.
     */
    fun start(userId: String, description: String) {
        super.startWS(userId, description)
    }

    override fun createCalled(encryptedParameters: String): Call<Response> {
        return RetrofitClient.createService(ApiService::class.java).getSimpleResponse(encryptedParameters)
    }

    override fun validAnswer(response: Response?): Boolean {
        return response != null && response.validate != null
    }

    override fun processResponse(response: Response?) {
        // If response is null, the !! operator throws NullPointerException before either callback
        // method runs.
        callback.obtainedValue(response!!)
        callback.successfulResult()
    }

    /**
     * This is the fixed service id string for the task.
     */
    override fun setIdService(): String {
        return "303"
    }
}
