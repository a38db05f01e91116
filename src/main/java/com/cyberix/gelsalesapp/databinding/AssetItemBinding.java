/*
 * Binds one Asset to a row holding a checkbox and a text label, using Android data binding's
 * dirty-flag scheme. Setting the asset, or a change notification from it, sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then copies and clears those bits under the object lock
 * and pushes only the affected values to the views. The checkbox mirrors the asset's selected
 * state, and the label shows the name of the asset's SpinnerModel, or "NA" when there is none.
 */
package com.cyberix.gelsalesapp.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.ui.model.Asset;
import com.cyberix.gelsalesapp.ui.model.SpinnerModel;

public class AssetItemBinding extends AssetItemBindingBase {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; root_layout goes to slot 3, which the
     * constructor passes on as the container. Slots 0 to 2 have no entry here; they hold the root,
     * checkbox and label, whose tags the constructor resets.
     */
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the
     * full-invalidation bit alone.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 3);
    }

    public AssetItemBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the size of the bindings array: root, checkbox, label and the id-mapped container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AssetItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed slot 0, which setAsset and onFieldChange use
        // for the asset.
        super(bindingComponent, root, 1,
                (AppCompatCheckBox) bindings[1],
                (LinearLayout) bindings[3],
                (TextView) bindings[2]);
        this.checkBox.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);

        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass fills both views even with no asset
        // bound: an unchecked box and the label "NA".
        invalidateAll();
    }

    // Bit 0: whole asset changed, bit 1: property 151 changed, bit 2: full invalidation.
    private boolean onAssetChanged(Asset Asset, int fieldId) {
        // Field id 0 means the whole object signalled a change; every id other than 0 and 151
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 151) {
            synchronized (this) {
                mDirtyFlags |= 1 << 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setAsset(Asset asset) {
        // Registers the new asset in observed slot 0 so its notifications reach onFieldChange.
        updateRegistration(0, asset);
        this.mAsset = asset;
        synchronized (this) {
            mDirtyFlags |= (1 << 0);
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 93 is recognised; any other id returns false and leaves the binding
        // unchanged.
        if (93 == variableId) {
            setAsset((Asset) variable);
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
                return onAssetChanged((Asset) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step means a change arriving during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Asset asset = this.mAsset;
        boolean nameEmpty = false;
        String name = null;
        boolean checked = false;
        if ((dirtyFlags & 0b111L) != 0) {
            // A null asset leaves the checkbox unchecked.
            checked = asset != null && asset.isSelected();
            // The name is recomputed only for bits 0 or 2; a property 151 change alone (flags
            // 0b10) refreshes just the checkbox and leaves the label as it was.
            if ((dirtyFlags & 0b101L) != 0) {
                SpinnerModel SpinnerModel = null;
                if (asset != null) {
                    SpinnerModel = asset.getAsset();
                }
                if (SpinnerModel != null) {
                    name = SpinnerModel.getName();
                }
                nameEmpty = TextUtils.isEmpty(name);
                if (nameEmpty) {
                    // Bits 3 and 4 record which branch of the empty-name choice applies; they
                    // exist only in this local copy.
                    dirtyFlags |= 0b10000L;
                } else {
                    dirtyFlags |= 0b1000L;
                }
            }
        }
        String asset1 = null;
        if ((dirtyFlags & 0b101L) != 0) {
            // Show "NA" when the asset has no name
            asset1 = nameEmpty ? "NA" : name;
        }
        if ((dirtyFlags & 0b111L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
        }
        if ((dirtyFlags & 0b101L) != 0) {
            TextViewBindingAdapter.setText(this.label, asset1);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; bit 2 alone passes both the 0b111 and 0b101
            // tests, so every view is refreshed.
            mDirtyFlags = 0b100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any change until the next executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }
}
