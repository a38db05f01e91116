/*
 * Gives callers direct fields for the views of one drawer step row, so they can set its text, icon
 * and connectors without view lookups; a subclass passes in the views already found in the
 * inflated layout.
 */
package com.cyberix.gelsalesapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A step row of the new-lead drawer: connector lines above and below the step icon, and the step name.
 */
public abstract class MenuItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvMenuItem;

  @NonNull
  public final View circleTop;

  @NonNull
  public final View circleBottom;

  @NonNull
  public final ImageView menuIcon;

  protected MenuItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout,
      TextView tvMenuItem,
      View circleTop,
      View circleBottom,
      ImageView menuIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvMenuItem = tvMenuItem;
    this.circleTop = circleTop;
    this.circleBottom = circleBottom;
    this.menuIcon = menuIcon;
  }
}
