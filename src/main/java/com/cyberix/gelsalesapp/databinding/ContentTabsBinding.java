/*
 * Base binding for the tabbed screen, exposing its app bar, tab strip, toolbar, toolbar container
 * and view pager as public final fields. The constructor stores the views it is given and passes
 * the component, root and local field count to ViewDataBinding.
 */
package com.cyberix.gelsalesapp.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ContentTabsBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final TabLayout tabs;

  public final Toolbar toolbar;

  public final FrameLayout toolbarContainer;

  public final ViewPager viewPager;

  protected ContentTabsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TabLayout tabs, Toolbar toolbar, FrameLayout toolbarContainer,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.viewPager = viewPager;
  }
}
