/*
 * Binds a calculator screen made of a coordinator root, a toolbar and two included layouts, and
 * drives one variable, visible, which shows or hides the included content layout. Changes are
 * recorded as bits in mDirtyFlags under the object's lock, and requestRebind schedules
 * executeBindings. That method takes and clears the bits, applies the visibility, then runs both
 * child bindings. Lifecycle owner, invalidation and pending-work checks are passed on to both
 * included bindings, which keeps the children in step with this parent.
 */
package com.cyberix.gelsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyberix.gelsalesapp.BR;
import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.ui.model.DisbursalCalculator;

public class CalculatorActivityBinding extends ToolbarBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, slots 1 and 2 are the included calculator_main and
    // calculator_bottom_sheet bindings, and slot 3 is the toolbar, looked up by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"calculator_main", "calculator_bottom_sheet"}, new int[] {1, 2}, new int[] {R.layout.calculator_main, R.layout.calculator_bottom_sheet});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
  }

  // views
  private final CoordinatorLayout rootLayout;

  public CalculatorActivityBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, 
        mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CalculatorActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (CalculatorResultBindingBase) bindings[2]
        , (CalculatorMainBinding) bindings[1]
        , (Toolbar) bindings[3]
        );
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so both included bindings observe with the same owner as this one.
    footerBinding.setLifecycleOwner(lifecycleOwner);
    contentBinding.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 150, the id that setVisible notifies, is handled; any other id returns false.
    if (150 == variableId) {
      setVisible((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    // Each observed local field has its own dirty bit (0 to 0x1, 1 to 0x2, 2 to 0x4), and only a
    // whole-object change, BR._all, sets it.
    switch(localFieldId) {
      case 0: {
        return onChangeCalculatorMain((CalculatorMainBinding) variable, variableId);
      }
      case 1: {
        return onChangeCalculator((DisbursalCalculator) variable, variableId);
      }
      case 2: {
        return onChangeCalculatorBottomSheet((CalculatorResultBindingBase) variable, variableId);
      }
      default:
    }
    return false;
  }

  private boolean onChangeCalculatorMain(CalculatorMainBinding CalculatorMain, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeCalculator(DisbursalCalculator Calculator, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeCalculatorBottomSheet(CalculatorResultBindingBase CalculatorBottomSheet, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setVisible(Boolean visible) {
    this.visible = visible;
    synchronized(this) {
      // Bit 0x8 marks visible as changed; it is set under the same lock that executeBindings uses
      // to take and clear the flags.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(150);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean visible = this.visible;
    boolean visibleBoolean = false;
    int visibleViewVISIBLEGONE = 0;

    // 0x18 covers a visible change (0x8) and a full invalidation (0x10). A null visible unboxes to
    // false, so the content root becomes GONE; true makes it VISIBLE.
    if ((dirtyFlags & 0x18L) != 0) {
      // read visibleBoolean
      visibleBoolean = ViewDataBinding.safeUnbox(visible);
      if((dirtyFlags & 0x18L) != 0) {
        if(visibleBoolean) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }


      // read visible ? View.VISIBLE : View.GONE
      visibleViewVISIBLEGONE = visibleBoolean ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x18L) != 0) {
      this.contentBinding.getRoot().setVisibility(visibleViewVISIBLEGONE);
    }
    // Child bindings run in the same pass, after this binding's own view update.
    executeBindingsOn(footerBinding);
    executeBindingsOn(contentBinding);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned rather than OR-ed, so the all-ones start value is replaced; 0x10 alone makes the
      // next pass apply visibility.
      mDirtyFlags = 0x10L;
    }
    footerBinding.invalidateAll();
    contentBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (footerBinding.hasPendingBindings()) {
      return true;
    }
    if (contentBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
