/*
 * Static spinner binding helpers for SpinnerModel lists. bindSpinnerSelection installs or removes
 * an AdapterView selection listener. On each selection it notifies the data-binding inverse
 * listener, then the optional click listener, and for any entry past the first it clears the error
 * on the given TextInputLayout. selectModel selects the adapter item whose code equals the model's
 * code.
 */
package com.cyberix.gelsalesapp.ui.adapter;

import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;
import androidx.databinding.InverseBindingListener;

import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.ui.model.SpinnerModel;
import com.cyberix.gelsalesapp.util.OnItemClickListener;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

public class SpinnerBindingHelper {
    public static void bindSpinnerSelection(AdapterView adapterView, final OnItemClickListener listener, final InverseBindingListener onSpinnerItemSelected, final TextInputLayout errorLayout) {
        // A null inverse listener detaches the selection listener altogether, so the other
        // arguments are ignored.
        if (onSpinnerItemSelected == null) {
            adapterView.setOnItemSelectedListener((AdapterView.OnItemSelectedListener) null);
        } else {
            adapterView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    onSpinnerItemSelected.onChange();
                    if (listener != null) {
                        listener.onItemClick(parent, view, position, id);
                    }

                    // Index 0 never clears the error; only later entries reset the layout's error
                    // state and the spinner's tint.
                    if (errorLayout != null && position > 0) {
                        errorLayout.setError("");
                        ColorStateList tintList = ContextCompat.getColorStateList(parent.getContext(), R.color.black);
                        // setBackgroundTintList is a View method only from API 21.
                        if (Build.VERSION.SDK_INT >= 21) {
                            parent.setBackgroundTintList(tintList);
                        }

                        errorLayout.setErrorEnabled(false);
                    }

                }

                public void onNothingSelected(AdapterView<?> parent) {
                    // Clearing the selection still reports a change to data binding.
                    onSpinnerItemSelected.onChange();
                }
            });
        }

    }

    public static void selectModel(AdapterView<?> spinner, SpinnerModel model) {
        Adapter adapter = spinner.getAdapter();
        if (adapter != null && model != null) {
            // Remains -1 when no code matches and is passed to setSelection unchanged.
            int selectedIndex = -1;

            for(int index = 0; index < adapter.getCount(); ++index) {
                // Objects.equals makes two null codes a match. Items are cast to SpinnerModel, and
                // the earliest equal code is chosen: codes ["A", "B", "B"] with model code "B"
                // gives index 1.
                if (Objects.equals(((SpinnerModel)adapter.getItem(index)).getCode(), model.getCode())) {
                    selectedIndex = index;
                    break;
                }
            }

            spinner.setSelection(selectedIndex);
        }
    }
}
