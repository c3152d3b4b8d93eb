/*
 * Shows received interconsultations as cards with the sender's name, area, photo, date and
 * process, and styles each card by its status code. onBindViewHolder fills in the text, starts a
 * picture download and makes the type area open the detail screen. setIcon then picks the status
 * icon and the optional score and delete actions. The context builds the dialogs and starts the
 * detail screen, and the activity supplies the inflater for the rating layout.
 */
package com.elrania.dpldoctor.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.elrania.dpldoctor.R
import com.elrania.dpldoctor.activities.DetalleInterRecibidaActivity
import com.elrania.dpldoctor.databinding.DialogCalificardoctorBinding
import com.elrania.dpldoctor.model.Interconsultation
import com.elrania.dpldoctor.tasks.DeleteInterconsultationTask
import com.elrania.dpldoctor.utils.Constants
import com.elrania.dpldoctor.utils.DateFormat
import com.elrania.dpldoctor.utils.DownloadPicture
import com.elrania.dpldoctor.utils.prefs.PerfilUtil
import com.elrania.dpldoctor.utils.view.DialogoAlerta


class AdapterInterReceived(
    internal val context: Context,
    private var activity: Activity,
    internal val list: List<Interconsultation>,
    private var deleteTask: DeleteInterconsultationTask
) : RecyclerView.Adapter<AdapterInterReceived.ViewHolder>() {

    /**
     * Every lookup uses !!, so card_request_consultation must contain all eleven ids, or creating
     * the holder throws.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var picture = itemView.findViewById<ImageView>(R.id.ivPicture)!!
        var nameDoctor = itemView.findViewById<TextView>(R.id.tvName)!!
        var specialty = itemView.findViewById<TextView>(R.id.tvSpecialty)!!
        var dateTime = itemView.findViewById<TextView>(R.id.tvDateTime)!!
        var process = itemView.findViewById<TextView>(R.id.tvProcess)!!
        var type = itemView.findViewById<TextView>(R.id.type)!!
        var icon = itemView.findViewById<ImageView>(R.id.icon)!!
        var lltype = itemView.findViewById<LinearLayout>(R.id.llType)!!
        var processTitle = itemView.findViewById<TextView>(R.id.processTitle)!!
        var iconTwo = itemView.findViewById<ImageView>(R.id.icon_two)!!
        var iconThree = itemView.findViewById<ImageView>(R.id.icon_three)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.card_request_consultation, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.nameDoctor.text = list[position].name
        holder.specialty.text = list[position].area
        // The photo URL is Constants.mainURL with the item's userPicture appended, so userPicture
        // must be a path relative to that base.
        DownloadPicture(context, holder.picture).execute(Constants.mainURL + list[position].userPicture)
        // Joins the date reformatted to dd/MM/yyyy, a space, the hour exactly as stored, and "hrs"
        // with no space before it, so an hour of 10:00 ends the text as 10:00hrs.
        holder.dateTime.text = DateFormat.formatFromService(list[position].date, "dd/MM/yyyy") + " " + list[position].hour + "hrs"
        holder.process.text = list[position].process

        setIcon(list[position], holder)

        holder.lltype.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                val intent = Intent(context, DetalleInterRecibidaActivity::class.java)
                // putExtra stores the whole Interconsultation under the key consultation, which
                // requires the type to be Parcelable or Serializable.
                intent.putExtra("consultation", list[position])
                context.startActivity(intent, null)
            }
        })
    }

    /**
     * Maps the status to the row's look. Status 1 shows the low meter and a score action, plus a
     * delete action only when score > 0. Statuses 2 and 5 show the high meter, and 3 shows the
     * medium meter. Status 4 hides the whole row, and any other code hides only the icon. For
     * example, status 1 with score 0 shows the star but no delete.
     */
    private fun setIcon(inter: Interconsultation, holder: ViewHolder){
        // A recycled row starts from the card's own state
        holder.itemView.visibility = View.VISIBLE
        holder.icon.visibility = View.VISIBLE
        holder.iconTwo.background = null
        holder.iconTwo.contentDescription = null
        holder.iconTwo.setOnClickListener(null)
        holder.iconThree.background = null
        holder.iconThree.contentDescription = null
        holder.iconThree.setOnClickListener(null)
        when(inter.status){
            1 -> {
                holder.icon.background = context.getDrawable(R.drawable.fondo_medidorbajo)
                holder.iconTwo.background = context.getDrawable(R.drawable.ic_circle_start)
                holder.iconTwo.contentDescription = "Ver evaluación"
                holder.iconTwo.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(view: View) {
                        showScore(inter)
                    }
                })

                // iconThree was cleared above, so an unscored row shows no delete action even when
                // it is reused from a scored one.
                if(inter.score > 0) {
                    holder.iconThree.background = context.getDrawable(R.drawable.ic_delete)
                    holder.iconThree.contentDescription = "Eliminar"
                    holder.iconThree.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            deleteInter(inter)
                        }
                    })
                }

            }
            2 -> {
                holder.icon.background = context.getDrawable(R.drawable.fondo_medidoralto)
            }
            3 -> {
                holder.icon.background = context.getDrawable(R.drawable.fondo_medidormedio)
            }
            4 -> {
                // GONE keeps the item counted in getItemCount but gives the row no space; the
                // reset at the top makes the row visible again when it is reused for another
                // status.
                holder.itemView.visibility = View.GONE
            }
            5 -> {
                holder.icon.background = context.getDrawable(R.drawable.fondo_medidoralto)
            }
            else -> {
                holder.icon.visibility = View.GONE
            }
        }
    }

    /**
     * Reuses the doctor rating layout in read-only form: the send button is hidden, the
     * observations field is disabled but still shows the text, and the rating bar shows the stored
     * score.
     */
    private fun showScore(inter: Interconsultation){
        val builder = AlertDialog.Builder(context)
        val binding = DialogCalificardoctorBinding.inflate(activity.layoutInflater)
        builder.setView(binding.root)

        val dialog = builder.create()

        if(inter.score > 0){
            binding.textRating.text = "Evaluación de la intetrconsulta."
        }else{
            binding.textRating.text = "Aún no evalúan la interconsulta."
        }
        binding.ratingBar.rating = inter.score.toFloat()
        binding.enviar.visibility = View.GONE
        binding.tvObservations.isEnabled = false
        binding.tvObservations.setText(inter.observation)

        // One listener serves the layout's clickable views, and only the cerrar id dismisses.
        // Because cancel and outside touch are both disabled below, that click is the only way
        // this code closes the dialog.
        binding.setClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                if(view?.id == R.id.cerrar){
                    dialog.dismiss()
                }
            }
        })
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    private fun deleteInter(inter: Interconsultation){
        DialogoAlerta.crearAlertaPositivaNegativa(
            context,
            null,
            "¿Desea eliminar la interconsulta?",
            0,
            0,
            object : DialogoAlerta.ClickOpcionDialogoListener {
                override fun enAccion(opcion: DialogoAlerta.OpcionDialogo) {
                    // Passes the interconsultation id first and the user id second, and userId
                    // throws if no profile is stored.
                    deleteTask.start(inter.interId.toString(), userId())
                }

            },
            null,
            false
        )
    }

    /**
     * Uses the same lookup as AdapterInsurer, so a missing stored profile makes the !! throw
     * NullPointerException.
     */
    private fun userId(): String{
        val user = PerfilUtil.obtenerDatosUsuario()
        return user!!.id.toString()
    }
}
