/*
 * Fills the button and dashboard list of HomeBinding from a three-slot array built by mapBindings.
 * The constructor then clears the root's tag, ties the binding to the root and marks everything
 * dirty. No view depends on data, so executeBindings only resets the flag. hasPendingBindings
 * reports true from construction until that first pass has run.
 */
package com.cyberix.gelsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberix.gelsalesapp.R;

/**
 * Binding with no variables for activity_home. The LinearLayout root is index 0 and the ids in
 * sViewsWithIds fill indices 1 and 2.
 */
public class ActivityHomeBinding extends HomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvDashboard, 1);
        sViewsWithIds.put(R.id.btnNewLead, 2);
    }

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the button before the list, so slot 2 is passed ahead of slot 1;
        // swapping them would fail the casts, because a RecyclerView is not an AppCompatButton.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This call runs last, so the first binding pass is requested only after every field has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use, and it means everything.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so there are no observed fields to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
