/*
 * Takes no parameters and loads an OurWhyResponse. It shows the title and description of the first
 * weAre entry in a DialogWeAre dialog, then calls successfulResult.
 */
package com.elrania.dpldoctor.tasks

import android.content.Context

import com.elrania.dpldoctor.model.service.OurWhyResponse
import com.elrania.dpldoctor.utils.DialogWeAre
import com.elrania.dpldoctor.webservices.ApiService
import com.elrania.dpldoctor.webservices.CallbackBase
import com.elrania.dpldoctor.webservices.RetrofitClient
import com.elrania.dpldoctor.webservices.WSBaseTask

import retrofit2.Call

class OurWhyTask(context: Context, callback: CallbackBase)
    : WSBaseTask<OurWhyResponse,CallbackBase>(context,callback) {

    override fun setIdService(): String {
        return "109"
    }

    override fun createCalled(encryptedParameters: String): Call<OurWhyResponse> {
        return RetrofitClient.createService(ApiService::class.java).getOurWhy(encryptedParameters)
    }

    override fun validAnswer(response: OurWhyResponse?): Boolean {
        // Unlike the other tasks, this only checks that a response exists; validate is not read.
        return response != null
    }

    override fun processResponse(response: OurWhyResponse?) {
        // Only index 0 of weAre is displayed; any further entries are ignored.
        with(response!!.weAre[0]){
            DialogWeAre.createDialog(context, this.title, this.description)
        }
        callback.successfulResult()
    }

    fun start(){
        super.startWS()
    }
}
