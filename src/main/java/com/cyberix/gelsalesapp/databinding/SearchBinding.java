/*
 * Concrete binding for a search layout. A static id table and mapBindings collect four views into
 * an array, and the constructor passes three of them to the base class. A single dirty bit then
 * drives one binding step on the search input, and that step runs only after a full invalidation.
 */
package com.cyberix.gelsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.ui.adapter.SpinnerHelper;

/**
 * The type Search binding.
 */
public class SearchBinding extends SearchBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id go to slots 2 and 3. Slots 0 and 1, the root and the edit text, come
        // from binding tags instead, and the 4 passed to mapBindings is the total slot count.
        sViewsWithIds.put(R.id.llSearchLayout, 2);
        sViewsWithIds.put(R.id.ivSearchOrClearText, 3);
    }

    /**
     * Instantiates a new Search binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public SearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 1, 3 and 2, so the base class receives the input, the icon and the layout
        // in its parameter order. The local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0, (AppCompatEditText) bindings[1], (ImageView) bindings[3], (RelativeLayout) bindings[2]);
        mDirtyFlags = -1L;
        // Clearing the tags that mapBindings matched leaves the views without leftover binding
        // tags; setRootTag then marks the root as belonging to this binding.
        etSearchLead.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);

        // invalidateAll replaces the -1 set above with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object o, int i) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags under the same lock that invalidateAll uses, so a request
        // made during the pass is kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        long inputTag = dirtyFlags & 1;
        // Bit 1 is set only by invalidateAll, because setVariable stores nothing, so this step
        // runs on the first pass and after each full invalidation.
        if (inputTag != 0L) {
            SpinnerHelper.setSecureTag(etSearchLead, false);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

}
