/* Stand-in for data-binding-validator's LengthBindings (see Validator). */
package br.com.ilhasoft.support.validation.binding;

import android.widget.TextView;

import br.com.ilhasoft.support.validation.Validator;

public class LengthBindings {

    /**
     * autoDismiss is ignored in this stub, while the library's bindingEmpty uses it to clear the
     * error once the text changes.
     */
    public static void bindingEmpty(TextView view, boolean empty, String errorMessage, boolean autoDismiss) {
        if (!empty) {
            return;
        }
        final String message = errorMessage != null ? errorMessage : "Campo requerido";
        Validator.addRule(view, text -> text.trim().isEmpty() ? message : null);
    }
}
