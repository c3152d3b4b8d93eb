/*
 * Requests the subspecialties of one specialty through CatalogueTask, with results typed for a
 * Subspecialty list callback. start turns the numeric specialty id into the parameter string, and
 * createCalled routes that string to getSubspecialty.
 */
package com.elrania.dpldoctor.tasks

import android.content.Context

import com.elrania.dpldoctor.model.Subspecialty
import com.elrania.dpldoctor.model.service.SubspecialtyResponse
import com.elrania.dpldoctor.utils.ws.CatalogueTask
import com.elrania.dpldoctor.webservices.ApiService
import com.elrania.dpldoctor.webservices.CallbackObjectList
import com.elrania.dpldoctor.webservices.RetrofitClient

import retrofit2.Call

class SubspecialtyTask(context: Context, callback: CallbackObjectList<Subspecialty>):CatalogueTask<Subspecialty, SubspecialtyResponse>(context,callback) {

    /**
     * The id goes to startWS as its decimal text, so 12 is sent as "12".
     */
    fun start(specialtyId:Int){
        startWS(specialtyId.toString())
    }

    override fun createCalled(encryptedParameters: String): Call<SubspecialtyResponse> {
        // The string received here is whatever the base class produced from the id that start
        // passed.
        return RetrofitClient.createService(ApiService::class.java).getSubspecialty(encryptedParameters)
    }

    override fun setIdService(): String {
        return "102"
    }

}
