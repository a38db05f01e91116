/*
 * Connects a DocumentImageAdapter to the document RecyclerView in a layout whose root is a
 * LinearLayout. setAdapter, or setVariable with id 80, stores the adapter and marks bit 1, and
 * invalidateAll marks bit 2. executeBindings hands the stored adapter to the RecyclerView whenever
 * either bit is pending. The document name TextView is found by its view id, but no value is bound
 * to it.
 */
package com.cyberix.gelsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.ui.adapter.DocumentImageAdapter;

public class DocumentListBinding extends DocumentListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The name view is found by its id and placed in slot 2; slot 1 is the RecyclerView and
        // slot 0 the root.
        sViewsWithIds.put(R.id.tvDocumentName, 2);
    }

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public DocumentListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DocumentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.documentList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setAdapter(DocumentImageAdapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            // Locked because executeBindings clears these flags under the same lock.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 80 is the only variable accepted; any other id returns false.
        if (80 == variableId) {
            setAdapter((DocumentImageAdapter) variable);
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DocumentImageAdapter adapter = this.adapter;
        // A null adapter is passed straight to the RecyclerView, which detaches whatever adapter
        // the list had.
        if ((3 & dirtyFlags) != 0) {
            this.documentList.setAdapter(adapter);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full refresh uses bit 2, which the mask 3 above also covers, so the adapter is
            // reapplied.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
