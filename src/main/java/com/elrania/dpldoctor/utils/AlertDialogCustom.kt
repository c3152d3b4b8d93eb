/*
 * Shows modal alert dialogs built from the DialogAlertaBinding layout. Public overloads turn
 * string resource ids into text and fill in default button labels, and each one funnels into
 * createAlert. createAlert inflates the layout, binds the title, message and optional bottom logo,
 * and binds a button only for each action label that passes isValid. Each button calls its
 * listener with an OptionDialog value and then dismisses the dialog.
 */
package com.elrania.dpldoctor.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.elrania.dpldoctor.R
import com.elrania.dpldoctor.databinding.DialogAlertaBinding

object AlertDialogCustom {

    /**
     * Single-button alerts use R.string.accion_aceptar as the label and pass null for the negative
     * action, so only the positive button is bound.
     */
    fun createSimpleAlert(context: Context, idMessage: Int, listener: ClickOptionDialogListener? = null , logoInferior:Boolean = false){
        val message = context.getString(idMessage)
        val action = context.getString(R.string.accion_aceptar)
        createAlert(context,null, message, action, listener, null, null, logoInferior)
    }

    fun createSimpleAlert(context: Context, idTitle:Int, idMessage: Int, listener: ClickOptionDialogListener? = null , logoInferior:Boolean = false){
        val title = context.getString(idTitle)
        val message = context.getString(idMessage)
        val action = context.getString(R.string.accion_aceptar)
        createAlert(context,title, message, action, listener, null, null, logoInferior)
    }

    /**
     * The title and message are taken as ready strings; only the button label is a resource, with
     * accion_aceptar as the default.
     */
    fun createSimpleAlert(context: Context, title: String, message: String, idPositiveAction:Int = R.string.accion_aceptar, listener: ClickOptionDialogListener? = null, logoInferior: Boolean = false){
        val action = context.getString(idPositiveAction)
        createAlert(context,title, message, action, listener, null, null, logoInferior)
    }

    /**
     * This overload differs from the first only in taking the message as a String rather than a
     * resource id.
     */
    fun createSimpleAlert(context: Context, message: String, listener: ClickOptionDialogListener? = null, logoInferior: Boolean = false){
        val action = context.getString(R.string.accion_aceptar)
        createAlert(context,null, message, action, listener, null, null, logoInferior)
    }


    fun createNegativePositiveAlert(context: Context, idMessage: Int, idActionPositive:Int, listenerPositive: ClickOptionDialogListener?, idActionNegative:Int, listenerNegative: ClickOptionDialogListener?, lowerLogo: Boolean = false){
        val message = context.getString(idMessage)
        val actionPositive = context.getString(idActionPositive)
        val actionNegative = context.getString(idActionNegative)
        createAlert(context,null, message, actionPositive, listenerPositive, actionNegative, listenerNegative, lowerLogo)
    }

    /**
     * Default labels are accion_aceptar for the positive button and accion_cerrar for the
     * negative, and the title may be null.
     */
    fun createNegativePositiveAlert(context: Context, title:String? = null, message: String, idActionPositive:Int = R.string.accion_aceptar, idActionNegative:Int = R.string.accion_cerrar, listenerPositive: ClickOptionDialogListener? = null, listenerNegative: ClickOptionDialogListener? = null, logoInferior: Boolean = false){
        val actionPositive = context.getString(idActionPositive)
        val actionNegative = context.getString(idActionNegative)
        createAlert(context,title, message, actionPositive, listenerPositive, actionNegative, listenerNegative, logoInferior)
    }

    private fun createAlert(context: Context, title: String?, message: String, actionPositive:String, listenerPositive: ClickOptionDialogListener?, actionNegative:String?, listenerNegative: ClickOptionDialogListener?, logoInferior: Boolean) {
        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(context)
        val binding = DialogAlertaBinding.inflate(LayoutInflater.from(context))
        binding.titulo = title
        binding.texto = message
        binding.logoInferior = logoInferior
        alertDialog.setView(binding.root)
        // The dialog is created before the listeners are set, so that the click lambdas can
        // capture it and dismiss it.
        val dialogLayout = alertDialog.create()
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialogLayout.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The positive label and listener are bound only when the label passes isValid.
        if (actionPositive.isValid()) {
            binding.accionPositiva = actionPositive
            binding.clickListenerPositivo = View.OnClickListener {
                // The listener runs before dismiss, and a null listener still lets the button
                // close the dialog.
                listenerPositive?.inAction(OptionDialog.POSITIVE)
                dialogLayout.dismiss()
            }
        }

        // actionNegative is null for all four createSimpleAlert overloads, so this check decides
        // whether a second button gets bound.
        if (actionNegative.isValid()) {
            binding.accionNegativa = actionNegative
            binding.clickListenerNegativo = View.OnClickListener {
                listenerNegative?.inAction(OptionDialog.NEGATIVE)
                dialogLayout.dismiss()
            }
        }

        // Back presses and outside touches do not close the dialog; the button listeners above are
        // what call dismiss.
        dialogLayout.setCancelable(false);
        dialogLayout.setCanceledOnTouchOutside(false);
        dialogLayout.show()
    }

    /**
     * Tells a shared listener which button was pressed.
     */
    enum class OptionDialog {
        POSITIVE, NEGATIVE
    }

    /**
     * Callers implement inAction to react to a button, and they receive the OptionDialog value
     * after the click and before the dialog is dismissed.
     */
    interface ClickOptionDialogListener {
        fun inAction(option: OptionDialog)
    }

}
