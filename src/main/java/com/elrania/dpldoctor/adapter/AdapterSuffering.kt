/*
 * Lists Suffering entries, each as a card with its description and a delete icon. Binding sets the
 * title and ties the icon to delete. That method asks for confirmation and then starts deleteTask
 * with the stored user's id and the entry's description. No id is passed, so the description text
 * itself identifies the entry to remove.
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
import com.elrania.dpldoctor.model.Suffering
import com.elrania.dpldoctor.tasks.DeleteSufferingTask
import com.elrania.dpldoctor.utils.prefs.PerfilUtil
import com.elrania.dpldoctor.utils.view.DialogoAlerta

class AdapterSuffering(var context: Context,
                       var list: List<Suffering>,
                       var deleteTask: DeleteSufferingTask
) : RecyclerView.Adapter<AdapterSuffering.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_suffering_card, parent, false))
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.title.text = list[position].description
        holder.delete.setOnClickListener{
            // The description is read from list[position] on tap, using the position captured at
            // bind time.
            delete(list[position].description)
        }
    }

    private fun delete(description: String){
        DialogoAlerta.crearAlertaPositivaNegativa(
            context,
            null,
            "¿Desea eliminar el padecimiento?",
            0,
            0,
            object : DialogoAlerta.ClickOpcionDialogoListener {
                override fun enAccion(opcion: DialogoAlerta.OpcionDialogo) {
                   deleteTask.start(userId(), description)
                }
            }
        )
    }

    /**
     * The user id is read only when the dialog callback runs; the !! throws if no user data is
     * stored.
     */
    private fun userId(): String {
        return PerfilUtil.obtenerDatosUsuario()!!.id.toString()
    }

    inner class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tvTitle)
        val delete: ImageView = view.findViewById(R.id.delete)
    }
}
