/*
 * Shows a user's saved payment cards in a RecyclerView and sends row taps to background tasks.
 * Each row shows the card brand, its last digits and its expiry. Tapping the delete icon shows an
 * alert when only one card remains; otherwise it asks for confirmation before
 * DeletePaymentCardTask runs. Tapping the card starts BuyMembershipTask when a membership is set,
 * or AcceptInterTask when idInter is nonzero. The user id is read from PerfilUtil each time it is
 * needed.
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
import com.elrania.dpldoctor.model.Membership
import com.elrania.dpldoctor.model.PaymentMethod
import com.elrania.dpldoctor.tasks.AcceptInterTask
import com.elrania.dpldoctor.tasks.BuyMembershipTask
import com.elrania.dpldoctor.tasks.DeletePaymentCardTask
import com.elrania.dpldoctor.utils.prefs.PerfilUtil
import com.elrania.dpldoctor.utils.view.DialogoAlerta

class AdapterPaymentCard(var context:Context,
                         var list:List<PaymentMethod>,
                         var membership: Membership? = null,
                         var idInter:Int = 0,
                         var buyMembership: BuyMembershipTask,
                         var acceptInterTask: AcceptInterTask,
                         var task: DeletePaymentCardTask) : RecyclerView.Adapter<AdapterPaymentCard.ViewHolder>(){

    /**
     * Each lookup uses !!, so a row layout missing any of these ids fails when the holder is
     * created.
     */
    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        var cardNum = itemView.findViewById<TextView>(R.id.numCard)!!
        var bank = itemView.findViewById<TextView>(R.id.bank)!!
        var expiration = itemView.findViewById<TextView>(R.id.expiration)!!
        var delete = itemView.findViewById<ImageView>(R.id.delete)!!
        var card = itemView.findViewById<CardView>(R.id.paymentCard)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_payment_card, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.cardNum.text = "${typeCard(list[position].type)} **${list[position].termination}"
        holder.bank.text = "Banco"
        holder.expiration.text = "Vence: ${expiration(list[position].expiration)}"
        holder.delete.setOnClickListener {
            // A lone card cannot be deleted, so the row only shows an alert and starts no task.
            if (list.size == 1){
                DialogoAlerta.crearAlertaSimple(context, message = "No se puede eliminar porque es el único método de pago existente")
            }else {
                DialogoAlerta.crearAlertaPositivaNegativa(context,
                    message = "¿Desea eliminar el metodo de pago?",
                    enAccion = object : DialogoAlerta.ClickOpcionDialogoListener {
                        override fun enAccion(opcion: DialogoAlerta.OpcionDialogo) {
                            deletePaymentCard(position)
                        }
                    }
                )
            }
        }
        holder.card.setOnClickListener {
            // A set membership takes precedence over idInter. When neither is set, tapping the
            // card does nothing.
            if (membership != null) {
                setPaymentMember(list[position].id.toInt())
            }else if (idInter != 0){
                acceptInterTask.start(idInter.toString(), userId().toString(), list[position].id.toString())
            }
        }
    }

    private fun userId(): Int{
        // The !! throws if no user profile is stored, so tap handling needs a logged-in profile.
        val usuario = PerfilUtil.obtenerDatosUsuario()!!
        return usuario.id.toInt()
    }

    /**
     * id is the tapped payment method's id. The !! reads on membership rely on the click handler's
     * non-null check before this is called.
     */
    private fun setPaymentMember(id: Int){
        buyMembership.start(
            userId = userId(),
            nameMembership = membership!!.title,
            idMembership = membership!!.id.toInt(),
            price = membership!!.price,
            id = id
        )
    }

    /** Deletes the card once the row's own dialog has been confirmed. */
    fun deletePaymentCard(position: Int){
        val usuario = PerfilUtil.obtenerDatosUsuario()!!
        val id  = usuario.id.toString()
        task.start(id, list[position].id.toString())
    }

    /**
     * Reads the first four characters as MMYY. For example, "0827" splits into "", "0", "8", "2",
     * "7", "" and gives "08/2027". Empty text yields the no_disponible string instead.
     */
    private fun expiration(text: String): String {
        var date = context.getString(R.string.no_disponible)
        if (text.isNotEmpty()){
            // split("") yields a leading empty element, so the digits start at index 1
            val data = text.split("")
            val month = data[1] + data[2]
            val year = data[3] + data[4]
            date = "$month/20${year}"
        }
        return date
    }

    /**
     * Codes 1 to 3 map to brand names. Any other code gives an empty string, so the row reads just
     * " **" followed by the termination.
     */
    private fun typeCard(type: Int): String{
        val cadena = when(type){
            1 -> context.getString(R.string.visa)
            2 -> context.getString(R.string.mastercard)
            3 -> context.getString(R.string.american)
            else -> ""
        }
        return cadena
    }
}
