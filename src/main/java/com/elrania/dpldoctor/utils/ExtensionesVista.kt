/*
 * Helpers for reading text fields, toggling visibility and starting activities.
 */
package com.elrania.dpldoctor.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText

/** The trimmed text of the field. */
fun EditText.extractData(): String = text.toString().trim { it <= ' ' }

/** The text of the field as typed. */
fun EditText.extractPassword(): String = text.toString()

/**
 * Required because the extractPassword extension already has this static JVM signature.
 */
@JvmName("extractPasswordOf")
fun extractPassword(editText: EditText): String = editText.extractPassword()

fun View.show() { visibility = View.VISIBLE }

/**
 * GONE also frees the view's layout space.
 */
fun View.hide() { visibility = View.GONE }

inline fun <reified T : Activity> Context.startActivity() = startActivity(Intent(this, T::class.java))

/**
 * config runs on the Intent before the activity is started.
 */
fun Context.startActivity(clazz: Class<out Activity>, config: Intent.() -> Unit) =
    startActivity(Intent(this, clazz).apply(config))
