/*
 * Lets the user pick a start and an end date and fetches the signed-in user's interconsultation
 * history between them, showing it in a RecyclerView. Clicks on the two date fields open a
 * calendar, the consult button runs the query, and any other clicked view opens a rating dialog.
 * The query's result comes back through showList, which either raises an alert for an empty list
 * or installs an AdapterHistory that is also handed qualifyTask. Both tasks are built lazily and
 * registered as lifecycle observers only on their first use.
 */
package com.elrania.dpldoctor.activities

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrania.dpldoctor.R
import com.elrania.dpldoctor.adapter.AdapterHistory
import com.elrania.dpldoctor.databinding.ActivityHistorialBinding
import com.elrania.dpldoctor.databinding.DialogCalificardoctorBinding
import com.elrania.dpldoctor.model.Interconsultation
import com.elrania.dpldoctor.tasks.HistoryInterTask
import com.elrania.dpldoctor.tasks.QualifyTask
import com.elrania.dpldoctor.utils.DateFormat
import com.elrania.dpldoctor.utils.ToolbarActivity
import com.elrania.dpldoctor.utils.ValidadorFormulario
import com.elrania.dpldoctor.utils.prefs.PerfilUtil
import com.elrania.dpldoctor.utils.showToast
import com.elrania.dpldoctor.utils.view.DialogoAlerta
import com.elrania.dpldoctor.utils.view.DialogoAlerta.crearAlertaSimple
import com.elrania.dpldoctor.webservices.CallbackObjectList

class HistorialInterActivity : ToolbarActivity(), CallbackObjectList<Interconsultation>, View.OnClickListener {

    /**
     * The first access inflates the layout and sets it as the content view, which happens in
     * onCreate through inicializarToolbar before any other view is read.
     */
    private val binding by lazy { DataBindingUtil.setContentView<ActivityHistorialBinding>(this, R.layout.activity_historial) }

    private val validator by lazy { ValidadorFormulario(this, binding) }
    /**
     * Built and added as a lifecycle observer on first use, which is the first valid consult
     * rather than onCreate.
     */
    private val historyTask by lazy {
        val task = HistoryInterTask(this, this)
        lifecycle.addObserver(task)
        task
    }
    private val qualifyTask by lazy {
        val task = QualifyTask(this, this)
        lifecycle.addObserver(task)
        task
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inicializarToolbar(binding.barraPrincipal, "", true)
        binding.clickListener = this
    }

    override fun onClick(v: View?) {
        // A null view fails every id check and falls through to the rating dialog.
        when {
            v?.id == R.id.tvDate1 -> DateFormat.showCalendar(this, binding.tvDate1)
            v?.id == R.id.tvDate2 -> DateFormat.showCalendar(this, binding.tvDate2)
            v?.id == R.id.btnConsult -> consultHistory()
            else -> {
                val builder = AlertDialog.Builder(this)
                // This local binding shadows the activity's binding inside this branch, so the
                // listener below acts on the dialog's own views.
                val binding = DialogCalificardoctorBinding.inflate(layoutInflater)
                builder.setView(binding.root)
                val dialog = builder.create()
                binding.clickListener = View.OnClickListener {
                    when(it?.id){
                        R.id.cerrar -> dialog.dismiss()
                        R.id.enviar -> {
                            dialog.dismiss()
                            showToast("Calificación enviada")
                        }
                    }
                }
                // With both cancel paths disabled, the dialog closes only through the cerrar or
                // enviar buttons.
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
            }
        }
    }

    private fun consultHistory() {
        // Both fields are registered before procesarValidaciones runs, and the request is sent
        // only when it returns true.
        validator.validar(binding.tvDate1, R.string.first_date)
        validator.validar(binding.tvDate2, R.string.final_date)
        if (validator.procesarValidaciones()) {
            // Requires a stored user profile; a null result throws here.
            val user = PerfilUtil.obtenerDatosUsuario()!!
            val userId = user.id
            // Each displayed date goes through DateFormat.dateService before it is passed to the
            // task.
            val initialDate = DateFormat.dateService(binding.tvDate1.text.toString())
            val finalDate = DateFormat.dateService(binding.tvDate2.text.toString())
            historyTask.start(userId.toString(), initialDate, finalDate)
        }
    }

    /**
     * Every non-empty result replaces the layout manager and adapter, so a new query discards the
     * previous list. An empty result leaves the old adapter in place.
     */
    override fun showList(list: List<Interconsultation>?) {
        if (list!!.isEmpty()) {
            crearAlertaSimple(
                    message = "Lo sentimos no tienes interconsultas generadas con estos datos.",
                    listener = object : DialogoAlerta.ClickOpcionDialogoListener {
                        override fun enAccion(opcion: DialogoAlerta.OpcionDialogo) {}
                    })
        } else {
            val manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            binding.recyclerView.layoutManager = manager
            // Passing qualifyTask here is what first creates it and registers it with the
            // lifecycle.
            val history = AdapterHistory(this, this, list, qualifyTask)
            binding.recyclerView.adapter = history
        }
    }

    override fun withoutResult() {

    }
}
