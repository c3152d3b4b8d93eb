/*
 * Shows the memberships on offer to the signed-in user and lets them start a payment. On creation
 * it asks a MembershipsTask for the list using the stored user's id, and the task answers through
 * showList, which fills the RecyclerView. Every click routed here opens the payment methods screen
 * in pay mode for a result. A successful payment shows a thank-you dialog whose action closes this
 * screen.
 */
package com.elrania.dpldoctor.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrania.dpldoctor.R
import com.elrania.dpldoctor.adapter.AdapterMembership
import com.elrania.dpldoctor.databinding.ActivityMembresiasBinding
import com.elrania.dpldoctor.model.Membership
import com.elrania.dpldoctor.tasks.MembershipsTask
import com.elrania.dpldoctor.utils.ToolbarActivity
import com.elrania.dpldoctor.utils.prefs.PerfilUtil
import com.elrania.dpldoctor.utils.view.DialogoAlerta
import com.elrania.dpldoctor.webservices.CallbackObjectList

class MembresiasActivity : ToolbarActivity(), CallbackObjectList<Membership>, View.OnClickListener {
    private val binding: ActivityMembresiasBinding by lazy {
        DataBindingUtil.setContentView<ActivityMembresiasBinding>(this, R.layout.activity_membresias)
    }

    /**
     * Registered as a lifecycle observer on first use, which is the start call made from onCreate,
     * so the task is tied to this activity's lifecycle.
     */
    private val membershipsTask: MembershipsTask by lazy {
        val task = MembershipsTask(this, this)
        lifecycle.addObserver(task)
        return@lazy task
    }

    private lateinit var adapterMembership : AdapterMembership
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inicializarToolbar(binding.barraPrincipal, "", true)
        binding.clickListener = this
        setMemberships()
    }

    private fun setMemberships(){
        // Requires a stored user profile; the non-null assertion throws if none is saved.
        membershipsTask.start(PerfilUtil.obtenerDatosUsuario()!!.id.toString())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only an OK from the payment screen brings up the dialog; any other result leaves the
            // list showing.
            RES -> if (resultCode == Activity.RESULT_OK) {
                DialogoAlerta.crearAlertaSimple(
                    this,
                    "Pago exitoso",
                    "Gracias por usar:",
                    listener = object : DialogoAlerta.ClickOpcionDialogoListener {
                        override fun enAccion(opcion: DialogoAlerta.OpcionDialogo) {
                            finish()
                        }
                    }, cancelable = true
                )
            }
        }
    }

    companion object {
        private const val RES = 102
    }

    override fun withoutResult() {

    }

    override fun onClick(v: View?) {
        // The clicked view is not checked, so any view bound to this listener opens the payment
        // screen.
        val intent = Intent(this, MetodosPagoActivity::class.java)
        intent.putExtra("pagar", true)
        startActivityForResult(intent, RES)
    }

    override fun showList(list: MutableList<Membership>?) {
        // A null list throws here. An empty list only adds an alert, and the adapter below is
        // still attached with the empty list.
        if(list!!.isEmpty()) {
            DialogoAlerta.crearAlertaSimple(
                this,
                null,
                "Lo sentimos por el momento no tenemos membresías disponibles"
            )
        }

        val manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvMembership.layoutManager = manager
        adapterMembership = AdapterMembership(this, list)
        binding.rvMembership.adapter = adapterMembership
    }
}
