/*
 * Lists the logged-in user's requested interconsultations and handles the results of actions taken
 * on them. onCreate sets up the toolbar and drawer, then loads the list through
 * InterRequestedTask, and showList gets the result back. showList builds the adapter and passes it
 * the delete, cancel and qualify tasks. Those tasks are built with this activity as their
 * callback, so their replies reach obtainedValue, which reloads the list on success.
 */
package com.elrania.dpldoctor.activities

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrania.dpldoctor.R
import com.elrania.dpldoctor.adapter.AdapterRequestConsultation
import com.elrania.dpldoctor.databinding.ActivityIntersolicitadasBinding
import com.elrania.dpldoctor.model.Interconsultation
import com.elrania.dpldoctor.model.User
import com.elrania.dpldoctor.model.service.Response
import com.elrania.dpldoctor.tasks.CancelInterconsultationTask
import com.elrania.dpldoctor.tasks.DeleteInterconsultationTask
import com.elrania.dpldoctor.tasks.InterRequestedTask
import com.elrania.dpldoctor.tasks.QualifyTask
import com.elrania.dpldoctor.utils.NavigationActivity
import com.elrania.dpldoctor.utils.prefs.PerfilUtil
import com.elrania.dpldoctor.utils.view.DialogoAlerta
import com.elrania.dpldoctor.utils.startActivity
import com.elrania.dpldoctor.webservices.CallbackObject
import com.elrania.dpldoctor.webservices.CallbackObjectList

class InterSolicitadasActivity : NavigationActivity(), CallbackObjectList<Interconsultation>,
    CallbackObject<Response>, View.OnClickListener {

    /**
     * The first access runs setContentView, so the first use in onCreate is what inflates the
     * layout.
     */
    private val binding: ActivityIntersolicitadasBinding by lazy {
        DataBindingUtil.setContentView<ActivityIntersolicitadasBinding>(this , R.layout.activity_intersolicitadas)
    }

    /**
     * Each task is built on first use and then observes the activity lifecycle.
     */
    private val taskInterconsult: InterRequestedTask by lazy {
        InterRequestedTask(this, this).apply {
            lifecycle.addObserver(this)
        }
    }
    private val deleteTask: DeleteInterconsultationTask by lazy {
        DeleteInterconsultationTask(this, this).apply {
            lifecycle.addObserver(this)
        }
    }
    private val cancelTask: CancelInterconsultationTask by lazy {
        CancelInterconsultationTask(this, this).apply {
            lifecycle.addObserver(this)
        }
    }
    private val qualifyTask: QualifyTask by lazy {
        QualifyTask(this, this).
        apply {
            lifecycle.addObserver(this)
        }
    }
    /**
     * Only set in the non-empty branch of showList.
     */
    private lateinit var adapterInter: AdapterRequestConsultation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        inicializarToolbar(binding.barraPrincipal)
        initializeDrawer(binding.navegacionLateral, binding.drawerLayout)

        binding.clickListener = this@InterSolicitadasActivity

        setInterconsultations()
    }

    private fun setInterconsultations(){
        val user: User? = PerfilUtil.obtenerDatosUsuario()
        // The !! throws if no user data is stored.
        val id = user!!.id
        taskInterconsult.start(id.toString())
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.verHistorial -> {
                startActivity<HistorialInterActivity>()
            }
        }
    }

    override fun showList(list: List<Interconsultation>?) {
        // A null list throws here. An empty list only shows a dialog and leaves any earlier
        // adapter in place.
        if (list?.isEmpty()!!){
            DialogoAlerta.crearAlertaSimple(this, mensaje = "Por el momento no cuentas con interconsultas solicitadas.", listener = object : DialogoAlerta.ClickOpcionDialogoListener{
                override fun enAccion(opcion: DialogoAlerta.OpcionDialogo) {
                }
            })
        }
        else{
            val managerInterconsultations = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            binding.rvInter.layoutManager = managerInterconsultations
            // Each load makes a fresh adapter, but it gets the same task instances, which all
            // report back to this activity.
            adapterInter = AdapterRequestConsultation(this, this, list, deleteTask, cancelTask, qualifyTask)
            binding.rvInter.adapter = adapterInter

        }
    }

    override fun obtainedValue(valor: Response) {
        // A validate of 1 counts as success. The same deletion message is shown whichever task
        // replied, and then the list is fetched again.
        if (valor.validate == 1){
            DialogoAlerta.crearAlertaSimple(this, mensaje = "Se ha eliminado la interconsulta")
            setInterconsultations()
        }else{
            DialogoAlerta.crearAlertaSimple(this, mensaje = valor.message, listener = object : DialogoAlerta.ClickOpcionDialogoListener{
                override fun enAccion(opcion: DialogoAlerta.OpcionDialogo) {

                }
            })
        }
    }

    /**
     * With no result, the screen stays as it was.
     */
    override fun withoutResult() {
    }

}
