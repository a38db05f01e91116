/*
 * Turns the two adapter variables into spinner adapters. Each setter stores its adapter, sets its
 * own dirty bit (0x1 for the document types, 0x2 for pre/post) and schedules a rebind, and
 * executeBindings applies only the adapters whose bit is set, or both on a full pass. The root and
 * both spinners have their binding tags cleared at construction, and the other four views are
 * reached by id only.
 */
package com.cyberix.gelsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.cyberix.gelsalesapp.BR;
import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.ui.adapter.PrePostDocumentTypeAdapter;
import com.cyberix.gelsalesapp.ui.adapter.SpinnerModelAdapter;

public class LeadDocumentSelectionBindingImpl extends LeadDocumentSelectionBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 6 are views found by id alone; slots 1 and 2 are the two spinners, and slot 0
        // is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customerNameText, 3);
        sViewsWithIds.put(R.id.leadIdText, 4);
        sViewsWithIds.put(R.id.takePhotoButton, 5);
        sViewsWithIds.put(R.id.capturedDocumentsCard, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public LeadDocumentSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LeadDocumentSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the views in field order, so the slots are passed out of sequence: the
        // card comes from slot 6 and the document spinner from slot 1.
        super(bindingComponent, root, 0
                , (CardView) bindings[6]
                , (TextView) bindings[3]
                , (AppCompatSpinner) bindings[1]
                , (TextView) bindings[4]
                , (AppCompatSpinner) bindings[2]
                , (Button) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The spinners are the only tagged child views, so only their tags and the root's are
        // cleared.
        this.documentTypeSpinner.setTag(null);
        this.prePostDocumentTypeSpinner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A value of the wrong type for either id throws ClassCastException; an unknown id returns
        // false and changes nothing.
        if (BR.documentTypeAdapter == variableId) {
            setDocumentTypeAdapter((SpinnerModelAdapter) variable);
        } else if (BR.prePostAdapter == variableId) {
            setPrePostAdapter((PrePostDocumentTypeAdapter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setDocumentTypeAdapter(@Nullable SpinnerModelAdapter documentTypeAdapter) {
        this.mDocumentTypeAdapter = documentTypeAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.documentTypeAdapter);
        super.requestRebind();
    }

    @Override
    public void setPrePostAdapter(@Nullable PrePostDocumentTypeAdapter prePostAdapter) {
        this.mPrePostAdapter = prePostAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.prePostAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed under the lock; a setter that runs afterwards sets its bit
        // again and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x4 is a full pass: both adapters are applied.
        if ((dirtyFlags & 0x5L) != 0) {
            this.documentTypeSpinner.setAdapter(mDocumentTypeAdapter);
        }
        // For example, after setPrePostAdapter alone dirtyFlags is 0x2: 0x2 & 0x5 is 0, so the
        // document spinner is untouched, while 0x2 & 0x6 is 2, so the pre/post spinner gets its
        // adapter.
        if ((dirtyFlags & 0x6L) != 0) {
            this.prePostDocumentTypeSpinner.setAdapter(mPrePostAdapter);
        }
    }
}
