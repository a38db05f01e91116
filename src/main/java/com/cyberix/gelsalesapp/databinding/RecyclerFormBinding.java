/*
 * Holds a RecyclerView, an included not-found binding and a bindable LeadListViewModel for a list
 * layout, and leaves setViewModel to subclasses such as LeadListBinding. The constructor links
 * leadNotFound as a contained binding, so its rebind requests go through this binding.
 */
package com.cyberix.gelsalesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberix.gelsalesapp.viewmodel.LeadListViewModel;

public abstract class RecyclerFormBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RetryBaseBinding leadNotFound;

  /**
   * Protected so that a subclass setter can store it and its executeBindings can read it.
   */
  @Bindable
  protected LeadListViewModel viewModel;

  protected RecyclerFormBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RetryBaseBinding leadNotFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.leadNotFound = leadNotFound;
    setContainedBinding(this.leadNotFound);
  }

  public abstract void setViewModel(@Nullable LeadListViewModel viewModel);
}
