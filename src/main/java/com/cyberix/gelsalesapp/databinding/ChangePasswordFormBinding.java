/*
 * Binds the password-change layout. The constructor takes each view out of the inflated hierarchy
 * by slot, and the first binding pass attaches a required check and a regex check to both password
 * inputs. One dirty bit, guarded by synchronizing on this object, records whether that pass is
 * still owed: invalidateAll sets it and requests a rebind, and executeBindings consumes it. No
 * variables or observable fields are bound, so after the first pass only another invalidateAll
 * sets the bit again.
 */
package com.cyberix.gelsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyberix.gelsalesapp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ChangePasswordFormBinding extends ChangePasswordBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to binding slots 3 to 6 for mapBindings. Slot 0 (the root) and slots 1 and 2
   * (read below as the two password inputs) are not in this table.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tilNewPassword, 3);
    sViewsWithIds.put(R.id.tilConfirmPassword, 4);
    sViewsWithIds.put(R.id.llButtonSubmit, 5);
    sViewsWithIds.put(R.id.btnProceed, 6);
  }
  // views
  private final LinearLayout rootLayout;

  public ChangePasswordFormBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots, 0 to 6, match the largest index read by the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ChangePasswordFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[6]
        , (TextInputEditText) bindings[1]
        , (TextInputEditText) bindings[2]
        , (LinearLayout) bindings[5]
        , (TextInputLayout) bindings[3]
        , (TextInputLayout) bindings[4]
        );
    this.newPasswordInput.setTag("*");
    this.confirmPasswordInput.setTag("*");
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty bit so the validators are attached on the first binding pass; with no bound
    // variables, no later change would trigger that pass.
    invalidateAll();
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
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are copied and zeroed under the lock, so an invalidateAll that arrives during
      // the pass sets a fresh bit instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: right after construction the flags are 0x1, so the first pass makes these four
    // calls. A second pass without invalidateAll finds 0 and does nothing.
    if ((dirtyFlags & 0x1L) != 0) {

      boolean _tmp = true;
      java.lang.String _tmp0 = (java.lang.String) null;
      com.cyberix.gelsalesapp.validation.binding.ValidationBindingAdapter.bindRequired(this.newPasswordInput, _tmp, _tmp0, _tmp);
      com.cyberix.gelsalesapp.validation.binding.RegexValidator.bindRegex(this.newPasswordInput, this.newPasswordInput.getResources().getString(R.string.non_ldap_password_regex), this.newPasswordInput.getResources().getString(R.string.non_ldap_password_validation_message), false);
      com.cyberix.gelsalesapp.validation.binding.ValidationBindingAdapter.bindRequired(this.confirmPasswordInput, _tmp, _tmp0, _tmp);
      com.cyberix.gelsalesapp.validation.binding.RegexValidator.bindRegex(this.confirmPasswordInput, this.confirmPasswordInput.getResources().getString(R.string.non_ldap_password_regex), this.confirmPasswordInput.getResources().getString(R.string.non_ldap_password_validation_message), false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
