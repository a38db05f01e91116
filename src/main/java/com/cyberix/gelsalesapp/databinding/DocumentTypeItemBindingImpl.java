/*
 * Builds a DocumentTypeItemBinding from an inflated row. The constructor collects the row's views
 * by id into slots and hands them to the base class. The dirty-flag methods only record that one
 * empty pass is pending, because the layout declares no variables.
 */
package com.cyberix.gelsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyberix.gelsalesapp.R;

public class DocumentTypeItemBindingImpl extends DocumentTypeItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root
    // LinearLayout, and the constructor's casts must use these same slot numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewMain, 1);
    sViewsWithIds.put(R.id.ivDocumentIcon, 2);
    sViewsWithIds.put(R.id.ivUpDownArrow, 3);
    sViewsWithIds.put(R.id.ivUploadGreenIcon, 4);
    sViewsWithIds.put(R.id.tvDocumentType, 5);
    sViewsWithIds.put(R.id.tvTotalDocumentUploaded, 6);
    sViewsWithIds.put(R.id.vwDivider, 7);
    sViewsWithIds.put(R.id.llSubView, 8);
  }

  // views
  private final LinearLayout mboundView0;

  public DocumentTypeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Nine slots: the root plus the eight ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DocumentTypeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, since nothing here is observable. viewMain is read from slot 1,
    // llSubView from slot 8, and the others follow the id map.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (RelativeLayout) bindings[1]
        , (View) bindings[7]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues the first pass, which does nothing but clear the dirty flag.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no variables, so every id is reported as not handled.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no values to write; clearing the flag is all it takes for hasPendingBindings to
    // turn false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
