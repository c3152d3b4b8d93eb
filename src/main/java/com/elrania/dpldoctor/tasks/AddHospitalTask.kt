/*
 * Links a hospital, given by idAssociation, to a user through the simple-response endpoint. The
 * raw Response goes to a CallbackObject, leaving the caller to interpret validate.
 */
package com.elrania.dpldoctor.tasks

import android.content.Context

import com.elrania.dpldoctor.model.service.Response
import com.elrania.dpldoctor.webservices.ApiService
import com.elrania.dpldoctor.webservices.CallbackObject
import com.elrania.dpldoctor.webservices.RetrofitClient
import com.elrania.dpldoctor.webservices.WSBaseTask

import retrofit2.Call

class AddHospitalTask (context: Context, callback: CallbackObject<Response>)
    : WSBaseTask<Response, CallbackObject<Response>>(context,callback){

    override fun createCalled(encryptedParameters: String): Call<Response>
            = RetrofitClient.createService(ApiService::class.java)
                            .getSimpleResponse(encryptedParameters)

    override fun validAnswer(response: Response?): Boolean = response?.validate != null

    override fun processResponse(response: Response?){
        // obtainedValue comes before successfulResult, so the value is already delivered when the
        // success signal arrives.
        callback.obtainedValue(response!!)
        callback.successfulResult()
    }

    override fun setIdService(): String = "314"

    fun start(userId:String, idAssociation:String)
            = super.startWS(userId, idAssociation)

}
