/*
 * Fetches the memberships available to a doctor and hands them to a CallbackObjectList.
 * processResponse treats validate equal to 1 as success and passes the list to showList. Any other
 * code shows a fixed alert instead. successfulResult is called after either branch.
 */
package com.elrania.dpldoctor.tasks

import android.content.Context

import com.elrania.dpldoctor.model.Membership
import com.elrania.dpldoctor.model.service.MembershipResponse
import com.elrania.dpldoctor.utils.view.DialogoAlerta
import com.elrania.dpldoctor.webservices.ApiService
import com.elrania.dpldoctor.webservices.CallbackObjectList
import com.elrania.dpldoctor.webservices.RetrofitClient
import com.elrania.dpldoctor.webservices.WSBaseTask

import retrofit2.Call

/**
 * Task para la obtención de todas la membresías disponibles.
 */
class MembershipsTask(context: Context, callback: CallbackObjectList<Membership>)
    : WSBaseTask<MembershipResponse,CallbackObjectList<Membership>>(context,callback) {
    override fun setIdService(): String {
        return "500"
    }

    override fun createCalled(encryptedParameters: String): Call<MembershipResponse> {
        return RetrofitClient.createService(ApiService::class.java).getMemberships(encryptedParameters)
    }

    /**
     * Any non-null validate passes here, including codes other than 1, which processResponse
     * handles with the alert.
     */
    override fun validAnswer(response: MembershipResponse?): Boolean {
        return response?.validate != null
    }

    override fun processResponse(response: MembershipResponse?) {
        // Only a validate of 1 shows the list. A 0, for example, leads to the alert, and showList
        // is not called.
        if (response!!.validate == 1){
            callback.showList(response.memberships)
        }else{
            DialogoAlerta.crearAlertaSimple(
                    context,
                    null,
                    "Lo sentimos por el momento no tenemos membresías disponibles",
                    0,
                    null,
                    false
            )
        }
        // Runs after either branch, so the callback is told the request finished even when no list
        // was shown.
        callback.successfulResult()
    }

    /**
     * @param userId Id del doctor.
     */
    fun start(userId: String){
        super.startWS(userId)
    }
}
