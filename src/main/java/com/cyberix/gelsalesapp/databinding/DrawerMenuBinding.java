/*
 * Declares a drawer menu layout's close icon, container, list and version text, plus one bindable
 * NavigationDrawerAdapter that a concrete subclass must accept through setAdapter. The constructor
 * passes the binding state up and stores the four views as given.
 */
package com.cyberix.gelsalesapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberix.gelsalesapp.ui.adapter.NavigationDrawerAdapter;

public abstract class DrawerMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView versionText;

  /**
   * Only subclasses write this. VersionDrawerBinding, for one, hands it to recyclerView in its
   * executeBindings.
   */
  @Bindable
  protected NavigationDrawerAdapter adapter;

  protected DrawerMenuBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeIcon, LinearLayout container, RecyclerView recyclerView,
      TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.container = container;
    this.recyclerView = recyclerView;
    this.versionText = versionText;
  }

  public abstract void setAdapter(@Nullable NavigationDrawerAdapter adapter);
}
