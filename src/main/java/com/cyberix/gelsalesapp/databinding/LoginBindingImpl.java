/*
 * Binds the login dialog: the two text fields carry binding expressions and are found by tag, and
 * the other four views are found by id. The only expressions are constant, so executeBindings
 * applies three helper adapters to the fields once per invalidation, whenever bit 0x1 is set.
 * There are no variables to set.
 */
package com.cyberix.gelsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.validation.binding.ValidationBindingAdapter;
import com.cyberix.gelsalesapp.ui.adapter.SpinnerHelper;
import com.cyberix.gelsalesapp.ui.adapter.ViewHelper;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class LoginBindingImpl extends LoginBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Id lookups fill slots 3 to 6; slots 1 and 2 are the password and user name fields found by
    // tag, and slot 0 is the root.
    sViewsWithIds.put(R.id.ivCloseDialog, 3);
    sViewsWithIds.put(R.id.tilUserName, 4);
    sViewsWithIds.put(R.id.tilPassword, 5);
    sViewsWithIds.put(R.id.btnValidate, 6);
  }

  // views
  private final LinearLayout rootLayout;

  public LoginBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, 
        mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[6]
        , (TextInputEditText) bindings[2]
        , (TextInputEditText) bindings[1]
        , (AppCompatImageView) bindings[3]
        , (TextInputLayout) bindings[5]
        , (TextInputLayout) bindings[4]
        );
    // Tags on the two bound fields and the root are cleared after lookup.
    this.userNameEditText.setTag(null);
    this.passwordEditText.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true for any id without storing anything, since there is no variable to route to.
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs only when invalidateAll has set bit 0x1, starting with the constructor's call; later
    // passes without an invalidation leave the fields unchanged.
    if ((dirtyFlags & 0x1L) != 0) {
      ValidationBindingAdapter.bindRequired(this.userNameEditText, true, (String) null, true);
      ViewHelper.setInteractive(this.passwordEditText, true);
      SpinnerHelper.setSecureTag(this.passwordEditText, false);
    }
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

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
