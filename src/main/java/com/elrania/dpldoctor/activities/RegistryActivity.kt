/*
 * Registers a new user: it loads the specialty catalog into a spinner, validates the form on the
 * Register click and sends name, email, password and specialty id through RegistryTask. A returned
 * User opens ConfirmRegistrationActivity for a result under request code 102. When that comes back
 * RESULT_OK, this screen also returns RESULT_OK and finishes. The terms link opens WebViewActivity
 * with a URL read from preferences.
 */
package com.elrania.dpldoctor.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.elrania.dpldoctor.R
import com.elrania.dpldoctor.databinding.ActivityRegistroBinding
import com.elrania.dpldoctor.model.Specialty
import com.elrania.dpldoctor.model.User
import com.elrania.dpldoctor.tasks.RegistryTask
import com.elrania.dpldoctor.tasks.SpecialtiesTask
import com.elrania.dpldoctor.utils.CatalogHandler
import com.elrania.dpldoctor.utils.ToolbarActivity
import com.elrania.dpldoctor.utils.ValidadorFormulario
import com.elrania.dpldoctor.utils.extractData
import com.elrania.dpldoctor.utils.extractPassword
import com.elrania.dpldoctor.utils.prefs.Preference
import com.elrania.dpldoctor.webservices.CallbackObject

class RegistryActivity : ToolbarActivity(), CallbackObject<User>, View.OnClickListener {

    private val binding: ActivityRegistroBinding by lazy {
        DataBindingUtil.setContentView<ActivityRegistroBinding>(this, R.layout.activity_registro)
    }

    private val validator: ValidadorFormulario by lazy {
        ValidadorFormulario(this, binding)
    }

    private val handlerSpecialty: CatalogHandler<Specialty> by lazy {
        // Building the handler reads binding.selectorSpecialty; in onCreate this first happens
        // when SpecialtiesTask is constructed, so that is where the layout is set as the content
        // view.
        CatalogHandler(this, binding.selectorSpecialty, Specialty::class.java)
    }

    private val task: RegistryTask by lazy {
        RegistryTask(this, this)
    }

    /**
     * Assigned in onCreate and read with a non-null assertion when the terms link is clicked.
     */
    private var pref: Preference? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ///Recuperar Specialties
        val specialtiesTask = SpecialtiesTask(this, handlerSpecialty)
        // The specialties task is registered as an observer before start is called, and fills the
        // spinner through handlerSpecialty.
        lifecycle.addObserver(specialtiesTask)
        specialtiesTask.start()
        binding.clickListener = this
        inicializarToolbar(binding.barraPrincipal, "", true)
        this.pref = Preference(this)
        lifecycle.addObserver(task)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes, or a confirmation that does not return RESULT_OK, leave the form
        // open as it is.
        if (requestCode == RESULTADO_VALIDACION && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun validate(): Boolean {
        validator.validar(binding.nombre, R.string.hint_nombre)
        validator.validar(binding.correo, R.string.hint_email)
        validator.validar(binding.contrasenia, R.string.hint_contrasenia)
        validator.validar(binding.repetirContrasenia, R.string.hint_repetircontrasenia)
        // The handler's id is treated as unset when it is 0, the same test onClick uses to mark
        // the spinner red.
        validator.validar(handlerSpecialty.id != 0, R.string.especialidad)
        // Compares both password fields as returned by extractPassword; a mismatch is reported
        // under the repeat-password hint.
        validator.validar(binding.repetirContrasenia.extractPassword() == binding.contrasenia.extractPassword(), R.string.hint_repetircontrasenia)
        validator.validar(binding.terminosCond.isChecked, R.string.texto_terminoscond)
        // Every check above is queued before this call, so a single pass reports all failures
        // together.
        return validator.procesarValidaciones()
    }

    override fun obtainedValue(valor: User) {
        ConfirmRegistrationActivity.startConfirm(this, valor, RESULTADO_VALIDACION)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.Register -> {
                if (handlerSpecialty.id == 0) {
                    // Marks the spinner red before validation runs, so the missing choice is
                    // visible even when other fields fail as well.
                    binding.selectorSpecialty.background = getDrawable(R.drawable.spinner_red)
                }
                if (validate()) {
                    // Arguments go in the order name, email, password, specialty id as text;
                    // chosenValue is only dereferenced once validate has passed, including the id
                    // != 0 check.
                    task.start(binding.nombre.extractData(), binding.correo.extractData(), binding.contrasenia.extractPassword(),
                            handlerSpecialty.chosenValue!!.id.toString())
                }
            }
            R.id.tvTerms -> {
                val intent = Intent(this, WebViewActivity::class.java).apply {
                    // The URL comes from the preference key "term" and the title from a string
                    // resource.
                    putExtra("url", pref!!.getValueString("term"))
                    putExtra("title", getString(R.string.titulo_terminos))
                }
                startActivity(intent, null)
            }
        }

    }

    companion object {
        /**
         * Request code shared by the startConfirm call and the onActivityResult check.
         */
        const val RESULTADO_VALIDACION = 102
    }

}
