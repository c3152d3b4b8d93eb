/*
 * Runs a doctor search from location and filter ids and either shows the matching doctors or
 * alerts the user. processResponse branches on the validate field. A value of 1 fills the list
 * callback. Any other value opens an alert whose button sends the user back to SearchActivity.
 */
package com.elrania.dpldoctor.tasks

import android.content.Context
import android.content.Intent

import com.elrania.dpldoctor.activities.SearchActivity
import com.elrania.dpldoctor.model.Doctor
import com.elrania.dpldoctor.model.service.AdvancedSearchResponse
import com.elrania.dpldoctor.utils.view.DialogoAlerta
import com.elrania.dpldoctor.webservices.ApiService
import com.elrania.dpldoctor.webservices.CallbackObjectList
import com.elrania.dpldoctor.webservices.RetrofitClient
import com.elrania.dpldoctor.webservices.WSBaseTask

import retrofit2.Call

class AdvancedSearchTask(context: Context, callback: CallbackObjectList<Doctor>) :
    WSBaseTask<AdvancedSearchResponse, CallbackObjectList<Doctor>>(context, callback) {

    /**
     * All six values are strings, so coordinates must already be formatted before they are passed
     * here.
     */
    fun startWS(latitude: String, longitude:String, specialtyId:String, hospitalId:String, insurerId:String, cityId:String){
        super.startWS(latitude, longitude, specialtyId, hospitalId, insurerId, cityId)
    }

    override fun createCalled(encryptedParameters: String): Call<AdvancedSearchResponse> {
        return RetrofitClient.createService(ApiService::class.java).advancedSearch(encryptedParameters)
    }

    override fun validAnswer(response: AdvancedSearchResponse?): Boolean {
        return response?.validate != null
    }

    override fun processResponse(response: AdvancedSearchResponse?) {
        // Only exactly 1 counts as a hit. For example, a validate of 0 or 2 takes the alert branch
        // even though validAnswer accepted it.
        if (response!!.validate == 1){
            callback.showList(response.advancedSearch)
        }else{
            DialogoAlerta.crearAlertaSimple(context, null, response.message, 0, object : DialogoAlerta.ClickOpcionDialogoListener {
                override fun enAccion(opcion: DialogoAlerta.OpcionDialogo) {
                    // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing
                    // SearchActivity instead of stacking a new copy on top of them.
                    context.startActivity(Intent(context, SearchActivity::class.java).apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) })
                }
            }, false)
        }
        // Runs in both branches, so the callback reports success even when only the alert was
        // shown.
        callback.successfulResult()
    }

    override fun setIdService(): String {
        return "901"
    }

}
