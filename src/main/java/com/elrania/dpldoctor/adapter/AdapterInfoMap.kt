/*
 * Builds the info window for map markers. It turns a marker's id into an index: marker 0 is
 * labelled as the user's own position and the other markers show a doctor's name and specialty
 * from the list.
 */
package com.elrania.dpldoctor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.elrania.dpldoctor.R
import com.elrania.dpldoctor.model.Doctor

class AdapterInfoMap(private val context: Context, var list: List<Doctor>) : GoogleMap.InfoWindowAdapter {

    override fun getInfoWindow(marker: Marker?): View? {
        // A fresh view is inflated on every call, so no state is carried from one marker's window
        // to the next.
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_info_pin, null, false)
        val tvTitle: TextView = view.findViewById(R.id.tvName)
        val tvSpec: TextView = view.findViewById(R.id.tvSpecialty)
        val imageView : ImageView = view.findViewById(R.id.ivInfo)
        // Marker ids look like "m<n>": marker 0 is the user's position, the rest map to list[n - 1]
        var i = marker!!.id.replace("m","").toInt()
        if (i==0){
            tvTitle.text ="Estás aquí"
            tvSpec.text = ""
        }else{
            // The index is moved down by one because marker 0 is the user, e.g. id "m3" gives 3
            // and shows list[2].
            i--
            tvTitle.text = list[i].name
            tvSpec.text = list[i].espDesc
        }
        return view
    }

    /**
     * Returning null here is enough because getInfoWindow always returns a view, and the Maps API
     * uses that view for the whole window.
     */
    override fun getInfoContents(marker: Marker?): View? {
        return null
    }
}
