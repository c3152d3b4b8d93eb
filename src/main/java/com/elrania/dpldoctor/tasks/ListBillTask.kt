/*
 * Fetches the bills for a user id through getListBill and sends the bills list to a
 * CallbackObjectList. Validity is judged on validate, not on bills. A response with a non-null
 * validate therefore reaches showList even when its bills field is null. processResponse shows the
 * bills and then reports success.
 */
package com.elrania.dpldoctor.tasks

import android.content.Context

import com.elrania.dpldoctor.model.Bill
import com.elrania.dpldoctor.model.service.ListBillResponse
import com.elrania.dpldoctor.webservices.ApiService
import com.elrania.dpldoctor.webservices.CallbackObjectList
import com.elrania.dpldoctor.webservices.RetrofitClient
import com.elrania.dpldoctor.webservices.WSBaseTask

import retrofit2.Call

/**
 * ws al servicio que obtiene las facturas generadas por los medicos
 * @param callback Callback para obtener el resultado correcto y cualquier excepcion que llegará a suceder
 */

class ListBillTask(context: Context, callback: CallbackObjectList<Bill>) : WSBaseTask<ListBillResponse, CallbackObjectList<Bill>>(context, callback) {

    /**
     * Forwards only the user id to startWS.
     */
    fun start(userId: String) {
        super.startWS(userId)
    }

    override fun createCalled(encryptedParameters: String): Call<ListBillResponse> {
        return RetrofitClient.createService(ApiService::class.java).getListBill(encryptedParameters)
    }

    /**
     * The check looks only at validate, so the bills list can still be null here.
     */
    override fun validAnswer(response: ListBillResponse?): Boolean {
        return response != null && response.validate != null
    }

    override fun processResponse(response: ListBillResponse?) {
        // The null test comes before showList. A null response throws NullPointerException instead
        // of reaching the callback.
        if(response != null)
            callback.showList(response.bills)
        else
            throw NullPointerException()
        // This is reached only after showList has run for a non-null response.
        callback.successfulResult()
    }

    /**
     * Fixed service id string for the bill list request.
     */
    override fun setIdService(): String {
        return "701"
    }
}
