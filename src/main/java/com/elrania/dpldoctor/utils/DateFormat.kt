/*
 * Each conversion builds a fresh SimpleDateFormat with the es-MX locale, and the pickers write
 * their result straight into the given TextView.
 */
package com.elrania.dpldoctor.utils

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Dates on screen are "dd/MMMM/yyyy" (Spanish month names, upper case); the service uses "yyyy-MM-dd". */
object DateFormat {
    private val locale = Locale("es", "MX")
    private const val SCREEN = "dd/MMMM/yyyy"
    private const val SERVICE = "yyyy-MM-dd"

    fun showCalendar(context: Context, view: TextView) {
        val c = Calendar.getInstance()
        // The picker opens on today. The month it returns is zero-based, as Calendar.set expects,
        // so no adjustment is needed.
        DatePickerDialog(context, { _, year, month, day ->
            c.set(year, month, day)
            view.text = SimpleDateFormat(SCREEN, locale).format(c.time).uppercase(locale)
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show()
    }

    fun showWatch(context: Context, view: TextView) {
        val c = Calendar.getInstance()
        // Uses a 24-hour clock with zero padding: 9 h 5 min shows as 09:05.
        TimePickerDialog(context, { _, hour, minute -> view.text = String.format(locale, "%02d:%02d", hour, minute) },
            c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show()
    }

    fun dateService(date: String): String = changeDateFormat(date, SCREEN, SERVICE)

    fun formatFromService(date: String, pattern: String): String = changeDateFormat(date, SERVICE, pattern)

    fun changeDateFormat(date: String, fromPattern: String, toPattern: String): String =
        parse(date, fromPattern)?.let { SimpleDateFormat(toPattern, locale).format(it) } ?: date

    /** True when the "dd/MM/yyyy" date has been reached. */
    fun compareDate(date: String): Boolean = parse(date, "dd/MM/yyyy")?.let { !it.after(Date()) } ?: false

    private fun parse(date: String, pattern: String): Date? =
        try { SimpleDateFormat(pattern, locale).parse(date) } catch (e: Exception) { null }
}
