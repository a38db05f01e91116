/*
 * Declares the views and the single item variable shared by the existing-borrower row layout; the
 * concrete subclass supplies the views and turns setItem into text on them.
 */
package com.cyberix.gelsalesapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyberix.gelsalesapp.ui.model.eb.ExistingBorrowerAdvanceSearchResult;

public abstract class ExistingBorrowerItemBinding extends ViewDataBinding {
  public final TextView customerIdText;

  public final TextView nameText;

  protected ExistingBorrowerItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView customerIdText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerIdText = customerIdText;
    this.nameText = nameText;
  }
  public abstract void setItem(ExistingBorrowerAdvanceSearchResult item);

  /**
   * Last value passed to setItem, read during each binding pass.
   */
  protected ExistingBorrowerAdvanceSearchResult item;
}
