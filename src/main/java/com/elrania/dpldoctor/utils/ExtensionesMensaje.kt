/*
 * Shows short toasts and long snackbars. showSnackbar anchors to the activity's
 * android.R.id.content view and throws if that view is missing.
 */
package com.elrania.dpldoctor.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar

fun Context.showToast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

/**
 * Needed because the extension above has the same JVM signature.
 */
@JvmName("showToastEn")
fun showToast(context: Context, message: String) = context.showToast(message)

fun Activity.showSnackbar(message: String) =
    Snackbar.make(findViewById<View>(android.R.id.content)!!, message, Snackbar.LENGTH_LONG).show()
