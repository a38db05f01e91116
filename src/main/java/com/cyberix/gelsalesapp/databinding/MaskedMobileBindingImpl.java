/*
 * Binds a form that has no variables. After invalidateAll sets bit 1, the next executeBindings
 * call tags both inputs and attaches required-field validation to each, plus a minimum length on
 * the second. setVariable and onFieldChange never mark anything dirty, so later passes find no
 * bits set and change nothing.
 */
package com.cyberix.gelsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyberix.gelsalesapp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class MaskedMobileBindingImpl extends MaskedMobileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 are looked up by id. Slots 1 and 2 hold the two inputs and slot 0 the root
        // layout, giving 7 slots in all.
        sViewsWithIds.put(R.id.tilChannelId, 3);
        sViewsWithIds.put(R.id.tvMaskedMobileNumber, 4);
        sViewsWithIds.put(R.id.llButtonSubmit, 5);
        sViewsWithIds.put(R.id.btnProceed, 6);
    }

    private final LinearLayout rootLayout;
    /**
     * -1 marks every bit until the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1;

    public MaskedMobileBindingImpl(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }

    private MaskedMobileBindingImpl(@NonNull DataBindingComponent component, @NonNull View view, @NonNull Object[] objects) {
        // Zero local fields, since no observable is watched.
        super(component, view, 0, (Button) objects[6], (TextInputEditText) objects[1], (TextInputEditText) objects[2], (LinearLayout) objects[5], (TextInputLayout) objects[3], (TextView) objects[4]);
        mobileNumberInput.setTag(null);
        otpInput.setTag(null);
        rootLayout = (LinearLayout) objects[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and stores nothing, so any call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs only after invalidateAll(). Both inputs get the same tag setting and the same first validate
        // call.
        if ((dirtyFlags & 1) != 0) {
            com.cyberix.gelsalesapp.ui.adapter.SpinnerHelper.setSecureTag(mobileNumberInput, false);
            // The same local variable is reused for both inputs; each bindRequired call goes to
            // whichever input it holds at that point.
            TextInputEditText validationInput = mobileNumberInput;
            com.cyberix.gelsalesapp.validation.binding.ValidationBindingAdapter.bindRequired(validationInput, true, (String) null, true);

            com.cyberix.gelsalesapp.ui.adapter.SpinnerHelper.setSecureTag(otpInput, false);
            validationInput = otpInput;
            com.cyberix.gelsalesapp.validation.binding.ValidationBindingAdapter.bindRequired(validationInput, true, (String) null, true);
            // Only otpInput gets the length rule, with 4 as the minimum.
            com.cyberix.gelsalesapp.validation.binding.ValidationBindingAdapter.bindMinLength(validationInput, 4, (String) null, true);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, so 1 is the only bit that can be pending.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }
}
