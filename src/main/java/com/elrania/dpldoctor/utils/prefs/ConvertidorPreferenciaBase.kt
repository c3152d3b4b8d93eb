/*
 * Lets PreferenceRoom store objects as Gson JSON: they are serialized on write and parsed back
 * into clazz on read.
 */
package com.elrania.dpldoctor.utils.prefs

import com.google.gson.Gson
import com.skydoves.preferenceroom.PreferenceTypeConverter

class ConvertidorPreferenciaBase<T : Any>(clazz: Class<T>) : PreferenceTypeConverter<T>(clazz) {
    private val gson = Gson()

    override fun convertType(obj: String?): T? {
        return when {
            // A missing stored value reads as null.
            obj == null -> null
            else -> gson.fromJson(obj, clazz)
        }
    }

    override fun convertObject(obj: T): String {
        return gson.toJson(obj)
    }
}
