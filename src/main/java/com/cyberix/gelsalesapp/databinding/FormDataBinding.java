/*
 * Declares the views and bindable state of a form layout: nine CustomeEditText inputs, three
 * spinners, three TextInputEditText fields, twelve TextInputLayout views, a scroll container and
 * two included layouts with their own bindings. Seven @Bindable values are set through abstract
 * setters that a concrete subclass implements, and only leadData and schemes have getters here.
 * The constructor stores the views and links both included bindings to this one, so their
 * rebinding runs as part of this form's pass.
 */
package com.cyberix.gelsalesapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyberix.gelsalesapp.custom_views.CustomeEditText;
import com.cyberix.gelsalesapp.ui.adapter.SpinnerModelAdapter;
import com.cyberix.gelsalesapp.util.OnItemClickListener;
import com.cyberix.gelsalesapp.util.SpinnerValidator;
import com.cyberix.gelsalesapp.validation.FormValidator;
import com.cyberix.gelsalesapp.viewmodel.FinancialDetailsViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

public abstract class FormDataBinding extends ViewDataBinding {
  /**
   * An included layout's binding rather than a view. It is linked in the constructor, so its
   * rebind requests are routed to this binding.
   */
  @NonNull
  public final BaseNavigationButtonsBinding bottomButtons;

  /**
   * The fields from here through loanAmount are nine CustomeEditText inputs, stored as passed and
   * never read in this class.
   */
  @NonNull
  public final CustomeEditText mobileNumber;

  @NonNull
  public final CustomeEditText emailAddress;

  @NonNull
  public final CustomeEditText panNumber;

  @NonNull
  public final CustomeEditText aadhaarNumber;

  @NonNull
  public final CustomeEditText dateOfBirth;

  @NonNull
  public final CustomeEditText fullName;

  @NonNull
  public final CustomeEditText address;

  @NonNull
  public final CustomeEditText pinCode;

  @NonNull
  public final CustomeEditText loanAmount;

  /**
   * The second included binding. Like bottomButtons, it is linked to this binding in the
   * constructor.
   */
  @NonNull
  public final RetryBaseBinding leadNotFoundLayout;

  @NonNull
  public final LinearLayout schemeContainer;

  /**
   * Three spinners, stored as passed. No spinner is read or configured in this class.
   */
  @NonNull
  public final AppCompatSpinner programTypeSpinner;

  @NonNull
  public final AppCompatSpinner programVariantSpinner;

  @NonNull
  public final AppCompatSpinner testProgramSpinner;

  @NonNull
  public final TextInputEditText employerField;

  @NonNull
  public final TextInputEditText incomeField;

  @NonNull
  public final TextInputEditText tenureField;

  /**
   * The twelve TextInputLayout fields from here to tenureLayout are stored as passed. This class
   * does not link them to the inputs above.
   */
  @NonNull
  public final TextInputLayout mobileLayout;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout panLayout;

  @NonNull
  public final TextInputLayout aadhaarLayout;

  @NonNull
  public final TextInputLayout dobLayout;

  @NonNull
  public final TextInputLayout fullNameLayout;

  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final TextInputLayout programTypeLayout;

  @NonNull
  public final TextInputLayout programVariantLayout;

  @NonNull
  public final TextInputLayout employerLayout;

  @NonNull
  public final TextInputLayout incomeLayout;

  @NonNull
  public final TextInputLayout tenureLayout;

  @NonNull
  public final ScrollView scrollView;

  @Bindable
  protected FormValidator formViewModel;

  /**
   * formHandler and secondaryHandler share the SpinnerModelAdapter type but are separate variables
   * with separate setters.
   */
  @Bindable
  protected SpinnerModelAdapter formHandler;

  @Bindable
  protected SpinnerModelAdapter secondaryHandler;

  /**
   * There is no getter for this field. setOnItemClickListener is the only abstract setter taking
   * this type.
   */
  @Bindable
  protected OnItemClickListener loanDetails;

  /**
   * A primitive, so it starts false and its setter cannot receive null.
   */
  @Bindable
  protected boolean loading;

  @Bindable
  protected FinancialDetailsViewModel leadData;

  /**
   * getSchemes returns this same list object, so a caller that modifies it changes what the
   * binding holds without any rebind being requested here.
   */
  @Bindable
  protected ArrayList<SpinnerValidator> schemes;

  /**
   * bottomButtons and leadNotFoundLayout are included layouts with their own bindings. Every other
   * argument is a plain view.
   */
  protected FormDataBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      BaseNavigationButtonsBinding bottomButtons, CustomeEditText mobileNumber,
      CustomeEditText emailAddress, CustomeEditText panNumber, CustomeEditText aadhaarNumber,
      CustomeEditText dateOfBirth, CustomeEditText fullName, CustomeEditText address,
      CustomeEditText pinCode, CustomeEditText loanAmount, RetryBaseBinding leadNotFoundLayout,
      LinearLayout schemeContainer, AppCompatSpinner programTypeSpinner, AppCompatSpinner programVariantSpinner,
      AppCompatSpinner testProgramSpinner, TextInputEditText employerField, TextInputEditText incomeField,
      TextInputEditText tenureField, TextInputLayout mobileLayout, TextInputLayout emailLayout,
      TextInputLayout panLayout, TextInputLayout aadhaarLayout, TextInputLayout dobLayout,
      TextInputLayout fullNameLayout, TextInputLayout addressLayout, TextInputLayout programTypeLayout,
      TextInputLayout programVariantLayout, TextInputLayout employerLayout,
      TextInputLayout incomeLayout, TextInputLayout tenureLayout, ScrollView scrollView) {
    // ViewDataBinding must be set up before any field is assigned. _localFieldCount tells it how
    // many observed fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtons = bottomButtons;
    // Makes this form the containing binding of bottomButtons, so a rebind request from the
    // buttons is forwarded here instead of being scheduled alone.
    setContainedBinding(this.bottomButtons);
    this.mobileNumber = mobileNumber;
    this.emailAddress = emailAddress;
    this.panNumber = panNumber;
    this.aadhaarNumber = aadhaarNumber;
    this.dateOfBirth = dateOfBirth;
    this.fullName = fullName;
    this.address = address;
    this.pinCode = pinCode;
    this.loanAmount = loanAmount;
    this.leadNotFoundLayout = leadNotFoundLayout;
    // Same linking as bottomButtons. Without it, leadNotFoundLayout would rebind independently of
    // this form.
    setContainedBinding(this.leadNotFoundLayout);
    this.schemeContainer = schemeContainer;
    this.programTypeSpinner = programTypeSpinner;
    this.programVariantSpinner = programVariantSpinner;
    this.testProgramSpinner = testProgramSpinner;
    this.employerField = employerField;
    this.incomeField = incomeField;
    this.tenureField = tenureField;
    this.mobileLayout = mobileLayout;
    this.emailLayout = emailLayout;
    this.panLayout = panLayout;
    this.aadhaarLayout = aadhaarLayout;
    this.dobLayout = dobLayout;
    this.fullNameLayout = fullNameLayout;
    this.addressLayout = addressLayout;
    this.programTypeLayout = programTypeLayout;
    this.programVariantLayout = programVariantLayout;
    this.employerLayout = employerLayout;
    this.incomeLayout = incomeLayout;
    this.tenureLayout = tenureLayout;
    this.scrollView = scrollView;
  }

  /**
   * Each setter is abstract. This class only holds the state, and the subclass decides which flags
   * to mark and which views to update.
   */
  public abstract void setFormViewModel(@Nullable FormValidator formViewModel);

  public abstract void setFormHandler(@Nullable SpinnerModelAdapter formHandler);

  public abstract void setSecondaryHandler(@Nullable SpinnerModelAdapter secondaryHandler);

  public abstract void setOnItemClickListener(@Nullable OnItemClickListener onItemClickListener);

  public abstract void setLoading(boolean loading);

  public abstract void setLeadData(@Nullable FinancialDetailsViewModel leadData);

  /**
   * A plain field read with no lock or pending-binding check. It returns the last value set, even
   * before that value has been bound to views.
   */
  @Nullable
  public FinancialDetailsViewModel getLeadData() {
    return leadData;
  }

  public abstract void setSchemes(@Nullable ArrayList<SpinnerValidator> schemes);

  @Nullable
  public ArrayList<SpinnerValidator> getSchemes() {
    return schemes;
  }
}
