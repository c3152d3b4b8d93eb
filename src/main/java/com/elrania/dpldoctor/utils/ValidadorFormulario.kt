package com.elrania.dpldoctor.utils

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import br.com.ilhasoft.support.validation.Validator
import com.elrania.dpldoctor.utils.view.DialogoAlerta

/**
Utilería para validar fácilmente un grupo de elementos y disparar automáticamente un diálogo con todas las validaciones fallidas; utilizando la librería ValidatorSupport.

Al inicio del método, invocamos el constructor indicando un contexto y el binding de la vista con la matriz de fallas por definir:

val f = ValidadorFormulario(context, binding)

Cada vez que necesitemos validar un elemento, invocamos alguno de los métodos overload validar():

f.validar(binding.edtCodigo, R.string.validar_codigo)
f.validar(binding.edtContrasenia, R.string.validar_contrasenia)

Para comprobar las fallas al final del método, invocamos el método procesarValidaciones que retornará True o False.

return f.procesarValidaciones()
*/

class ValidadorFormulario(private val context: Context, binding: ViewDataBinding) {

    private val validator = Validator(binding)
    /**
     * Errors build up across validar calls, in call order, and that order is the order of the
     * dialog lines. The list is emptied only by procesarValidaciones.
     */
    private val listaErrores = arrayListOf<String>()

    //Se usa cuando solo importa si tienen datos capturados
    fun validar(vararg views: View) {
        views.forEach { view ->
            if(!validator.validate(view)) {
                // Every failing view adds the same "Error" line, so the dialog cannot tell which
                // field failed.
                listaErrores.add("Error")
            }
        }
    }

    //Se usa cuando se desea usar etiqueta por R.string y puede tener condiciones adicionales al texto
    fun validar(v: View, idEtiqueta: Int, condicionAdicional: Boolean = true) {
        // The label is added once if the view fails, the extra condition is false, or both.
        if(!validator.validate(v) || !condicionAdicional) {
            listaErrores.add(context.getString(idEtiqueta))
        }
    }

    //Se usa cuando se desea usar etiqueta por cadena y puede tener condiciones adicionales al texto
    fun validar(v: View, etiqueta: String, condicionAdicional: Boolean = true) {
        if(!validator.validate(v) || !condicionAdicional) {
            listaErrores.add(etiqueta)
        }
    }

    //Se usa cuando solo se desean validar condiciones
    fun validar(condicionAdicional: Boolean, etiqueta: Int) {
        // No view is checked here; only the condition decides.
        if(!condicionAdicional) {
            listaErrores.add(context.getString(etiqueta))
        }
    }

    //Se procesan todas las fallas y se disparan el dialogo
    fun procesarValidaciones(ocultarDialogo: Boolean = false): Boolean {
        // True means no failures were recorded since the last clear.
        return if(listaErrores.isNotEmpty()) {
            if(!ocultarDialogo) {
                DialogoAlerta.crearAlertaSimple(context,
                    mensaje = "Revisa los siguientes datos antes de continuar:\n\n" +
                            TextUtils.join("\n", listaErrores))
            }
            // Failures are discarded even when the dialog is hidden, so the same instance can
            // start a fresh round.
            listaErrores.clear()
            false
        } else {
            true
        }
    }

}
