/*
 * Binding for a two-button bar with no observed fields and no data-driven views. It locates the
 * previous and next buttons through mapBindings and hands them to the superclass. Its dirty flag
 * only follows the rebind protocol: invalidateAll sets bit 0, and executeBindings clears it
 * without touching any view. hasPendingBindings is therefore true only between an invalidateAll
 * and the next pass.
 */
package com.cyberix.gelsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyberix.gelsalesapp.R;

public class NavigationButtonsBinding extends BaseNavigationButtonsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * btnPrevious goes to slot 1 and btnNext to slot 2; the constructor passes slot 2 first
     * because the superclass takes next before previous.
     */
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnPrevious, 1);
        sViewsWithIds.put(R.id.btnNext, 2);
    }

    public NavigationButtonsBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 plus the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NavigationButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, since this binding observes nothing.
        super(bindingComponent, root, 0,
                (AppCompatButton) bindings[2],
                (AppCompatButton) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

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
        // With no observed slots, every change callback returns false and never triggers a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flags; no view here depends on data.
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag this binding uses.
            mDirtyFlags = 0b1L;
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
