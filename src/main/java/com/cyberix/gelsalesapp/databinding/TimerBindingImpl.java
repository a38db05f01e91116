/*
 * Looks up the timer screen's seven views by id and hands them to the parent's fields; with no
 * variables or expressions, each binding pass only resets the dirty flags.
 */
package com.cyberix.gelsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.custom_views.DonutProgress;

public class TimerBindingImpl extends TimerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 7 are filled by id lookup, and slot 0 holds the root.
    sViewsWithIds.put(R.id.timer_circle, 1);
    sViewsWithIds.put(R.id.timerProgress, 2);
    sViewsWithIds.put(R.id.timer, 3);
    sViewsWithIds.put(R.id.generatingMsg, 4);
    sViewsWithIds.put(R.id.waitMsg, 5);
    sViewsWithIds.put(R.id.btnRetry, 6);
    sViewsWithIds.put(R.id.btnBackToHome, 7);
  }

  // views
  private final LinearLayout rootLayout;

  public TimerBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, 
        mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private TimerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: buttons from slots 7 and 6,
    // generating message and timer text from 4 and 3, the circle from 1, progress from 2 and the
    // wait message from 5.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[7]
        , (AppCompatButton) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (FrameLayout) bindings[1]
        , (DonutProgress) bindings[2]
        , (TextView) bindings[5]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Accepts any id and value and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    switch(localFieldId) {
      default:
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing the flags is all a pass does, so hasPendingBindings turns false after it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the all-ones start value with a single bit, which is enough to mark one pending
      // pass.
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

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
