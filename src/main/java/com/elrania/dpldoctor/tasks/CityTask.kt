/*
 * Loads the city catalogue. All of its start, validation and response handling is inherited from
 * CatalogueTask. Only the Retrofit call and the service code are supplied here.
 */
package com.elrania.dpldoctor.tasks

import android.content.Context

import com.elrania.dpldoctor.model.City
import com.elrania.dpldoctor.model.service.CityResponse
import com.elrania.dpldoctor.utils.ws.CatalogueTask
import com.elrania.dpldoctor.webservices.ApiService
import com.elrania.dpldoctor.webservices.CallbackObjectList
import com.elrania.dpldoctor.webservices.RetrofitClient

import retrofit2.Call

class CityTask(context: Context, callback: CallbackObjectList<City>) :
    CatalogueTask<City, CityResponse>(context, callback){

    override fun createCalled(encryptedParameters: String): Call<CityResponse> {
        // Uses getCity, so the call's result type must stay CityResponse to match CatalogueTask's
        // type parameters.
        return RetrofitClient.createService(ApiService::class.java).getCity(encryptedParameters)
    }

    override fun setIdService(): String {
        return "105"
    }

}
