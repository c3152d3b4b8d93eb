/*
 * Builds and shows a message dialog whose title and text are bound into a data-binding layout,
 * with one positive action that closes it.
 */
package com.elrania.dpldoctor.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.elrania.dpldoctor.databinding.DialogWeAreBinding

object DialogWeAre {
    fun createDialog(context: Context, title: String, message: String) {
        val builder = AlertDialog.Builder(context)
        val binding = DialogWeAreBinding.inflate(LayoutInflater.from(context))
        binding.titulo = title
        binding.texto = message
        builder.setView(binding.root)
        val dialog = builder.create()
        // Makes the window background transparent, so only the inflated layout is drawn.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Set after create() because the listener needs the dialog instance to dismiss it.
        binding.clickListenerPositivo = View.OnClickListener { dialog.dismiss() }
        // Back and outside taps are disabled, so the bound positive listener is the way to close
        // it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }
}
