/*
 * Deletes the payment method idMethods for a user, shows the outcome as a toast and hands the
 * Response to a single-object callback. start passes userId and then idMethods to startWS, and
 * validAnswer accepts only a non-null response with a non-null validate.
 */
package com.elrania.dpldoctor.tasks

import android.content.Context

import com.elrania.dpldoctor.model.service.Response
import com.elrania.dpldoctor.utils.showToast
import com.elrania.dpldoctor.webservices.ApiService
import com.elrania.dpldoctor.webservices.CallbackObject
import com.elrania.dpldoctor.webservices.RetrofitClient
import com.elrania.dpldoctor.webservices.WSBaseTask

import retrofit2.Call

class DeletePaymentCardTask(context: Context, callback: CallbackObject<Response>):
        WSBaseTask<Response, CallbackObject<Response>>(context, callback) {

    fun start(userId: String, idMethods: String) {
        super.startWS(userId, idMethods)
    }

    override fun createCalled(encryptedParameters: String): Call<Response> {
        return RetrofitClient.createService(ApiService::class.java).getSimpleResponse(encryptedParameters)
    }

    override fun validAnswer(response: Response?): Boolean = (response?.validate != null)

    override fun processResponse(response: Response?) {
        // A validate of 1 shows a fixed confirmation text. Any other value shows the server's
        // description instead.
        if(response!!.validate == 1)
            context.showToast("Se eliminó la tarjeta")
        else
            context.showToast(response.description)

        callback.apply {
            // The earlier !! smart-casts response to non-null, so no second assertion is needed
            // here; the callback receives it whichever toast was shown.
            obtainedValue(response)
            successfulResult()
        }
    }

    override fun setIdService(): String = "602"
}
