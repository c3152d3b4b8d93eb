/*
 * Lists a doctor's certifications, one item_especialidad row each, with a delete icon per row.
 * Tapping delete shows a yes/no dialog, and its action callback hands the row's certDesc and the
 * stored user's id to DeleteCertificationTask. This adapter never removes rows itself, so whatever
 * reacts to the task must supply and show the changed list.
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
import com.elrania.dpldoctor.model.DoctorCertifications
import com.elrania.dpldoctor.model.User
import com.elrania.dpldoctor.tasks.DeleteCertificationTask
import com.elrania.dpldoctor.utils.prefs.PerfilUtil
import com.elrania.dpldoctor.utils.view.DialogoAlerta

class AdapterCertification (var context: Context, var list: List<DoctorCertifications>,
                            var deleteCertificationTask: DeleteCertificationTask
): RecyclerView.Adapter<AdapterCertification.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_especialidad, parent, false))
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every row gets the same insurer drawable, since the item type is not used to pick an
        // icon.
        holder.icon.background = context.getDrawable(R.drawable.ic_insurer)
        holder.title.text = list[position].certDesc
        holder.delete.setOnClickListener {
            // The certification is identified to the task by its description text, not by an id.
            delete(list.get(position).certDesc)
        }
    }

    /**
     * The delete runs only from the dialog callback, so the user must confirm before the task is
     * started.
     */
    private fun delete(description: String){
        DialogoAlerta.crearAlertaPositivaNegativa(
            context, null,
            "¿Desea eliminar la Red/Aseguradora?", 0, 0,
            object : DialogoAlerta.ClickOpcionDialogoListener{
                // enAccion starts the task without checking which option is passed to it.
                override fun enAccion(opcion: DialogoAlerta.OpcionDialogo) {
                    deleteCertificationTask.start(userId(), description)
                }
            }, null, false)
    }

    private fun userId(): String{
        // The stored profile is force-unwrapped, so deleting with no saved user throws a
        // NullPointerException.
        val user: User = PerfilUtil.obtenerDatosUsuario()!!
        return user.id.toString()
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        /**
         * The non-null assertions make a layout without these ids fail as soon as a holder is
         * built, instead of at bind time.
         */
        var icon: ImageView = itemView.findViewById<ImageView>(R.id.ivType)!!
        var title: TextView = itemView.findViewById<TextView>(R.id.tvTitle)!!
        var delete: ImageView = itemView.findViewById<ImageView>(R.id.ivDelete)!!
    }
}
