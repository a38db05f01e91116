/*
 * Fills the document-upload binding. The static tables place the included retry layout at slot 1
 * and six views found by id at slots 2 to 7 of an eight-slot array, and the constructor casts each
 * slot into the parent's fields. The binding has no variables, so executeBindings only clears the
 * dirty flag and binds the include. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * pass through to that include.
 */
package com.cyberix.gelsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberix.gelsalesapp.R;

public class ActivityDocumentUploadBindingImpl extends ActivityDocumentUploadBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots: root 0, include 1, then the views found by id.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0
                , new String[]{"layout_lead_not_found"}
                , new int[]{1}
                , new int[]{R.layout.layout_lead_not_found});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.svMain, 3);
        sViewsWithIds.put(R.id.initialLabelLayout, 4);
        sViewsWithIds.put(R.id.rvUploadedDocumentList, 5);
        sViewsWithIds.put(R.id.tvSize, 6);
        sViewsWithIds.put(R.id.btnUpload, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityDocumentUploadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 8 covers slots 0 to 7, which the include and id tables use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityDocumentUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observed field, the one that onFieldChange answers for as
        // id 0.
        super(bindingComponent, root, 1
                , (Button) bindings[7]
                , (LinearLayout) bindings[4]
                , (RetryBaseBinding) bindings[1]
                , (RecyclerView) bindings[5]
                , (NestedScrollView) bindings[3]
                , (View) bindings[2]
                , (TextView) bindings[6]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind; bit 0x1 is kept for changes of observed field 0.
            mDirtyFlags = 0x2L;
        }
        llLeadNotFound.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are clear at this point, so the answer depends on whether the
        // included retry layout still has work.
        return llLeadNotFound.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no layout variables, so every id is refused.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the include observe with the same lifecycle as the screen.
        llLeadNotFound.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Property id 0 is the all-properties id, so any change reported for field 0 marks the
        // binding dirty; every other notification is ignored.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the include is bound, so a change that
            // arrives during the include's pass sets them again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llLeadNotFound);
    }
}
