/*
 * Gives typed access to the dialog's reason field and its cancel and submit buttons. A concrete
 * subclass passes them in once, at construction. Nothing is bound, so reading the reason and
 * handling clicks are left to the code that uses these fields.
 */
package com.cyberix.gelsalesapp.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the customer-not-interested dialog: the reason field and its two buttons. No variables.
 */
public abstract class DialogCustomerNotInterestedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText etCustomerNotInterestedReason;

  /**
   * The two AppCompatButtons are told apart only by position, so swapping them would wire cancel
   * as submit.
   */
  protected DialogCustomerNotInterestedBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnSubmit,
      EditText etCustomerNotInterestedReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etCustomerNotInterestedReason = etCustomerNotInterestedReason;
  }
}
