package com.elrania.dpldoctor.activities

import android.app.AlertDialog
import android.view.View
import com.elrania.dpldoctor.databinding.DialogNuevatarjetaBinding

internal class MetodosPagoActivityOnClickInlinedLetLambda1(private val dialog: AlertDialog, private val activity: MetodosPagoActivity, private val binding: DialogNuevatarjetaBinding): View.OnClickListener {
    override fun onClick(view: View?) {
        activity.addCard(binding, dialog)
    }
}
