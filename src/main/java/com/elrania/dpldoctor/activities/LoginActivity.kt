/*
 * Drives the sign-in screen: the login button checks the user and password fields and, if they
 * pass, hands their values to a LoginTask, which answers through sesionValida or
 * requerirValidacion. Registration and account confirmation are both started for a result under
 * one request code. An OK from either therefore closes this screen with OK too, telling the caller
 * a session now exists.
 */
package com.elrania.dpldoctor.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.elrania.dpldoctor.R
import com.elrania.dpldoctor.databinding.ActivityLoginBinding
import com.elrania.dpldoctor.model.User
import com.elrania.dpldoctor.tasks.LoginTask
import com.elrania.dpldoctor.utils.AlertDialogCustom
import com.elrania.dpldoctor.utils.ToolbarActivity
import com.elrania.dpldoctor.utils.ValidadorFormulario
import com.elrania.dpldoctor.utils.extractData
import com.elrania.dpldoctor.utils.extractPassword
import com.elrania.dpldoctor.utils.showToast

class LoginActivity : ToolbarActivity(), View.OnClickListener, LoginTask.RetornoSesion {
    /**
     * Lazy, so setContentView runs on the first read of binding, which is the toolbar setup in
     * onCreate after super.onCreate; the validator reads binding too.
     */
    private val binding: ActivityLoginBinding by lazy {
        DataBindingUtil.setContentView<ActivityLoginBinding>(this, R.layout.activity_login)
    }

    private val validator: ValidadorFormulario by lazy {
        ValidadorFormulario(this, binding)
    }

    private val task: LoginTask by lazy {
        LoginTask(this, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inicializarToolbar(binding.barraPrincipal, "", true)
        binding.clickListener = this
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only an OK result is passed on; a cancelled registration or confirmation leaves the
            // user on this screen.
            RESULTADO_SESIONACTIVA -> if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    private fun validate(): Boolean {
        validator.validar(binding.usuario, R.string.hint_usuario)
        validator.validar(binding.contrasenia, R.string.hint_contrasenia)
        // The returned flag decides in onClick whether the login task starts.
        return validator.procesarValidaciones(true)
    }

    /**
     * A code of 1 means success and closes the screen without setting a result; any other code
     * shows the error text in an alert with an empty title.
     */
    override fun sesionValida(validate: Int, error: String) {
        if (validate == 1) {
            showToast(this, "Has ingresado exitosamente")
            finish()
        } else {
            AlertDialogCustom.createSimpleAlert(this, "", error)
        }
    }

    override fun requerirValidacion(usuario: User) {
        // Uses the same request code as registration, so onActivityResult treats a confirmed
        // account and a finished registration alike.
        ConfirmRegistrationActivity.startConfirm(this, usuario, RESULTADO_SESIONACTIVA)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iniciar -> if (validate()) {
                task.start(binding.usuario.extractData(), binding.contrasenia.extractPassword())
            }
            R.id.recuperar -> startActivity(Intent(this, RecoverPasswordActivity::class.java))
            R.id.registrar -> startActivityForResult(
                Intent(
                    this,
                    RegistryActivity::class.java
                ), RESULTADO_SESIONACTIVA
            )
        }
    }

    companion object {
        private const val RESULTADO_SESIONACTIVA = 102
    }
}
