/*
 * Fills RecyclerView rows from a list of Membership items: each row, inflated from item_membresia,
 * shows the item's title and description and its price passed through FormatText.decimalFormat.
 * Tapping the row's btnBuy view opens MetodosPagoActivity for a result with request code 102. The
 * intent carries pagar set to true, type set to "membership" and the chosen Membership itself. The
 * context given to the constructor must be an Activity, since the click handler casts it to one to
 * start the activity.
 */
package com.elrania.dpldoctor.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elrania.dpldoctor.R
import com.elrania.dpldoctor.activities.MetodosPagoActivity
import com.elrania.dpldoctor.model.Membership
import com.elrania.dpldoctor.utils.FormatText

class AdapterMembership(private var context: Context, private var list: List<Membership>):
    RecyclerView.Adapter<AdapterMembership.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_membresia, parent, false)
        )
    }

    override fun getItemCount(): Int  = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.title.text = list[position].title
        holder.description.text = list[position].description
        holder.price.text = FormatText.decimalFormat(list[position].price)
        holder.buy.setOnClickListener {
            // The lambda captures the position bound at this moment, so list[position] is the item
            // the row showed when it was bound. putExtra with a Membership compiles only if
            // Membership is Parcelable or Serializable.
            val intent = Intent(context, MetodosPagoActivity::class.java)
            intent.putExtra("pagar", true)
            intent.putExtra("type", "membership")
            intent.putExtra("membership", list[position])
            (context as Activity).startActivityForResult(intent, 102)
        }
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        var title = itemView.findViewById<TextView>(R.id.tvTitle)
        var description = itemView.findViewById<TextView>(R.id.tvDescription)
        var price = itemView.findViewById<TextView>(R.id.tvPrice)
        var buy = itemView.findViewById<View>(R.id.btnBuy)
    }
}
