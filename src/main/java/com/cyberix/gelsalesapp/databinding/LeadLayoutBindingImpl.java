/*
 * Locates the lead layout's views by id and exposes them through the parent's fields; with no
 * variables or expressions, a binding pass only clears the dirty flags.
 */
package com.cyberix.gelsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyberix.gelsalesapp.R;

public class LeadLayoutBindingImpl extends LeadLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The three views have no expressions, so they are found by id and placed in slots 1 to 3;
    // slot 0 is the root.
    sViewsWithIds.put(R.id.leadLayout, 1);
    sViewsWithIds.put(R.id.leadIdDisplay, 2);
    sViewsWithIds.put(R.id.btnNext, 3);
  }

  // views
  private final LinearLayout rootLayout;

  public LeadLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, 
        mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LeadLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[3]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // No variable is stored; the method returns true for whatever id or value is passed.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    switch(localFieldId) {
      default:
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Swapping the flags to zero under the lock is the whole pass, which makes hasPendingBindings
    // false afterwards.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag, and setting it replaces the all-ones start value with one
      // pending pass.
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

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
