/*
 * Loads a user's sufferings through WSBaseTask and reports them to a list callback. start passes
 * the user id to startWS, and createCalled targets getSufferings. validAnswer and processResponse
 * then judge the reply and feed the callback.
 */
package com.elrania.dpldoctor.tasks

import android.content.Context

import com.elrania.dpldoctor.model.Suffering
import com.elrania.dpldoctor.model.service.SufferingResponse
import com.elrania.dpldoctor.webservices.ApiService
import com.elrania.dpldoctor.webservices.CallbackObjectList
import com.elrania.dpldoctor.webservices.RetrofitClient
import com.elrania.dpldoctor.webservices.WSBaseTask

import retrofit2.Call

class SufferingsTask(context: Context, callback: CallbackObjectList<Suffering>):WSBaseTask<SufferingResponse, CallbackObjectList<Suffering>>(context,callback) {

    fun start(userId:String){
        startWS(userId)
    }

    override fun createCalled(encryptedParameters: String): Call<SufferingResponse> {
        return RetrofitClient.createService(ApiService::class.java).getSufferings(encryptedParameters)
    }

    /**
     * Any reply that carries a validate value counts as an answer, whether or not that value is 1.
     */
    override fun validAnswer(response: SufferingResponse?): Boolean {
        return response?.validate != null
    }

    override fun processResponse(response: SufferingResponse?) {
        response?.let {
            // The list is shown only when validate is 1. successfulResult runs either way, so
            // validate 0 finishes with no list delivered.
            if(it.validate == 1){
                callback.showList(it.sufferings)
            }
            callback.successfulResult()
        }?: run { throw NullPointerException() }
    }

    override fun setIdService(): String {
        return "301"
    }
}
