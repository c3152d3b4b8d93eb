/*
 * Sends userId and then idMembership to startWS and handles the Response with a plain callback
 * that carries no data. A response passes validAnswer when it and its validate field are non-null.
 * When validate is 1, the server message appears in an alert; any other value skips the alert.
 */
package com.elrania.dpldoctor.tasks

import android.content.Context

import com.elrania.dpldoctor.model.service.Response
import com.elrania.dpldoctor.utils.AlertDialogCustom
import com.elrania.dpldoctor.webservices.ApiService
import com.elrania.dpldoctor.webservices.CallbackBase
import com.elrania.dpldoctor.webservices.RetrofitClient
import com.elrania.dpldoctor.webservices.WSBaseTask

import retrofit2.Call

/**
 * Delete membership
 */
class DeleteMembershipTask(context: Context, callback: CallbackBase): WSBaseTask<Response, CallbackBase>(context, callback) {

    fun start(userId: String, idMembership: String) {
        super.startWS(userId, idMembership)
    }

    override fun createCalled(encryptedParameters: String): Call<Response> {
        return RetrofitClient.createService(ApiService::class.java).getSimpleResponse(encryptedParameters)
    }

    override fun validAnswer(response: Response?): Boolean = response?.validate != null

    override fun processResponse(response: Response?) {
        if(response!!.validate == 1) {
            AlertDialogCustom.createSimpleAlert(context, response.message)
        }
        // successfulResult runs whatever validate held, and a CallbackBase gets no value, so the
        // caller cannot see the outcome from this signal alone.
        callback.apply {
            successfulResult()
        }
    }

    override fun setIdService(): String = "504"
}
