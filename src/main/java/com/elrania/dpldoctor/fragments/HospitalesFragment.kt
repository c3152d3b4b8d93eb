/*
 * Shows the user's linked hospitals and lets them add one by choosing a city and then a hospital
 * from two spinners. Creating the view requests the profile hospital list and wires both spinners;
 * each city selection resets the hospital spinner and loads that city's hospitals. The fragment is
 * passed as callback to the profile, add and delete tasks: showList renders the rows and
 * obtainedValue shows the server message, then reloads the list.
 */
package com.elrania.dpldoctor.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.recyclerview.widget.LinearLayoutManager

import com.elrania.dpldoctor.R
import com.elrania.dpldoctor.adapter.AdapterHospital
import com.elrania.dpldoctor.databinding.SeccionPerfhospBinding
import com.elrania.dpldoctor.model.City
import com.elrania.dpldoctor.model.Hospital
import com.elrania.dpldoctor.model.service.Response
import com.elrania.dpldoctor.tasks.AddHospitalTask
import com.elrania.dpldoctor.tasks.CityTask
import com.elrania.dpldoctor.tasks.DeleteHospitalTask
import com.elrania.dpldoctor.tasks.HospitalsTask
import com.elrania.dpldoctor.tasks.ProfileHospitalTask
import com.elrania.dpldoctor.utils.AlertDialogCustom
import com.elrania.dpldoctor.utils.CatalogHandler
import com.elrania.dpldoctor.utils.prefs.PerfilUtil
import com.elrania.dpldoctor.webservices.CallbackObject
import com.elrania.dpldoctor.webservices.CallbackObjectList
import com.elrania.dpldoctor.webservices.WebServiceFragment

class HospitalesFragment : WebServiceFragment(),
    CallbackObjectList<Hospital>, CallbackObject<Response> {

    private lateinit var binding: SeccionPerfhospBinding

    /**
     * TAREA PARA DESPLEGAR LOS HOSPITALES
     */
    private val profileHospitalsTask by lazy {
        // Built on first access, so that first use needs an attached activity; the lazy delegate
        // registers each task as a lifecycle observer only once.
        ProfileHospitalTask(activity!!, this).also {
            lifecycle.addObserver(it)
        }
    }

    /**
     * Handed to every row adapter in showList so each row can request its own deletion.
     */
    private val deleteHospital by lazy {
        DeleteHospitalTask(activity!!, this).also {
            lifecycle.addObserver(it)
        }
    }

    /**
     * TAREA PARA AÑADIR LOS HOSPITALES
     */
    private val addHospitalTask by lazy {
        AddHospitalTask(activity!!, this).also {
            lifecycle.addObserver(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SeccionPerfhospBinding.inflate(inflater, container, false)

        // Starts the profile request before the spinners are wired; a non-empty result arrives
        // through showList.
        profileHospitalsTask.start(userId())

        binding.SaveHospital.setOnClickListener {
            saveHospital()
        }
        selectorAction()

        return binding.root
    }

    private fun saveHospital() {
        // Any exception while reading the selected id is treated as 0. The placeholder row added
        // on each city change also carries id 0, so in both cases the user sees an alert and no
        // request is sent.
        val idHospital = try { handlerHospital.id } catch (e: Exception) { 0 }
        if ( idHospital != 0 ) {
            addHospitalTask.start(userId(), "$idHospital")
        } else {
            AlertDialogCustom.createSimpleAlert(activity!!, "Debe seleccionar un hospital")
        }
    }

    private fun userId() : String {
        // Throws if no user data is stored.
        return PerfilUtil.obtenerDatosUsuario()!!.id.toString()
    }

    private lateinit var handlerCity: CatalogHandler<City>

    private lateinit var handlerHospital: CatalogHandler<Hospital>

    /**
     * Kept so the next city selection can cancel it and stop it observing.
     */
    private var hospitalTask: HospitalsTask? = null

    private fun selectorAction() {
        handlerCity = CatalogHandler(activity!!, binding.selectorCity, City::class.java)
        handlerHospital = CatalogHandler(activity!!, binding.selectorHospital, Hospital::class.java)
        binding.selectorCity.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Empties the hospital spinner and puts back the placeholder with id 0, so an old
                // city's hospital cannot stay selected.
                handlerHospital.restart()
                handlerHospital.adapter.addAll(listOf(Hospital(0, getString(R.string.hospital), "", "")))
                // A spinner reports position 0 when it is first laid out, so this loads the city
                // catalog on first display.
                if ( position == 0 ) {
                    val cityTask = CityTask(activity!!, handlerCity)
                    lifecycle.addObserver(cityTask)
                    cityTask.start()
                }
                // The previous city's task is replaced, not kept observing
                this@HospitalesFragment.hospitalTask?.let { it.cancelRequest(); lifecycle.removeObserver(it) }
                val hospitalTask = HospitalsTask(activity!!, handlerHospital)
                this@HospitalesFragment.hospitalTask = hospitalTask
                lifecycle.addObserver(hospitalTask)
                // If parent, view or the chosen city id is null, the !! throws and hospitals are
                // requested for city 0.
                try {
                    handlerCity.onItemSelected(parent!!, view!!, position, id)
                    val idCity = handlerCity.chosenValue!!.id!!
                    hospitalTask.start(idCity)
                } catch (ex: Exception) {
                    hospitalTask.start(0)
                }
            }
        }
    }

    /**
     * An empty response leaves the list currently shown unchanged.
     */
    override fun withoutResult() {
    }

    override fun showList(list: List<Hospital>?) {
        // Reassigned on every result; a null list throws at the !! below.
        binding.rvHospital.layoutManager = LinearLayoutManager(activity!!, LinearLayoutManager.VERTICAL, false)
        binding.rvHospital.adapter = AdapterHospital(activity!!, list!!, deleteHospital)
    }

    override fun obtainedValue(valor: Response) {
        // Both outcomes show the message and then refresh the list from the server.
        if ( valor.validate == 1 ) {
            AlertDialogCustom.createSimpleAlert(activity!!, valor.message)
            profileHospitalsTask.start(userId())
        } else {
            AlertDialogCustom.createSimpleAlert(activity!!, valor.message)
            profileHospitalsTask.start(userId())
        }
    }

}
