/*
 * Binds the existing-borrower results list. Setting the result list view model registers it as
 * observed field 0. A change of its whole state, or of its existingBorrowerResultList property,
 * then marks the list dirty. executeBindings takes the adapter and the result list from the view
 * model and hands both to RecyclerViewBindings.bindBorrowerAdapter. The borrower search view model
 * is only stored and announced; no pass reads it.
 */
package com.cyberix.gelsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberix.gelsalesapp.BR;
import com.cyberix.gelsalesapp.binding.RecyclerViewBindings;
import com.cyberix.gelsalesapp.ui.adapter.ExistingBorrowerAdapter;
import com.cyberix.gelsalesapp.ui.model.eb.ExistingBorrowerAdvanceSearchResult;
import com.cyberix.gelsalesapp.viewmodel.BorrowerSearchViewModel;
import com.cyberix.gelsalesapp.viewmodel.ExistingBorrowerResultListViewModel;

import java.util.List;

public class FragmentExistingBorrowerResultBinding extends ExistingBorrowerResultBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bits: 0x1 new view model, 0x2 list property changed, 0x8 full pass. All bits are set until
     * the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentExistingBorrowerResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout in slot 0 and the recycler view in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentExistingBorrowerResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: local field 0 is the result list view model.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvExistingBorrowerResult.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full pass only. Since 0x8 lies inside the 0xb mask, the list binds on this pass
            // whenever a view model is already set.
            mDirtyFlags = 0x8L;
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
        if (BR.borrowerSearchViewModel == variableId) {
            setBorrowerSearchViewModel((BorrowerSearchViewModel) variable);
        } else if (BR.existingBorrowerResultViewModel == variableId) {
            setExistingBorrowerResultViewModel((ExistingBorrowerResultListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setBorrowerSearchViewModel(@Nullable BorrowerSearchViewModel borrowerSearchViewModel) {
        // Sets no dirty bit and requests no rebind; only listeners of the borrowerSearchViewModel
        // property hear of the change.
        this.mBorrowerSearchViewModel = borrowerSearchViewModel;
        notifyPropertyChanged(BR.borrowerSearchViewModel);
    }

    @Override
    public void setExistingBorrowerResultViewModel(@Nullable ExistingBorrowerResultListViewModel existingBorrowerResultViewModel) {
        // Observes the new view model in slot 0 in place of any previous one. This registration is
        // what routes its property changes to onFieldChange.
        updateRegistration(0, existingBorrowerResultViewModel);
        this.mExistingBorrowerResultViewModel = existingBorrowerResultViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.existingBorrowerResultViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes ViewDataBinding schedule a rebind. Changes from other local fields,
        // and other properties of the view model, are ignored.
        if (localFieldId == 0) {
            // A new result list (or any change of the view model) rebinds the list.
            if (fieldId == BR._all || fieldId == BR.existingBorrowerResultList) {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExistingBorrowerResultListViewModel viewModel = mExistingBorrowerResultViewModel;
        // Mask 0xb covers the new-model, list and full bits. With no view model nothing is bound,
        // and the list keeps whatever it showed before.
        if ((dirtyFlags & 0xbL) != 0 && viewModel != null) {
            ExistingBorrowerAdapter adapter = viewModel.getExistingBorrowerResultAdapter();
            List<ExistingBorrowerAdvanceSearchResult> results = viewModel.getExistingBorrowerResultList();
            RecyclerViewBindings.bindBorrowerAdapter(this.rvExistingBorrowerResult, adapter, results);
        }
    }
}
