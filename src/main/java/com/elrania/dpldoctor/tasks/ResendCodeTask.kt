/*
 * Calls the resendCode endpoint under service id "205" for one user, identified only by the user's
 * _id converted to a string. The reply body is never passed on to the caller.
 */
package com.elrania.dpldoctor.tasks

import android.content.Context
import com.elrania.dpldoctor.model.GenericResponse
import com.elrania.dpldoctor.model.User
import com.elrania.dpldoctor.webservices.ApiService
import com.elrania.dpldoctor.webservices.CallbackBase
import com.elrania.dpldoctor.webservices.RetrofitClient
import com.elrania.dpldoctor.webservices.WSBaseTask
import retrofit2.Call

class ResendCodeTask(
    context: Context,
    callback: CallbackBase
) : WSBaseTask<GenericResponse, CallbackBase>(context, callback) {

    fun start(user: User) {
        super.startWS(user._id.toString())
    }

    override fun createCalled(encryptedParameters: String): Call<GenericResponse> {
        return RetrofitClient.createService(ApiService::class.java).resendCode(encryptedParameters)
    }

    override fun setIdService(): String {
        return "205"
    }

    override fun validAnswer(response: GenericResponse?): Boolean {
        return response?.validate != null
    }

    /**
     * Any response that reaches this hook, including a null one, only triggers successfulResult;
     * nothing in GenericResponse is read.
     */
    override fun processResponse(response: GenericResponse?) {
        callback.successfulResult()
    }
}
