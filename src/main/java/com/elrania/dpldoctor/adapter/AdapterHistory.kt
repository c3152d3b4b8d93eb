/*
 * Binds a list of interconsultations into cards that show the counterpart's name, area, picture,
 * date and hour, and process. A tap on a card opens the detail screen with that item as an extra.
 * setIcon picks each card's look: type 1 is marked urgent, and an unrated item gets a rating icon.
 * A tap on that icon checks the date through compareDate, then qualifyInter shows a dialog that
 * passes the rating to the shared qualifyTask. The activity supplies the layout inflater for that
 * dialog.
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
import com.elrania.dpldoctor.activities.DetalleInterSolicitadaActivity
import com.elrania.dpldoctor.databinding.DialogCalificardoctorBinding
import com.elrania.dpldoctor.model.Interconsultation
import com.elrania.dpldoctor.tasks.QualifyTask
import com.elrania.dpldoctor.utils.AlertDialogCustom
import com.elrania.dpldoctor.utils.Constants
import com.elrania.dpldoctor.utils.DateFormat
import com.elrania.dpldoctor.utils.DownloadPicture
import com.elrania.dpldoctor.utils.prefs.PerfilUtil
import com.elrania.dpldoctor.utils.view.DialogoAlerta

class AdapterHistory(
    private val context: Context,
    var activity: Activity,
    private val list: List<Interconsultation>,
    var qualifyTask: QualifyTask
) : RecyclerView.Adapter<AdapterHistory.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating with the parent but attachToRoot false gives the card the parent's layout
        // params and leaves attaching to RecyclerView.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.card_request_consultation, parent, false)
        return ViewHolder(view)
    }


    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.nameDoctor.text = list[position].userName
        holder.specialty.text = list[position].area
        // The relative userPicture path is appended to Constants.mainURL, and every bind starts a
        // new DownloadPicture for the holder's image.
        DownloadPicture(context, holder.picture).execute(Constants.mainURL+list[position].userPicture)
        // The service date is reformatted to dd/MM/yyyy, then the raw hour and "hrs" are appended,
        // e.g. hour "10:30" ends the line with "10:30hrs".
        holder.dateTime.text = DateFormat.formatFromService(list[position].date,"dd/MM/yyyy")+" "+list[position].hour+"hrs"
        holder.process.text = list[position].process
        setIcon(list[position],holder)
        holder.lltype.setOnClickListener {
            val intent = Intent(context, DetalleInterSolicitadaActivity::class.java)
            // Putting the whole Interconsultation as an extra requires it to match a putExtra
            // overload, so it must be Serializable or Parcelable.
            intent.putExtra("consultation", list[position])
            context.startActivity(intent)
        }
    }

    /**
     * The stored profile is required: the !! throws if no user data is saved, and this is only
     * reached when a rating is sent.
     */
    internal fun userId(): String {
        val user = PerfilUtil.obtenerDatosUsuario()!!
        return user._id.toString()
    }

    private fun setIcon(inter: Interconsultation, holder: ViewHolder){
        // A recycled row starts from the card's own state
        holder.icon.visibility = View.VISIBLE
        // Clearing the listener and description keeps a row reused for a rated or urgent item from
        // keeping a rating handler from an earlier bind.
        holder.icon.setOnClickListener(null)
        holder.icon.contentDescription = null
        holder.type.visibility = View.GONE
        holder.lltype.background = null
        // Type 1 is checked first, so an urgent item never shows the rating icon, whatever its
        // score.
        if(inter.type == 1){
            holder.icon.background = context.getDrawable(R.drawable.img_urgente)
            holder.type.visibility = View.VISIBLE
            holder.lltype.background = context.getDrawable(R.drawable.fondo_bordeverde)
        }
        else {
            // A score of 0 or less counts as unrated, e.g. score 0 shows the star and score 4
            // hides the icon.
            if(inter.score <= 0){
                holder.icon.background = context.getDrawable(R.drawable.ic_circle_start)
                holder.icon.contentDescription = "Calificar"
                holder.icon.setOnClickListener {
                    // Rating is only allowed once the interconsultation date has been reached
                    if (compareDate(inter)){
                        qualifyInter(inter)
                    }else{
                        AlertDialogCustom.createSimpleAlert(context, " No puede calificar la interconsulta porque aun no se ha efectuado")
                    }
                }
            }else{
                holder.icon.visibility = View.GONE
            }
        }
    }

    /**
     * Decides if rating is allowed: the service date is reduced to dd/MM/yyyy and
     * DateFormat.compareDate gives the answer.
     */
    private fun compareDate(inter: Interconsultation):Boolean{
        val date = DateFormat.formatFromService(inter.date,"dd/MM/yyyy")
        return DateFormat.compareDate(date)
    }

    private fun qualifyInter(inter: Interconsultation) {
        // Repeats the unrated check, so a call for an already rated item only shows an alert
        // instead of the dialog.
        if (inter.score <= 0) {
            val builder = AlertDialog.Builder(context)
            val binding = DialogCalificardoctorBinding.inflate(activity.layoutInflater)
            builder.setView(binding.root)
            val dialog = builder.create()
            // One listener serves both buttons through the binding and is dispatched by view id,
            // and clicks on other ids do nothing.
            binding.clickListener = View.OnClickListener { view ->
                when (view?.id) {
                    R.id.cerrar -> dialog.dismiss()
                    R.id.enviar -> {
                        // The float rating is sent as text, e.g. 3.5f becomes "3.5".
                        val rating = binding.ratingBar.rating.toString()
                        val observations = binding.tvObservations.text.toString()
                        // Argument order is interconsultation id, current user id, destination id,
                        // rating, observations.
                        qualifyTask.start(inter.interId.toString(), userId(),inter.idDestiny.toString(),rating, observations)
                        dialog.dismiss()
                    }
                }
            }
            // With both cancel paths off, the dialog closes only through the close or send button.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }else{
            DialogoAlerta.crearAlertaSimple(context, mensaje = "La interconsulta ya ha sido calificada")
        }
    }

    /**
     * The views are looked up once per holder, and each !! throws while the holder is built if the
     * layout lacks that id.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var picture: ImageView = itemView.findViewById(R.id.ivPicture)!!
        var nameDoctor: TextView = itemView.findViewById(R.id.tvName)!!
        var specialty: TextView = itemView.findViewById(R.id.tvSpecialty)!!
        var dateTime: TextView = itemView.findViewById(R.id.tvDateTime)!!
        var process: TextView = itemView.findViewById(R.id.tvProcess)!!
        var type: TextView = itemView.findViewById(R.id.type)!!
        var icon: ImageView = itemView.findViewById(R.id.icon)!!
        var lltype: LinearLayout = itemView.findViewById(R.id.llType)!!
        var processTitle: TextView = itemView.findViewById(R.id.processTitle)!!
    }
}
