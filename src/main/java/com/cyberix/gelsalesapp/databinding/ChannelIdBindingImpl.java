package com.cyberix.gelsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyberix.gelsalesapp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for a layout with one input field and a submit row. It declares no variables and
 * onFieldChange always returns false, so the only dirty state it ever holds is the flag that invalidateAll()
 * sets.
 */
public class ChannelIdBindingImpl extends SubmitButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array that mapBindings fills. Slots 0 and
        // 1 come from tagged views instead, which is why the constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tilChannelId, 2);
        sViewsWithIds.put(R.id.llButtonSubmit, 3);
        sViewsWithIds.put(R.id.btnProceed, 4);
    }

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1;

    public ChannelIdBindingImpl(@NonNull DataBindingComponent component, @NonNull View view) {
        // 5 is the array size: the root, passwordInput, and the three id-mapped views in slots 2
        // to 4.
        this(component, view, mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    private ChannelIdBindingImpl(@NonNull DataBindingComponent component, @NonNull View view, @NonNull Object[] objects) {
        super(component, view, 0, (Button) objects[4], (TextInputEditText) objects[1], (LinearLayout) objects[3], (TextInputLayout) objects[2]);
        passwordInput.setTag(null);
        rootLayout = (LinearLayout) objects[0];
        rootLayout.setTag(null);
        setRootTag(view);
        // invalidateAll() sets flag 1 so that the first executeBindings() call applies the fixed settings on passwordInput.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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

        // Bit 1 is only set by invalidateAll(), so this block runs once per full rebind and never because of a
        // field change.
        if ((dirtyFlags & 1) != 0) {
            com.cyberix.gelsalesapp.ui.adapter.SpinnerHelper.setSecureTag(passwordInput, false);
            com.cyberix.gelsalesapp.validation.binding.ValidationBindingAdapter.bindRequired(passwordInput, true, (String) null, true);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}
