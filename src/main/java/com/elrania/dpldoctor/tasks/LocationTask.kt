/*
 * Sends a doctor's user id with latitude and longitude strings to the web service through
 * WSBaseTask. createCalled uses the same getSimpleResponse method as LocationAvailableTask, and
 * setIdService returns this task's own id. processResponse reports successfulResult without
 * reading the body.
 */
package com.elrania.dpldoctor.tasks

import android.content.Context

import com.elrania.dpldoctor.model.service.Response
import com.elrania.dpldoctor.webservices.ApiService
import com.elrania.dpldoctor.webservices.CallbackBase
import com.elrania.dpldoctor.webservices.RetrofitClient
import com.elrania.dpldoctor.webservices.WSBaseTask

import retrofit2.Call

/**
 * Task para actualizar la ubicción del doctor dentro la app.
 */
class LocationTask(context: Context, callbcak: CallbackBase)
    : WSBaseTask<Response, CallbackBase>(context, callbcak){
    override fun setIdService(): String {
        return "401"
    }

    override fun createCalled(encryptedParameters: String): Call<Response> {
        return RetrofitClient.createService(ApiService::class.java).getSimpleResponse(encryptedParameters)
    }

    override fun validAnswer(response: Response?): Boolean {
        // Accepts any non-null response whose validate is set, whatever its value.
        return response?.validate != null
    }

    override fun processResponse(response: Response?) {
        callback.successfulResult()
    }

    /**
     * @param userId Id del doctor.
     * @param lat latitud
     * @param long longitud
     */
    fun start(userId: String,lat: String,long: String){
        // startWS receives the values positionally as userId, lat, long, so swapping lat and long
        // here changes what is sent.
        super.startWS(userId,lat,long)
    }
}
