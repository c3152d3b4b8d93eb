/*
 * Shows a day-of-week picker dialog and copies the chosen label into a given TextView. The
 * NumberPicker holds indices 0 to 7, each mapped to one of eight labels, and the accept button
 * reads the label at the current index.
 */
package com.elrania.dpldoctor.utils

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import com.elrania.dpldoctor.R
import com.elrania.dpldoctor.databinding.DialogDayWeekBinding

object DialogDayWeek{
    fun createDialog(context:Context, view: TextView){
        val dialog = Dialog(context)
        dialog.setTitle("Dia de la Semana")
        val binding = DialogDayWeekBinding.bind(View.inflate(context, R.layout.dialog_day_week, null))
        dialog.setContentView(binding.root)

        binding.dayPicker.setOnValueChangedListener { picker, oldVal, newVal -> }

        val selectedItems = arrayOf("Lunes", "Martes", "Miercoles", "Jueves", "Viernes","Sabado","Domingo","Lunes - Viernes")
        val picker=binding.dayPicker
        // The range 0..7 gives eight slots, one per label, so index 7 shows "Lunes - Viernes".
        // With wrapping off, scrolling stops at either end.
        picker.maxValue = 7
        picker.minValue = 0
        picker.wrapSelectorWheel = false
        picker.displayedValues = selectedItems
        picker.value = 0

        binding.aceptarPicker.setOnClickListener {
            // Writes the label text rather than the index, so picking index 2 sets "Miercoles".
            view.text=picker.displayedValues[picker.value]
            dialog.dismiss()
        }
        binding.cerrarPicker.setOnClickListener {dialog.dismiss()}
        dialog.show()
    }
}
