/*
 * Fills one existing-borrower row from an ExistingBorrowerAdvanceSearchResult: the customer id
 * through a formatted string resource, a full name built from first, middle and last names, and
 * the mobile number and email, with "NA" for empty values. setItem stores the item, sets bit 0x1
 * and requests a rebind. executeBindings then copies and clears the flags under the lock and
 * writes all four texts whenever bit 0x1 or the invalidate bit 0x2 is set. No observable fields
 * are watched, so only setItem or invalidateAll trigger updates.
 */
package com.cyberix.gelsalesapp.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.ui.model.eb.ExistingBorrowerAdvanceSearchResult;

public class ExistingBorrowerItemBindingImpl extends ExistingBorrowerItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // No includes and no id lookups: every view here carries a binding expression and is found by
    // its tag.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  private final LinearLayout rootLayout;

  private final TextView mobileNumberText;

  private final TextView emailText;

  public ExistingBorrowerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, 
        mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ExistingBorrowerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is the customer id view and slot 1 the name view; slot 0 is the root, and slots 3 and
    // 4 are the mobile and email views.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    // Tags are cleared once mapBindings has located each view.
    this.customerIdText.setTag(null);
    this.nameText.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.mobileNumberText = (TextView) bindings[3];
    this.mobileNumberText.setTag(null);
    this.emailText = (TextView) bindings[4];
    this.emailText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setItem(ExistingBorrowerAdvanceSearchResult item) {
    this.item = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 122 is the same id that setVariable routes to setItem.
    notifyPropertyChanged(122);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (122 == variableId) {
      setItem((ExistingBorrowerAdvanceSearchResult) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    // There are no observed fields, so property change callbacks never mark anything dirty.
    switch(localFieldId) {
      default:
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    String itemCustIdPlaceHolderCustomerIdText = null;
    String itemFirstNamePlaceHolderItemMiddleNamePlaceH = null;
    boolean itemMiddleNameIsEmpty = false;
    String itemLastName = null;
    boolean itemCustIdIsEmpty = false;
    boolean emailIsEmpty = false;
    String itemEmail = null;
    String itemFirstName = null;
    String itemMobileNumberPlaceHolder = null;
    String itemCustomerId = null;
    String itemMiddleNamePlaceHolder = null;
    boolean isMobileEmpty = false;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ExistingBorrowerAdvanceSearchResult item = this.item;

    // A null item leaves every field null; TextUtils.isEmpty treats null as empty, so the id,
    // email and mobile show NA, while string concatenation turns a null first or last name into
    // the text null.
    if ((dirtyFlags & 0x3L) != 0) {

      if (item != null) {
        // read item.custId
        itemCustomerId = item.getCustId();
        // read item.middleName
        itemMiddleNamePlaceHolder = item.getMiddleName();
        // read item.lastName
        itemLastName = item.getLastName();
        // read item.email
        itemEmail = item.getEmail();
        // read item.firstName
        itemFirstName = item.getFirstName();
        // read item.mobileNumber
        itemMobileNumberPlaceHolder = item.getMobileNumber();
      }

      // read TextUtils.isEmpty(item.custId)
      itemCustIdIsEmpty = TextUtils.isEmpty(itemCustomerId);
      // read TextUtils.isEmpty(item.middleName)
      itemMiddleNameIsEmpty = TextUtils.isEmpty(itemMiddleNamePlaceHolder);
      // read TextUtils.isEmpty(item.email)
      emailIsEmpty = TextUtils.isEmpty(itemEmail);
      // read item.firstName + " "
      itemFirstNamePlaceHolderItemMiddleNamePlaceH = (itemFirstName) + " ";
      // read TextUtils.isEmpty(item.mobileNumber)
      isMobileEmpty = TextUtils.isEmpty(itemMobileNumberPlaceHolder);
      // Branch bits record which side each empty test took; bit 0x10, meaning a middle name is
      // present, is the one read later to build the middle name plus a space.
      if((dirtyFlags & 0x3L) != 0) {
        if(itemCustIdIsEmpty) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(itemMiddleNameIsEmpty) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(emailIsEmpty) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(isMobileEmpty) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }
    }

    String emailIsEmptyItemEmail = null;
    String isMobileEmptyItemMobileNumber = null;
    String itemCustIdPlaceHolderCustomerIdTextGetResourcesGetStringRId = null;
    if ((dirtyFlags & 0x3L) != 0) {
      // read itemCustIdIsEmpty ? "NA" : item.custId
      itemCustIdPlaceHolderCustomerIdText = itemCustIdIsEmpty ? "NA" : itemCustomerId;
      // read emailIsEmpty ? "NA" : item.email
      emailIsEmptyItemEmail = emailIsEmpty ? "NA" : itemEmail;
      // read isMobileEmpty ? "NA" : item.mobileNumber
      isMobileEmptyItemMobileNumber = isMobileEmpty ? "NA" : itemMobileNumberPlaceHolder;
      // Formats the customer id string resource with the id, or NA, as its argument.
      itemCustIdPlaceHolderCustomerIdTextGetResourcesGetStringRId = String.format(customerIdText.getResources().getString(R.string.customer_id_with_place_holder), itemCustIdPlaceHolderCustomerIdText);
    }

    // read item.middleName + " "
    String itemMiddleNameSpace = (dirtyFlags & 0x10L) != 0 ? itemMiddleNamePlaceHolder + " " : null;

    if ((dirtyFlags & 0x3L) != 0) {
      // read (item.firstName + " ") + (itemMiddleNameIsEmpty ? "" : item.middleName + " ") + item.lastName
      String itemFullName = (itemFirstNamePlaceHolderItemMiddleNamePlaceH + (itemMiddleNameIsEmpty ? "" : itemMiddleNameSpace)) + itemLastName;

      TextViewBindingAdapter.setText(this.customerIdText, itemCustIdPlaceHolderCustomerIdTextGetResourcesGetStringRId);
      TextViewBindingAdapter.setText(this.nameText, itemFullName);
      TextViewBindingAdapter.setText(this.mobileNumberText, isMobileEmptyItemMobileNumber);
      TextViewBindingAdapter.setText(this.emailText, emailIsEmptyItemEmail);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the invalidate bit, which the 0x3 tests include, so a rebind writes all texts
      // even before setItem is called.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending only while some dirty bit waits for executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
