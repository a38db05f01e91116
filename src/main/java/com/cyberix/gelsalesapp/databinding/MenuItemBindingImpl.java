/*
 * Connects the drawer step row's inflated views to MenuItemBinding. The static id table tells
 * mapBindings which array slot each id-bearing view fills, and the constructor casts those slots
 * into the fields. There are no variables to bind, so the lifecycle methods only manage one
 * pending flag: invalidateAll sets it and asks for a rebind, and executeBindings clears it.
 */
package com.cyberix.gelsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyberix.gelsalesapp.R;

/**
 * Binding of row_drawer_menu.xml: it binds no variables, it only exposes the views with ids.
 */
public class MenuItemBindingImpl extends MenuItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers index the array that mapBindings returns; slot 0 is the root, so ids start at
    // 1, and the count of 5 below covers slots 0 to 4.
    sViewsWithIds.put(R.id.tvMenuItem, 1);
    sViewsWithIds.put(R.id.circleTop, 2);
    sViewsWithIds.put(R.id.circleBottom, 3);
    sViewsWithIds.put(R.id.menuIcon, 4);
  }

  public MenuItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private MenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are tracked, so onFieldChange is never reached with real
    // changes.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (TextView) bindings[1]
        , (View) bindings[2]
        , (View) bindings[3]
        , (ImageView) bindings[4]
        );
    // The root's marker tag is cleared once it is mapped, and setRootTag stores this binding on
    // root so it can be looked up from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value counts as pending; 0x1 is the only bit used.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to copy into the views; clearing the flag makes hasPendingBindings return
    // false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
