/*
 * Catalogue task for insurers. It extends CatalogueTask with Insurer and InsurerResponse and
 * supplies only the getInsurers call and the service id. It declares no start method of its own,
 * so it is launched through members inherited from CatalogueTask.
 */
package com.elrania.dpldoctor.tasks

import android.content.Context

import com.elrania.dpldoctor.model.Insurer
import com.elrania.dpldoctor.model.service.InsurerResponse
import com.elrania.dpldoctor.utils.ws.CatalogueTask
import com.elrania.dpldoctor.webservices.ApiService
import com.elrania.dpldoctor.webservices.CallbackObjectList
import com.elrania.dpldoctor.webservices.RetrofitClient

import retrofit2.Call

/**
 * WS para consumir el servicio de obtener aseguradoras
 */

class InsurerTask(context: Context, callback: CallbackObjectList<Insurer>) : CatalogueTask<Insurer, InsurerResponse>(context, callback) {

    /**
     * Builds the getInsurers call from the encrypted parameter string.
     */
    override fun createCalled(encryptedParameters: String): Call<InsurerResponse> {
        return RetrofitClient.createService(ApiService::class.java).getInsurers(encryptedParameters)
    }

    /**
     * Fixed service id string for the insurer catalogue.
     */
    override fun setIdService(): String {
        return "104"
    }
}
