package com.elrania.dpldoctor.activities

import android.widget.CompoundButton
import com.elrania.dpldoctor.databinding.DialogNuevatarjetaBinding

internal class MetodosPagoActivityCheckboxActionClosure3( private val bind: DialogNuevatarjetaBinding): CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        if (checked)
        {
            bind.cbMaster.isChecked = false
            bind.cbVisa.isChecked = false
        }
    }
}
