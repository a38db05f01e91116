package com.cyberix.gelsalesapp.validation;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import com.cyberix.gelsalesapp.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One rule a form field must meet (required, length, pattern, type). The binding adapters in
 * validation.binding attach rules to a field; FormValidator checks them. Each rule carries the
 * message shown on the field when it fails.
 */
public abstract class ValidationRule {
    /**
     * Fixed when the rule is built. FormValidator shows it when isValid returns false. The binding
     * adapters never pass null here, because they fall back to a default text.
     */
    private final String message;

    protected ValidationRule(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    /** text is the field's current text, never null. */
    public abstract boolean isValid(String text);

    /**
     * Sets the view's rule of the given kind ("required", "minLength" ...); binding again replaces
     * it. With autoDismiss, any error shown on the view goes away as soon as its text changes.
     */
    @SuppressWarnings("unchecked")
    public static void attach(View view, String kind, ValidationRule rule, boolean autoDismiss) {
        // A null view gets no rule and no watcher, and nothing is thrown.
        if (view == null) {
            return;
        }
        // All rules of a view live in one map on the view's tag, keyed by kind. This lets several
        // binding adapters add to the same view.
        Map<String, ValidationRule> rules = (Map<String, ValidationRule>) view.getTag(R.id.validation_rules);
        if (rules == null) {
            // A LinkedHashMap keeps the order kinds were first bound. Putting an existing kind
            // again replaces its rule but keeps its place.
            rules = new LinkedHashMap<>();
            view.setTag(R.id.validation_rules, rules);
        }
        rules.put(kind, rule);
        // The auto-dismiss tag means a view gets at most one watcher. This holds however many
        // rules or rebinds ask for autoDismiss.
        if (autoDismiss && view instanceof TextView && view.getTag(R.id.validation_auto_dismiss) == null) {
            final TextView textView = (TextView) view;
            view.setTag(R.id.validation_auto_dismiss, Boolean.TRUE);
            textView.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    // Clears whatever error is shown, whichever rule set it. A programmatic
                    // setText triggers this too.
                    showError(textView, null);
                }
            });
        }
    }

    /** The view's rules in the order they were first bound, or null when it has none. */
    @SuppressWarnings("unchecked")
    static List<ValidationRule> rulesOf(View view) {
        // Returns a copy, so callers cannot change the view's map. A view that was never bound
        // gives null, not an empty list.
        Map<String, ValidationRule> rules = (Map<String, ValidationRule>) view.getTag(R.id.validation_rules);
        return rules == null ? null : new ArrayList<>(rules.values());
    }

    /**
     * Shows message on the field's TextInputLayout when it has one, else on the TextView itself.
     * A null message clears the error.
     */
    static void showError(View view, String message) {
        TextInputLayout layout = findInputLayout(view);
        if (layout != null) {
            layout.setError(message);
            // Turning error display off when clearing gives back the room the error line took
            // under the field.
            layout.setErrorEnabled(message != null);
        } else if (view instanceof TextView) {
            ((TextView) view).setError(message);
        }
    }

    /**
     * Looks at most two levels up, at the parent and then the grandparent. A TextInputLayout any
     * higher is not found, and the error falls back to the TextView.
     */
    private static TextInputLayout findInputLayout(View view) {
        ViewParent parent = view.getParent();
        // TextInputEditText sits in a FrameLayout inside its TextInputLayout.
        for (int depth = 0; depth < 2 && parent != null; depth++) {
            if (parent instanceof TextInputLayout) {
                return (TextInputLayout) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }
}
