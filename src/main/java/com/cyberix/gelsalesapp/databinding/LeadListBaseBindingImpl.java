/*
 * Binds a list layout with eight slots: the root at 0, a RecyclerView at 1, the include at 2 and
 * five views found by id at 3 to 7. Its one expression hands the adapter to the RecyclerView.
 * setAdapter sets dirty bit 2, invalidateAll sets bit 4, and an include change sets bit 1.
 * executeBindings calls setAdapter on the RecyclerView only under bit 2 or 4, then always runs the
 * include's pending bindings.
 */
package com.cyberix.gelsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.ui.adapter.DocumentUploadAdapter;

public class LeadListBaseBindingImpl extends LeadListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final FrameLayout flRoot;
    private final RecyclerView rvLeadList;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to bit 4.
     */
    private long mDirtyFlags = -1L;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(0, new String[]{"layout_lead_not_found"}, new int[]{2},
                new int[]{R.layout.layout_lead_not_found});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.viewMain, 3);
        VIEWS_WITH_IDS.put(R.id.llBtnBackAndProceed, 4);
        VIEWS_WITH_IDS.put(R.id.btnUploadAndProceed, 5);
        VIEWS_WITH_IDS.put(R.id.lilTotalSize, 6);
        VIEWS_WITH_IDS.put(R.id.tv_size, 7);
    }

    public LeadListBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private LeadListBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 is the include, watched as local field 0. The casts follow the base
        // class parameter order.
        super(bindingComponent, root, 1, (Button) bindings[5],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[4],
                (RetryBaseBinding) bindings[2],
                (TextView) bindings[7],
                (RelativeLayout) bindings[3]
        );

        this.flRoot = (FrameLayout) bindings[0];
        this.flRoot.setTag(null);
        this.rvLeadList = (RecyclerView) bindings[1];
        // rvLeadList is kept in this class rather than the base class, and executeBindings is the
        // only place it is written.
        this.rvLeadList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        // A full refresh also resets the include so its views are rebound in the same pass.
        layoutLeadNotFound.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include counts as pending for this binding.
        return layoutLeadNotFound.hasPendingBindings();
    }

    /**
     * Field id 0 marks the include itself as changed. Bit 1 triggers only executeBindingsOn for
     * the include, not the adapter step.
     */
    private boolean onChangeLayoutLeadNotFound(RetryBaseBinding retryBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutLeadNotFound.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setAdapter(DocumentUploadAdapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        // This is the same id that setVariable routes to setAdapter.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value of another type under id 62 fails the cast.
        if (62 == variableId) {
            setAdapter((DocumentUploadAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutLeadNotFound((RetryBaseBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DocumentUploadAdapter adapter = this.adapter;
        // Mask 6 means bit 2 or bit 4: a new adapter or a full rebind. For example, after only an
        // include change the flags are 1, 1 & 6 is 0, and the adapter is not set again.
        if ((dirtyFlags & 6) != 0) {
            this.rvLeadList.setAdapter(adapter);
        }
        executeBindingsOn(layoutLeadNotFound);
    }
}
