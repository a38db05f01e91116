/*
 * Binds a layout whose root FrameLayout holds a WebView and an included lead-not-found layout,
 * kept as a nested RetryBaseBinding. Lifecycle, invalidation and pending-binding queries are
 * passed on to that nested binding, and each binding pass executes it through executeBindingsOn.
 * Two dirty bits are kept: bit 1 is set by invalidateAll, and bit 0 is set when the nested binding
 * reports a change.
 */
package com.cyberix.gelsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyberix.gelsalesapp.R;

public class WebViewLeadNotFoundBinding extends LeadNotFoundWebBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);

  private static final SparseIntArray sViewsWithIds;
  static {
    // The root in slot 0 includes layout_lead_not_found into slot 1, and the WebView is found by
    // id into slot 2, which gives the three slots passed to mapBindings.
    sIncludes.setIncludes(0, new String[]{"layout_lead_not_found"},
        new int[]{1},
        new int[]{R.layout.layout_lead_not_found});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webView, 2);
  }
  // views
  private final FrameLayout layoutLeadNotFound;

  public WebViewLeadNotFoundBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private WebViewLeadNotFoundBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the base class's local field count, covering the nested binding watched as local
    // field 0.
    super(bindingComponent, root, 1
        , (RetryBaseBinding) bindings[1]
        , (WebView) bindings[2]
        );
    this.layoutLeadNotFound = (FrameLayout) bindings[0];
    this.layoutLeadNotFound.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the included binding runs under the same owner as this one.
    leadNotFound.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Also reports pending when only the nested binding has work, even if this binding's own flags
    // are zero.
    if (leadNotFound.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x2L;
    }
    leadNotFound.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onLeadNotFoundChanged((RetryBaseBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 sets bit 0 and returns true; any other id is ignored and returns false.
   */
  private boolean onLeadNotFoundChanged(RetryBaseBinding LeadNotFound, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The nested binding is executed on every pass, whichever bits were set.
    executeBindingsOn(leadNotFound);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): leadNotFound
      flag 1 (0x2L): null
    flag mapping end*/
}
