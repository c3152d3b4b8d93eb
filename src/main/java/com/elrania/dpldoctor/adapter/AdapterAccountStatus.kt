/*
 * Shows a list of AccountStatus entries as rows built from item_estadocuenta. Each row shows the
 * entry's title, its formatted amount and the last digits of its payment card. Tapping the row's
 * invoice icon opens BillingActivity for that entry's account. The list and context are fixed at
 * construction, so showing new data needs a new adapter.
 */
package com.elrania.dpldoctor.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elrania.dpldoctor.R
import com.elrania.dpldoctor.activities.BillingActivity
import com.elrania.dpldoctor.model.AccountStatus
import com.elrania.dpldoctor.utils.FormatText

class AdapterAccountStatus(private var context: Context, private var list: List<AccountStatus>):
    RecyclerView.Adapter<AdapterAccountStatus.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_estadocuenta, parent, false)
        )
    }

    override fun getItemCount(): Int  = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.type.text = list[position].title
        // The date text comes from a single string resource, so every row shows the same value
        // whatever the entry holds.
        holder.date.text = context.getString(R.string.date)
        // FormatText.decimalFormat turns the numeric amount into the display text for the price
        // column.
        holder.price.text = FormatText.decimalFormat(list[position].amount)
        holder.carNum.text = "Metodo de pago: **** ${list[position].termination}"
        // The listener captures the position from this bind, and on click reads that index again
        // from the list to build the intent.
        holder.fact.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                var intent= Intent(context, BillingActivity::class.java)
                // BillingActivity receives the account under the "accountId" extra key, so both
                // sides must use the same key.
                intent.putExtra("accountId",list[position].accountId)
                context.startActivity(intent,null)
            }
        })
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        var type = itemView.findViewById<TextView>(R.id.tvType)
        var date = itemView.findViewById<TextView>(R.id.tvDate)
        var price = itemView.findViewById<TextView>(R.id.tvPrice)
        var carNum = itemView.findViewById<TextView>(R.id.tvCardNum)
        var card = itemView.findViewById<ImageView>(R.id.ivCard)
        var fact = itemView.findViewById<ImageView>(R.id.ivFact)
    }
}
