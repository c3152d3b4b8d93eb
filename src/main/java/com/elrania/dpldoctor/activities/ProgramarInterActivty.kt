/*
 * Collects and submits an interconsultation request: a date, an hour, a city, a hospital, an
 * insurer, a process, an area and observations. onCreate reads the doctor id and urgent flag from
 * the intent and starts the city and insurer catalog loads. Picking a city replaces the hospital
 * handler and loads that city's hospitals. The apply button runs checkFields, which marks empty
 * required fields red and then either shows an alert or calls sendInterconsultation. The task's
 * Response returns to obtainedValue, which on success shows a dialog that leads to SearchActivity.
 */
package com.elrania.dpldoctor.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import com.elrania.dpldoctor.R
import com.elrania.dpldoctor.databinding.ActivityProgramarinterBinding
import com.elrania.dpldoctor.model.City
import com.elrania.dpldoctor.model.Hospital
import com.elrania.dpldoctor.model.Insurer
import com.elrania.dpldoctor.model.service.Response
import com.elrania.dpldoctor.tasks.CityTask
import com.elrania.dpldoctor.tasks.HospitalsTask
import com.elrania.dpldoctor.tasks.InsurerTask
import com.elrania.dpldoctor.tasks.InterconsultationTask
import com.elrania.dpldoctor.utils.AlertDialogCustom
import com.elrania.dpldoctor.utils.CatalogHandler
import com.elrania.dpldoctor.utils.DateFormat
import com.elrania.dpldoctor.utils.ToolbarActivity
import com.elrania.dpldoctor.utils.extractData
import com.elrania.dpldoctor.utils.prefs.PerfilUtil
import com.elrania.dpldoctor.utils.view.DialogoAlerta
import com.elrania.dpldoctor.webservices.CallbackObject

/**
 * The activity is its own click listener for the layout binding and the callback that receives the
 * interconsultation task's Response.
 */
class ProgramarInterActivty : ToolbarActivity(), CallbackObject<Response>, View.OnClickListener {
    private var idDoctor = 0
    private var urgent = 0
    /**
     * Keeps checkFields from adding a second TextWatcher to etProcess when apply is pressed again.
     */
    private var processWatched = false

    /**
     * The layout is inflated and set as the content view on the first access to binding, which
     * happens in onCreate after super.onCreate.
     */
    private val binding : ActivityProgramarinterBinding by lazy { DataBindingUtil.setContentView(this,
            R.layout.activity_programarinter
            )}
    private val handlerCity : CatalogHandler<City> by lazy { CatalogHandler<City>(this,binding.selectorCity,City::class.java) }
    /**
     * Stays null until the first city is selected, then is replaced with a new handler on every
     * city change.
     */
    private var handlerHospital : CatalogHandler<Hospital> ?= null
    private val handlerInsurer : CatalogHandler<Insurer> by lazy { CatalogHandler<Insurer>(this,binding.selectorInsurer,Insurer::class.java) }
    /**
     * Because lazy runs its initializer once, the task is created and added as a lifecycle
     * observer only on the first submit.
     */
    private val interconsultationTask : InterconsultationTask by lazy { InterconsultationTask(this,this).apply { lifecycle.addObserver(this) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        inicializarToolbar(binding.barraPrincipal,"",true)

        binding.clickListener = this

        // Missing extras fall back to 0 for both the doctor id and the urgent flag.
        idDoctor = intent.getIntExtra("idDoctor",0)
        urgent = intent.getIntExtra("urgent",0)

        val cityTask = CityTask(this,handlerCity)
        val insurerTask = InsurerTask(this,handlerInsurer)

        lifecycle.addObserver(cityTask)
        lifecycle.addObserver(insurerTask)

        // Hospitals are not loaded here, because they depend on the city chosen in the listener
        // below.
        cityTask.start()
        insurerTask.start()

        binding.selectorCity.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The selected row id is stored, and checkFields treats an id of 0 as no city
                // chosen.
                handlerCity?.selectId(id.toInt())
                // Clears any red validation background left on the city selector by checkFields.
                binding.selectorCity.background = getDrawable(R.drawable.fondo_spinner)
                // Hospitals are reloaded for the selected city
                handlerHospital = CatalogHandler(this@ProgramarInterActivty,binding.selectorHospital, Hospital::class.java)
                // The new handler drops any earlier hospital choice, and HospitalsTask gets the
                // spinner position rather than the row id.
                val hospitalTask = HospitalsTask(this@ProgramarInterActivty,handlerHospital!!)
                lifecycle.addObserver(hospitalTask)
                hospitalTask.start(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.tvDate -> {
                DateFormat.showCalendar(this,binding.tvDate)
            }
            R.id.tvHour -> {
                DateFormat.showWatch(this,binding.tvHour)
            }
            R.id.applyFor -> {
                this.checkFields()
            }
        }
    }

    fun checkFields() {
        // Each check runs on its own, so every missing field turns red in a single press.
        if(binding.tvDate?.text.isNullOrEmpty()) {
            binding.tvDate?.background = getDrawable(R.drawable.spinner_red)
        }
        if(binding.tvHour?.text.isNullOrEmpty()) {
            binding.tvHour?.background = getDrawable(R.drawable.spinner_red)
        }
        if(handlerCity?.id == 0) {
            binding.selectorCity?.background = getDrawable(R.drawable.spinner_red)
        }
        // A null handler means no city has been selected yet, so no hospital can have been chosen
        // either.
        if(handlerHospital == null || handlerHospital?.id == 0) {
            binding.selectorHospital?.background = getDrawable(R.drawable.spinner_red)
        }
        if(binding.etProcess.extractData().isNullOrEmpty()) {
            binding.etProcess?.background = getDrawable(R.drawable.edit_text_red)
        }

        // Typing in etProcess restores its normal background, while the other fields keep their
        // red background until the next validation.
        if (!processWatched) binding.etProcess?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.etProcess?.background = getDrawable(R.drawable.fondo_edittext_textinput)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        processWatched = true

        if(binding.tvDate?.text.isNullOrEmpty() || binding.tvHour?.text.isNullOrEmpty()
                || handlerCity?.id == 0 || handlerHospital!!.id == 0
                || binding.etProcess.extractData().isNullOrEmpty()) {
            AlertDialogCustom.createSimpleAlert(this,"","Los datos en rojo son obligatorios.")
        } else {
            sendInterconsultation()
        }
    }

    /**
     * Only validate == 1 leads to the dialog and navigation, and any other value produces no
     * feedback in this method.
     */
    override fun obtainedValue(valor: Response) {
        if(valor.validate == 1) {
            DialogoAlerta.crearAlertaSimple(this,null,valor.message
                    ,0,object : DialogoAlerta.ClickOpcionDialogoListener {
                override fun enAccion(opcion: DialogoAlerta.OpcionDialogo) {
                    val intentMain = Intent(this@ProgramarInterActivty, SearchActivity::class.java)
                    // With CLEAR_TOP, if SearchActivity is already in the back stack, the
                    // activities above it, this one included, are finished.
                    intentMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    this@ProgramarInterActivty.startActivity(intentMain, null)
                }
            },false)
        }
    }

    private fun sendInterconsultation() {
        val userId = PerfilUtil.obtenerDatosUsuario()!!.id.toInt()
        val idHospital = handlerHospital?.chosenValue!!.id.toString()
        val idCity = handlerCity?.id.toString()

        // An insurer whose id is null is sent as "0".
        val idInsurer = handlerInsurer.chosenValue!!.let {
            when(it.id) {
                null -> "0"
                else -> it.id.toString()
            }
        }
        // The displayed date is lowercased before DateFormat.dateService converts it to the form
        // the service takes.
        val date = DateFormat.dateService(binding.tvDate?.text.toString().lowercase())
        val hour = binding.tvHour?.text.toString()
        val area = binding.etArea?.text.toString()
        val process = binding.etProcess?.text.toString()
        val observation = binding.etObservations?.text.toString()


        // Every value is passed as a string, in the fixed order the task's parameters expect.
        interconsultationTask.start(userId.toString(),idDoctor.toString(),idHospital,idCity
                ,idInsurer,date,hour,area,process,observation,urgent.toString())

    }

}
