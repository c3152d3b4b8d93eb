/*
 * Shows interconsultation requests as cards in a RecyclerView and gives each card's icon the
 * action that matches the request's type and status. onBindViewHolder fills the text fields,
 * starts a picture download and passes the row to setIcon. setIcon first resets the recycled row,
 * then picks the icon, label, colors and click action. The icon actions open a confirmation or
 * rating dialog, and the injected cancel, delete or qualify task runs only after the dialog
 * responds, using ids from the item and from the stored user profile.
 */
package com.elrania.dpldoctor.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.elrania.dpldoctor.R
import com.elrania.dpldoctor.activities.DetalleInterSolicitadaActivity
import com.elrania.dpldoctor.databinding.DialogCalificardoctorBinding
import com.elrania.dpldoctor.model.Interconsultation
import com.elrania.dpldoctor.tasks.CancelInterconsultationTask
import com.elrania.dpldoctor.tasks.DeleteInterconsultationTask
import com.elrania.dpldoctor.tasks.QualifyTask
import com.elrania.dpldoctor.utils.Constants
import com.elrania.dpldoctor.utils.DateFormat
import com.elrania.dpldoctor.utils.DownloadPicture
import com.elrania.dpldoctor.utils.prefs.PerfilUtil
import com.elrania.dpldoctor.utils.view.DialogoAlerta

/**
 * Every bind and count reads list directly, so assigning a new list does not redraw any row until
 * the adapter is notified.
 */
class AdapterRequestConsultation(
    var context: Context,
    var activity: Activity,
    var list: List<Interconsultation>,
    var deleteTask: DeleteInterconsultationTask,
    var cancelTask: CancelInterconsultationTask,
    var qualifyTask: QualifyTask
) :
    RecyclerView.Adapter<AdapterRequestConsultation.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing parent with attachToRoot false gives the card its layout params, while
        // RecyclerView attaches the view itself.
        val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.card_request_consultation, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.nameDoctor.text = list[position].name
        holder.specialty.text = list[position].area
        // The picture URL is Constants.mainURL with userPicture appended, and a new download
        // starts on every bind of the row.
        DownloadPicture(
            this.context,
            holder.picture
        ).execute(Constants.mainURL + list[position].userPicture)

        // The hour is appended with no space before "hrs", so an hour of "10:30" ends the line as
        // "10:30hrs".
        holder.dateTime.text =
            DateFormat.formatFromService(list[position].date,"dd/MM/yyyy") + " " + list[position].hour + "hrs"

        // Status 5 is shown as canceled through processTitle in setIcon, so the process text is
        // blanked here to avoid showing stale text on a recycled row.
        if (list[position].status != 5)
            holder.process.text = list[position].process
        else holder.process.text = ""

        setIcon(list[position],holder)

        // The lambda captures the position from bind time and sends the whole Interconsultation to
        // the detail screen under the "consultation" key.
        holder.lltype.setOnClickListener({
            val intent = Intent(context, DetalleInterSolicitadaActivity::class.java)
            intent.putExtra("consultation", list[position])
            context.startActivity(intent, null)
        })
    }

    /**
     * A type of 1 overrides status: urgent cards get the urgent icon, the green border and the
     * visible type label, with no icon click action whatever their status.
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private fun setIcon(inter: Interconsultation, holder: ViewHolder){
        // A recycled row starts from the card's own state
        holder.itemView.visibility = View.VISIBLE
        holder.icon.visibility = View.VISIBLE
        holder.icon.setOnClickListener(null)
        holder.icon.contentDescription = null
        holder.type.visibility = View.GONE
        holder.lltype.background = null
        holder.status.text = ""
        // The status and processTitle colors are copied from dateTime's colors because states 2
        // and 5 switch them to colorAlto, and a recycled row would otherwise keep that color.
        holder.status.setTextColor(holder.dateTime.textColors)
        holder.processTitle.text = "Padecimiento:"
        holder.processTitle.setTextColor(holder.dateTime.textColors)
        if (inter.type == 1) {
            holder.icon.background = context.getDrawable(R.drawable.img_urgente)
            holder.type.visibility = View.VISIBLE
            holder.lltype.background = context.getDrawable(R.drawable.fondo_bordeverde)
        } else {
            when (inter.status) {
                1 -> {
                    val dateServer = DateFormat.formatFromService(inter.date,"dd/MM/yyyy")
                    // The date is formatted with the same pattern as the card. When compareDate
                    // returns true, the accepted item offers rating. Otherwise it offers
                    // cancellation with the no-refund warning. Both cases show "Aceptada".
                    if (DateFormat.compareDate(dateServer)) {
                        holder.icon.background = context.getDrawable(R.drawable.ic_circle_start)
                        holder.status.text = "Aceptada"
                        holder.icon.contentDescription = "Calificar"
                        holder.icon.setOnClickListener({ qualifyInter(inter) })
                    } else{
                        holder.icon.background = context.getDrawable(R.drawable.img_rechazado)
                        holder.status.text = "Aceptada"
                        holder.icon.contentDescription = "Cancelar"
                        holder.icon.setOnClickListener({ cancelInter(
                            inter,
                            " Puede cancelar en cualquier momento, sin embargo no le será reembolsado el cargo de MX \$49.90 hecho a su tarjeta."
                        ) })
                    }
                }
                // A rejected request keeps a cancel action and shows its label in colorAlto.
                2 -> {
                    holder.icon.background = context.getDrawable(R.drawable.img_rechazado)
                    holder.status.text =  "Rechazada"
                    holder.status.setTextColor(context.getColor(R.color.colorAlto))
                    holder.icon.contentDescription = "Cancelar"
                    holder.icon.setOnClickListener({ cancelInter(inter,"Desea cancelar la Interconsulta") })
                }
                // Status 3 offers cancellation but sets no status label, so the label stays empty
                // after the reset.
                3 -> {
                    holder.icon.background = context.getDrawable(R.drawable.img_rechazado)
                    holder.icon.contentDescription = "Cancelar"
                    holder.icon.setOnClickListener({ cancelInter(inter,"Desea cancelar la Interconsulta") })
                }
                4 -> {
                    // The hidden row still counts in getItemCount and keeps its position. The
                    // reset at the top of setIcon makes the view visible again when it is reused
                    // for another item.
                    holder.itemView.visibility = View.GONE
                }
                5 -> {
                    holder.icon.background = context.getDrawable(R.drawable.ic_delete)
                    holder.processTitle.text = "Cancelada"
                    holder.processTitle.setTextColor(context.getColor(R.color.colorAlto))
                    holder.icon.contentDescription = "Eliminar"
                    holder.icon.setOnClickListener({ deleteInter(inter) })
                }
                else -> {
                    // Any status outside 1 to 5 hides the icon, so that row has no action.
                    holder.icon.visibility = View.GONE
                }
            }
        }
    }

    /**
     * This needs a stored user profile, because !! throws a NullPointerException when
     * obtenerDatosUsuario returns null.
     */
    internal fun userId(): String {
        val user = PerfilUtil.obtenerDatosUsuario()!!
        return user._id.toString()
    }

    private fun cancelInter(inter: Interconsultation, msg: String) {
        DialogoAlerta.crearAlertaPositivaNegativa(
            context,
            null,
            msg,
            0, 0,
            object : DialogoAlerta.ClickOpcionDialogoListener {
                override fun enAccion(opcion: DialogoAlerta.OpcionDialogo) {
                    // The cancel request carries the interconsultation id and the destination id,
                    // idDestiny.
                    cancelTask.start(inter.interId.toString(),
                        inter.idDestiny.toString())
                }},
            null,
            false
        )
    }

    private fun deleteInter(inter: Interconsultation) {
        DialogoAlerta.crearAlertaPositivaNegativa(
            context,
            null,
            "¿Desea eliminar la interconsulta?",
            0, 0,
            object : DialogoAlerta.ClickOpcionDialogoListener {
                override fun enAccion(opcion: DialogoAlerta.OpcionDialogo) {
                    // Unlike cancel, delete sends the current user's id instead of idDestiny.
                    deleteTask.start(inter.interId.toString(), userId()) }
            },
            null,
            false
        )
    }

    private fun qualifyInter(inter: Interconsultation) {
        // A score of zero or below counts as not yet rated. Any positive score shows the "already
        // rated" alert instead of the form.
        if (inter.score <= 0) {
            val builder = AlertDialog.Builder(context)
            val binding: DialogCalificardoctorBinding =
                DialogCalificardoctorBinding.inflate(activity.getLayoutInflater())
            builder.setView(binding.root)
            val dialog: AlertDialog = builder.create()

            // One listener serves both buttons and dispatches by view id. Clicks from any other id
            // do nothing and leave the dialog open.
            binding.setClickListener(
                View.OnClickListener { v ->
                    when (v?.id) {
                        R.id.cerrar -> dialog.dismiss()
                        R.id.enviar -> {
                            // The float rating is turned into text as it is, so a rating of 3.5 is
                            // sent as "3.5".
                            val rating: String = binding.ratingBar.rating.toString()
                            val observations: String = binding.tvObservations.text.toString()
                            val id = inter.interId.toString()
                            val userId = userId()
                            val doctorId = inter.idDestiny.toString()
                            // The arguments go in this order: interconsultation id, rating user,
                            // rated doctor (idDestiny), rating, observations.
                            qualifyTask.start(id, userId, doctorId, rating, observations)
                            dialog.dismiss()
                        }
                    }
                }
            )

            // With back and outside touches disabled, the dialog can only be closed with the
            // cerrar or enviar buttons.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        } else {
            DialogoAlerta.crearAlertaSimple(context, null, "La interconsulta ya ha sido calificada", 0, null, false)
        }
    }


    /**
     * The ten child views are looked up once when a card is inflated, and each later bind reuses
     * these references.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var picture: ImageView
        var nameDoctor: TextView
        var specialty: TextView
        var dateTime: TextView
        var process: TextView
        var type: TextView
        var icon: ImageView
        var lltype: LinearLayout
        var processTitle: TextView
        var status: TextView

        init {
            picture = itemView.findViewById(R.id.ivPicture)
            nameDoctor = itemView.findViewById(R.id.tvName)
            specialty = itemView.findViewById(R.id.tvSpecialty)
            dateTime = itemView.findViewById(R.id.tvDateTime)
            process = itemView.findViewById(R.id.tvProcess)
            type = itemView.findViewById(R.id.type)
            icon = itemView.findViewById(R.id.icon)
            lltype = itemView.findViewById(R.id.llType)
            processTitle= itemView.findViewById(R.id.processTitle)
            status = itemView.findViewById(R.id.tvStatus)
        }
    }
}
