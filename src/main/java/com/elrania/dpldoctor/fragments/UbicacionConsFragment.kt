/*
 * Shows a two-panel screen for managing consulting rooms: one panel is an address form with a
 * schedule editor, the other lists saved rooms. onCreateView inflates the binding, starts the city
 * catalog load and requests both lists. Clicks either switch panels or start network tasks. Task
 * results come back through showList and obtainedValue, which redraw the lists and refresh them
 * again. The shared consultId decides which room saves, schedule additions and schedule queries
 * refer to.
 */
package com.elrania.dpldoctor.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.elrania.dpldoctor.R
import com.elrania.dpldoctor.adapter.AdapterConsultingRoom
import com.elrania.dpldoctor.adapter.AdapterSchedule
import com.elrania.dpldoctor.databinding.SeccionPerfubicBinding
import com.elrania.dpldoctor.model.City
import com.elrania.dpldoctor.model.ConsultingRoom
import com.elrania.dpldoctor.model.Schedule
import com.elrania.dpldoctor.model.service.AddConsultingRoomResponse
import com.elrania.dpldoctor.model.service.Response
import com.elrania.dpldoctor.tasks.AddConsultingRoomTask
import com.elrania.dpldoctor.tasks.AddScheduleTask
import com.elrania.dpldoctor.tasks.CityTask
import com.elrania.dpldoctor.tasks.ConsultingRoomsTask
import com.elrania.dpldoctor.tasks.DeleteConsultingRoomTask
import com.elrania.dpldoctor.tasks.DeleteScheduleTask
import com.elrania.dpldoctor.tasks.ScheduleTask
import com.elrania.dpldoctor.utils.AlertDialogCustom
import com.elrania.dpldoctor.utils.CatalogHandler
import com.elrania.dpldoctor.utils.DateFormat
import com.elrania.dpldoctor.utils.DialogDayWeek
import com.elrania.dpldoctor.utils.ValidadorFormulario
import com.elrania.dpldoctor.utils.extractData
import com.elrania.dpldoctor.utils.prefs.PerfilUtil
import com.elrania.dpldoctor.webservices.CallbackObjectLists
import com.elrania.dpldoctor.webservices.CallbackObjects
import com.elrania.dpldoctor.webservices.WebServiceFragment

/**
 * Acts as the callback target for every task it creates: single results arrive in obtainedValue
 * and list pairs (rooms, schedules) arrive in showList.
 */
class UbicacionConsFragment : WebServiceFragment(), View.OnClickListener,
    CallbackObjects<Response, AddConsultingRoomResponse>, CallbackObjectLists<ConsultingRoom, Schedule> {

    /**
     * Assigned in onCreateView; handlerCity and validator read it when first used, so they must
     * not be touched before the view is inflated.
     */
    private lateinit var binding: SeccionPerfubicBinding

    /**
     * Each task is built on first use with this fragment as its callback and registered as a
     * lifecycle observer once, at that moment.
     */
    private val addScheduleTask by lazy {
        AddScheduleTask(activity!!, this).also { lifecycle.addObserver(it) }
    }

    private val addConsultingRoomTask by lazy {
        AddConsultingRoomTask(activity!!, this).also { lifecycle.addObserver(it) }
    }

    private val handlerCity by lazy {
        // Binds the city selector to the City catalog; its chosenValue supplies the city id when a
        // room is saved.
        CatalogHandler(activity!!, binding.selectorCity, City::class.java)
    }

    private val validator : ValidadorFormulario by lazy {
        ValidadorFormulario(activity!!, binding)
    }

    private val consultingRoomTask by lazy {
        ConsultingRoomsTask(activity!!, this).also { lifecycle.addObserver(it) }
    }

    private val scheduleTask by lazy {
        ScheduleTask(activity!!, this).also { lifecycle.addObserver(it) }
    }

    private val deleteScheduleTask by lazy {
        DeleteScheduleTask(activity!!, this).also { lifecycle.addObserver(it) }
    }

    private val deleteConsultingRoomTask by lazy {
        DeleteConsultingRoomTask(activity!!, this).also { lifecycle.addObserver(it) }
    }

    /**
     * Zero after the add button is pressed; otherwise holds the id returned by a successful save
     * or taken from a tapped room.
     */
    private var consultId: Long = 0
    /**
     * True while the form panel is visible; setPage1 and setPage2 check it so repeated taps on the
     * active tab do nothing.
     */
    private var page1: Boolean = true

    companion object {
        fun newInstance(): UbicacionConsFragment {
            val bundle: Bundle = Bundle()
            val fragment = UbicacionConsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SeccionPerfubicBinding.inflate(inflater, container, false)
        binding.setClicklistener(this)
        // A fresh CityTask is started on every view creation and is not kept; it fills the
        // selector through handlerCity.
        CityTask(activity!!, handlerCity).also { lifecycle.addObserver(it) }.start()
        // On first creation consultId is 0, so the schedule query is sent with "0".
        updateLists()

        return binding.root
    }

    private fun updateLists() {
        setConsultingRooms()
        setSchedule(consultId)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Resetting consultId first means the next save and schedule addition are sent with
            // "0" instead of the previously selected room.
            R.id.btnAddConsult -> { consultId = 0; setPage1() }
            R.id.btnMyConsult -> setPage2()
            R.id.tvHour1 -> DateFormat.showWatch(activity!!, binding.tvHour1)
            R.id.tvHour2 -> DateFormat.showWatch(activity!!, binding.tvHour2)
            R.id.addDate -> {
                // The schedule is attached to whatever room consultId currently holds.
                addSchedule(consultId.toString())
            }
            R.id.btnSave -> {
                addConsultingRoom(consultId.toString())
            }
            // The dialog is given the tvDayWeek view; day() later reads that view's text.
            R.id.tvDayWeek -> DialogDayWeek.createDialog(
                activity!!,
                requireView().findViewById(R.id.tvDayWeek)
            )
        }
    }

    /**
     * Hides the form, shows the list and swaps the button colours so colorAccent marks the active
     * tab.
     */
    private fun setPage2() {
        if (page1){
            page1 = false
            binding.svAddConsult.visibility = View.GONE
            binding.btnAddConsult.setBackgroundColor(activity!!.resources.getColor(R.color.colorPrimary))
            binding.btnMyConsult.setBackgroundColor(activity!!.resources.getColor(R.color.colorAccent))
            binding.llMyConsult.visibility = View.VISIBLE
        }
    }

    private fun setPage1() {
        if (!page1){
            page1 = true
            binding.svAddConsult.visibility = View.VISIBLE
            binding.btnAddConsult.setBackgroundColor(activity!!.resources.getColor(R.color.colorAccent))
            binding.btnMyConsult.setBackgroundColor(activity!!.resources.getColor(R.color.colorPrimary))
            binding.llMyConsult.visibility = View.GONE
        }
    }

    private fun addConsultingRoom(consultId: String) {
        if (validateConsultingRoom()) {
            // Arguments are positional: id, user, description, street, exterior, interior, postal
            // code, suburb, between-streets, phone, mobile, city.
            addConsultingRoomTask.start(
                consultId,
                userId(), binding.etInformation.extractData(),
                requireView().findViewById<TextInputEditText>(R.id.etCalle).extractData(),
                binding.etExterior.extractData(), binding.etInterior.extractData(),
                requireView().findViewById<TextInputEditText>(R.id.etcp).extractData(),
                binding.etColonia.extractData(), binding.etEntre.extractData(),
                binding.etPhone.extractData(),requireView().findViewById<TextInputEditText>(R.id.etMobile).extractData(),
                handlerCity.chosenValue!!.id.toString()
            )
        }
    }

    private fun userId(): String {
        // Throws if no stored user profile is available.
        return PerfilUtil.obtenerDatosUsuario()!!.id.toString()
    }

    private fun addSchedule(consultId: String) {
        // Hours are sent as the raw text of tvHour1 and tvHour2, as set by the clock picker.
        addScheduleTask.start(
            userId(),
            day(),
            binding.tvHour1.text.toString(), binding.tvHour2.text.toString(),
            "1", consultId
        )
    }

    // Maps the selected weekday label to the code expected by the service
    private fun day(): String {
        // Exact label match: "Viernes" gives "5", "Lunes - Viernes" gives "8", and any other text
        // gives "0".
        return when (binding.tvDayWeek.text) {
            "Lunes" -> "1"
            "Martes" -> "2"
            "Miercoles" -> "3"
            "Jueves" -> "4"
            "Viernes" -> "5"
            "Sabado" -> "6"
            "Domingo" -> "7"
            "Lunes - Viernes" -> "8"
            else -> "0"
        }
    }

    private fun setConsultingRooms(){
        // Sends the current consultId along with the user id.
        consultingRoomTask.start(
            userId(), consultId.toString()
        )
    }

    private fun setSchedule(consultId: Long){
        scheduleTask.start(
            userId(), consultId.toString()
        )
    }

    /**
     * etExterior and etInformation are not passed to the validator, so they can be empty when
     * saving.
     */
    private fun validateConsultingRoom(): Boolean {
        with(validator) {
            validar(binding.etCalle, R.string.calle)
            validar(binding.etInterior, R.string.interior)
            validar(binding.etcp, R.string.cp)
            validar(binding.etEntre, R.string.entre_calles)
            validar(binding.etColonia, R.string.colonia)
            validar(binding.etPhone, R.string.telefono)
            validar(binding.etMobile, R.string.cel)
        }
        return validator.procesarValidaciones()
    }

    /**
     * Either list may be null; only non-null lists rebuild their RecyclerView.
     */
    override fun showList(list: List<ConsultingRoom>?, listTwo: List<Schedule>?) {
        if (list != null) {
            consultingRooms(list)
        }
        if (listTwo != null) {
            scheduleView(listTwo)
        }
    }

    private fun consultingRooms(list: List<ConsultingRoom>) {
        // A new layout manager and adapter are set on every result rather than updating the
        // existing adapter.
        binding.rvConsult.layoutManager =
                LinearLayoutManager(activity!!, RecyclerView.VERTICAL, false)
        binding.rvConsult.adapter =
                AdapterConsultingRoom(activity!!, list, deleteConsultingRoomTask).apply {
                    // Tapping a room switches to the form and loads it, which also sets consultId
                    // and refreshes that room's schedule.
                    onItemClick = {
                        setPage1()
                        setConsultingRoom(it)
                    }
                }
    }

    /**
     * Both values may be non-null, which shows two alerts in turn; lists are refreshed in every
     * case.
     */
    override fun obtainedValue(valor: Response?, value2: AddConsultingRoomResponse?) {
        if (value2 != null) {
            // The returned id is adopted only when validate is 1, so later schedule additions
            // target the room just saved; the message is shown either way.
            if(value2.validate == 1){
                consultId  = value2.id
            }
            AlertDialogCustom.createSimpleAlert(activity!!, value2.message)
        }
        if (valor != null) {
            AlertDialogCustom.createSimpleAlert(activity!!, valor.message)
        }
        updateLists()
    }
    
    private fun scheduleView(list: List<Schedule>) {
        binding.rvHours.layoutManager =
                LinearLayoutManager(activity!!, RecyclerView.VERTICAL, false)
        binding.rvHours.adapter =
                AdapterSchedule(activity!!, list, deleteScheduleTask)
    }

    /**
     * An empty result leaves the lists as they were.
     */
    override fun withoutResult() {
    }

    /**
     * Copies the room's fields into the form; the city selector is not changed.
     */
    private fun setConsultingRoom(consultingRoom: ConsultingRoom) {
        binding.etCalle.setText(consultingRoom.street)
        binding.etInterior.setText(consultingRoom.inter)
        binding.etExterior.setText(consultingRoom.ext)
        binding.etcp.setText(consultingRoom.cp)
        binding.etEntre.setText(consultingRoom.between)
        binding.etColonia.setText(consultingRoom.suburb)
        binding.etPhone.setText(consultingRoom.phone)
        binding.etMobile.setText(consultingRoom.mobile)
        binding.etInformation.setText(consultingRoom.description)
        // consultId is set before updateLists so the schedule query targets this room.
        consultId = consultingRoom.consultId

        updateLists()
    }

}
