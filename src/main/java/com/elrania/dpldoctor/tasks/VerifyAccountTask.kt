/*
 * Sends an account verification code through WSBaseTask and returns the server's SimpleResponse to
 * an object callback. start passes the user's id and the code as two strings to startWS.
 * createCalled routes the resulting parameter string to verifyAccount.
 */
package com.elrania.dpldoctor.tasks

import android.content.Context

import com.elrania.dpldoctor.model.SimpleResponse
import com.elrania.dpldoctor.model.User
import com.elrania.dpldoctor.webservices.ApiService
import com.elrania.dpldoctor.webservices.CallbackObject
import com.elrania.dpldoctor.webservices.RetrofitClient
import com.elrania.dpldoctor.webservices.WSBaseTask

import retrofit2.Call

class VerifyAccountTask(context: Context, callback: CallbackObject<SimpleResponse>):WSBaseTask<SimpleResponse,CallbackObject<SimpleResponse>>(context,callback) {

    private var user:User? = null

    fun start(user:User,code:String){
        this.user = user
        // The id goes first and the code second, and this order is the order handed to startWS.
        startWS(user._id.toString(),code)
    }

    override fun createCalled(encryptedParameters: String): Call<SimpleResponse> {
        return RetrofitClient.createService(ApiService::class.java).verifyAccount(encryptedParameters)
    }

    override fun validAnswer(response: SimpleResponse?): Boolean {
        // A reply counts as an answer if it has either status or validate, so a reply with only
        // one of them is still accepted.
        return response?.status != null || response?.validate != null
    }

    override fun processResponse(response: SimpleResponse?) {
        // The whole reply goes to obtainedValue before successfulResult, and a null reply throws
        // before either callback runs.
        callback.obtainedValue(response ?: run { throw NullPointerException() })
        callback.successfulResult()
    }

    override fun setIdService(): String {
        return "204"
    }
}
