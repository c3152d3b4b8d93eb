/*
 * Sends an email address to the getPassword endpoint and hands the parsed SimpleResponse back to
 * the caller. start passes the email to WSBaseTask.startWS, and the overridden hooks supply the
 * Retrofit call, the id "202" and a check on the validate field.
 */
package com.elrania.dpldoctor.tasks

import android.content.Context
import com.elrania.dpldoctor.model.SimpleResponse
import com.elrania.dpldoctor.webservices.ApiService
import com.elrania.dpldoctor.webservices.CallbackObject
import com.elrania.dpldoctor.webservices.RetrofitClient
import com.elrania.dpldoctor.webservices.WSBaseTask
import retrofit2.Call

class RecoverPasswordTask(context: Context, callback: CallbackObject<SimpleResponse>) : WSBaseTask<SimpleResponse, CallbackObject<SimpleResponse>>(context, callback) {

    fun start(email: String) {
        super.startWS(email)
    }

    override fun createCalled(encryptedParameters: String): Call<SimpleResponse>? {
        return RetrofitClient.createService(ApiService::class.java).getPassword(encryptedParameters)
    }

    override fun setIdService(): String? {
        return "202"
    }

    override fun validAnswer(response: SimpleResponse?): Boolean {
        return response?.validate != null
    }

    /**
     * The whole response goes to obtainedValue before successfulResult, whatever its validate
     * value, so the caller decides what counts as success; a null response throws.
     */
    override fun processResponse(response: SimpleResponse?) {
        if (response == null)
            throw NullPointerException()

        callback.obtainedValue(response)
        callback.successfulResult()
    }
}
