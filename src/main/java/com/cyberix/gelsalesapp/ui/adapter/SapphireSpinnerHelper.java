/*
 * Static spinner binding helpers for sub-category lists. bindSpinnerSelection puts a selection
 * listener on an AdapterView or removes it. Each selection first tells the data-binding inverse
 * listener, then the optional click listener, and then clears the error shown on the optional
 * TextInputLayout. selectSubCategory selects the first adapter item whose id equals the given
 * model's id.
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
import com.cyberix.gelsalesapp.ui.model.SapphireSubCategoryModel;
import com.cyberix.gelsalesapp.util.OnItemClickListener;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

public class SapphireSpinnerHelper {
    public static void bindSpinnerSelection(AdapterView adapterView, final OnItemClickListener listener, final InverseBindingListener onSpinnerItemSelected, final TextInputLayout errorLayout) {
        // Without an inverse listener, any existing selection listener is removed, and the click
        // listener and error layout passed in have no effect.
        if (onSpinnerItemSelected == null) {
            adapterView.setOnItemSelectedListener((AdapterView.OnItemSelectedListener)null);
        } else {
            adapterView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    onSpinnerItemSelected.onChange();
                    if (listener != null) {
                        listener.onItemClick(parent, view, position, id);
                    }

                    // Only a choice past the first entry clears the error, so choosing index 0
                    // leaves any error in place.
                    if (errorLayout != null && position > 0) {
                        errorLayout.setError("");
                        ColorStateList tintList = ContextCompat.getColorStateList(parent.getContext(), R.color.black);
                        // View.setBackgroundTintList exists only from API 21, so older devices
                        // keep their tint and only have the error cleared.
                        if (Build.VERSION.SDK_INT >= 21) {
                            parent.setBackgroundTintList(tintList);
                        }

                        errorLayout.setErrorEnabled(false);
                    }

                }

                public void onNothingSelected(AdapterView<?> parent) {
                    // An empty selection still notifies data binding, so the bound value is read
                    // again.
                    onSpinnerItemSelected.onChange();
                }
            });
        }

    }

    public static void selectSubCategory(AdapterView<?> spinner, SapphireSubCategoryModel model) {
        Adapter adapter = spinner.getAdapter();
        if (adapter != null && model != null) {
            // If no id matches, this stays -1 and that value is still passed to setSelection.
            int selectedIndex = -1;

            for(int index = 0; index < adapter.getCount(); ++index) {
                // Every adapter item is cast to SapphireSubCategoryModel, and the ids are boxed
                // and compared by value. The first match wins, so with item ids [3, 5, 5] and a
                // model id of 5 the index is 1.
                if (Objects.equals(Integer.valueOf(((SapphireSubCategoryModel)adapter.getItem(index)).getId()), Integer.valueOf(model.getId()))) {
                    selectedIndex = index;
                    break;
                }
            }

            spinner.setSelection(selectedIndex);
        }
    }
}
