/*
 * Binds the asset house step. The asset list view model and the asset details view model together
 * feed the recycler view through RecyclerViewBindings.bindAssetAdapter, while isLoading disables
 * the list and the included next button. Each setter stores its value, sets its own dirty bit and
 * requests a rebind. executeBindings reads and clears the bits under the lock and runs only the
 * blocks whose bits are set. The included bottom buttons binding is invalidated, checked, given
 * the lifecycle owner and executed together with this one.
 */
package com.cyberix.gelsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.binding.RecyclerViewBindings;
import com.cyberix.gelsalesapp.viewmodel.AssetDetailsViewModel;
import com.cyberix.gelsalesapp.viewmodel.AssetListViewModel;

/**
 * Binding of fragment_asset_house.xml: the asset list (listModel's adapter and assets) with the
 * assets already ticked in itemModel's AssetDetailsModel, and the bottom buttons.
 */
public class FragmentAssetHouseBinding extends RecyclerScrollBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots. The LinearLayout in slot 1 holds the bottom_btn_layout include, whose
        // binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[] {"bottom_btn_layout"}, new int[] {3}, new int[] {R.layout.bottom_btn_layout});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView1;
    // dirty flags: 0x1 listModel, 0x2 itemModel, 0x4 isLoading, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public FragmentAssetHouseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentAssetHouseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: the models are read only when a setter marks them dirty. Slot 2 is
        // the recycler view, slot 3 the included buttons, and slot 0 the root scroll view.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (BaseNavigationButtonsBinding) bindings[3]
                , (NestedScrollView) bindings[0]);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-pass bit, 0x8, which falls inside both masks in executeBindings.
            // The include is invalidated as well.
            mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included buttons counts as pending here too.
        return toolbar.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Models reach this binding only through the typed setters; setVariable takes no id.
        return false;
    }

    @Override
    public void setListModel(AssetListViewModel listModel) {
        // Bit 0x1; the list binds only once the item model has been set as well.
        this.listModel = listModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setItemModel(AssetDetailsViewModel itemModel) {
        this.itemModel = itemModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setIsLoading(boolean isLoading) {
        // Bit 0x4 falls only in the enabled-state mask, so a loading toggle never re-sends the
        // list.
        this.isLoading = isLoading;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AssetListViewModel listModel = this.listModel;
        AssetDetailsViewModel itemModel = this.itemModel;
        // The list goes to the adapter once both models are there; the adapter appends what it is
        // given, so it is handed over only when a model changes.
        if ((dirtyFlags & 0xbL) != 0 && listModel != null && itemModel != null) {
            // The selected assets come from the item model's getAssetDetailsMode(), and the
            // adapter binding receives them together with the list.
            RecyclerViewBindings.bindAssetAdapter(recyclerView, listModel.getAssetAdapter(), listModel.getAssetList(),
                    itemModel.getAssetDetailsMode().getSelectedAssets());
        }
        // Mask 0xc is the loading bit plus the full bit. setIsLoading(true) alone sets 0x4, which
        // disables the list and the next button and leaves the list data untouched, since 0x4 lies
        // outside 0xb.
        if ((dirtyFlags & 0xcL) != 0) {
            recyclerView.setEnabled(!isLoading);
            toolbar.btnNext.setEnabled(!isLoading);
        }
        // Runs the include's pending pass inside this one, so the next button's enabled state and
        // the include's own bindings settle in the same pass.
        executeBindingsOn(toolbar);
    }
}
