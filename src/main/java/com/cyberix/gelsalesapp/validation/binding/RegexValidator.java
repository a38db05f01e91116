package com.cyberix.gelsalesapp.validation.binding;

import android.view.View;

import com.cyberix.gelsalesapp.validation.ValidationRule;

import java.util.regex.Pattern;

/**
 * Binding adapter that attaches a pattern rule to a form field: the whole text must match the
 * regex. An empty field passes.
 */
public final class RegexValidator {

    private RegexValidator() {
    }

    public static void bindRegex(View view, String regex, String message, boolean autoDismiss) {
        // Compiled once per binding, not per check. A malformed regex throws
        // PatternSyntaxException at bind time.
        final Pattern pattern = Pattern.compile(regex);
        ValidationRule.attach(view, "regex", new ValidationRule(ValidationBindingAdapter.orDefault(message, "Invalid value")) {
            @Override
            public boolean isValid(String text) {
                // matches() needs the whole text to match, not just a part of it.
                return text.isEmpty() || pattern.matcher(text).matches();
            }
        }, autoDismiss);
    }
}
