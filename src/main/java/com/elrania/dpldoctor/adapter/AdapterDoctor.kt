/*
 * Binds each Doctor in a RecyclerView to a card that shows the doctor's name, specialty, rating
 * with two decimals, a star image and a picture loaded by DownloadPicture. Tapping a card checks
 * PerfilUtil.sesionIniciada(). With a session, the Doctor is passed as a Parcelable under "doctor"
 * to DoctorDetailActivity. Without one, LoginActivity is started for a result under
 * SearchResultsActivity.CODE_ACTIVESESSION.
 */
package com.elrania.dpldoctor.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.elrania.dpldoctor.R
import com.elrania.dpldoctor.activities.DoctorDetailActivity
import com.elrania.dpldoctor.activities.LoginActivity
import com.elrania.dpldoctor.activities.SearchResultsActivity
import com.elrania.dpldoctor.model.Doctor
import com.elrania.dpldoctor.utils.Constants
import com.elrania.dpldoctor.utils.DownloadPicture
import com.elrania.dpldoctor.utils.FormatText
import com.elrania.dpldoctor.utils.prefs.PerfilUtil

/**
 * Both a Context and an Activity are taken because startActivityForResult exists only on Activity,
 * while the detail screen is started from the plain context.
 */
class AdapterDoctor(private val context: Context, private val activity: Activity, private val dataList: List<Doctor>):
    RecyclerView.Adapter<AdapterDoctor.ViewHolder>() {


    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        var ivPicture = itemView.findViewById<ImageView>(R.id.ivPicture)
        var tvName = itemView.findViewById<TextView>(R.id.tvName)
        var tvSpecialty = itemView.findViewById<TextView>(R.id.tvSpeialty)
        var tvRating = itemView.findViewById<TextView>(R.id.tvRating)
        var ivRating = itemView.findViewById<ImageView>(R.id.ivRating)
        var cardDoctor = itemView.findViewById<CardView>(R.id.cvDoctor)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val card = LayoutInflater.from(parent.context).inflate(R.layout.card_doctor, parent, false)
        return ViewHolder(card)
    }

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.tvName.text = dataList[position].name
        holder.tvSpecialty.text = dataList[position].espDesc
        holder.tvRating.text = FormatText.twoDecimal(dataList[position].rating)
        // The picture value is appended to Constants.mainURL as is, with no separator added. A new
        // DownloadPicture is started on every bind.
        DownloadPicture(context, holder.ivPicture).execute(Constants.mainURL + dataList[position].picture)

        // 0 shows an empty star, 5 a full star, anything in between a half star
        when (dataList[position].rating.toInt()) {
            // toInt() truncates before matching, so 4.9 becomes 4 and gets the half star, and 0.7
            // becomes 0 and gets the empty star. Only ratings from 5.0 up to below 6 get the full
            // star.
            0 -> holder.ivRating.setBackgroundResource(R.drawable.star_regular)
            5 -> holder.ivRating.setBackgroundResource(R.drawable.star_solid)
            else -> holder.ivRating.setBackgroundResource(R.drawable.ic_mediaestrella)
        }

        // The listener reads dataList[position] using the position captured when this holder was
        // bound.
        holder.cardDoctor.setOnClickListener {
            if(PerfilUtil.sesionIniciada()) {
                val intent = Intent(context, DoctorDetailActivity::class.java)
                val bundle = Bundle()
                bundle.putParcelable("doctor", dataList[position])
                intent.putExtras(bundle)
                context.startActivity(intent)
            } else {
                // Not logged in: ask the user to log in first
                val intent = Intent(activity, LoginActivity::class.java)
                // The login result comes back to this activity's onActivityResult under that
                // request code, so the caller decides what happens after login.
                activity.startActivityForResult(intent, SearchResultsActivity.CODE_ACTIVESESSION)
            }
        }

    }
}
