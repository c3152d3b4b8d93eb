package com.elrania.dpldoctor.utils

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter

/** Binding adapter for imagenUrl: loads the picture through DownloadPicture, which shows it circular. */
object ImageBindingAdapter {

    @JvmStatic
    @BindingAdapter(value = ["imagenUrl", "vistaCarga", "vistaError", "circular"], requireAll = false)
    fun cargarImagen(imageView: ImageView, url: String?, vistaCarga: View?, vistaError: View?, circular: Boolean) {
        // A null or empty url leaves the view untouched. The url is appended to mainURL: a base
        // ending in / plus "img/a.png" gives base/img/a.png.
        if (!url.isNullOrEmpty()) {
            DownloadPicture(imageView.context, imageView).execute(Constants.mainURL + url)
        }
    }
}
