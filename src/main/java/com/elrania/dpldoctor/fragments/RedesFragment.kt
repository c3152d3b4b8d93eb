/*
 * Shows the signed-in user's insurers in a list and lets them add one picked from a spinner
 * catalog. When the view is built, the profile task loads the user's current insurers and a
 * separate catalog task fills the spinner. The fragment is the callback handed to the profile, add
 * and delete tasks: list results arrive in showList and Response results arrive in obtainedValue,
 * which reloads the list. Each of these tasks is built on first use and observes this fragment's
 * lifecycle.
 */
package com.elrania.dpldoctor.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elrania.dpldoctor.adapter.AdapterInsurer
import com.elrania.dpldoctor.databinding.SeccionPerfredBinding
import com.elrania.dpldoctor.model.Insurer
import com.elrania.dpldoctor.model.service.Response
import com.elrania.dpldoctor.tasks.AddInsurerTask
import com.elrania.dpldoctor.tasks.DeleteInsurerTask
import com.elrania.dpldoctor.tasks.InsurerTask
import com.elrania.dpldoctor.tasks.ProfileInsurerTask
import com.elrania.dpldoctor.utils.AlertDialogCustom
import com.elrania.dpldoctor.utils.CatalogHandler
import com.elrania.dpldoctor.utils.prefs.PerfilUtil
import com.elrania.dpldoctor.webservices.CallbackObject
import com.elrania.dpldoctor.webservices.CallbackObjectList
import com.elrania.dpldoctor.webservices.WebServiceFragment

class RedesFragment : WebServiceFragment(),
    CallbackObjectList<Insurer>,
    CallbackObject<Response> {
    private lateinit var binding: SeccionPerfredBinding
    private lateinit var handlerInsurer: CatalogHandler<Insurer>

    /**
     * Built lazily, so activity!! is read only after the fragment is attached; lazy also ensures
     * the observer is registered just once.
     */
    private val profileInsurerTask: ProfileInsurerTask by lazy {
        ProfileInsurerTask(
            activity!!,
            this
        ).apply {
            lifecycle.addObserver(this)
        }
    }

    private val deleteInsurerTask: DeleteInsurerTask by lazy {
        DeleteInsurerTask(
            activity!!,
            this
        ).apply {
            lifecycle.addObserver(this)
        }
    }

    private val addInsurerTask: AddInsurerTask by lazy {
        AddInsurerTask(
            activity!!,
            this
        ).apply {
            lifecycle.addObserver(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = SeccionPerfredBinding.inflate(inflater, container, false)

        // onCreateView runs again whenever the view is rebuilt, so the list and the spinner
        // catalog both reload then.
        profileInsurerTask.start(userId())
        setInsurer()
        binding.saveInsurer.setOnClickListener{
            saveInsurer()
        }



        return binding.root
    }

    override fun onResume() {
        super.onResume()

    }


    /**
     * Throws if no stored user data is available.
     */
    private fun userId() = PerfilUtil.obtenerDatosUsuario()!!.id.toString()

    private fun setInsurer() {
        // Any exception while building the handler or the catalog task is ignored, leaving the
        // spinner unfilled.
        try {

            handlerInsurer = CatalogHandler(
                activity!!,
                binding.selectorRed,
                Insurer::class.java
            )

            InsurerTask(activity!!, handlerInsurer).apply {
                lifecycle.addObserver(this)
            }.start()

        } catch (e: Exception) {
        }
    }

    private fun  saveInsurer() {
        // An id of 0 means no insurer has been selected in the spinner
        if ( handlerInsurer.id != 0){
             // When id isn't 0, chosenValue is assumed to be non-null.
             addInsurerTask.start(userId(),handlerInsurer.chosenValue!!.id.toString() )

        }else{
            AlertDialogCustom.createSimpleAlert(
                activity!!,
                "Debe seleccionar una Red/Aseguradora"
            )

        }
    }

    override fun showList(list: MutableList<Insurer>?) {
        val layoutManager = LinearLayoutManager(activity!!, RecyclerView.VERTICAL, false)
        binding.rvInsurer.layoutManager = layoutManager

        // Rows get the delete task so they can start removals; a new adapter and layout manager
        // are set on each result, and a null list throws.
        binding.rvInsurer.adapter = AdapterInsurer(activity!!, list!!, deleteInsurerTask)
    }

    override fun obtainedValue(valor: Response) {

        // Both branches show the server message and reload the list; only their order differs.
        if (valor.validate == 1) {
            AlertDialogCustom.createSimpleAlert(
                activity!!,
               valor.message
            )
            profileInsurerTask.start(userId())
        } else {
            profileInsurerTask.start(userId())
            AlertDialogCustom.createSimpleAlert(
                activity!!,
                valor.message
            )
        }


    }

    /**
     * No alert and no list change when the task returns nothing.
     */
    override fun withoutResult() {
    }
}
