/*
 * Binds the drawer layout, whose views carry no binding expressions. The static table maps five
 * view ids to slots 1 to 5, mapBindings fills a six-slot array from the root, and the constructor
 * casts those slots into the base class fields. The dirty flag only records that a rebind is
 * pending. executeBindings clears it and sets nothing on the views.
 */
package com.cyberix.gelsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyberix.gelsalesapp.R;

public class DrawerBinding extends DrawerBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final LinearLayout llDrawer;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the single
     * full-rebind bit 1.
     */
    private long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.drawer_icon, 1);
        VIEWS_WITH_IDS.put(R.id.tvNewLeadCustomerName, 2);
        VIEWS_WITH_IDS.put(R.id.tvNewLeadId, 3);
        VIEWS_WITH_IDS.put(R.id.llDrawerMenuHome, 4);
        VIEWS_WITH_IDS.put(R.id.llDrawerMenuCreateNewLead, 5);
    }

    public DrawerBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 holds the root view, so six slots are needed for five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private DrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[3]
        );
        this.llDrawer = (LinearLayout) bindings[0];
        // The root's binding tag is cleared before setRootTag attaches this binding to the root
        // view.
        this.llDrawer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings reports true from here until executeBindings resets the flag to
            // 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
