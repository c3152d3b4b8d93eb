/*
 * Fetches a doctor's details for a user id through getDoctorDetail. The list in the response's
 * data field goes to a CallbackObjectList. A response counts as valid only when data is non-null.
 * processResponse passes that list to showList and then calls successfulResult.
 */
package com.elrania.dpldoctor.tasks

import android.content.Context

import com.elrania.dpldoctor.model.service.DataDoctor
import com.elrania.dpldoctor.model.service.DetailDoctorResponse
import com.elrania.dpldoctor.webservices.ApiService
import com.elrania.dpldoctor.webservices.CallbackObjectList
import com.elrania.dpldoctor.webservices.RetrofitClient
import com.elrania.dpldoctor.webservices.WSBaseTask

import retrofit2.Call

class DoctorDetailsTask(context: Context, callback: CallbackObjectList<DataDoctor>) : WSBaseTask<DetailDoctorResponse, CallbackObjectList<DataDoctor>>(context, callback) {
    /**
     * This is a one-argument overload of the inherited startWS. It forwards only the user id.
     */
    fun startWS(userId: String) {
        super.startWS(userId)
    }

    override fun createCalled(encryptedParameters: String): Call<DetailDoctorResponse> {
        return RetrofitClient.createService(ApiService::class.java).getDoctorDetail(encryptedParameters)
    }

    override fun validAnswer(response: DetailDoctorResponse?): Boolean {
        return response != null && response.data != null
    }

    override fun processResponse(response: DetailDoctorResponse?) {
        // The safe call means a null response gives showList a null list instead of throwing.
        // successfulResult still follows.
        callback.showList(response?.data)
        callback.successfulResult()
    }

    /**
     * The fixed service id string this task reports.
     */
    override fun setIdService(): String {
        return "902"
    }
}
