/*
 * Shows Schedule entries in a RecyclerView, one card each, as a day name with start and end times
 * plus a delete icon. Binding builds the text through schedule and getDay and ties the icon to
 * deleteSchedule. That method opens a yes/no dialog. The dialog's callback starts
 * deleteScheduleTask with the stored user's id and the entry's availableId, both as strings. The
 * list is shown as given; nothing here changes it after a delete.
 */
package com.elrania.dpldoctor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elrania.dpldoctor.R
import com.elrania.dpldoctor.model.Schedule
import com.elrania.dpldoctor.tasks.DeleteScheduleTask
import com.elrania.dpldoctor.utils.prefs.PerfilUtil
import com.elrania.dpldoctor.utils.view.DialogoAlerta

class AdapterSchedule(var context: Context,
                      var list: List<Schedule>,
                      var deleteScheduleTask: DeleteScheduleTask): RecyclerView.Adapter<AdapterSchedule.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_suffering_card, parent, false))
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.scheduleView.text = schedule(list[position])
        // The click handler reads list[position] when tapped, using the position captured when the
        // row was bound.
        holder.delete.setOnClickListener{
            deleteSchedule(list[position].availableId)
        }
    }

    /**
     * The user id is read when the dialog callback runs, not at bind time; the !! throws if no
     * user data is stored.
     */
    private fun userId(): String {
        return PerfilUtil.obtenerDatosUsuario()!!.id.toString()
    }

    private fun deleteSchedule(id: Long){
        DialogoAlerta.crearAlertaPositivaNegativa(
            context,
            null,
            "¿Desea eliminar el horario de consulta?",
            0,
            0,
            object : DialogoAlerta.ClickOpcionDialogoListener {
                override fun enAccion(opcion: DialogoAlerta.OpcionDialogo) {
                   deleteScheduleTask.start(userId(), id.toString())
                }
            }
        )
    }

    /**
     * For dateAvailable 3 this yields "Miercoles, <start> a <end> hrs".
     */
    private fun schedule(item: Schedule): String{
        return "${getDay(item.dateAvailable)}, ${item.startAvailable} a ${item.endAvailable} hrs"
    }

    /**
     * Maps 1 to 7 to day names from Monday to Sunday and 8 to the Monday–Friday range; any other
     * number leaves the day part empty.
     */
    private fun getDay(day: Int): String{
        var value = ""
        when(day){
            1 -> value = "Lunes"
            2 -> value = "Martes"
            3 -> value = "Miercoles"
            4 -> value = "Jueves"
            5 -> value = "Viernes"
            6 -> value = "Sabado"
            7 -> value = "Domingo"
            8 -> value = "Lunes - Viernes"
        }
        return value
    }

    inner class ViewHolder(view: View): RecyclerView.ViewHolder(view){
        val scheduleView: TextView = view.findViewById(R.id.tvTitle)

        val delete: ImageView = view.findViewById(R.id.delete)
    }
}
