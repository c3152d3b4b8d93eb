/*
 * Wraps the generated UserProfile preferences for session handling. iniciarSesion sets the
 * logged-in flag and stores the user, and cerrarSesion clears the flag and removes the user. The
 * other calls read, replace or watch userInfo. Each call fetches the profile from the
 * PreferenceComponent_PrefsComponent singleton, so no state is kept here.
 */
package com.elrania.dpldoctor.utils.prefs

import com.elrania.dpldoctor.model.User

object PerfilUtil {

    fun sesionIniciada() : Boolean {
        val perfil = PreferenceComponent_PrefsComponent.getInstance().UserProfile()
        return perfil.getIsLogged()
    }

    fun iniciarSesion(datosUsuario: User) {
        val perfil = PreferenceComponent_PrefsComponent.getInstance().UserProfile()
        perfil.putIsLogged(true)
        perfil.putUserInfo(datosUsuario)
    }

    fun cerrarSesion() {
        val perfil = PreferenceComponent_PrefsComponent.getInstance().UserProfile()
        perfil.putIsLogged(false)
        perfil.removeUserInfo()
    }

    fun obtenerDatosUsuario() : User? {
        val perfil = PreferenceComponent_PrefsComponent.getInstance().UserProfile()
        return perfil.getUserInfo()
    }

    /**
     * Replaces the stored user without touching isLogged.
     */
    fun actualizarUsuario(usuario: User) {
        PreferenceComponent_PrefsComponent.getInstance().UserProfile().putUserInfo(usuario)
    }

    /**
     * Callers pair this with desuscribirseACambiosPerfil, passing the same listener.
     */
    fun suscribirseACambiosPerfil(listener: Preference_UserProfile.UserInfoOnChangedListener) {
        PreferenceComponent_PrefsComponent.getInstance().UserProfile().addUserInfoOnChangedListener(listener)
    }

    fun desuscribirseACambiosPerfil(listener: Preference_UserProfile.UserInfoOnChangedListener) {
        PreferenceComponent_PrefsComponent.getInstance().UserProfile().removeUserInfoOnChangedListener(listener)
    }

}
