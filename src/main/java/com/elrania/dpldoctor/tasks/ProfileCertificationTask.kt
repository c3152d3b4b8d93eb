/*
 * Loads the certifications on a doctor's profile through WSBaseTask and passes them to a
 * CallbackObjectList. processResponse calls showList only when validate is 1. For any other code
 * nothing is shown and no message appears, but successfulResult still follows, so that signal
 * alone does not tell the two cases apart.
 */
package com.elrania.dpldoctor.tasks

import android.content.Context

import com.elrania.dpldoctor.model.DoctorCertifications
import com.elrania.dpldoctor.model.service.ProfileCertificationResponse
import com.elrania.dpldoctor.webservices.ApiService
import com.elrania.dpldoctor.webservices.CallbackObjectList
import com.elrania.dpldoctor.webservices.RetrofitClient
import com.elrania.dpldoctor.webservices.WSBaseTask

import retrofit2.Call

class ProfileCertificationTask(context: Context, callback: CallbackObjectList<DoctorCertifications>)
    : WSBaseTask<ProfileCertificationResponse, CallbackObjectList<DoctorCertifications>>(context, callback) {
    override fun setIdService(): String {
        return "319"
    }

    override fun createCalled(encryptedParameters: String): Call<ProfileCertificationResponse> {
        return RetrofitClient.createService(ApiService::class.java).getCertificationsProfile(encryptedParameters)
    }

    override fun validAnswer(response: ProfileCertificationResponse?): Boolean {
        return response?.validate != null
    }

    override fun processResponse(response: ProfileCertificationResponse?) {
        // A validate of 0 skips showList silently; unlike MembershipsTask, no alert is raised.
        if (response!!.validate == 1){
            callback.showList(response.certifications)
        }
        callback.successfulResult()
    }
    /**
     * userId is the only value forwarded to startWS.
     */
    fun start(userId: String){
        super.startWS(userId)
    }
}
