/*
 * Shows the interconsultations received by the signed-in user on a screen with a toolbar and a
 * navigation drawer. onCreate starts the fetch right away with the user's id, and the list arrives
 * through showList. When that list is not empty, showList builds an AdapterInterReceived that
 * holds deleteInterTask. Any click handled by the activity opens DetalleInterRecibidaActivity.
 * Both tasks are lazily created and become lifecycle observers when first touched.
 */
package com.elrania.dpldoctor.activities

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrania.dpldoctor.R
import com.elrania.dpldoctor.adapter.AdapterInterReceived
import com.elrania.dpldoctor.databinding.ActivityInterrecibidasBinding
import com.elrania.dpldoctor.model.Interconsultation
import com.elrania.dpldoctor.model.service.Response
import com.elrania.dpldoctor.tasks.DeleteInterconsultationTask
import com.elrania.dpldoctor.tasks.InterReceivedTask
import com.elrania.dpldoctor.utils.NavigationActivity
import com.elrania.dpldoctor.utils.prefs.PerfilUtil
import com.elrania.dpldoctor.utils.startActivity
import com.elrania.dpldoctor.utils.view.DialogoAlerta
import com.elrania.dpldoctor.utils.view.DialogoAlerta.crearAlertaSimple
import com.elrania.dpldoctor.webservices.CallbackObject
import com.elrania.dpldoctor.webservices.CallbackObjectList

class InterRecibidasActivity : NavigationActivity(), CallbackObjectList<Interconsultation>, CallbackObject<Response>,
        View.OnClickListener {

    private val binding by lazy { DataBindingUtil.setContentView<ActivityInterrecibidasBinding>(this, R.layout.activity_interrecibidas) }

    /**
     * Assigned only when a non-empty list arrives, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapterInter: AdapterInterReceived
    private val interReceivedTask by lazy {
        val task = InterReceivedTask(this, this)
        lifecycle.addObserver(task)
        task
    }
    /**
     * First created when showList builds the adapter, since nothing else in this class touches it.
     */
    private val deleteInterTask by lazy {
        val task = DeleteInterconsultationTask(this, this)
        lifecycle.addObserver(task)
        task
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inicializarToolbar(binding.barraPrincipal)
        initializeDrawer(binding.navegacionLateral, binding.drawerLayout)
        binding.clickListener = this
        // Requires a stored user profile; a null result throws.
        val user = PerfilUtil.obtenerDatosUsuario()!!
        val userId = user.id
        // Runs on every onCreate, so a recreated activity sends the request again with a fresh
        // task instance.
        interReceivedTask.start(userId.toString())
    }

    /**
     * The clicked view is ignored: every click opens the same detail screen with an empty extras
     * block.
     */
    override fun onClick(v: View?) {
        startActivity(DetalleInterRecibidaActivity::class.java) {}
    }

    override fun showList(list: List<Interconsultation>?) {
        // An empty list only raises an alert whose listener does nothing, and adapterInter stays
        // unassigned.
        if (list!!.isEmpty()) {
            crearAlertaSimple(
                    message = "Lo sentimos no tienes interconsultas generadas con estos datos.",
                    listener = object : DialogoAlerta.ClickOpcionDialogoListener {
                        override fun enAccion(opcion: DialogoAlerta.OpcionDialogo) {}
                    })
        } else {
            val manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            binding.recyclerView.layoutManager = manager
            adapterInter = AdapterInterReceived(this, this, list, deleteInterTask)
            binding.recyclerView.adapter = adapterInter
        }
    }

    override fun obtainedValue(valor: Response) {

    }

    override fun withoutResult() {

    }
}
