/*
 * Fills RecyclerView rows, inflated from item_notification, with each Notification's title and
 * description. The title is drawn in normal style when the item's read field equals 1, and in bold
 * for any other value. SwipeController sets read to 1 on a swiped item and asks the row's adapter
 * to rebind it, which is what turns the title from bold to normal.
 */
package com.elrania.dpldoctor.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elrania.dpldoctor.R
import com.elrania.dpldoctor.model.Notification

class AdapterNotification(private var context: Context, private var list: List<Notification>):
    RecyclerView.Adapter<AdapterNotification.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_notification, parent, false)
        )
    }

    override fun getItemCount(): Int  = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.title.text = list[position].title
        // Both branches set a style, so a recycled row that last showed a read item is reset to
        // bold when it is bound to an unread one.
        holder.title.setTypeface(null, if (list[position].read == 1) Typeface.NORMAL else Typeface.BOLD)
        holder.description.text = list[position].description
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        var title = itemView.findViewById<TextView>(R.id.tvTitle)
        var description = itemView.findViewById<TextView>(R.id.tvDescription)
    }
}
