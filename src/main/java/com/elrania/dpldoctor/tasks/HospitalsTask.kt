package com.elrania.dpldoctor.tasks

import android.content.Context

import com.elrania.dpldoctor.model.Hospital
import com.elrania.dpldoctor.model.service.HospitalResponse
import com.elrania.dpldoctor.utils.ws.CatalogueTask
import com.elrania.dpldoctor.webservices.ApiService
import com.elrania.dpldoctor.webservices.CallbackObjectList
import com.elrania.dpldoctor.webservices.RetrofitClient

import retrofit2.Call

/**
 * ws para consumir el servicio de obtener la lista de hospitales por ciudad,
 * el resultado al ser una lista de entidades se reporta en un [CallbackObjectList]
 */


class HospitalsTask(context: Context, callback: CallbackObjectList<Hospital>) : CatalogueTask<Hospital, HospitalResponse>(context, callback) {

    /**
     * The city id is sent as its decimal string, e.g. 15 becomes "15".
     */
    fun start(idCity: Int) {
        startWS(idCity.toString())
    }

    /**
     * Only the call and the service id are set here; validation and delivery come from
     * CatalogueTask.
     */
    override fun createCalled(encryptedParameters: String): Call<HospitalResponse> {
        return RetrofitClient.createService(ApiService::class.java).getHospitals(encryptedParameters)
    }

    override fun setIdService(): String {
        return "103"
    }
}
