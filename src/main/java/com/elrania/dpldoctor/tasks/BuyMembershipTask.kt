/*
 * Sends a membership purchase for a user, converting its numeric inputs to strings before handing
 * them to startWS. It then passes the server's simple Response to a single-object callback.
 */
package com.elrania.dpldoctor.tasks

import android.content.Context

import com.elrania.dpldoctor.model.service.Response
import com.elrania.dpldoctor.webservices.ApiService
import com.elrania.dpldoctor.webservices.CallbackObject
import com.elrania.dpldoctor.webservices.RetrofitClient
import com.elrania.dpldoctor.webservices.WSBaseTask

import retrofit2.Call

class BuyMembershipTask(context: Context, callback: CallbackObject<Response>) :
    WSBaseTask<Response, CallbackObject<Response>>(context, callback) {

    fun start(userId: Int, nameMembership: String, idMembership: Int, price: Float, id: Int){
        // The numbers are converted with toString. For example, a price of 150f becomes "150.0"
        // and a userId of 7 becomes "7".
        super.startWS(userId.toString(), nameMembership, idMembership.toString(), price.toString(), id.toString())
    }

    override fun createCalled(encryptedParameters: String): Call<Response> {
        return RetrofitClient.createService(ApiService::class.java).getSimpleResponse(encryptedParameters)
    }

    override fun validAnswer(response: Response?): Boolean {
        return response?.validate != null
    }

    override fun processResponse(response: Response?) {
        // The callback receives the response before successfulResult, so it can inspect validate
        // and message there.
        callback.obtainedValue(response!!)
        callback.successfulResult()
    }

    override fun setIdService(): String {
        return "501"
    }
}
