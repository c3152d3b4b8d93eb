/*
 * Lists consulting rooms using the item_payment_card layout, each row showing the room's suburb. A
 * row tap is forwarded to the onItemClick callback. The delete icon asks for confirmation, and the
 * dialog's action callback passes the room's consultId to DeleteConsultingRoomTask. The adapter
 * does not change its own list, so rows go away only when new data is supplied.
 */
package com.elrania.dpldoctor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.elrania.dpldoctor.R
import com.elrania.dpldoctor.model.ConsultingRoom
import com.elrania.dpldoctor.tasks.DeleteConsultingRoomTask
import com.elrania.dpldoctor.utils.view.DialogoAlerta

class AdapterConsultingRoom (var context: Context, var list: List<ConsultingRoom>,
                            var deleteConsultingRoomTask: DeleteConsultingRoomTask
): RecyclerView.Adapter<AdapterConsultingRoom.ViewHolder>(){

    /**
     * Optional row-tap handler set by the owner; when it is null, tapping a card does nothing.
     */
    var onItemClick : ((ConsultingRoom) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_payment_card, parent, false))
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.consult.text = list[position].suburb
        holder.icon.background = context.getDrawable(R.drawable.ic_consultingroom)
        // The days and schedule fields are always set to empty text, so those parts of the card
        // stay blank.
        holder.days.text = ""
        holder.schedule.text = ""

        holder.delete.setOnClickListener {
            // The position captured at bind time picks which room's consultId is passed for
            // deletion.
            deleteConsultingRoom(list.get(position).consultId)
        }

        holder.card.setOnClickListener{
            onItemClick?.invoke(list.get(position))
        }
    }

    private fun deleteConsultingRoom(consultingRoomId: Long){
        DialogoAlerta.crearAlertaPositivaNegativa(
            context, null,
            "¿Desea eliminar el consultorio?", 0, 0,
            object : DialogoAlerta.ClickOpcionDialogoListener{
                override fun enAccion(opcion: DialogoAlerta.OpcionDialogo) {
                    // The task takes the id as a string, so the Long is converted here, for
                    // example 42 becomes "42".
                    deleteConsultingRoomTask.start(consultingRoomId.toString())
                }
            }, null, false)
    }

    /**
     * Field names follow consulting-room meaning while the ids come from the payment-card layout:
     * numCard shows the suburb, and bank and expiration hold the blank days and schedule.
     */
    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        /**
         * Unlike the other fields, card has no non-null assertion, so a missing paymentCard id
         * only fails when the click listener is set.
         */
        var card = itemView.findViewById<CardView>(R.id.paymentCard)
        var consult: TextView = itemView.findViewById<TextView>(R.id.numCard)!!
        var days: TextView = itemView.findViewById<TextView>(R.id.bank)!!
        var schedule: TextView = itemView.findViewById<TextView>(R.id.expiration)!!
        var icon: ImageView = itemView.findViewById<ImageView>(R.id.iconType)!!
        var delete: ImageView = itemView.findViewById<ImageView>(R.id.delete)!!
    }
}
