/*
 * Cancels an interconsultation and always shows the server's message in an alert. Tapping the
 * alert reopens InterSolicitadasActivity, clearing the activities above it. processResponse does
 * not branch on validate, so every accepted answer produces the same dialog.
 */
package com.elrania.dpldoctor.tasks

import android.content.Context
import android.content.Intent

import com.elrania.dpldoctor.activities.InterSolicitadasActivity
import com.elrania.dpldoctor.model.service.Response
import com.elrania.dpldoctor.utils.view.DialogoAlerta
import com.elrania.dpldoctor.webservices.ApiService
import com.elrania.dpldoctor.webservices.CallbackBase
import com.elrania.dpldoctor.webservices.RetrofitClient
import com.elrania.dpldoctor.webservices.WSBaseTask

import retrofit2.Call

class CancelInterconsultationTask(context: Context, callback: CallbackBase): WSBaseTask<Response, CallbackBase>(context, callback) {

    /**
     * interId is sent first and idDestiny second.
     */
    fun start(interId: String, idDestiny: String){
        super.startWS(interId, idDestiny)
    }

    override fun createCalled(encryptedParameters: String): Call<Response> {
        return RetrofitClient.createService(ApiService::class.java).cancelInterconsultatiuon(encryptedParameters)
    }

    override fun validAnswer(response: Response?): Boolean {
        return  response?.validate != null
    }

    override fun processResponse(response: Response?) {
        // The message is shown as is, whether validate reports success or not.
        DialogoAlerta.crearAlertaSimple(context, null, response!!.message, 0, object : DialogoAlerta.ClickOpcionDialogoListener {
            override fun enAccion(opcion: DialogoAlerta.OpcionDialogo) {
                context.startActivity(Intent(context, InterSolicitadasActivity::class.java).apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) })
            }
        }, false)
        // Called right after the dialog is created, without waiting for the user to tap it.
        callback.successfulResult()

    }

    override fun setIdService(): String {
        return "1008"
    }
}
