/*
 * Submits a qualification to the web service and reports completion to a CallbackBase. start
 * passes its five strings in order to WSBaseTask.startWS. The hooks overridden here supply the
 * Retrofit call, the service id "1007" and the response handling. A response counts as valid when
 * its validate field is non-null, and the confirmation alert appears only when validate equals 1.
 */
package com.elrania.dpldoctor.tasks

import android.content.Context
import com.elrania.dpldoctor.model.service.Response
import com.elrania.dpldoctor.utils.view.DialogoAlerta
import com.elrania.dpldoctor.webservices.ApiService
import com.elrania.dpldoctor.webservices.CallbackBase
import com.elrania.dpldoctor.webservices.RetrofitClient
import com.elrania.dpldoctor.webservices.WSBaseTask
import retrofit2.Call

class QualifyTask(context: Context, callback: CallbackBase) : WSBaseTask<Response, CallbackBase>(context, callback) {

    /**
     * The values go to startWS positionally, so swapping two arguments changes which value the
     * service receives in each slot.
     */
    fun start(idInter: String, userId: String, userIdQualify: String, qualify: String, observations: String) {
        super.startWS(idInter, userId, userIdQualify, qualify, observations)
    }

    override fun createCalled(encryptedParameters: String): Call<Response>? {
        return RetrofitClient.createService(ApiService::class.java).getSimpleResponse(encryptedParameters)
    }

    override fun setIdService(): String? {
        return "1007"
    }

    override fun validAnswer(response: Response?): Boolean {
        return response?.validate != null
    }

    override fun processResponse(response: Response?) {
        if (response == null)
            throw NullPointerException()

        // Any other validate value, such as 0, skips the alert but still reaches successfulResult,
        // so the caller is notified in both cases.
        if (response.validate == 1) {
            DialogoAlerta.crearAlertaSimple(context, null, "Se envio la calificaión", 0, null, false)
        }

        callback.successfulResult()
    }
}
