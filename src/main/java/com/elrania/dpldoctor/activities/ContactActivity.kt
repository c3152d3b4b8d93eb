/*
 * Sends a contact message. The send button validates name, email and message, then starts
 * ContactTask with the user id and the three field values. The user id is the logged-in user's id,
 * or "0" when no one is logged in. onCreate also sets up the toolbar and the side navigation
 * drawer.
 */
package com.elrania.dpldoctor.activities

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.elrania.dpldoctor.R
import com.elrania.dpldoctor.databinding.ActivityContactBinding
import com.elrania.dpldoctor.tasks.ContactTask
import com.elrania.dpldoctor.utils.NavigationActivity
import com.elrania.dpldoctor.utils.ValidadorFormulario
import com.elrania.dpldoctor.utils.prefs.PerfilUtil

class ContactActivity : NavigationActivity(), View.OnClickListener {
    private val binding by lazy { DataBindingUtil.setContentView<ActivityContactBinding>(this, R.layout.activity_contact) }
    /**
     * The task adds itself as a lifecycle observer only on first access, which is the first valid
     * send, not onCreate.
     */
    private val contactTask by lazy {
        ContactTask(this, this).apply {
            lifecycle.addObserver(this)
        }
    }
    private val validator by lazy { ValidadorFormulario(this, binding) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        inicializarToolbar(binding.barraPrincipal)
        initializeDrawer(binding.navegacionLateral, binding.drawerLayout)
        binding.setClickListener(this)
    }

    /**
     * Returns the session user's _id as text, and "0" when no session is active.
     */
    fun userId(): String {
        return if (PerfilUtil.sesionIniciada()) {
            val user = PerfilUtil.obtenerDatosUsuario()
            "${user!!._id}"
        } else "0"
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.enviar -> sendMessage()
        }
    }

    private fun sendMessage() {
        if (validate()) {
            val userId = userId()
            val fullName = binding.name.text.toString()
            val email = binding.email.text.toString()
            val message = binding.message.text.toString()

            contactTask.start(userId, fullName, email, message)
        }
    }

    /**
     * Each field is registered with its hint resource before procesarValidaciones gives the
     * verdict. sendMessage only proceeds when it returns true.
     */
    private fun validate(): Boolean {
        validator.validar(binding.name, R.string.hint_nombre)
        validator.validar(binding.email, R.string.hint_email)
        validator.validar(binding.message, R.string.mensaje)

        return validator.procesarValidaciones()
    }
}
