/*
 * Sends a contact message and reports completion through a plain callback that carries no data.
 * userId, name, email and message go to startWS in that order, so reordering them changes the
 * request. The call goes through getSimpleResponse, and a response passes validAnswer only when it
 * and its validate field are non-null.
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

class ContactTask(context: Context, callback: CallbackBase): WSBaseTask<Response, CallbackBase>(context, callback) {

    fun start(userId: String, name: String, email: String, message: String) {
        super.startWS(userId, name, email, message)
    }

    override fun createCalled(encryptedParameters: String): Call<Response> {
        return RetrofitClient.createService(ApiService::class.java).getSimpleResponse(encryptedParameters)
    }

    override fun validAnswer(response: Response?): Boolean = response?.validate != null

    override fun processResponse(response: Response?) {
        // Only a validate of 1 opens an alert with the server message. Any other value skips the
        // alert, and successfulResult below is still called in both cases.
        if(response!!.validate == 1) {
            AlertDialogCustom.createSimpleAlert(context, response.message)
        }
        callback.successfulResult()
    }

    override fun setIdService(): String = "700"
}
