/*
 * Searches doctors by location and specialty and sends the found list to a CallbackObjectList, or
 * shows the server message when the search does not succeed. The entry method is named startWS and
 * overloads the base method rather than being called start. It appends the current user's id as a
 * fifth parameter.
 */
package com.elrania.dpldoctor.tasks

import android.content.Context
import com.elrania.dpldoctor.model.Doctor
import com.elrania.dpldoctor.model.service.DoctorsResponse
import com.elrania.dpldoctor.utils.prefs.PerfilUtil
import com.elrania.dpldoctor.utils.view.DialogoAlerta
import com.elrania.dpldoctor.webservices.ApiService
import com.elrania.dpldoctor.webservices.CallbackObjectList
import com.elrania.dpldoctor.webservices.RetrofitClient
import com.elrania.dpldoctor.webservices.WSBaseTask
import retrofit2.Call

class SearchTask(context: Context, callback: CallbackObjectList<Doctor>) : WSBaseTask<DoctorsResponse, CallbackObjectList<Doctor>>(context, callback) {

    /**
     * Coordinates and ids are passed on as strings exactly as given; nothing here parses them or
     * checks their range.
     */
    fun startWS(latitud: String, longitud: String, idEspecialidad: String, idSubEspecialidad: String) {

        // A logged-out user is sent as "0", so the service always receives five parameters, for
        // example ("19.4", "-99.1", "3", "7", "0") for a guest search.
        val userId: String = if (PerfilUtil.sesionIniciada())
            PerfilUtil.obtenerDatosUsuario()?._id.toString()
        else
            "0"

        super.startWS(latitud, longitud, idEspecialidad, idSubEspecialidad, userId)
    }

    override fun createCalled(encryptedParameters: String): Call<DoctorsResponse>? {
        return RetrofitClient.createService(ApiService::class.java).searchDoctors(encryptedParameters)
    }

    override fun setIdService(): String? {
        return "900"
    }

    override fun validAnswer(response: DoctorsResponse?): Boolean {
        return response?.validate != null
    }

    override fun processResponse(response: DoctorsResponse?) {
        if (response == null)
            throw NullPointerException()

        // A validate of 1 shows the doctors; any other value shows response.message instead.
        // successfulResult fires either way.
        if (response.validate == 1) {
            callback.showList(response.doctors)
        } else {
            DialogoAlerta.crearAlertaSimple(context, null, response.message, 0, null, false)
        }

        callback.successfulResult()

    }
}
