/*
 * Builds the e-NACH screen's binding from a four-slot array: the root LinearLayout at 0, the
 * toolbar at 1, the included retry layout at 2 and the web view at 3. The screen has no variables.
 * Its own dirty flag and the include's pending state together decide hasPendingBindings.
 * executeBindings, invalidateAll and setLifecycleOwner each handle this binding and then forward
 * to the include.
 */
package com.cyberix.gelsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.cyberix.gelsalesapp.R;

public class ActivityInitiateEnachBindingImpl extends ActivityInitiateEnachBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots: root 0, toolbar 1, include 2, webView 3.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0
                , new String[]{"layout_lead_not_found"}
                , new int[]{2}
                , new int[]{R.layout.layout_lead_not_found});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.webView, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityInitiateEnachBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityInitiateEnachBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order (include, toolbar, web view), not
        // slot order, so slot 2 is passed first.
        super(bindingComponent, root, 1
                , (RetryBaseBinding) bindings[2]
                , (View) bindings[1]
                , (WebView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind; bit 0x1 is kept for observed field 0.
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
        // Even with no change of its own, the binding counts as pending while the include has
        // work.
        return llLeadNotFound.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llLeadNotFound.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is the all-properties id, so any change to field 0 sets bit 0x1 and asks for a
        // rebind.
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
            mDirtyFlags = 0;
        }
        // The included retry layout is bound in the same pass, after this binding's flags are
        // cleared.
        executeBindingsOn(llLeadNotFound);
    }
}
