package com.elrania.dpldoctor.activities

import android.widget.CompoundButton
import com.elrania.dpldoctor.databinding.DialogNuevatarjetaBinding

internal class MetodosPagoActivityCheckboxActionClosure2 (private val bind: DialogNuevatarjetaBinding): CompoundButton.OnCheckedChangeListener  {
    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        if (checked)
        {
            bind.cbVisa.isChecked = false
            bind.cbAmerican.isChecked = false
        }
    }
}
