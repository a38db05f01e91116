/*
 * Connects search_dialog_layout to CitySearchBinding by finding six views by id and keeping the
 * root LinearLayout. There is nothing to bind, so the dirty flag only tracks whether a pass is
 * still pending. invalidateAll sets one bit and requests a rebind, and executeBindings just clears
 * it.
 */
package com.cyberix.gelsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberix.gelsalesapp.R;

/**
 * Binding of search_dialog_layout.xml: it binds no variables, it only exposes the views with ids.
 */
public class CitySearchDialogBinding extends CitySearchBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleText, 1);
    sViewsWithIds.put(R.id.closeDialogImage, 2);
    sViewsWithIds.put(R.id.searchEditText, 3);
    sViewsWithIds.put(R.id.searchOrClearImage, 4);
    sViewsWithIds.put(R.id.cityListView, 5);
    sViewsWithIds.put(R.id.noCityText, 6);
  }

  // views
  private final LinearLayout mboundView0;

  public CitySearchDialogBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings returns seven slots: slot 0 is the root, and slots 1–6 are the views listed in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CitySearchDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (ImageView) bindings[2]
        , (EditText) bindings[3]
        , (ImageView) bindings[4]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones start value of mDirtyFlags with 0x1. Field initializers run as soon
    // as super(...) returns, so they come before this call and cannot undo it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, Object variable) {
    // This layout has no variable ids, so every call reports that it was not handled.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
