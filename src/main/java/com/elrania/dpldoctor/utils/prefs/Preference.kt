/*
 * Thin key-value wrapper over the private "com_dpl_doctor" SharedPreferences. Overloaded save
 * methods write strings, ints or booleans, and getters read them back with fixed or
 * caller-supplied defaults. Removal clears one key or all of them. Every write uses apply(), so
 * memory is updated at once and the disk write happens asynchronously.
 */
package com.elrania.dpldoctor.utils.prefs

import android.content.Context
import android.content.SharedPreferences

class Preference(val context: Context) {

    private val PREFS_NAME: String = "com_dpl_doctor"
    private val sharedPref: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun save(KEY_NAME: String, text: String) {
        val editor = sharedPref.edit()
        editor.putString(KEY_NAME, text)
        editor.apply()
    }

    fun save(KEY_NAME: String, value: Int) {
        val editor = sharedPref.edit()
        editor.putInt(KEY_NAME, value)
        editor.apply()
    }

    fun save(KEY_NAME: String, status: Boolean) {
        val editor = sharedPref.edit()
        editor.putBoolean(KEY_NAME, status)
        editor.apply()
    }

    fun getValueString(KEY_NAME: String): String? {
        // Returns null when the key is absent.
        return sharedPref.getString(KEY_NAME, null)
    }

    fun getValueInt(KEY_NAME: String): Int {
        // An absent key reads as 0, which cannot be told apart from a stored 0.
        return sharedPref.getInt(KEY_NAME, 0)
    }

    fun getValueBoolien(KEY_NAME: String, defaultValue: Boolean): Boolean {
        return sharedPref.getBoolean(KEY_NAME, defaultValue)
    }

    fun clearSharedPreference() {
        val editor = sharedPref.edit()
        editor.clear()
        editor.apply()
    }

    fun removeValue(KEY_NAME: String) {
        val editor = sharedPref.edit()
        editor.remove(KEY_NAME)
        editor.apply()
    }
}
