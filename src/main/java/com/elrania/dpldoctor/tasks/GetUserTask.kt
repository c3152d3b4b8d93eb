/*
 * Requests the session user's current data through the registerUser call and gets back a
 * LoginResponse. When validate equals 1, processResponse saves the received user with
 * PerfilUtil.actualizarUsuario. Before saving, it copies _usuLocalizable from the user already
 * stored through PerfilUtil.obtenerDatosUsuario. In every case that does not throw, it ends with
 * successfulResult.
 */
package com.elrania.dpldoctor.tasks

import android.content.Context

import com.elrania.dpldoctor.model.service.LoginResponse
import com.elrania.dpldoctor.utils.prefs.PerfilUtil
import com.elrania.dpldoctor.webservices.ApiService
import com.elrania.dpldoctor.webservices.CallbackBase
import com.elrania.dpldoctor.webservices.RetrofitClient
import com.elrania.dpldoctor.webservices.WSBaseTask

import retrofit2.Call

/**
 * Obtiene los datos más recientes del Usuario que está asociado a la sesión
 */

class GetUserTask(context: Context, callback: CallbackBase) : WSBaseTask<LoginResponse, CallbackBase>(context, callback) {

    fun start(userId: String) {
        super.startWS(userId)
    }

    override fun createCalled(encryptedParameters: String): Call<LoginResponse> {
        return RetrofitClient.createService(ApiService::class.java).registerUser(encryptedParameters)
    }

    override fun validAnswer(response: LoginResponse?): Boolean {
        return response != null && response.validate != null
    }

    override fun processResponse(response: LoginResponse?) {
        if(response == null)
            throw  NullPointerException()
        // Only validate == 1 updates the stored profile. Any other value, such as 0, skips
        // straight to successfulResult and leaves PerfilUtil untouched.
        if(response.validate != null && response.validate == 1) {
            val user = PerfilUtil.obtenerDatosUsuario()
            // The update needs a user already stored locally; without one, a NullPointerException
            // is thrown.
            if(user == null)
                throw  NullPointerException()
            // _usuLocalizable is kept from the stored user rather than taken from the server
            // response. The saved user therefore keeps its earlier value.
            val localizable = user._usuLocalizable
            response.user!!._usuLocalizable = localizable
            PerfilUtil.actualizarUsuario(response.user)
        }

        // This runs for every non-null response, whether or not the profile was updated.
        callback.successfulResult()
    }

    override fun setIdService(): String {
        return "300"
    }


}
