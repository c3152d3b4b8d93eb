package com.elrania.dpldoctor.activities

import android.app.AlertDialog
import android.view.View

internal class MetodosPagoActivityOnClickClosure1x1(private val dialog: AlertDialog): View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
