/*
 * Fetches one user's account movements through WSBaseTask and the getAccountStatus endpoint. It
 * then either hands the list to a CallbackObjectList or shows an alert when there are none.
 */
package com.elrania.dpldoctor.tasks

import android.content.Context

import com.elrania.dpldoctor.model.AccountStatus
import com.elrania.dpldoctor.model.service.AccountStatusResponse
import com.elrania.dpldoctor.utils.AlertDialogCustom
import com.elrania.dpldoctor.webservices.ApiService
import com.elrania.dpldoctor.webservices.CallbackObjectList
import com.elrania.dpldoctor.webservices.RetrofitClient
import com.elrania.dpldoctor.webservices.WSBaseTask

import retrofit2.Call

class AccountStatusTask (context: Context, callback:CallbackObjectList<AccountStatus>)
    : WSBaseTask<AccountStatusResponse, CallbackObjectList<AccountStatus>>(context, callback){

    override fun createCalled(encryptedParameters: String): Call<AccountStatusResponse>
            = RetrofitClient.createService(ApiService::class.java).getAccountStatus(encryptedParameters)

    override fun validAnswer(response: AccountStatusResponse?): Boolean = response?.validate != null

    override fun processResponse(response: AccountStatusResponse?){
        // Only validate == 1 delivers the list. Any other non-null value, such as 0, shows the "no
        // movements" alert, and the callback never gets a list.
        if(response!!.validate == 1)
            callback.showList(response.accountStatus)
        else AlertDialogCustom.createSimpleAlert(context,"Por el momento no tienes movimientos registrados")
        // This runs on both branches, so the caller is told the request finished even when nothing
        // was shown.
        callback.successfulResult()
    }

    override fun setIdService(): String = "502"

    fun start(userId:String) = super.startWS(userId)
}
