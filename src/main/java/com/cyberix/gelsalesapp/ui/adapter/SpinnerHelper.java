/*
 * Static helpers for spinners and form fields. They tag a view for masking by the
 * session-recording SDK, bind an AdapterView's selection to data binding while clearing a
 * TextInputLayout error, select the SpinnerModel whose code matches, and add a SpinnerValidator
 * for a spinner to a caller's list. Selection flows from the spinner to the inverse binding
 * listener, then to the optional click listener, then to the error reset.
 */
package com.cyberix.gelsalesapp.ui.adapter;

import android.content.res.ColorStateList;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.databinding.InverseBindingListener;

import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.ui.model.SpinnerModel;
import com.cyberix.gelsalesapp.util.OnItemClickListener;
import com.cyberix.gelsalesapp.util.SpinnerValidator;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Objects;

public class SpinnerHelper {
    // Tags the view so that the UserExperior SDK masks or leaves it unmasked.
    public static void setSecureTag(View spinner, boolean isSensitive) {
        // A null view is ignored.
        if (spinner != null) {
            spinner.setTag(!isSensitive ? "com.userexperior.dontmask" : "com.userexperior.ueSecureView");
        }
    }

    public static void bindSpinnerSelection(AdapterView adapterView, final OnItemClickListener listener, final InverseBindingListener onSpinnerItemSelected, final TextInputLayout errorLayout) {
        // With no inverse listener, the selection listener is cleared, and the click listener and
        // error layout are unused.
        if (onSpinnerItemSelected == null) {
            adapterView.setOnItemSelectedListener((AdapterView.OnItemSelectedListener)null);
        } else {
            adapterView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    onSpinnerItemSelected.onChange();
                    if (listener != null) {
                        listener.onItemClick((AdapterView<?>) parent, (View) view, (int) position, (long) id);
                    }

                    // A selection at index 0 leaves the error showing; any later index hides it
                    // and tints the spinner black.
                    if (errorLayout != null && position > 0) {
                        errorLayout.setError("");
                        ColorStateList tintList = ContextCompat.getColorStateList(parent.getContext(), R.color.black);
                        // View.setBackgroundTintList was added in API 21.
                        if (Build.VERSION.SDK_INT >= 21) {
                            parent.setBackgroundTintList(tintList);
                        }
                        errorLayout.setErrorEnabled(false);
                    }

                }

                public void onNothingSelected(AdapterView<?> parent) {
                    // Clearing the selection still notifies data binding.
                    onSpinnerItemSelected.onChange();
                }
            });
        }

    }

    public static void selectModel(AdapterView<?> spinner, SpinnerModel model) {
        Adapter adapter = spinner.getAdapter();
        if (adapter != null && model != null) {
            // Stays -1 if no item's code matches, and is handed to setSelection as is.
            int selectedIndex = -1;

            for(int index = 0; index < adapter.getCount(); ++index) {
                // Items are cast to SpinnerModel. Codes are compared with Objects.equals, so null
                // matches null, and the first equal code is the one selected.
                if (Objects.equals(((SpinnerModel)adapter.getItem(index)).getCode(), model.getCode())) {
                    selectedIndex = index;
                    break;
                }
            }

            spinner.setSelection(selectedIndex);
        }
    }

    /**
     * Builds a SpinnerValidator for the spinner and its layout and appends it to the caller's
     * list, which is later used to validate the form.
     */
    public static void addSpinnerValidation(AppCompatSpinner spinner, TextInputLayout layout, String errorMessage, ArrayList<SpinnerValidator> validatorList) {
        if (TextUtils.isEmpty((CharSequence)errorMessage)) {
            // A null or empty message becomes the default text.
            errorMessage = "This field can't be empty";
        }

        SpinnerValidator spinnerValidator = new SpinnerValidator(spinner, layout, errorMessage);
        // With a null list, the validator is built but kept nowhere.
        if (validatorList != null) {
            validatorList.add(spinnerValidator);
        }

    }
}
