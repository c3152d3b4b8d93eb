/*
 * Loads the FAQ list through getFAQ and hands it to a CallbackObjectList. A response counts as
 * valid when its faq field is non-null. processResponse shows that list and then reports success.
 */
package com.elrania.dpldoctor.tasks

import android.content.Context

import com.elrania.dpldoctor.model.service.FAQ
import com.elrania.dpldoctor.model.service.FAQResponse
import com.elrania.dpldoctor.webservices.ApiService
import com.elrania.dpldoctor.webservices.CallbackObjectList
import com.elrania.dpldoctor.webservices.RetrofitClient
import com.elrania.dpldoctor.webservices.WSBaseTask

import retrofit2.Call

class FAQTask(context: Context, callback: CallbackObjectList<FAQ>) : WSBaseTask<FAQResponse, CallbackObjectList<FAQ>>(context, callback) {
    /**
     * Starts the request with no parameters; startWS is called with an empty argument list.
     */
    fun start() {
        super.startWS()
    }
    override fun createCalled(encryptedParameters: String): Call<FAQResponse> {
        return RetrofitClient.createService(ApiService::class.java).getFAQ(encryptedParameters)
    }

    override fun validAnswer(response: FAQResponse?): Boolean {
        return response != null && response.faq != null
    }

    override fun processResponse(response: FAQResponse?) {
        // A null response throws NullPointerException here through !!, so showList and
        // successfulResult are skipped.
        callback.showList(response!!.faq)
        callback.successfulResult()
    }

    override fun setIdService(): String {
        return "108"
    }
}
