/*
 * Base binding for the drawer screen, exposing the DrawerLayout and the binding of its included
 * app bar.
 */
package com.cyberix.gelsalesapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

public abstract class ActivityDrawerBinding extends ViewDataBinding {
  public final DrawerLayout drawerLayout;

  public final LeadDetailBinding includedAppBar;

  protected ActivityDrawerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, LeadDetailBinding includedAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.includedAppBar = includedAppBar;
    // Records this binding as the container of includedAppBar, so rebind requests from the
    // included layout are passed up through this binding.
    setContainedBinding(this.includedAppBar);
  }
}
