package com.cyberix.gelsalesapp.validation.binding;

import android.util.Patterns;
import android.view.View;

import com.cyberix.gelsalesapp.validation.ValidationRule;

/**
 * Binding adapter that attaches a field-type rule to a form field. The only type the forms use is
 * "email". An empty field passes.
 */
public final class TypeValidator {

    private TypeValidator() {
    }

    public static void bindType(View view, final String type, String message, boolean autoDismiss) {
        // Example: type "email" with no message gives "Invalid email".
        ValidationRule.attach(view, "type", new ValidationRule(ValidationBindingAdapter.orDefault(message, "Invalid " + type)) {
            @Override
            public boolean isValid(String text) {
                // Any type other than "email", in any case, passes every text. A null type passes
                // too.
                return text.isEmpty() || !"email".equalsIgnoreCase(type) || Patterns.EMAIL_ADDRESS.matcher(text).matches();
            }
        }, autoDismiss);
    }
}
