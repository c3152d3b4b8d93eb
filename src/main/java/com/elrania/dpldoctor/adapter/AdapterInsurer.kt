/*
 * Lists insurers in a RecyclerView, each showing its description with a fixed insurer icon, and
 * deletes an insurer through a confirmation dialog. Binding a row attaches a delete listener to
 * it, and the dialog's listener passes the current user's id and the insurer id to the injected
 * DeleteInsurerTask.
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
import com.elrania.dpldoctor.model.Insurer
import com.elrania.dpldoctor.tasks.DeleteInsurerTask
import com.elrania.dpldoctor.utils.prefs.PerfilUtil
import com.elrania.dpldoctor.utils.view.DialogoAlerta

class AdapterInsurer(
    var context: Context,
    var list: List<Insurer>,
    var deleteInsurerTask: DeleteInsurerTask
) : RecyclerView.Adapter<AdapterInsurer.ViewHolder>() {

    /**
     * Each lookup uses !!, so the inflated item_especialidad layout must contain ivType, tvTitle
     * and ivDelete, or creating the holder throws.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var icon = itemView.findViewById<ImageView>(R.id.ivType)!!
        var title = itemView.findViewById<TextView>(R.id.tvTitle)!!
        var delete = itemView.findViewById<ImageView>(R.id.ivDelete)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_especialidad, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.icon.background = context.getDrawable(R.drawable.ic_insurer)
        holder.title.text = list[position].description

        holder.delete.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                delete(list[position].id.toString())
            }
        })
    }

    private fun delete(idInsurer: String){
        DialogoAlerta.crearAlertaPositivaNegativa(
            context,
            null,
            "¿Desea eliminar la Red/Aseguradora?",
            0,
            0,
            object : DialogoAlerta.ClickOpcionDialogoListener {
                // Passes the user id first and the insurer id second, which is the reverse of the
                // order AdapterInterReceived uses for its delete task.
                override fun enAccion(opcion: DialogoAlerta.OpcionDialogo) {
                    deleteInsurerTask.start(userId(), idInsurer)
                }
            },
            null,
            false
        )
    }

    /**
     * Reads the stored profile on every call, and the !! throws NullPointerException when no
     * profile is stored, so profile data must exist before a delete runs.
     */
    private fun userId(): String{
        val user = PerfilUtil.obtenerDatosUsuario()
        return user!!.id.toString()
    }
}
