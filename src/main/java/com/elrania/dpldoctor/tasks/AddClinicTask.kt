/*
 * Saves a clinic for a user: start sends six strings to the simple-response endpoint. When
 * validate is 1, a confirmation dialog appears whose button opens MembresiasActivity. The callback
 * only receives successfulResult, never the Response itself.
 */
package com.elrania.dpldoctor.tasks

import android.content.Context
import android.content.Intent

import com.elrania.dpldoctor.activities.MembresiasActivity
import com.elrania.dpldoctor.model.service.Response
import com.elrania.dpldoctor.utils.AlertDialogCustom
import com.elrania.dpldoctor.webservices.ApiService
import com.elrania.dpldoctor.webservices.CallbackBase
import com.elrania.dpldoctor.webservices.RetrofitClient
import com.elrania.dpldoctor.webservices.WSBaseTask

import retrofit2.Call

class AddClinicTask (context: Context, callback: CallbackBase)
    : WSBaseTask<Response, CallbackBase>(context, callback){

    override fun createCalled(encryptedParameters: String): Call<Response>
            = RetrofitClient.createService(ApiService::class.java).getSimpleResponse(encryptedParameters)

    override fun validAnswer(response: Response?): Boolean = response?.validate != null

    override fun processResponse(response: Response?) {
        // Any other validate value shows nothing, so the user gets no message when the save is
        // refused.
        if(response!!.validate == 1){
            AlertDialogCustom.createSimpleAlert(context, "Se guardo exitosmente", object:AlertDialogCustom.ClickOptionDialogListener{
                override fun inAction(option: AlertDialogCustom.OptionDialog) {
                    val intent = Intent(context, MembresiasActivity::class.java).apply {
                        // With CLEAR_TOP, if MembresiasActivity is already on the back stack, the
                        // activities above it are finished instead of a new copy being stacked.
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
                    context.startActivity(intent)
                }

            })
        }
        // This runs at once, before the user taps the dialog, so the callback hears of success
        // before any navigation happens.
        callback.successfulResult()
    }

    override fun setIdService(): String = "703"

    fun start(userId: String, name:String, direction: String, phone:String, email:String, observation:String)
            = super.startWS(userId, name, direction, phone, email, observation)
}
