/*
 * Lists Specialty entries, each with a title, an optional subtitle and a delete icon. Binding
 * shows description, shows subDescription only when it is not the string "0", and ties the icon to
 * delete. That method asks for confirmation in a yes/no dialog. Its callback starts
 * deleteSpecialtyTask with the stored user's id plus the entry's id and idSub, all as strings, so
 * each row is identified by that pair of ids.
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
import com.elrania.dpldoctor.model.Specialty
import com.elrania.dpldoctor.tasks.DeleteSpecialtyTask
import com.elrania.dpldoctor.utils.prefs.PerfilUtil
import com.elrania.dpldoctor.utils.view.DialogoAlerta

class AdapterSpecialty(var context: Context,
                       var list: List<Specialty>,
                       var deleteSpecialtyTask: DeleteSpecialtyTask
): RecyclerView.Adapter<AdapterSpecialty.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_especialidad, parent, false))
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.title.text = list[position].description
        // "0" marks an entry with no sub-description. Visibility is set in both branches because a
        // recycled holder keeps the state of the row it showed before.
        if(list[position].subDescription != "0"){
            holder.subTitle.visibility = View.VISIBLE
            holder.subTitle.text = list[position].subDescription
        } else holder.subTitle.visibility = View.GONE
        holder.delete.setOnClickListener{
            // Both ids are read from list[position] at click time, using the position captured
            // during binding.
            delete(list[position].id.toString(), list[position].idSub.toString())
        }
    }

    private fun delete(idSpecialty: String, idSub: String){
        DialogoAlerta.crearAlertaPositivaNegativa(
            context,
            null,
            "¿Desea eliminar la especialidad?",
            0,
            0,
            object : DialogoAlerta.ClickOpcionDialogoListener {
                override fun enAccion(opcion: DialogoAlerta.OpcionDialogo) {
                    deleteSpecialtyTask.start(userId(), idSpecialty, idSub)
                }
            }
        )
    }

    /**
     * The user id is fetched only when the dialog callback runs; the !! throws if no user data is
     * stored.
     */
    private fun userId(): String {
        return PerfilUtil.obtenerDatosUsuario()!!.id.toString()
    }

    inner class ViewHolder(view: View): RecyclerView.ViewHolder(view){
        var icon: ImageView = view.findViewById(R.id.ivType)
        var title: TextView = view.findViewById(R.id.tvTitle)
        var subTitle: TextView = view.findViewById(R.id.subTitle)
        var delete: ImageView = view.findViewById(R.id.ivDelete)
    }

}
