/*
 * Authenticates with an e-mail and password through WSBaseTask and routes the LoginResponse to one
 * of the RetornoSesion callbacks. processResponse calls successfulResult first on every path. It
 * then takes one of three routes: it starts a local session with PerfilUtil and reports
 * sesionValida, it asks for validation with requerirValidacion, or, when no user came back, it
 * reports sesionValida with the response's error text.
 */
package com.elrania.dpldoctor.tasks

import android.content.Context

import com.elrania.dpldoctor.model.User
import com.elrania.dpldoctor.model.service.LoginResponse
import com.elrania.dpldoctor.utils.prefs.PerfilUtil
import com.elrania.dpldoctor.webservices.ApiService
import com.elrania.dpldoctor.webservices.CallbackBase
import com.elrania.dpldoctor.webservices.RetrofitClient
import com.elrania.dpldoctor.webservices.WSBaseTask

import retrofit2.Call

/**
 * Task para autenticar con el servicio web.
 */
class LoginTask(context: Context, callback: RetornoSesion)
    : WSBaseTask<LoginResponse, LoginTask.RetornoSesion>(context, callback) {

    override fun setIdService(): String {
        return "201"
    }

    override fun createCalled(encryptedParameters: String): Call<LoginResponse> {
        return RetrofitClient.createService(ApiService::class.java).loginUser(encryptedParameters)
    }

    override fun validAnswer(response: LoginResponse?): Boolean {
        return response?.validate != null
    }

    override fun processResponse(response: LoginResponse?) {
        val authenticatedUser = response?.user
        // The let block ends in an if/else whose branches return Unit, so the run fallback is
        // reached only when the response carries no user.
        authenticatedUser?.let {
            callback.successfulResult()
            // validateStatus separates a completed login from a user who still needs validation.
            // The session is stored before sesionValida is called.
            if (it.validateStatus) {
                PerfilUtil.iniciarSesion(it)
                // In this branch the description is passed as the message, not the error.
                callback.sesionValida(response.validate!!,response.description!!)
            } else {
                callback.requerirValidacion(it)
            }
        } ?: run{
            callback.successfulResult()
            // With no user, the error field supplies the message instead of description.
            callback.sesionValida(response?.validate!!,response.error!!)
        }
    }

    /**
     * Extends CallbackBase with two outcomes: sesionValida receives the validate code and a
     * message, and requerirValidacion receives the user that still needs validation.
     */
    interface RetornoSesion: CallbackBase {

        fun sesionValida(validate: Int,error: String)
        fun requerirValidacion(usuario: User)
    }
    fun start(correo: String, contrasenia: String){
        super.startWS(correo,contrasenia)
    }
}
