/*
 * Shows FAQ entries as expandable rows, each with its question visible and its answer hidden.
 * Tapping a row toggles the answer and swaps the arrow between the expand and collapse icons. The
 * open or closed flag lives only in each bind's listener, so every rebind shows the row collapsed
 * again.
 */
package com.elrania.dpldoctor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elrania.dpldoctor.R
import com.elrania.dpldoctor.model.service.FAQ

class AdapterFAQ(var context: Context, var list: List<FAQ>):
    RecyclerView.Adapter<AdapterFAQ.ViewHolder>() {

    inner class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        /**
         * With !!, a missing id in item_faq throws when the holder is created rather than later
         * during binding.
         */
        val question = view.findViewById<TextView>(R.id.question)!!
        val answer = view.findViewById<TextView>(R.id.answer)!!
        val arrow = view.findViewById<ImageView>(R.id.arrow)!!
        val ll = view.findViewById<LinearLayout>(R.id.llQuestion)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val card = LayoutInflater.from(parent.context).inflate(R.layout.item_faq, parent, false)
        return ViewHolder(card)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This flag is local and captured by the click listener below. A recycled view gets a new
        // listener with the flag back at false.
        var visibility = false

        holder.question.text = list[position].question
        holder.answer.text = list[position].answer
        // The icon and answer are reset here because a recycled holder may arrive still expanded
        // from another item.
        holder.arrow.background = context.getDrawable(R.drawable.ic_expand)
        holder.answer.visibility = View.GONE

        holder.ll.setOnClickListener {
            when(visibility) {
                true -> {
                    visibility = false
                    holder.arrow.background = context.getDrawable(R.drawable.ic_expand)
                    holder.answer.visibility = View.GONE
                }
                else -> {
                    visibility = true
                    holder.arrow.background = context.getDrawable(R.drawable.ic_collapse)
                    holder.answer.visibility = View.VISIBLE
                }
            }
        }
    }
}
