/*
 * Collects invoicing data (business name, RFC, address, email, postal code) and sends it through
 * BillingTask. The business name field starts with the logged-in user's name, and the account id
 * comes from the "accountId" intent extra. Tapping the send button validates all five fields and
 * starts the task only when ValidadorFormulario reports success. It passes the user id, the field
 * texts and the account id as strings.
 */
package com.elrania.dpldoctor.activities

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.elrania.dpldoctor.R
import com.elrania.dpldoctor.databinding.ActivityBillingBinding
import com.elrania.dpldoctor.tasks.BillingTask
import com.elrania.dpldoctor.utils.ToolbarActivity
import com.elrania.dpldoctor.utils.ValidadorFormulario
import com.elrania.dpldoctor.utils.prefs.PerfilUtil

class BillingActivity : ToolbarActivity(), View.OnClickListener {

    /**
     * Stays 0 until onCreate reads the intent, and is also 0 when the extra is missing.
     */
    private var accountId:Long=0

    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityBillingBinding>(this, R.layout.activity_billing)
    }

    private val billingTask by lazy {
        BillingTask(this, this).apply {
            lifecycle.addObserver(this)
        }
    }

    private val validator by lazy { ValidadorFormulario(this, binding) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inicializarToolbar(binding.barraPrincipal, "", true)
        binding.clickListener = this
        binding.razon.setText(getName())
        accountId=intent.getLongExtra("accountId",0)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.enviar -> sendBill()
        }
    }

    private fun userId(): String =
        if (PerfilUtil.sesionIniciada())
            PerfilUtil.obtenerDatosUsuario()!!.id.toString()
        else "0"

    /**
     * Without a session the business name field starts empty.
     */
    private fun getName(): String =
        if (PerfilUtil.sesionIniciada())
            PerfilUtil.obtenerDatosUsuario()!!._usuName!!
        else ""

    private fun sendBill() {
        if (validate())
            // The account id is sent as text, so 42 becomes "42", and "0" is sent when no account
            // was passed.
            billingTask.start(
                userId(), binding.razon.text.toString(),
                binding.rfc.text.toString(),
                binding.direccion.text.toString(),
                binding.correo.text.toString(),
                binding.cp.text.toString(),
                accountId.toString()
            )
    }


    private fun validate(): Boolean {
        validator.validar(binding.razon, R.string.razon)
        validator.validar(binding.rfc, R.string.rfc)
        validator.validar(binding.direccion, R.string.direccion)
        validator.validar(binding.correo, R.string.hint_email)
        validator.validar(binding.cp, R.string.cp)
        return validator.procesarValidaciones()
    }
}
