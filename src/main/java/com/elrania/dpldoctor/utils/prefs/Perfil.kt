/*
 * Declares the "UserProfile" preference entity: a logged-in flag and a User stored as JSON through
 * ConvertidorPreferenciaBase.
 */
package com.elrania.dpldoctor.utils.prefs

import com.elrania.dpldoctor.model.User
import com.skydoves.preferenceroom.PreferenceEntity
import com.skydoves.preferenceroom.TypeConverter

@PreferenceEntity("UserProfile")
open class Perfil {
    @JvmField
    @TypeConverter(ConvertidorPreferenciaBase::class)
    var userInfo: User? = null
    @JvmField
    var isLogged = false
}
