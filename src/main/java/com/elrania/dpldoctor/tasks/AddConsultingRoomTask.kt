/*
 * Submits a consulting room's data to the addConsultingRoom endpoint. start forwards twelve
 * address and contact fields in order to startWS. The typed AddConsultingRoomResponse is passed to
 * a two-slot CallbackObjects.
 */
package com.elrania.dpldoctor.tasks

import android.content.Context

import com.elrania.dpldoctor.model.service.AddConsultingRoomResponse
import com.elrania.dpldoctor.model.service.Response
import com.elrania.dpldoctor.webservices.ApiService
import com.elrania.dpldoctor.webservices.CallbackObjects
import com.elrania.dpldoctor.webservices.RetrofitClient
import com.elrania.dpldoctor.webservices.WSBaseTask

import retrofit2.Call

class AddConsultingRoomTask(context: Context, callback:CallbackObjects<Response, AddConsultingRoomResponse>)
    :WSBaseTask<AddConsultingRoomResponse, CallbackObjects<Response, AddConsultingRoomResponse>>(context,callback){

    override fun createCalled(encryptedParameters: String): Call<AddConsultingRoomResponse>
            = RetrofitClient.createService(ApiService::class.java).addConsultingRoom(encryptedParameters)

    override fun validAnswer(response: AddConsultingRoomResponse?): Boolean = response?.validate != null

    override fun processResponse(response: AddConsultingRoomResponse?){
        // The first slot, typed Response, is always null here, so callers must read the result
        // from the second slot.
        callback.obtainedValue(null,response!!)
        callback.successfulResult()
    }

    override fun setIdService(): String = "308"

    /**
     * startWS receives these values by position, consultId first and idCity last, so reordering
     * the parameters changes what the server receives.
     */
    fun start(consultId:String, userId:String, description: String, street:String, numExt:String, numInt:String,
              cp:String, suburb:String, betweenStreet:String, phone:String, mobil:String, idCity:String)
            = super.startWS(consultId, userId, description, street, numExt, numInt, cp, suburb, betweenStreet,
                            phone, mobil, idCity)
}
