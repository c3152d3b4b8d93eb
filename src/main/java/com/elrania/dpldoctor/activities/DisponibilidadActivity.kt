/*
 * Lets the user switch their availability and location-sharing flags and set one start/end range
 * of dates when they are not available. On create it asks for the current user's stored
 * unavailable range, then copies both profile flags onto two switches. Each switch change starts a
 * server task and writes the new 0/1 flag back into the locally stored profile. The date fields
 * open a calendar, and saving sends the chosen range together with idAvailable, which showList
 * fills from the first returned Schedule.
 */
package com.elrania.dpldoctor.activities

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.elrania.dpldoctor.R
import com.elrania.dpldoctor.databinding.ActivityDisponibilidadBinding
import com.elrania.dpldoctor.model.Schedule
import com.elrania.dpldoctor.tasks.AddEditNotAvailableTask
import com.elrania.dpldoctor.tasks.AvailableTask
import com.elrania.dpldoctor.tasks.DateNotAvailableTask
import com.elrania.dpldoctor.tasks.GetUserTask
import com.elrania.dpldoctor.tasks.LocationAvailableTask
import com.elrania.dpldoctor.utils.AlertDialogCustom
import com.elrania.dpldoctor.utils.DateFormat
import com.elrania.dpldoctor.utils.ToolbarActivity
import com.elrania.dpldoctor.utils.prefs.PerfilUtil
import com.elrania.dpldoctor.webservices.CallbackObjectList

//gestionamos la disponibilidad, la localización y las fechas no disponibles del usuario
class DisponibilidadActivity : ToolbarActivity(), CallbackObjectList<Schedule>, View.OnClickListener {

    /**
     * The layout is only set the first time binding is read, which is the toolbar setup in
     * onCreate.
     */
    private val binding: ActivityDisponibilidadBinding by lazy {
        DataBindingUtil.setContentView<ActivityDisponibilidadBinding>(this, R.layout.activity_disponibilidad)
    }

    /**
     * Each task below is only built when it is first started, and it is then added as a lifecycle
     * observer of this activity.
     */
    private val availableTask: AvailableTask by lazy {
        AvailableTask(this, this)
                .also { lifecycle.addObserver(it) }
    }

    private val updateUserTask: GetUserTask by lazy {
        GetUserTask(this, this)
                .also { lifecycle.addObserver(it) }
    }

    private val locationAvailableTask: LocationAvailableTask by lazy {
        LocationAvailableTask(this, this)
                .also { lifecycle.addObserver(it) }
    }

    private val addNotAvailableTask: AddEditNotAvailableTask by lazy {
        AddEditNotAvailableTask(this, this)
                .also { lifecycle.addObserver(it) }
    }

    private val dateNotAvailableTask: DateNotAvailableTask by lazy {
        DateNotAvailableTask(this, this)
                .also { lifecycle.addObserver(it) }
    }

    /**
     * Stays 0 until showList receives an existing range, and is sent as the first argument when
     * saving.
     */
    private var idAvailable: Long = 0L

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inicializarToolbar(binding.barraPrincipal, "", true)
        binding.clickListener = this

        dateNotAvailableTask.start(userId())
        setAvailability()
        setLocalize()

    }

    /**
     * Throws if no user is stored, and turns the numeric id into text, so 42 becomes "42".
     */
    private fun userId() : String {
        val user = PerfilUtil.obtenerDatosUsuario()
        return "${user!!.id}"
    }

    private fun setAvailability() {
        // The switch state is set before the listener is attached, so loading the stored flag does
        // not start a task.
        binding.available.isChecked = PerfilUtil.obtenerDatosUsuario()!!._usuAvailable == 1

        binding.availability = PerfilUtil.obtenerDatosUsuario()!!._usuAvailable == 1
        binding.available.setOnCheckedChangeListener { _, isChecked ->
            binding.availability = isChecked

            // The local profile is updated straight away, without waiting for the server's answer.
            if (isChecked) {
                availableTask.start(userId(), "1")
                updateAvailable(1)
            } else {
                availableTask.start(userId(), "0")
                updateAvailable(0)
            }
        }
    }

    private fun setLocalize() {
        // As with availability, the checked state is applied before the listener so the initial
        // value sends nothing.
        binding.geolocation.isChecked = PerfilUtil.obtenerDatosUsuario()!!._usuLocalizable == 1
        binding.geolocation.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                locationAvailableTask.start(userId(), "1")
                updateLocalize(1)
            } else {
                locationAvailableTask.start(userId(), "0")
                updateLocalize(0)
            }
        }
    }

    /**
     * Reads the stored user, changes one flag and saves it back, throwing if no user is stored.
     */
    private fun updateLocalize(value: Int) {
        val user = PerfilUtil.obtenerDatosUsuario()
        user!!._usuLocalizable = value
        PerfilUtil.actualizarUsuario(user)
    }

    private fun updateAvailable(value: Int) {
        val user = PerfilUtil.obtenerDatosUsuario()
        user!!._usuAvailable = value
        PerfilUtil.actualizarUsuario(user)
    }

    override fun onSupportNavigateUp(): Boolean {
        this.finish()
        return true
    }

    private fun addDateNotAvailable() {
        // The field text is passed through DateFormat.dateService before it is sent.
        val dateStart = DateFormat.dateService(binding.dateStart.text.toString())
        val dateEnd = DateFormat.dateService(binding.dateEnd.text.toString())
        addNotAvailableTask.start(idAvailable.toString(), userId(), dateStart, dateEnd, "2")
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.dateStart -> {
                DateFormat.showCalendar(this, binding.dateStart)
            }
            R.id.dateEnd -> {
                DateFormat.showCalendar(this, binding.dateEnd)
            }
            R.id.saveAvailable -> {
                // Only checks that both fields are filled, not that the start comes before the
                // end.
                if (validate()) {
                    addDateNotAvailable()
                } else {
                    AlertDialogCustom.createSimpleAlert(this, "Debes elegir una fecha de inicio y una final")
                }
            }
        }
    }

    override fun showList(list: MutableList<Schedule>?) {
        if (!list.isNullOrEmpty()) {
            // Only the first Schedule is used, so any later ranges in the list are ignored.
            val startDateAvailable = list[0].startDateAvailable
            val endDateAvailable = list[0].endDateAvailable
            // Day and year are kept, and the month number is replaced by its full month name, then
            // uppercased.
            binding.dateStart.text = (DateFormat.changeDateFormat(startDateAvailable, "dd-MM-yyyy", "dd/MMMM/yyyy")).uppercase()
            binding.dateEnd.text = (DateFormat.changeDateFormat(endDateAvailable, "dd-MM-yyyy", "dd/MMMM/yyyy")).uppercase()

            idAvailable = list[0].availableId
        }
    }

    /**
     * With no result the date fields stay empty and idAvailable stays 0.
     */
    override fun withoutResult() {}

    private fun validate(): Boolean {
        return !(binding.dateStart.text.isEmpty() || binding.dateEnd.text.isEmpty())
    }
}
