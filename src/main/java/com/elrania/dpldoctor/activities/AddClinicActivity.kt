/*
 * Presents a form for registering a clinic, prefilled with the stored user's name, phone and
 * email. Tapping the save button runs the five field checks through ValidadorFormulario and starts
 * AddClinicTask only when they pass, passing the user id and the field texts. The binding inflates
 * the layout on first access, so onCreate touching it also sets the content view. The task is
 * created and attached to the lifecycle on the first save that passes validation.
 */
package com.elrania.dpldoctor.activities

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.elrania.dpldoctor.R
import com.elrania.dpldoctor.databinding.ActivityAddClinicBinding
import com.elrania.dpldoctor.tasks.AddClinicTask
import com.elrania.dpldoctor.utils.ToolbarActivity
import com.elrania.dpldoctor.utils.ValidadorFormulario
import com.elrania.dpldoctor.utils.prefs.PerfilUtil

class AddClinicActivity : ToolbarActivity(), View.OnClickListener {

    /**
     * First access calls setContentView, so the layout is installed the moment onCreate reads
     * binding.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityAddClinicBinding>(this, R.layout.activity_add_clinic)
    }

    private val addClinicTask by lazy {
        AddClinicTask(this, this).apply {
            // Registering the task as an observer lets it receive this activity's lifecycle
            // events.
            lifecycle.addObserver(this)
        }
    }

    private val validator by lazy { ValidadorFormulario(this, binding) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inicializarToolbar(binding.barraPrincipal, "", true)
        binding.clickListener = this
        setDataUser()
    }

    private fun setDataUser() {
        PerfilUtil.obtenerDatosUsuario()!!.let {
            binding.name.setText(it._usuName)
            binding.phone.setText(it._phone)
            binding.email.setText(it._email)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.save -> saveClinic()
        }
    }

    /**
     * With no session the id sent to the task is the literal "0".
     */
    private fun userId(): String =
        if (PerfilUtil.sesionIniciada())
            PerfilUtil.obtenerDatosUsuario()!!.id.toString()
        else "0"


    private fun saveClinic() {
        if (validate())
            addClinicTask.start(
                userId(), binding.name.text.toString(),
                binding.direction.text.toString(),
                binding.phone.text.toString(),
                binding.email.text.toString(),
                binding.observations.text.toString()
            )
    }


    /**
     * All five fields are registered with the validator before procesarValidaciones gives the
     * result that gates the save.
     */
    private fun validate(): Boolean {
        validator.validar(binding.name, R.string.name)
        validator.validar(binding.direction, R.string.direccion)
        validator.validar(binding.phone, R.string.tel)
        validator.validar(binding.email, R.string.hint_email)
        validator.validar(binding.observations, R.string.observaciones)
        return validator.procesarValidaciones()
    }
}
