/*
 * Exposes the existing-borrower search form's seven input fields and its search button as typed
 * fields, each found once by id, for callers to read and wire up. The layout has no variables, so
 * a binding pass does nothing but clear its dirty flag.
 */
package com.cyberix.gelsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyberix.gelsalesapp.R;

/**
 * Existing-borrower search form: the borrower's identifiers and the search button.
 */
public class FragmentExistingBorrowerSearchBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 1 to 8, in the order the constructor reads them. Slot 0 is the
        // root scroll view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etMobileNumber, 1);
        sViewsWithIds.put(R.id.etPan, 2);
        sViewsWithIds.put(R.id.etCustomerId, 3);
        sViewsWithIds.put(R.id.etLanId, 4);
        sViewsWithIds.put(R.id.etEmail, 5);
        sViewsWithIds.put(R.id.etVoterId, 6);
        sViewsWithIds.put(R.id.etDrivingLicense, 7);
        sViewsWithIds.put(R.id.btnSearch, 8);
    }

    @NonNull
    public final Button btnSearch;
    @NonNull
    public final EditText etCustomerId;
    @NonNull
    public final EditText etDrivingLicense;
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final EditText etLanId;
    @NonNull
    public final EditText etMobileNumber;
    @NonNull
    public final EditText etPan;
    @NonNull
    public final EditText etVoterId;
    @NonNull
    private final NestedScrollView mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentExistingBorrowerSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentExistingBorrowerSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, and the base constructor takes no views, so each field is assigned
        // from its slot below.
        super(bindingComponent, root, 0);
        this.etMobileNumber = (EditText) bindings[1];
        this.etPan = (EditText) bindings[2];
        this.etCustomerId = (EditText) bindings[3];
        this.etLanId = (EditText) bindings[4];
        this.etEmail = (EditText) bindings[5];
        this.etVoterId = (EditText) bindings[6];
        this.etDrivingLicense = (EditText) bindings[7];
        // The button is only exposed; this binding attaches no click handling to it.
        this.btnSearch = (Button) bindings[8];
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single bit, so hasPendingBindings reports true until the next pass clears it.
            mDirtyFlags = 0x1L;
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
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to views; clearing the flag ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
