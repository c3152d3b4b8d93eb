package com.elrania.dpldoctor.utils.prefs

import com.elrania.dpldoctor.model.User
import com.skydoves.preferenceroom.PreferenceEntity

@PreferenceEntity("UserProfile")
open class Perfil {
    @JvmField
    var infoUsuario: User? = null
    @JvmField
    var sesionIniciada = false
}
