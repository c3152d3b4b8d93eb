/*
 * Shows the signed-in user's saved specialties and lets them add one through two linked spinners,
 * a specialty and an optional subspecialty. onCreateView asks profileSpecialtyTask for the saved
 * list, which arrives in showList. Picking a specialty rebuilds the subspecialty spinner. Saving
 * sends the choice through addSubspecialtyTask, and its Response reaches obtainedValue, which
 * reloads the list. The three task fields are created lazily on first use and then observe the
 * fragment lifecycle, so every path needs an attached activity and an inflated binding.
 */
package com.elrania.dpldoctor.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrania.dpldoctor.R
import com.elrania.dpldoctor.adapter.AdapterSpecialty
import com.elrania.dpldoctor.databinding.SeccionPerfespBinding
import com.elrania.dpldoctor.model.Specialty
import com.elrania.dpldoctor.model.Subspecialty
import com.elrania.dpldoctor.model.service.Response
import com.elrania.dpldoctor.tasks.AddSpecialtyTask
import com.elrania.dpldoctor.tasks.DeleteSpecialtyTask
import com.elrania.dpldoctor.tasks.ProfileSpecialtyTask
import com.elrania.dpldoctor.tasks.SpecialtiesTask
import com.elrania.dpldoctor.tasks.SubspecialtyTask
import com.elrania.dpldoctor.utils.AlertDialogCustom
import com.elrania.dpldoctor.utils.CatalogHandler
import com.elrania.dpldoctor.utils.prefs.PerfilUtil
import com.elrania.dpldoctor.webservices.CallbackObject
import com.elrania.dpldoctor.webservices.CallbackObjectList
import com.elrania.dpldoctor.webservices.WebServiceFragment

class EspecialidadesFragment : WebServiceFragment(), CallbackObject<Response>, CallbackObjectList<Specialty> {

    private lateinit var binding: SeccionPerfespBinding

    private lateinit var handlerSpecialty: CatalogHandler<Specialty>
    private lateinit var handlerSubspecialty: CatalogHandler<Subspecialty>

    /**
     * Created on first start(), not at construction; activity!! throws if the fragment is detached
     * at that moment.
     */
    private val addSubspecialtyTask: AddSpecialtyTask by lazy {
        AddSpecialtyTask(activity!!, this).also {
            lifecycle.addObserver(it)
        }
    }

    private val profileSpecialtyTask: ProfileSpecialtyTask by lazy {
        ProfileSpecialtyTask(activity!!, this).also {
            lifecycle.addObserver(it)
        }
    }

    private val deleteSpecialtyTask: DeleteSpecialtyTask by lazy {
        DeleteSpecialtyTask(activity!!, this).also {
            lifecycle.addObserver(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SeccionPerfespBinding.inflate(inflater, container, false)

        // The binding is assigned before this load starts because showList writes into
        // binding.rvSpecialty.
        profileSpecialtyTask.start(userId())

        binding.btnSave.setOnClickListener { saveSpecialty() }

        setSelector()

        return binding.root
    }

    private fun setSelector() {
        handlerSpecialty = CatalogHandler(activity!!, binding.selectorEspecialidad, Specialty::class.java)
        handlerSubspecialty = CatalogHandler(activity!!, binding.selectorSubespecialidad, Subspecialty::class.java)

        binding.selectorEspecialidad.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Each selection clears the subspecialty catalog and seeds it with a placeholder
                // whose id is 0, so the spinner is never empty while the fetch runs.
                handlerSubspecialty.restart()

                handlerSubspecialty.adapter.addAll(
                    listOf(
                        Subspecialty(
                            0,
                            getString(R.string.subespecialidad),
                            1
                        )
                    )
                )

                // Only the first entry (position 0) refetches the specialty catalog, for example
                // the selection the spinner reports when it is first filled.
                if (position == 0) {
                    SpecialtiesTask(activity!!, handlerSpecialty).also {
                        lifecycle.addObserver(it)
                    }.start()
                }

                SubspecialtyTask(activity!!, handlerSubspecialty).also {
                    lifecycle.addObserver(it)
                }.apply {
                    // If parent, view, the chosen value or its id is null, the
                    // NullPointerException is caught and subspecialties are requested for id 0
                    // instead.
                    try {
                        handlerSpecialty.onItemSelected(parent!!, view!!, position, id)
                        start(handlerSpecialty.chosenValue!!.id!!)
                    } catch (e: Exception) {
                        start(0)
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}

        }
    }

    private fun saveSpecialty() {
        // An id of 0 means no real specialty is chosen, so nothing is sent and an alert is shown.
        if (handlerSpecialty.id != 0) {
            var id = 0

            // The subspecialty is optional: when none is chosen the exception is swallowed and "0"
            // is sent.
            try {
                id = handlerSubspecialty.chosenValue!!.subId!!
            } catch (e: Exception) {}
            addSubspecialtyTask.start(
                userId(),
                handlerSpecialty.chosenValue!!.id.toString(),
                id.toString()
            )
        } else {
            AlertDialogCustom.createSimpleAlert(activity!!
                , "Debe seleccionar una especialidad"
            )
        }
    }

    private fun userId(): String {
        return PerfilUtil.obtenerDatosUsuario()!!.id.toString()
    }

    /**
     * On validate == 1 the message is shown and the list reloads. Any other result does the same,
     * except the "No cuenta con datos" message, which is silently ignored.
     */
    override fun obtainedValue(valor: Response) {
        if (valor.validate == 1) {
            AlertDialogCustom.createSimpleAlert(activity!!, valor.message)
            profileSpecialtyTask.start(userId())
        } else {
            if (valor.message != "No cuenta con datos") {
                AlertDialogCustom.createSimpleAlert(activity!!, valor.message)
                profileSpecialtyTask.start(userId())
            }
        }
    }

    /**
     * Each result replaces the layout manager and adapter. The delete task goes to the adapter so
     * row deletions report back here. A null list throws.
     */
    override fun showList(valor: MutableList<Specialty>?) {
        binding.rvSpecialty.layoutManager = LinearLayoutManager(activity!!, RecyclerView.VERTICAL, false)
        binding.rvSpecialty.adapter = AdapterSpecialty(activity!!, valor!!, deleteSpecialtyTask)
    }

    override fun withoutResult() {}

}
