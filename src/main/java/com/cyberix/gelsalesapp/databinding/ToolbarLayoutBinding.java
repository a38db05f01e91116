/*
 * Base binding for a toolbar layout, exposing the toolbar and its container frame as public final
 * fields; the constructor stores both views and passes the rest to ViewDataBinding.
 */
package com.cyberix.gelsalesapp.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
  public final FrameLayout toolbarContainer;

  public final Toolbar toolbar;

  protected ToolbarLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout toolbarContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarContainer = toolbarContainer;
    this.toolbar = toolbar;
  }
}
