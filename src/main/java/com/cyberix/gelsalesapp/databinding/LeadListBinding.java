/*
 * Binds a LeadListViewModel to a list screen. The model's lead list and adapter go to the
 * RecyclerView through RecyclerViewBindings.bindLeadAdapter, and an included not-found layout is
 * bound alongside. The model is registered as an observed field, so property changes it reports
 * mark dirty bits through onFieldChange and trigger a rebind. executeBindings takes and clears the
 * flags, reads the model when any of its bits or the invalidate-all bit is set, calls the adapter
 * binding, and always runs the included layout's bindings last.
 */
package com.cyberix.gelsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.binding.RecyclerViewBindings;
import com.cyberix.gelsalesapp.ui.adapter.MyLeadAdapter;
import com.cyberix.gelsalesapp.ui.model.Lead;
import com.cyberix.gelsalesapp.viewmodel.LeadListViewModel;

import java.util.List;

public class LeadListBinding extends RecyclerFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root LinearLayout at 0 hosts the included layout_lead_not_found, whose
        // binding goes in slot 2, and the RecyclerView is slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"layout_lead_not_found"}
            , new int[] {2}
            , new int[] {R.layout.layout_lead_not_found});
        // No id-only views are mapped. All three slots come from bound views and the include.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    public LeadListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LeadListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Two observed local fields: 0 is the included leadNotFound binding and 1 is the model
        // registered in setViewModel.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[1]
            , (RetryBaseBinding) bindings[2]
            );
        this.recyclerView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. It lies inside the 0x1e mask, so a full refresh
                // rebinds the adapter.
                mDirtyFlags = 0x10L;
        }
        leadNotFound.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (leadNotFound.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LeadListViewModel ViewModel) {
        // Registers the new model at local field 1, which drops the listener on any previous
        // model. Only the current model's changes reach onFieldChange, and passing null just
        // removes the old listener.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 18 is the viewModel property id, matching setVariable.
        notifyPropertyChanged(18);
        super.requestRebind();
    }


    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included binding too, so both use the same lifecycle.
        leadNotFound.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setViewModel((LeadListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLeadNotFound((RetryBaseBinding) object, fieldId);
            case 1 :
                // Field 1 is the model and field 0 is the included binding, as registered in the
                // constructor and in setViewModel.
                return onChangeViewModel((LeadListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLeadNotFound(RetryBaseBinding LeadNotFound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(LeadListViewModel ViewModel, int fieldId) {
        // Id 0 means every property changed. Ids 160 and 91 are the two specific properties this
        // binding listens for, each with its own bit. Any other id marks nothing and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 160) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LeadListViewModel viewModel = this.viewModel;
        MyLeadAdapter viewModelLeadAdapter = null;
        List<Lead> viewModelLeadList = null;

        // 0x1e covers bits 0x2, 0x4, 0x8 and 0x10, so only a lone leadNotFound change (0x1) skips
        // reading the model. For example, a property 91 change gives 0x8, and 0x8 & 0x1e is
        // nonzero, so both values are read again.
        if ((dirtyFlags & 0x1eL) != 0) {


                // With no model, both values stay null, and bindLeadAdapter is still called with
                // two nulls.
                if (viewModel != null) {
                    // read viewModel.leadList
                    viewModelLeadList = viewModel.getLeadList();
                    // read viewModel.leadAdapter
                    viewModelLeadAdapter = viewModel.getLeadAdapter();
                }
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Adapter and list are always passed together, so the binding method sees both even
            // when only one property changed.
            RecyclerViewBindings.bindLeadAdapter(this.recyclerView, viewModelLeadAdapter, viewModelLeadList);
        }
        // Runs regardless of flags, so the included layout's pending work is flushed in this same
        // pass.
        executeBindingsOn(leadNotFound);
    }
    /* flag mapping
        flag 0 (0x1L): leadNotFound
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel property 160
        flag 3 (0x8L): viewModel property 91
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
