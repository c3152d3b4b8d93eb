/*
 * Registers a payment card for a user: start forwards eight strings, among them the card number
 * and ccv. The reply is both shown as a toast and passed to a CallbackObject.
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

class AddPaymentCardTask(context:Context, callback: CallbackObject<Response>)
    : WSBaseTask<Response, CallbackObject<Response>>(context,callback){

    override fun createCalled(encryptedParameters: String): Call<Response>
            = RetrofitClient.createService(ApiService::class.java).getSimpleResponse(encryptedParameters)

    override fun validAnswer(response: Response?): Boolean = response?.validate != null

    override fun processResponse(response: Response?){
        // validate == 1 toasts message, and any other non-null value toasts description, so the
        // user always sees the server's own text.
        if(response!!.validate == 1){context.showToast(response.message)}
        else context.showToast(response.description)
        // This is reached on both branches, so the callback also receives failed responses and
        // must check validate itself.
        callback.obtainedValue(response)
        callback.successfulResult()
    }

    override fun setIdService(): String = "601"

    fun start(userId:String, metType:String, titular:String, carNumber:String, bank:String, month:String, year:String, ccv:String)
            = super.startWS(userId, metType, titular, carNumber, bank, month, year, ccv)
}
