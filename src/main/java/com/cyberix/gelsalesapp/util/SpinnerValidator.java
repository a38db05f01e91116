/*
 * Ties a Spinner to the TextInputLayout that shows its error and to the message it should show. A
 * selection counts as valid only when it is not at position 0, so the first item acts as the
 * placeholder. showError puts the message on the label and asks the parent to bring it into focus,
 * and clearError blanks the error text.
 */
package com.cyberix.gelsalesapp.util;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputLayout;

public final class SpinnerValidator {
    public Spinner spinner;
    public TextInputLayout label;
    public String errorMessage;

    private boolean isValid = true;

    public SpinnerValidator() {
    }

    public SpinnerValidator(Spinner spinner, TextInputLayout label, String errorMessage) {
        super();
        this.spinner = spinner;
        this.label = label;
        this.errorMessage = errorMessage;
    }

    public final Spinner getSpinner() {
        return this.spinner;
    }

    public void clearError(TextInputLayout view) {
        view.setError("");
    }

    /** Shows the error message on the label and scrolls it into view. */
    public void showError(TextInputLayout view, Context context) {
        view.setError(this.errorMessage);
        ViewParent parent = view.getParent();
        View child = view;
        // Passing the label as both child and focused view lets a scrolling parent move it into
        // sight.
        parent.requestChildFocus(child, child);
    }

    public boolean isValidSelection(Spinner view) {
        return view.getSelectedItemPosition() != 0;
    }

    public final TextInputLayout getLabel() {
        return this.label;
    }

}
