/*
 * Loads a doctor's notifications through WSBaseTask and hands them to a CallbackObjectList. Unlike
 * the membership and payment tasks, processResponse does not check the validate value. A response
 * that passed validAnswer goes straight to showList, followed by successfulResult.
 */
package com.elrania.dpldoctor.tasks

import android.content.Context

import com.elrania.dpldoctor.model.Notification
import com.elrania.dpldoctor.model.service.NotificationResponse
import com.elrania.dpldoctor.webservices.ApiService
import com.elrania.dpldoctor.webservices.CallbackObjectList
import com.elrania.dpldoctor.webservices.RetrofitClient
import com.elrania.dpldoctor.webservices.WSBaseTask

import retrofit2.Call

class NotificationsTask(context: Context, callback: CallbackObjectList<Notification>)
    : WSBaseTask<NotificationResponse, CallbackObjectList<Notification>>(context, callback) {
    override fun setIdService(): String {
        return "800"
    }

    override fun createCalled(encryptedParameters: String): Call<NotificationResponse> {
        return RetrofitClient.createService(ApiService::class.java).getNotifications(encryptedParameters)
    }

    override fun validAnswer(response: NotificationResponse?): Boolean {
        // A non-null validate of any value is enough here.
        return response?.validate != null
    }

    override fun processResponse(response: NotificationResponse?) {
        // The list is shown before successfulResult is signalled.
        callback.showList(response!!.notifications)
        callback.successfulResult()
    }

    /**
     * @param userId Id del doctor.
     */
    fun start(userId: String){
        super.startWS(userId)
    }
}
