package com.elrania.dpldoctor

import android.app.Application
import android.content.Context

import com.elrania.dpldoctor.utils.prefs.PreferenceComponent_PrefsComponent

class App : Application() {

    companion object {
        /**
         * Accede a la Aplicación principal devolviendo el contexto de la misma
         */
        val context: Context
            get() = instance

        /**
         * Variable global que manejará la instancia de la App
         */
        lateinit var instance: App
            private set
    }

    /**
     * Inicializa la aplicación
     */
    override fun onCreate() {
        super.onCreate()
        PreferenceComponent_PrefsComponent.init(this)
        // Assigned after the preferences init, so App.context throws
        // UninitializedPropertyAccessException if it is read before this line runs.
        instance = this
    }
}
