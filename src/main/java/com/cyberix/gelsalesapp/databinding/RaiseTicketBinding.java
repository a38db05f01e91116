/*
 * Connects the raise-ticket form to a SapphireRaiseTicketReq in both directions and wires up its
 * validation. Four setters store the ticket handler, spinner adapter, request and category list,
 * each setting its own dirty bit (0x4, 0x8, 0x10, 0x1) and scheduling a rebind, while
 * invalidateAll sets 0x20 instead. executeBindings takes and clears the flags under the lock, then
 * runs only the blocks whose masks match, copying request values into the title, mobile and
 * description fields and the category spinner. The inverse listeners carry edits the other way,
 * writing typed text or the chosen spinner item back into the current request.
 */
package com.cyberix.gelsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.custom_views.CustomeEditText;
import com.cyberix.gelsalesapp.listener2.MessageCallback;
import com.cyberix.gelsalesapp.validation.FormValidator;
import com.cyberix.gelsalesapp.validation.binding.RegexValidator;
import com.cyberix.gelsalesapp.validation.binding.ValidationBindingAdapter;
import com.cyberix.gelsalesapp.ui.adapter.CategoryAdapter;
import com.cyberix.gelsalesapp.ui.adapter.SapphireSpinnerHelper;
import com.cyberix.gelsalesapp.ui.adapter.SpinnerHelper;
import com.cyberix.gelsalesapp.ui.adapter.ViewHelper;
import com.cyberix.gelsalesapp.ui.model.SapphireRaiseTicketReq;
import com.cyberix.gelsalesapp.ui.model.SapphireSubCategoryModel;
import com.cyberix.gelsalesapp.util.OnItemClickListener;
import com.cyberix.gelsalesapp.util.SpinnerValidator;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

public class RaiseTicketBinding extends RaiseTicketBindingBase
{
  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // Inverse Binding Event Handlers
  private InverseBindingListener etDescandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Reads the description field's current text and stores it in the request. When no request
      // is set, the edit is not kept anywhere but in the field.
      String _textValue = TextViewBindingAdapter.getTextString(descriptionField);
      SapphireRaiseTicketReq ticketRequest = RaiseTicketBinding.this.ticketRequest;
      // ticketRequest != null
      boolean ticketRequestJavaLangObjectNull = false;
      ticketRequestJavaLangObjectNull = (ticketRequest) != (null);
      if (ticketRequestJavaLangObjectNull) {
        ticketRequest.setDescription(_textValue);
      }
    }
  };
  /**
   * This listener, like the description and title listeners, is attached only in the 0x20 block of
   * executeBindings, so edits reach the request only after that block has run once.
   */
  private InverseBindingListener etReferenceOneMobileNumberandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String _textValue = TextViewBindingAdapter.getTextString(referenceMobileField);
      SapphireRaiseTicketReq ticketRequest = RaiseTicketBinding.this.ticketRequest;
      // ticketRequest != null
      boolean ticketRequestJavaLangObjectNull = false;
      ticketRequestJavaLangObjectNull = (ticketRequest) != (null);
      if (ticketRequestJavaLangObjectNull) {
        ticketRequest.setContactNumber(_textValue);
      }
    }
  };
  private InverseBindingListener etTitleandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String _textValue = TextViewBindingAdapter.getTextString(titleField);
      SapphireRaiseTicketReq ticketRequest = RaiseTicketBinding.this.ticketRequest;
      // ticketRequest != null
      boolean ticketRequestJavaLangObjectNull = false;
      ticketRequestJavaLangObjectNull = (ticketRequest) != (null);
      if (ticketRequestJavaLangObjectNull) {
        ticketRequest.setTitle(_textValue);
      }
    }
  };
  private InverseBindingListener spnIncidentCatsapphireSelectedValueAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      Object _item = incidentCategorySpinner.getSelectedItem();
      SapphireRaiseTicketReq ticketRequest = RaiseTicketBinding.this.ticketRequest;
      // ticketRequest != null
      boolean ticketRequestJavaLangObjectNull = false;
      ticketRequestJavaLangObjectNull = (ticketRequest) != (null);
      if (ticketRequestJavaLangObjectNull) {
        // The selected item is cast to SapphireSubCategoryModel, so the spinner's adapter must
        // hold that type or the cast throws. A null selection passes through and clears the
        // sub-category.
        ticketRequest.setSubCategory(((SapphireSubCategoryModel) _item));
      }
    }
  };

  // Properties
  private long mDirtyFlags = -1L;

  static {
    // Slots 5 to 12 are views found by resource id. Slots 1 to 4 are the bound fields, located by
    // their binding tags instead, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 5);
    sViewsWithIds.put(R.id.toolbar_container, 6);
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.textInputLayoutIRR, 8);
    sViewsWithIds.put(R.id.textInputLayoutIncidentCat, 9);
    sViewsWithIds.put(R.id.textInputEditTextIncidentCat, 10);
    sViewsWithIds.put(R.id.textInputLayoutDesc, 11);
    sViewsWithIds.put(R.id.btnSubmit, 12);
  }

  public RaiseTicketBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private RaiseTicketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are tracked, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[5]
        , (AppCompatButton) bindings[12]
        , (TextInputEditText) bindings[4]
        , (CustomeEditText) bindings[3]
        , (TextInputEditText) bindings[1]
        , (AppCompatSpinner) bindings[2]
        , (TextInputEditText) bindings[10]
        , (TextInputLayout) bindings[11]
        , (TextInputLayout) bindings[8]
        , (TextInputLayout) bindings[9]
        , (Toolbar) bindings[7]
        , (FrameLayout) bindings[6]
        );
    // Tags on the four bound views and the root are cleared once mapping has used them.
    this.descriptionField.setTag(null);
    this.referenceMobileField.setTag(null);
    this.titleField.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.incidentCategorySpinner.setTag(null);
    setRootTag(root);
    // Overwrites the initial -1 flags with 0x20. Every mask tested in executeBindings includes
    // that bit, so the first pass runs every block.
    invalidateAll();
  }

  @Override
  public void setTicketHandler(@Nullable FormValidator ticketHandler) {
    this.ticketHandler = ticketHandler;
    synchronized (this) {
      // Bit 0x4 is tested by the 0x24 mask, so a new handler re-runs only the focus and prefix
      // validation wiring.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  public void setAdapter(@Nullable CategoryAdapter adapter) {
    this.adapter = adapter;
    synchronized (this) {
      // Bit 0x8 matches only the 0x28 mask, so the new adapter is set on the spinner and nothing
      // else is rebound.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(149);
    super.requestRebind();
  }

  @Override
  public void setTicketRequest(@Nullable SapphireRaiseTicketReq ticketRequest) {
    this.ticketRequest = ticketRequest;
    synchronized (this) {
      // Bit 0x10 matches the 0x30 mask, so the four views are refilled from the new request. The
      // inverse listeners read this field directly and start writing into it at once.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  @Override
  public void setCategories(ArrayList<SpinnerValidator> categories) {
    this.categories = categories;
    synchronized (this) {
      // Bit 0x1 matches the 0x21 mask, which re-runs addSpinnerValidation with the new list.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(113);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Dispatches by the same ids the setters pass to notifyPropertyChanged. Any other id leaves
    // variableSet false, telling the caller the variable does not belong to this layout.
    if (49 == variableId) {
      setTicketHandler((FormValidator) variable);
    }
    else if (149 == variableId) {
      setAdapter((CategoryAdapter) variable);
    }
    else if (46 == variableId) {
      setTicketRequest((SapphireRaiseTicketReq) variable);
    }
    else if (113 == variableId) {
      setCategories((ArrayList<SpinnerValidator>) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under the lock means setter calls made during this pass set
    // fresh bits and schedule another rebind, rather than being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    final ArrayList<SpinnerValidator> categories = this.categories;
    final OnItemClickListener selectedCategory = this.selectedCategory;
    final FormValidator ticketHandler = this.ticketHandler;
    final CategoryAdapter adapter = this.adapter;
    final SapphireRaiseTicketReq ticketRequest = this.ticketRequest;

    String descriptionFieldTicketRequestGetDescription = null;
    String referenceMobileFieldTicketRequestGetContactNumber = null;
    SapphireSubCategoryModel incidentCategorySpinnerTicketRequestGetSubCategory = null;
    String titleFieldTicketRequestGetTitle = null;

    if ((dirtyFlags & 0x30L) != 0) {
      // With a null request the four values stay null, and null is what gets passed to the views
      // and the spinner helper below.
      if (ticketRequest != null) {
        // read ticketRequest.description
        descriptionFieldTicketRequestGetDescription = ticketRequest.getDescription();
        // read ticketRequest.contactNumber
        referenceMobileFieldTicketRequestGetContactNumber = ticketRequest.getContactNumber();
        // read ticketRequest.subCategory
        incidentCategorySpinnerTicketRequestGetSubCategory = ticketRequest.getSubCategory();
        // read ticketRequest.title
        titleFieldTicketRequestGetTitle = ticketRequest.getTitle();
      }
    }
    // Example: after only setTicketRequest, dirtyFlags is 0x10. Since 0x10 & 0x30 is nonzero this
    // block runs, while 0x10 & 0x20 and 0x10 & 0x28 are zero, so the watchers, validators and
    // adapter are left as they were.
    if ((dirtyFlags & 0x30L) != 0) {

      TextViewBindingAdapter.setText(this.descriptionField, descriptionFieldTicketRequestGetDescription);
      TextViewBindingAdapter.setText(this.referenceMobileField, referenceMobileFieldTicketRequestGetContactNumber);
      TextViewBindingAdapter.setText(this.titleField, titleFieldTicketRequestGetTitle);
      SapphireSpinnerHelper.selectSubCategory(this.incidentCategorySpinner, incidentCategorySpinnerTicketRequestGetSubCategory);
    }
    // Runs only on a full rebind. Because it comes after the text is set, the first pass writes
    // the loaded values before any watcher exists, so those values are not fed back into the
    // request.
    if ((dirtyFlags & 0x20L) != 0) {

      SpinnerHelper.setSecureTag(this.descriptionField, false);
      TextViewBindingAdapter.setTextWatcher(descriptionField, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etDescandroidTextAttrChanged);
      ValidationBindingAdapter.bindRequired(this.descriptionField, true, null, false);
      // The mobile field gets a required check, the mobile regex with its message, and both a
      // minimum and a maximum length check with the same value 10.
      ValidationBindingAdapter.bindRequired(this.referenceMobileField, true, null, true);
      RegexValidator.bindRegex(this.referenceMobileField, referenceMobileField.getResources().getString(R.string.mobile_regex), referenceMobileField.getResources().getString(R.string.mobile_regex_message), false);
      TextViewBindingAdapter.setTextWatcher(referenceMobileField, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etReferenceOneMobileNumberandroidTextAttrChanged);
      ValidationBindingAdapter.bindMinLength(this.referenceMobileField, 10, null, false);
      ValidationBindingAdapter.bindMaxLength(this.referenceMobileField, 10, null, false);
      SpinnerHelper.setSecureTag(this.titleField, false);
      TextViewBindingAdapter.setTextWatcher(titleField, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etTitleandroidTextAttrChanged);
      ValidationBindingAdapter.bindRequired(this.titleField, true, null, false);
    }
    // Re-run when the handler changes or on a full rebind. With a null handler, these helpers
    // receive null.
    if ((dirtyFlags & 0x24L) != 0) {

      ViewHelper.bindInputWithFocusValidation(this.descriptionField, ticketHandler);
      // The prefix helper also takes a max length from an integer resource and the country code
      // string, while its last two arguments are passed as null.
      ViewHelper.bindEditTextWithPrefix(referenceMobileField, referenceMobileField.getResources().getInteger(R.integer.mobile_no_max_length), ticketHandler, referenceMobileField.getResources().getString(R.string.country_code), (TextView) null, (MessageCallback) null);
      ViewHelper.bindInputWithFocusValidation(this.titleField, ticketHandler);
    }
    if ((dirtyFlags & 0x28L) != 0) {

      this.incidentCategorySpinner.setAdapter(adapter);
    }
    if ((dirtyFlags & 0x21L) != 0) {

      // Passes the spinner, its layout, a message string from the spinner's resources and the
      // current list, which may still be null.
      SpinnerHelper.addSpinnerValidation(this.incidentCategorySpinner, this.incidentCategoryLayout, this.incidentCategorySpinner.getResources().getString(R.string.spinner_select_value_generic_message), categories);
    }
    if ((dirtyFlags & 0x22L) != 0) {

      // None of the setters here sets bit 0x2, so within this class this block runs on a full
      // rebind. It hands over selectedCategory together with the spinner's inverse listener, which
      // is how selections reach the request.
      SapphireSpinnerHelper.bindSpinnerSelection(this.incidentCategorySpinner, selectedCategory, spnIncidentCatsapphireSelectedValueAttrChanged, this.incidentCategoryLayout);
    }
  }

}
