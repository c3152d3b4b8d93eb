/*
 * Fetches the consulting rooms for one consult of a user and hands them to a list callback. start
 * passes userId and then consultId to startWS. createCalled builds the Retrofit call from the
 * encrypted string it receives. validAnswer accepts a response only when it and its validate field
 * are non-null, and processResponse then delivers consultingRooms.
 */
package com.elrania.dpldoctor.tasks

import android.content.Context

import com.elrania.dpldoctor.model.ConsultingRoom
import com.elrania.dpldoctor.model.Schedule
import com.elrania.dpldoctor.model.service.ConsultingRoomsResponse
import com.elrania.dpldoctor.webservices.ApiService
import com.elrania.dpldoctor.webservices.CallbackObjectLists
import com.elrania.dpldoctor.webservices.RetrofitClient
import com.elrania.dpldoctor.webservices.WSBaseTask

import retrofit2.Call

class ConsultingRoomsTask(context: Context, callback: CallbackObjectLists<ConsultingRoom, Schedule>):
        WSBaseTask<ConsultingRoomsResponse, CallbackObjectLists<ConsultingRoom, Schedule>>(context, callback) {

    fun start(userId: String, consultId: String) {
        super.startWS(userId, consultId)
    }

    override fun createCalled(encryptedParameters: String): Call<ConsultingRoomsResponse> {
        return RetrofitClient.createService(ApiService::class.java).getConsultingRoom(encryptedParameters)
    }

    /**
     * A null response makes the safe call yield null, so this check is false; the !! in
     * processResponse depends on it.
     */
    override fun validAnswer(response: ConsultingRoomsResponse?): Boolean = response?.validate != null

    override fun processResponse(response: ConsultingRoomsResponse?) {
        callback.apply {
            // The list is shown before successfulResult, so the callback already holds the data
            // when completion is signalled.
            showList(response!!.consultingRooms)
            successfulResult()
        }
    }

    override fun setIdService(): String = "307"
}
