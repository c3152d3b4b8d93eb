/* Stand-in for data-binding-validator's TypeBindings (see Validator): the "email" type. */
package br.com.ilhasoft.support.validation.binding;

import android.widget.TextView;

import br.com.ilhasoft.support.validation.Validator;

import java.util.regex.Pattern;

public class TypeBindings {

    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    public static void bindingTypeValidation(TextView view, String type, String errorMessage, boolean autoDismiss) {
        // Only "email" adds a rule in this stub. The library also accepts other validation types,
        // such as URLs and credit-card numbers, so any other type leaves the field unchecked here.
        if (!"email".equals(type)) {
            return;
        }
        final String message = errorMessage != null ? errorMessage : "Correo no válido";
        Validator.addRule(view, text -> EMAIL.matcher(text.trim()).matches() ? null : message);
    }
}
