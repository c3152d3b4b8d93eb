package com.elrania.dpldoctor.utils.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

import com.elrania.dpldoctor.R
import com.elrania.dpldoctor.databinding.DialogAlertaBinding
import com.elrania.dpldoctor.utils.isValid

/**
 * Contiene referencias para la creación y configuración de un diálogo de alerta.
 * @see [DialogoAlerta.crearAlertaSimple]
 * @see [DialogoAlerta.crearAlertaPositivaNegativa]
 */
object DialogoAlerta {

    /**
     * Crea un diálogo de alerta con un único botón de acción.
     *
     * @param [idMensaje] El texto de mensaje principal de la alerta.
     * @param [idTitulo] El texto opcional de título de la alerta.
     * @param [idAccion] El texto del botón de acción. Por defecto [R.string.accion_aceptar].
     * @param [listener] Acción personalizada a realizar al aceptar la alerta.
     * @param [logoInferior] Indica si la alerta muestra el logo inferior.
     */
    fun crearAlertaSimple(
        context: Context,
        idTitulo: Int? = null,
        @StringRes idMensaje: Int,
        @StringRes idAccion: Int = R.string.accion_aceptar,
        listener: ClickOpcionDialogoListener? = null,
        logoInferior: Boolean = false
    ) = with(context) {
        // Resolved only when an id is given. A null idTitulo leaves the binding's title null.
        val titulo = idTitulo?.let(::getString)
        val mensaje = getString(idMensaje)
        // An action id of 0 falls back to the default text, so callers can pass 0 to keep the
        // default label.
        val accion = texto(idAccion, R.string.accion_aceptar)
        crearAlerta(this, titulo, mensaje, accion, listener, null, null,
                logoInferior)
    }

    /**
     * Crea un diálogo de alerta con un único botón de acción.
     *
     * @param [mensaje] El texto de mensaje principal de la alerta.
     * @param [titulo] El texto opcional de título de la alerta.
     * @param [idAccion] El texto del botón de acción. Por defecto [R.string.accion_aceptar].
     * @param [listener] Acción personalizada a realizar al aceptar la alerta.
     * @param [logoInferior] Indica si la alerta muestra el logo inferior.
     */
    fun crearAlertaSimple(
        context: Context,
        titulo: String? = null,
        mensaje: String,
        @StringRes idAccion: Int = R.string.accion_aceptar,
        listener: ClickOpcionDialogoListener? = null,
        logoInferior: Boolean = false,
        cancelable: Boolean = false
    ) = with(context) {
        val textoAccion = texto(idAccion, R.string.accion_aceptar)
        crearAlerta(this, titulo, mensaje, textoAccion, listener, null, null,
                logoInferior, cancelable)
    }

    /** Las formas de los llamadores con `message`: con el contexto primero o como extensión. */
    fun crearAlertaSimple(context: Context, message: String, listener: ClickOpcionDialogoListener? = null) =
        crearAlertaSimple(context, null, message, listener = listener)

    /**
     * The extension compiles to the same JVM signature as the (Context, String, listener) overload
     * above, so it needs its own JVM name to avoid a clash.
     */
    @JvmName("crearAlertaSimpleEn")
    fun Context.crearAlertaSimple(message: String, listener: ClickOpcionDialogoListener? = null) =
        crearAlertaSimple(this, message, listener)

    /**
     * Crea un diálogo de alerta con un botón de acción positiva y otro de acción negativa.
     *
     * @param [idMensaje] El texto de mensaje principal de la alerta.
     * @param [idTitulo] El texto opcional de título de la alerta.
     * @param [idAccionPositiva] El texto del botón de acción positiva.
     * Por defecto [R.string.accion_aceptar].
     * @param [idAccionNegativa] El texto del botón de acción negativa.
     * Por defecto [R.string.accion_cancelar].
     * @param [listenerPositivo] Acción personalizada a realizar al pulsar el botón positivo.
     * @param [listenerNegativo] Acción personalizada a realizar al pulsar el botón negativo.
     * @param [logoInferior] Indica si la alerta muestra el logo inferior.
     */
    fun crearAlertaPositivaNegativa(
        context: Context,
        idTitulo: Int? = null,
        @StringRes idMensaje: Int,
        @StringRes idAccionPositiva: Int = R.string.accion_aceptar,
        @StringRes idAccionNegativa: Int = R.string.accion_cancelar,
        listenerPositivo: ClickOpcionDialogoListener? = null,
        listenerNegativo: ClickOpcionDialogoListener? = null,
        logoInferior: Boolean = false
    ) = with(context) {
        val titulo = idTitulo?.let(::getString)
        val mensaje = getString(idMensaje)
        val accionPositiva = texto(idAccionPositiva, R.string.accion_aceptar)
        val accionNegativa = texto(idAccionNegativa, R.string.accion_cancelar)
        crearAlerta(this, titulo, mensaje, accionPositiva, listenerPositivo,
            accionNegativa, listenerNegativo, logoInferior)
    }

    /**
     * Crea un diálogo de alerta con un botón de acción positiva y otro de acción negativa.
     *
     * @param [mensaje] El texto de mensaje principal de la alerta.
     * @param [titulo] El texto opcional de título de la alerta.
     * @param [idAccionPositiva] El texto del botón de acción positiva.
     * Por defecto [R.string.accion_aceptar].
     * @param [idAccionNegativa] El texto del botón de acción negativa.
     * Por defecto [R.string.accion_cancelar].
     * @param [listenerPositivo] Acción personalizada a realizar al pulsar el botón positivo.
     * @param [listenerNegativo] Acción personalizada a realizar al pulsar el botón negativo.
     * @param [logoInferior] Indica si la alerta muestra el logo inferior.
     */
    fun crearAlertaPositivaNegativa(
        context: Context,
        titulo: String? = null,
        mensaje: String,
        @StringRes idAccionPositiva: Int = R.string.accion_aceptar,
        @StringRes idAccionNegativa: Int = R.string.accion_cancelar,
        listenerPositivo: ClickOpcionDialogoListener? = null,
        listenerNegativo: ClickOpcionDialogoListener? = null,
        logoInferior: Boolean = false
    ) = with(context) {
        val accionPositivaTexto = texto(idAccionPositiva, R.string.accion_aceptar)
        val accionNegativaTexto = texto(idAccionNegativa, R.string.accion_cancelar)
        // Passed by name so cancelable keeps its default of false.
        crearAlerta(this, titulo, mensaje, accionPositivaTexto, listenerPositivo,
            accionNegativaTexto, listenerNegativo, logoInferior = logoInferior)
    }

    /**
     * Only the positive button reports to enAccion. The negative button, labelled with the default
     * cancel text, just dismisses.
     */
    fun crearAlertaPositivaNegativa(context: Context, message: String, enAccion: ClickOpcionDialogoListener?) =
        crearAlertaPositivaNegativa(context, null, message, listenerPositivo = enAccion)

    /** Un texto de botón 0 toma el de por defecto. */
    private fun Context.texto(@StringRes id: Int, @StringRes porDefecto: Int) = getString(if (id != 0) id else porDefecto)

    /**
     * Crea la alerta con un botón positivo y, opcionalmente, uno negativo de acción.
     * Además de la acción positiva usada para aceptar el diálogo,
     * puede contar con una opción negativa para descartarlo.
     *
     * @param [context] Contexto donde se presenta el diálogo.
     * @param [titulo] Título del mensaje a mostrar.
     * @param [mensaje] Texto de mensaje principal del diálogo.
     * @param [accionPositiva] Nombre de la acción positiva del diálogo.
     * @param [listenerPositivo] Acción personalizada a realizar al pulsar el botón positivo.
     * @param [accionNegativa] Nombre de la acción negativa del diálogo NULL si no se usa ninguna
     * acción negativa.
     * @param [listenerNegativo] Acción personalizada a realizar al pulsar el botón negativo.
     * @param [logoInferior] Indica si la alerta muestra el logo inferior.
     */
    private fun crearAlerta(
        context: Context,
        titulo: String?,
        mensaje: String,
        accionPositiva: String,
        listenerPositivo: ClickOpcionDialogoListener?,
        accionNegativa: String?,
        listenerNegativo: ClickOpcionDialogoListener?,
        logoInferior: Boolean,
        cancelable: Boolean = false
    ) {
        val dialogoBuilder = AlertDialog.Builder(context)
        // Title, message and logo go into the binding before the view is attached, so they are
        // already set when the dialog is first drawn.
        val binding = DialogAlertaBinding.inflate(LayoutInflater.from(context)).apply {
            this.titulo = titulo
            texto = mensaje
            this@apply.logoInferior = logoInferior
        }
        dialogoBuilder.setView(binding.root)
        val dialogo = dialogoBuilder.create()
        // A transparent window background lets the inflated layout's own background and shape show
        // instead of the default dialog frame behind it.
        dialogo.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        if(accionPositiva.isValid()) {
            binding.accionPositiva = accionPositiva
            // The listeners are bound after create() because they close over dialogo. The callback
            // runs before dismiss, and the dialog closes even when no listener was given.
            binding.clickListenerPositivo = View.OnClickListener {
                listenerPositivo?.enAccion(OpcionDialogo.POSITIVA)
                dialogo.dismiss()
            }
        }

        // The single-button variants pass null here, so the negative text and listener are bound
        // only when a two-button variant supplies a text that passes isValid.
        if(accionNegativa.isValid()){
            binding.accionNegativa = accionNegativa
            binding.clickListenerNegativo = View.OnClickListener {
                listenerNegativo?.enAccion(OpcionDialogo.NEGATIVA)
                dialogo.dismiss()
            }
        }

        // Only the String-based crearAlertaSimple can make this true. Closing with back never
        // reaches either listener, and touching outside never closes the dialog, whatever
        // cancelable is.
        dialogo.setCancelable(cancelable)
        dialogo.setCanceledOnTouchOutside(false)
        dialogo.show()
    }

    /**
     * Callback usado para realizar una acción personalizada seteada por el cliente de la función.
     */
    interface ClickOpcionDialogoListener{
        /**
         * Callback ejecutado al pulsar sobre un botón del dialogo.
         * @param [opcion] Valor que indica si el botón pulsado ha sido el positivo o negativo.
         */
        fun enAccion(opcion: OpcionDialogo)
    }

    /**
     * Posibles acciones ejecutadas al pulsar el botón [POSITIVA] o [NEGATIVA] del diálogo.
     */
    enum class OpcionDialogo{
        POSITIVA,
        NEGATIVA
    }
}
