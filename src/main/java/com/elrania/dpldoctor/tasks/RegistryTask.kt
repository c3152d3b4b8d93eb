/*
 * Registers a user through the registerUser endpoint and returns the resulting User to the caller.
 * start forwards the name, email, password and specialty id to startWS in that order. Validity
 * here depends on a non-null description rather than on validate.
 */
package com.elrania.dpldoctor.tasks

import android.content.Context
import com.elrania.dpldoctor.model.User
import com.elrania.dpldoctor.model.service.LoginResponse
import com.elrania.dpldoctor.utils.AlertDialogCustom
import com.elrania.dpldoctor.webservices.ApiService
import com.elrania.dpldoctor.webservices.CallbackObject
import com.elrania.dpldoctor.webservices.RetrofitClient
import com.elrania.dpldoctor.webservices.WSBaseTask
import retrofit2.Call

class RegistryTask(context: Context, callback: CallbackObject<User>) : WSBaseTask<LoginResponse, CallbackObject<User>>(context, callback) {

    fun start(name: String, email: String, password: String, idSpecialty: String) {
        super.startWS(name, email, password, idSpecialty)
    }

    override fun createCalled(encryptedParameters: String): Call<LoginResponse>? {
        return RetrofitClient.createService(ApiService::class.java).registerUser(encryptedParameters)
    }

    override fun setIdService(): String? {
        return "203"
    }

    override fun validAnswer(response: LoginResponse?): Boolean {
        return response?.description != null
    }

    /**
     * A validate of 1 means success, and user must then be non-null or the !! throws. Any other
     * value shows description in an alert instead. successfulResult runs in both branches.
     */
    override fun processResponse(response: LoginResponse?) {
        if (response == null)
            throw NullPointerException()

        if (response.validate == 1) {
            callback.obtainedValue(response.user!!)
        } else {
            AlertDialogCustom.createSimpleAlert(context, response.description!!, null, false)
        }

        callback.successfulResult()
    }
}
