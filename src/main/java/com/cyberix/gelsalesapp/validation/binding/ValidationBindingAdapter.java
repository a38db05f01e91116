package com.cyberix.gelsalesapp.validation.binding;

import android.text.TextUtils;
import android.view.View;

import com.cyberix.gelsalesapp.validation.ValidationRule;

/**
 * Binding adapters that attach required / length rules to a form field (checked by
 * FormValidator). A null or empty message falls back to a default text. Length rules pass an
 * empty field; leaving a field empty is the required rule's business.
 */
public final class ValidationBindingAdapter {

    private ValidationBindingAdapter() {
    }

    public static void bindRequired(View view, final boolean required, String message, boolean autoDismiss) {
        ValidationRule.attach(view, "required", new ValidationRule(orDefault(message, "This field can't be empty")) {
            @Override
            public boolean isValid(String text) {
                // trim() makes text of only spaces count as empty. With required false the rule
                // always passes.
                return !required || text.trim().length() > 0;
            }
        }, autoDismiss);
    }

    public static void bindMinLength(View view, final int minLength, String message, boolean autoDismiss) {
        // Example: minLength 10 with no message gives "Enter at least 10 characters".
        ValidationRule.attach(view, "minLength", new ValidationRule(orDefault(message, "Enter at least " + minLength + " characters")) {
            @Override
            public boolean isValid(String text) {
                // Length counts every character, spaces included. Text is not trimmed here.
                return text.isEmpty() || text.length() >= minLength;
            }
        }, autoDismiss);
    }

    public static void bindMaxLength(View view, final int maxLength, String message, boolean autoDismiss) {
        // Unlike minLength, empty text is checked too, but length 0 is always within any limit.
        ValidationRule.attach(view, "maxLength", new ValidationRule(orDefault(message, "Enter at most " + maxLength + " characters")) {
            @Override
            public boolean isValid(String text) {
                // 0 sets no limit: the employment binding gives it to the city and state, which
                // come from the pincode lookup.
                return maxLength <= 0 || text.length() <= maxLength;
            }
        }, autoDismiss);
    }

    static String orDefault(String message, String defaultMessage) {
        // TextUtils.isEmpty treats null and "" alike, so both get the default.
        return TextUtils.isEmpty(message) ? defaultMessage : message;
    }
}
