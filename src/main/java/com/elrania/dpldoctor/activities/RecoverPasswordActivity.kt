/*
 * Lets a user ask for password recovery by email: a click validates the email field and, if it
 * passes, starts RecoverPasswordTask with the field's text. The task is registered as a lifecycle
 * observer of the activity. The SimpleResponse that arrives through the CallbackObject hook is
 * shown to the user in an alert.
 */
package com.elrania.dpldoctor.activities

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.elrania.dpldoctor.R
import com.elrania.dpldoctor.databinding.ActivityRecuperarcontraseniaBinding
import com.elrania.dpldoctor.model.SimpleResponse
import com.elrania.dpldoctor.tasks.RecoverPasswordTask
import com.elrania.dpldoctor.utils.AlertDialogCustom
import com.elrania.dpldoctor.utils.ToolbarActivity
import com.elrania.dpldoctor.utils.ValidadorFormulario
import com.elrania.dpldoctor.utils.extractData
import com.elrania.dpldoctor.webservices.CallbackObject

class RecoverPasswordActivity : ToolbarActivity(), CallbackObject<SimpleResponse> {

    private val binding: ActivityRecuperarcontraseniaBinding by lazy {
        DataBindingUtil.setContentView<ActivityRecuperarcontraseniaBinding>(this, R.layout.activity_recuperarcontrasenia)
    }

    private val validator: ValidadorFormulario by lazy {
        ValidadorFormulario(this, binding)
    }

    private val task: RecoverPasswordTask by lazy {
        RecoverPasswordTask(this, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the first access to binding, so the layout is set as the content view here,
        // before the toolbar is initialised.
        inicializarToolbar(binding.barraPrincipal, "", true)

        binding.clickListener = View.OnClickListener {
            if (validate()) {
                task.start(binding.correo.extractData())

            }
        }

        lifecycle.addObserver(task)
    }

    private fun validate(): Boolean {
        validator.validar(binding.correo, R.string.hint_email)

        // The email check is queued first; procesarValidaciones then decides the overall result.
        return validator.procesarValidaciones(true)
    }

    override fun obtainedValue(valor: SimpleResponse) {
        // The response's error text becomes the alert message, with an empty title; no other field
        // of the response is read.
        AlertDialogCustom.createSimpleAlert(this, "", valor.error!!)
    }

}
