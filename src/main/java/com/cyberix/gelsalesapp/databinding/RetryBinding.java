/*
 * Resolves the retry panel's views from its layout and exposes them through RetryBaseBinding
 * without binding any data. The icon, the two texts and the button are found by view id into slots
 * 1 to 4, with the root layout in slot 0. executeBindings only clears the dirty flags, so the
 * caller must set all content and click handling.
 */
package com.cyberix.gelsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyberix.gelsalesapp.R;

public class RetryBinding extends RetryBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivRetryIcon, 1);
        sViewsWithIds.put(R.id.tvRetry, 2);
        sViewsWithIds.put(R.id.tvRetrySubLabel, 3);
        sViewsWithIds.put(R.id.btnRetry, 4);
    }

    private long mDirtyFlags = -1L;

    public RetryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RetryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[4], (ImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3]);
        this.llInitialLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
            dirtyFlags = this.mDirtyFlags;
            // The snapshot is taken and cleared only so hasPendingBindings turns false; no view is
            // written.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full refresh uses bit 1 here, since no variable bit exists; hasPendingBindings
            // reports it until executeBindings clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
