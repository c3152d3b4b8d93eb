/*
 * Groups UI helpers bound to one Context: a one-button alert dialog, keyboard hiding, EditText
 * text extraction and a text check. It also has encryptRequest, which joins a type and its
 * parameters with '|' and passes the result to cypher.
 */
package com.elrania.dpldoctor.utils

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog

class Utils constructor(private val context: Context) {

    private lateinit var parametros: List<String>

    fun setDialog(tittle: String, text: String) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(tittle)
        builder.setMessage(text)
        builder.setPositiveButton("CERRAR") { dialogInterface: DialogInterface, i: Int -> dialogInterface.dismiss() }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Example: encryptRequest("LOGIN", "a", "b") builds "LOGIN|a|b" before calling cypher; with no
     * params the message is just the type.
     */
    fun encryptRequest(type: String, vararg params: String): String {
        parametros = processParameters(*params)
        val datos: MutableList<String> = ArrayList()
        datos.add(type)
        datos.addAll(processParameters(*params))
        // The plaintext may carry credentials, so only the event is logged
        Log.i(
            this.javaClass.simpleName,
            "Datos a Cifrar"
        )
        val msg = TextUtils.join("|", datos)
        return cypher(msg)
    }

    private fun processParameters(vararg params: String): List<String> {
        return listOf(*params)
    }

    fun hideKeyboard(activity: Activity) {
        // The root content view is used only for its window token; if it is null, nothing is
        // hidden.
        val view = activity.findViewById<View>(android.R.id.content)
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (view != null) {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Unlike extractText, keeps leading and trailing whitespace.
     */
    fun EditText.extractNip(): String {
        return text.toString()
    }

    fun EditText.extractText(): String {
        return text.toString().trim { it <= ' ' }
    }

    /**
     * Returns null only when the trimmed text is empty and isQEmpty is true; "  " gives "" when
     * isQEmpty is false.
     */
    fun EditText.extractText(isQEmpty: Boolean): String? {
        val envio = text.toString().trim { it <= ' ' }
        if (envio.isEmpty()) {
            if (isQEmpty) {
                return null
            }
        }
        return envio
    }

    fun isTextValid(text: String): Boolean {
        // Trims every character at or below a space, so "  \t" counts as invalid; any exception
        // also yields false.
        return try {
            !TextUtils.isEmpty(text.trim { it <= ' ' })
        } catch (e: Exception) {
            false
        }
    }

}
