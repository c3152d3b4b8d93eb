/*
 * Saves a "not available" period for a user. start sends the availability id, user id, start and
 * end dates and type. A confirmation alert appears only when validate is 1.
 */
package com.elrania.dpldoctor.tasks

import android.content.Context

import com.elrania.dpldoctor.model.service.Response
import com.elrania.dpldoctor.utils.AlertDialogCustom
import com.elrania.dpldoctor.webservices.ApiService
import com.elrania.dpldoctor.webservices.CallbackBase
import com.elrania.dpldoctor.webservices.RetrofitClient
import com.elrania.dpldoctor.webservices.WSBaseTask

import retrofit2.Call

class AddEditNotAvailableTask(context: Context, callback: CallbackBase)
    : WSBaseTask<Response, CallbackBase>(context,callback){

    override fun createCalled(encryptedParameters: String): Call<Response>
            = RetrofitClient.createService(ApiService::class.java).getSimpleResponse(encryptedParameters)

    override fun validAnswer(response: Response?): Boolean = response?.validate != null

    override fun processResponse(response: Response?){
        // Other validate values show no alert. The callback is a CallbackBase that gets only
        // successfulResult, so it is not told whether the save was accepted.
        if(response!!.validate == 1){
            AlertDialogCustom.createSimpleAlert(context,"Se guardó tu \"no diponibilidad\"")
        }
        callback.successfulResult()
    }

    override fun setIdService(): String = "403"

    /**
     * availableId comes first and type last, in the same order startWS passes them on.
     */
    fun start(availableId:String, userId:String, dateStart:String, dateEnd:String, type:String)
            = super.startWS(availableId, userId, dateStart, dateEnd, type)
}
