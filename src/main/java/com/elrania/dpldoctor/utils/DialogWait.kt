/*
 * Wraps a non-cancelable wait dialog that shows at most once until it is hidden.
 */
package com.elrania.dpldoctor.utils

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.elrania.dpldoctor.R

class DialogWait(private val context: Context?) {

    private var dialog: AlertDialog? = null
    fun showDialog() {
        // While a dialog exists, further calls do nothing. Once hide() clears the reference, the
        // next call builds a new one.
        if (dialog == null) {
            dialog = AlertDialog.Builder(context!!)
                .setView(LayoutInflater.from(context).inflate(R.layout.dialog_wait, null)).create()
            dialog!!.setCancelable(false)
            dialog!!.setCanceledOnTouchOutside(false)
            dialog!!.show()
        }
    }

    fun hide() {
        if (dialog != null) {
            dialog!!.dismiss()
            dialog!!.hide()
            dialog = null
        }
    }
}
