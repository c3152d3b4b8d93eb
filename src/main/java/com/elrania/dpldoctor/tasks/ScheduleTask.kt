/*
 * Fetches the unavailable dates for a user and a consulting room from the getDateNotAvailable
 * endpoint and pushes the resulting schedule to a two-list callback. start passes the user id and
 * then the consultation id to startWS. Validity rests on a non-null validate field.
 */
package com.elrania.dpldoctor.tasks

import android.content.Context
import com.elrania.dpldoctor.model.ConsultingRoom
import com.elrania.dpldoctor.model.Schedule
import com.elrania.dpldoctor.model.service.DateNotAvailableResponse
import com.elrania.dpldoctor.webservices.ApiService
import com.elrania.dpldoctor.webservices.CallbackObjectLists
import com.elrania.dpldoctor.webservices.RetrofitClient
import com.elrania.dpldoctor.webservices.WSBaseTask
import retrofit2.Call

class ScheduleTask(context: Context, callback: CallbackObjectLists<ConsultingRoom, Schedule>) : WSBaseTask<DateNotAvailableResponse, CallbackObjectLists<ConsultingRoom, Schedule>>(context, callback) {

    fun start(userId: String, consultId: String) {
        super.startWS(userId, consultId)
    }

    override fun createCalled(encryptedParameters: String): Call<DateNotAvailableResponse>? {
        return RetrofitClient.createService(ApiService::class.java).getDateNotAvailable(encryptedParameters)
    }

    override fun setIdService(): String? {
        return "305"
    }

    override fun validAnswer(response: DateNotAvailableResponse?): Boolean {
        return response?.validate != null
    }

    /**
     * Only the second list of CallbackObjectLists is filled: the ConsultingRoom slot gets null and
     * the Schedule slot gets response.schedule, regardless of the value of validate.
     */
    override fun processResponse(response: DateNotAvailableResponse?) {
        if (response == null)
            throw NullPointerException()

        callback.showList(null, response.schedule)
        callback.successfulResult()
    }
}
