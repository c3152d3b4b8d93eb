/*
 * Fetches the specialties on a doctor's profile through WSBaseTask and forwards them to a
 * CallbackObjectList. createCalled uses getSpecialtiesProfile. processResponse shows the
 * specialties when validate is 1 and stays silent otherwise, and successfulResult ends every path.
 */
package com.elrania.dpldoctor.tasks

import android.content.Context

import com.elrania.dpldoctor.model.Specialty
import com.elrania.dpldoctor.model.service.ProfileSpecialtiesResponse
import com.elrania.dpldoctor.webservices.ApiService
import com.elrania.dpldoctor.webservices.CallbackObjectList
import com.elrania.dpldoctor.webservices.RetrofitClient
import com.elrania.dpldoctor.webservices.WSBaseTask

import retrofit2.Call

class ProfileSpecialtyTask(context: Context, callback: CallbackObjectList<Specialty>)
    : WSBaseTask<ProfileSpecialtiesResponse, CallbackObjectList<Specialty>>(context, callback) {

    override fun setIdService(): String {
        return "310"
    }

    override fun createCalled(encryptedParameters: String): Call<ProfileSpecialtiesResponse> {
        return RetrofitClient.createService(ApiService::class.java).getSpecialtiesProfile(encryptedParameters)
    }

    override fun validAnswer(response: ProfileSpecialtiesResponse?): Boolean {
        // Any non-null validate passes, so codes other than 1 still reach processResponse.
        return response?.validate != null
    }

    override fun processResponse(response: ProfileSpecialtiesResponse?) {
        if (response!!.validate == 1){
            callback.showList(response.specialties)
        }
        // Called after the validate check in every case, including validate values other than 1.
        callback.successfulResult()
    }
    fun start(userId: String){
        super.startWS(userId)
    }
}
