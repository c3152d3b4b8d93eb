/*
 * Lists hospitals as rows, each with the same cross icon and the hospital's description. Tapping a
 * row's delete icon opens a confirmation through DialogoAlerta, whose callback starts
 * deleteHospital with the current profile's id and the hospital's id.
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
import com.elrania.dpldoctor.model.Hospital
import com.elrania.dpldoctor.tasks.DeleteHospitalTask
import com.elrania.dpldoctor.utils.prefs.PerfilUtil
import com.elrania.dpldoctor.utils.view.DialogoAlerta

class AdapterHospital(var context: Context, var list: List<Hospital>, var deleteHospital: DeleteHospitalTask) : RecyclerView.Adapter<AdapterHospital.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_especialidad, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every row gets the same cross drawable, so only the title changes from one hospital to
        // the next.
        holder.icon.background = context.getDrawable(R.drawable.ic_cross)
        holder.title.text = list[position].description
        // The id is read and converted to a string only when the icon is tapped, not when the row
        // is bound.
        holder.delete.setOnClickListener { delete(list[position].id.toString()) }
    }

    private fun delete(idAssociation: String) {
        DialogoAlerta.crearAlertaPositivaNegativa(
            context,
            null,
            "¿Desea eliminar el hospital?",
            0, 0,
            object : DialogoAlerta.ClickOpcionDialogoListener {
                override fun enAccion(opcion: DialogoAlerta.OpcionDialogo) {
                    // Deletion goes to the task passed into the constructor, which receives the
                    // user id first and the hospital id second.
                    deleteHospital.start(userId(), idAssociation)
                }
            }, null, false
        )
    }

    /**
     * Reads the stored profile, and the !! throws if no user data is saved.
     */
    private fun userId(): String{
        val perfil = PerfilUtil.obtenerDatosUsuario()!!
        return perfil.id.toString()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var icon: ImageView = itemView.findViewById(R.id.ivType)!!
        var title: TextView = itemView.findViewById(R.id.tvTitle)!!
        var delete: ImageView = itemView.findViewById(R.id.ivDelete)!!
    }
}
