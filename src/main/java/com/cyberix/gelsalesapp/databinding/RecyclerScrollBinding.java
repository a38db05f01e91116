/*
 * Holds a RecyclerView, a NestedScrollView and a nested toolbar binding, plus three bound values
 * whose setters a subclass implements. itemModel and isLoading can be read back, but listModel has
 * no getter here.
 */
package com.cyberix.gelsalesapp.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberix.gelsalesapp.viewmodel.AssetDetailsViewModel;
import com.cyberix.gelsalesapp.viewmodel.AssetListViewModel;

public abstract class RecyclerScrollBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final BaseNavigationButtonsBinding toolbar;

  public final NestedScrollView scrollView;

  protected AssetListViewModel listModel;

  protected AssetDetailsViewModel itemModel;

  protected boolean isLoading;

  protected RecyclerScrollBinding(DataBindingComponent k, View v, int i,
      RecyclerView recyclerView, BaseNavigationButtonsBinding toolbar, NestedScrollView scrollView) {
    super(k, v, i);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    // Registered only after the field is assigned, so the call receives the toolbar binding rather
    // than null.
    setContainedBinding(this.toolbar);
    this.scrollView = scrollView;
  }

  public abstract void setListModel(AssetListViewModel listModel);

  public abstract void setItemModel(AssetDetailsViewModel itemModel);

  public AssetDetailsViewModel getItemModel() {
    return itemModel;
  }

  public abstract void setIsLoading(boolean isLoading);

  /**
   * Returns false until a subclass setter stores a value, since that is the boolean default.
   */
  public boolean getIsLoading() {
    return isLoading;
  }
}
