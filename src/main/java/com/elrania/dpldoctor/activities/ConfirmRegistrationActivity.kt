/*
 * Confirms a new account with an emailed code. A caller opens it through startConfirm, which
 * passes the user as JSON. The confirm button validates the code and sends the user and code to
 * the verify task, whose answer arrives in obtainedValue. A second task resends the code. On
 * success the user is logged in and the caller gets RESULT_OK.
 */
package com.elrania.dpldoctor.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.elrania.dpldoctor.R
import com.elrania.dpldoctor.databinding.ActivityValidarregistroBinding
import com.elrania.dpldoctor.model.Doctor
import com.elrania.dpldoctor.model.SimpleResponse
import com.elrania.dpldoctor.model.User
import com.elrania.dpldoctor.tasks.ResendCodeTask
import com.elrania.dpldoctor.tasks.VerifyAccountTask
import com.elrania.dpldoctor.utils.AlertDialogCustom
import com.elrania.dpldoctor.utils.ToolbarActivity
import com.elrania.dpldoctor.utils.ValidadorFormulario
import com.elrania.dpldoctor.utils.extractPassword
import com.elrania.dpldoctor.utils.showSnackbar
import com.elrania.dpldoctor.utils.showToast
import com.elrania.dpldoctor.utils.prefs.PerfilUtil
import com.elrania.dpldoctor.webservices.CallbackBase
import com.elrania.dpldoctor.webservices.CallbackObject

class ConfirmRegistrationActivity : ToolbarActivity(), CallbackObject<SimpleResponse>, View.OnClickListener {
    /**
     * Lazy, so its first access in onCreate is what inflates the layout and sets it as the content
     * view.
     */
    private val binding by lazy { DataBindingUtil.setContentView<ActivityValidarregistroBinding>(this, R.layout.activity_validarregistro) }
    /**
     * Read once, on first use, from the JSON that startConfirm stores under EXTRA_USUARIO, so both
     * sides must use the same key and Gson mapping.
     */
    private val user: User by lazy { Gson().fromJson(intent.getStringExtra(EXTRA_USUARIO), User::class.java) }
    private val validator by lazy { ValidadorFormulario(this, binding) }
    private val verifyUserTask by lazy { VerifyAccountTask(this, this) }
    /**
     * Its callback drives the wait indicator: it is shown when the request starts and hidden on
     * success or failure, before the snackbar reports the outcome.
     */
    private val resendCodeTask by lazy {
        ResendCodeTask(this, object : CallbackBase {
            override fun chargingStarted() = showWait()

            override fun successfulResult() {
                hideWait()
                showSnackbar("El código ha sido enviado a tu correo")
            }

            override fun failedQuery(reason: String?) {
                hideWait()
                showSnackbar(reason!!)
            }
        })
    }

    private var doctor: Doctor? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setClickListener(this)
        inicializarToolbar(binding.barraPrincipal, "", true)

        // Touching both lazy tasks here creates them at startup and lets them follow the activity
        // lifecycle.
        lifecycle.addObserver(verifyUserTask)
        lifecycle.addObserver(resendCodeTask)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()

        return true
    }

    private fun validate(): Boolean {
        validator.validar(binding.codigo, R.string.hint_codigo)

        return validator.procesarValidaciones(true)
    }

    /**
     * Only RESULTADO_VALIDACION with RESULT_OK is handled: the confirmation is passed on to this
     * screen's own caller and the screen closes. Any other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            RESULTADO_VALIDACION -> if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.confirmar -> if (validate()) {
                verifyUserTask.start(user, extractPassword(binding.codigo))
            }

            R.id.reenviar -> resendCodeTask.start(user)
        }
    }

    /**
     * Status 1 means verified: the user is stored as the session, RESULT_OK is returned with extra
     * "result" = 102, and the screen closes. Any other status leaves the screen open and shows the
     * verify-code dialog.
     */
    override fun obtainedValue(valor: SimpleResponse) {
        when (valor.status) {
            1 -> {
                PerfilUtil.iniciarSesion(user)

                showToast("Has ingresado exitosamente")

                var intent = Intent().apply { putExtra("result", RESULTADO_VALIDACION) }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

            else -> AlertDialogCustom.createSimpleAlert(
                this,
                "",
                getString(R.string.dialogo_verificar_codigo)
            )
        }
    }

    companion object {
        private const val EXTRA_USUARIO = "com.elrania.dpldoctor.USUARIO"
        private const val RESULTADO_VALIDACION = 102

        /**
         * code becomes the request code that the caller's onActivityResult sees.
         */
        fun startConfirm(activity: Activity, user: User, code: Int) {
            val intent = Intent(activity, ConfirmRegistrationActivity::class.java).apply { putExtra(EXTRA_USUARIO, Gson().toJson(user)) }

            activity.startActivityForResult(intent, code, null)
        }
    }
}
