/*
 * Binds a NavigationDrawerAdapter to the drawer menu's RecyclerView. The constructor maps five
 * slots. The root RelativeLayout and the RecyclerView are bound views, while the close icon,
 * container and version text come from id-only slots and are passed to DrawerMenuBinding.
 * setAdapter stores the adapter, sets bit 0x1 and requests a rebind. executeBindings then hands
 * the adapter to the RecyclerView whenever that bit or the invalidate-all bit 0x2 is set.
 */
package com.cyberix.gelsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.ui.adapter.NavigationDrawerAdapter;

public class VersionDrawerBinding extends DrawerMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. The three ids fill slots 2 to 4, which become the container, close
        // icon and version text.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(R.id.llDrawerMenuVersion, 2);
                sViewsWithIds.put(R.id.ivVersionIcon, 3);
                sViewsWithIds.put(R.id.tvVersionName, 4);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;
    public VersionDrawerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VersionDrawerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Zero observed fields: the adapter is not registered for changes, so only setAdapter or
        // invalidateAll causes a rebind.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which passes the 0x3 mask, so the first pass sets
                // whatever adapter is current, or null if none has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setAdapter(@Nullable NavigationDrawerAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // Bit 0x1 is the adapter, and property id 63 matches setVariable.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (63 == variableId) {
            setAdapter((NavigationDrawerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NavigationDrawerAdapter adapter = this.adapter;

        if ((dirtyFlags & 0x3L) != 0) {

            // setAdapter is called again on every pass that passes the mask, even with the same
            // adapter, and a null adapter removes the current one from the list.
            this.recyclerView.setAdapter(adapter);
        }
    }
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
