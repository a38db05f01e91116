package com.cyberix.gelsalesapp.validation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks the fields of a data-bound form against the rules its binding attached (see
 * validation.binding). validate() checks the whole form, shows each failing field's message and
 * tells the listener; validate(View) checks and marks one field; isValid(List) only reports.
 * Fields hidden inside the form are not checked.
 */
public class FormValidator {

    public interface ValidationListener {
        void onValidationSuccess();

        void onValidationFailed();
    }

    private final ViewDataBinding binding;
    private ValidationListener validationListener;
    /**
     * False until initialize(); validate() then stops at the first failing field.
     */
    private boolean formMode;

    public FormValidator(ViewDataBinding binding) {
        this.binding = binding;
    }

    public void setValidationListener(ValidationListener validationListener) {
        this.validationListener = validationListener;
    }

    /**
     * Form mode: validate() marks every failing field. Without it, validate() stops at the first
     * failing field.
     */
    public void initialize() {
        formMode = true;
    }

    public boolean validate() {
        boolean allValid = true;
        // Fields are collected again on each call, so visibility changes since the last call
        // count.
        for (View view : fieldsWithRules()) {
            if (!validate(view)) {
                allValid = false;
                // After the first failure, later fields keep whatever error they showed before.
                if (!formMode) {
                    break;
                }
            }
        }
        // The listener is optional and is told exactly once per call, after the field loop.
        if (validationListener != null) {
            if (allValid) {
                validationListener.onValidationSuccess();
            } else {
                validationListener.onValidationFailed();
            }
        }
        return allValid;
    }

    /** Shows the first broken rule's message on the view, or clears its error when all pass. */
    public boolean validate(View view) {
        ValidationRule broken = firstBrokenRule(view);
        // A null message clears any error shown before.
        ValidationRule.showError(view, broken == null ? null : broken.getMessage());
        return broken == null;
    }

    /**
     * Shows nothing; a null view counts as valid, and hidden views in the list are still checked.
     */
    public boolean isValid(List<? extends View> views) {
        for (View view : views) {
            if (firstBrokenRule(view) != null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Clears only visible fields; errors on hidden ones stay.
     */
    public void clearErrors() {
        for (View view : fieldsWithRules()) {
            ValidationRule.showError(view, null);
        }
    }

    private static ValidationRule firstBrokenRule(View view) {
        // A view without rules always passes.
        List<ValidationRule> rules = view == null ? null : ValidationRule.rulesOf(view);
        if (rules == null) {
            return null;
        }
        // A view that is not a TextView is checked against the empty string.
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        String value = text == null ? "" : text.toString();
        for (ValidationRule rule : rules) {
            // Rules run in the order rulesOf gives, and the first one to fail supplies the
            // message.
            if (!rule.isValid(value)) {
                return rule;
            }
        }
        return null;
    }

    private List<View> fieldsWithRules() {
        List<View> fields = new ArrayList<>();
        collect(binding.getRoot(), fields);
        return fields;
    }

    private static void collect(View view, List<View> fields) {
        // An INVISIBLE or GONE view is skipped along with everything inside it.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A group can carry rules of its own and still have its children checked.
        if (ValidationRule.rulesOf(view) != null) {
            fields.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), fields);
            }
        }
    }
}
