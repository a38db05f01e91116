/*
 * Binds the adapter variable of a document-upload user row to its RecyclerView. setAdapter,
 * directly or through setVariable, stores the adapter, sets bit 1 and asks for a rebind.
 * executeBindings later takes and clears the flags under the lock and, when bit 1 or 2 is set,
 * hands the adapter to rvUploadedDocuments. The constructor calls invalidateAll, so the first pass
 * applies whatever adapter is current, even null.
 */
package com.cyberix.gelsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberix.gelsalesapp.BR;
import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.ui.adapter.DocumentImageAdapter;

/**
 * Dirty bits: 1 is the adapter and 2 is everything.
 */
public class SalarySlipUploadBindingImpl extends SalarySlipUploadBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // rvUploadedDocuments is not in this table: mapBindings finds it in slot 1 through its view
    // tag, which the constructor then clears.
    sViewsWithIds.put(R.id.ivCaptureImage, 2);
    sViewsWithIds.put(R.id.tvUserName, 3);
    sViewsWithIds.put(R.id.tvUserType, 4);
  }

  // views
  private final LinearLayout mboundView0;

  public SalarySlipUploadBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: root 0, RecyclerView 1, and 2 to 4 from the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SalarySlipUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots and parameters are in different orders: bindings[1], the RecyclerView, is passed
    // second.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (RecyclerView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Both views mapped by tag have their marker tags cleared.
    this.rvUploadedDocuments.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 2 alone makes the next pass apply the adapter even if setAdapter was never called.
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
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false, telling the caller the variable is not part of this layout.
    if (BR.adapter == variableId) {
      setAdapter((DocumentImageAdapter) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable DocumentImageAdapter adapter) {
    // The field is written before the flag is set, so the rebind it schedules reads the new
    // adapter; requestRebind schedules executeBindings rather than running it now.
    this.adapter = adapter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and zeroed in one locked step, so a setAdapter arriving mid-pass sets
      // fresh bits and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DocumentImageAdapter adapter = this.adapter;
    // 0x3 tests both bits: 0x2 after invalidateAll or 0x1 after setAdapter both reach setAdapter
    // on the list, while 0 leaves it unchanged.
    if ((dirtyFlags & 0x3L) != 0) {
      this.rvUploadedDocuments.setAdapter(adapter);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
