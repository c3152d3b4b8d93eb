/*
 * Requests the specialty catalogue through CatalogueTask, which receives the context and the
 * Specialty list callback. The class supplies only the Retrofit call and its service id string.
 */
package com.elrania.dpldoctor.tasks

import android.content.Context

import com.elrania.dpldoctor.model.Specialty
import com.elrania.dpldoctor.model.service.SpecialtyResponse
import com.elrania.dpldoctor.utils.ws.CatalogueTask
import com.elrania.dpldoctor.webservices.ApiService
import com.elrania.dpldoctor.webservices.CallbackObjectList
import com.elrania.dpldoctor.webservices.RetrofitClient

import retrofit2.Call

class SpecialtiesTask(context: Context, callback: CallbackObjectList<Specialty>):CatalogueTask<Specialty, SpecialtyResponse>(context,callback) {
    override fun createCalled(encryptedParameters: String): Call<SpecialtyResponse> {
        // Builds a fresh ApiService on each call and hands the base class's parameter string to
        // getSpecialties unchanged.
        return RetrofitClient.createService(ApiService::class.java).getSpecialties(encryptedParameters)
    }

    override fun setIdService(): String {
        return "101"
    }


}
