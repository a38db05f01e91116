/*
 * Declares the view references and bound values of a long sales form. It covers personal and
 * contact text inputs, two CustomeEditText fields, three radio buttons in a group, several
 * spinners beside text inputs, and the TextInputLayout wrappers of seven inputs. A subclass passes
 * every view to the constructor, which stores each in a public final field. The subclass also
 * implements the five abstract setters, which store the three SpinnerValidator lists, the
 * FormValidator and the AdditionalInfoViewModel. Reads go through the getters, which return the
 * stored objects themselves; formModel has no getter and can only be written through this type.
 */
package com.cyberix.gelsalesapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyberix.gelsalesapp.custom_views.CustomeEditText;
import com.cyberix.gelsalesapp.util.SpinnerValidator;
import com.cyberix.gelsalesapp.validation.FormValidator;
import com.cyberix.gelsalesapp.viewmodel.AdditionalInfoViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

public abstract class SalesFormBinding extends ViewDataBinding {
  public final Button submitButton;

  public final Button cancelButton;

  public final AppCompatButton nextButton;

  public final TextInputEditText firstNameInput;

  public final TextInputEditText lastNameInput;

  public final TextInputEditText mobileInput;

  public final TextInputEditText emailInput;

  public final TextInputEditText panInput;

  public final TextInputEditText aadhaarInput;

  public final TextInputEditText addressInput;

  public final TextInputEditText pincodeInput;

  public final TextInputEditText cityInput;

  public final TextInputEditText stateInput;

  public final TextInputEditText employerInput;

  public final TextInputEditText incomeInput;

  public final TextInputEditText tenureInput;

  public final TextInputEditText rateInput;

  /**
   * amountInput and phoneInput are the only CustomeEditText fields, unlike the TextInputEditText
   * inputs around them.
   */
  public final CustomeEditText amountInput;

  public final TextInputEditText dobInput;

  public final TextInputEditText schemeInput;

  public final TextInputEditText dealerInput;

  public final TextInputEditText productInput;

  public final TextInputEditText branchInput;

  public final TextInputEditText regionInput;

  public final TextInputEditText ruleInput;

  public final TextInputEditText remarksInput;

  public final TextInputEditText referenceInput;

  public final TextInputEditText noteInput;

  public final CustomeEditText phoneInput;

  public final TextInputEditText fatherNameInput;

  public final TextInputEditText motherNameInput;

  public final TextInputEditText spouseNameInput;

  /**
   * The three radio buttons and genderGroup are separate fields, and nothing in this class links a
   * button to the group.
   */
  public final RadioButton radioYes;

  public final RadioButton radioNo;

  public final RadioButton radioOther;

  public final RadioGroup genderGroup;

  /**
   * The spinners are stored next to, but not connected with, the text inputs of similar names.
   */
  public final AppCompatSpinner titleSpinner;

  public final TextInputEditText occupationInput;

  public final AppCompatSpinner occupationSpinner;

  public final AppCompatSpinner maritalSpinner;

  public final TextInputEditText religionInput;

  public final AppCompatSpinner religionSpinner;

  public final TextInputEditText categoryInput;

  public final AppCompatSpinner categorySpinner;

  public final TextInputEditText educationInput;

  public final AppCompatSpinner educationSpinner;

  public final TextInputEditText houseInput;

  public final AppCompatSpinner houseSpinner;

  public final TextInputEditText localityInput;

  /**
   * Only seven TextInputLayout wrappers are exposed, layoutLocality through layoutPincode. The
   * other inputs have no layout reference in this binding.
   */
  public final TextInputLayout layoutLocality;

  public final TextInputLayout layoutMobile;

  public final TextInputLayout layoutEmail;

  public final TextInputLayout layoutPan;

  public final TextInputLayout layoutAadhaar;

  public final TextInputLayout layoutAddress;

  public final TextInputLayout layoutPincode;

  /**
   * The three lists start null and are written only by subclass setters. The getters hand back the
   * same ArrayList, so changes made through a getter alter the bound list.
   */
  protected ArrayList<SpinnerValidator> salesItems;

  protected ArrayList<SpinnerValidator> pendingItems;

  protected ArrayList<SpinnerValidator> completedItems;

  /**
   * Written by setFormModel only, with no getter in this class.
   */
  protected FormValidator formModel;

  /**
   * Stays null until a subclass stores a model.
   */
  protected AdditionalInfoViewModel detailModel;

  /**
   * Parameters must be passed in exactly this order. Many share the type TextInputEditText, so a
   * swap still compiles but silently binds the wrong view to a field.
   */
  protected SalesFormBinding(DataBindingComponent k, View v, int i, Button submitButton,
      Button cancelButton, AppCompatButton nextButton, TextInputEditText firstNameInput,
      TextInputEditText lastNameInput, TextInputEditText mobileInput, TextInputEditText emailInput,
      TextInputEditText panInput, TextInputEditText aadhaarInput, TextInputEditText addressInput,
      TextInputEditText pincodeInput, TextInputEditText cityInput, TextInputEditText stateInput,
      TextInputEditText employerInput, TextInputEditText incomeInput, TextInputEditText tenureInput,
      TextInputEditText rateInput, CustomeEditText amountInput, TextInputEditText dobInput,
      TextInputEditText schemeInput, TextInputEditText dealerInput, TextInputEditText productInput,
      TextInputEditText branchInput, TextInputEditText regionInput, TextInputEditText ruleInput,
      TextInputEditText remarksInput, TextInputEditText referenceInput, TextInputEditText noteInput,
      CustomeEditText phoneInput, TextInputEditText fatherNameInput,
      TextInputEditText motherNameInput, TextInputEditText spouseNameInput, RadioButton radioYes,
      RadioButton radioNo, RadioButton radioOther, RadioGroup genderGroup,
      AppCompatSpinner titleSpinner, TextInputEditText occupationInput,
      AppCompatSpinner occupationSpinner, AppCompatSpinner maritalSpinner,
      TextInputEditText religionInput, AppCompatSpinner religionSpinner,
      TextInputEditText categoryInput, AppCompatSpinner categorySpinner,
      TextInputEditText educationInput, AppCompatSpinner educationSpinner,
      TextInputEditText houseInput, AppCompatSpinner houseSpinner,
      TextInputEditText localityInput, TextInputLayout layoutLocality,
      TextInputLayout layoutMobile, TextInputLayout layoutEmail,
      TextInputLayout layoutPan, TextInputLayout layoutAadhaar,
      TextInputLayout layoutAddress, TextInputLayout layoutPincode) {
    // The fields are still null while super(...) runs, and each is assigned only after it returns.
    super(k, v, i);
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.nextButton = nextButton;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.mobileInput = mobileInput;
    this.emailInput = emailInput;
    this.panInput = panInput;
    this.aadhaarInput = aadhaarInput;
    this.addressInput = addressInput;
    this.pincodeInput = pincodeInput;
    this.cityInput = cityInput;
    this.stateInput = stateInput;
    this.employerInput = employerInput;
    this.incomeInput = incomeInput;
    this.tenureInput = tenureInput;
    this.rateInput = rateInput;
    this.amountInput = amountInput;
    this.dobInput = dobInput;
    this.schemeInput = schemeInput;
    this.dealerInput = dealerInput;
    this.productInput = productInput;
    this.branchInput = branchInput;
    this.regionInput = regionInput;
    this.ruleInput = ruleInput;
    this.remarksInput = remarksInput;
    this.referenceInput = referenceInput;
    this.noteInput = noteInput;
    this.phoneInput = phoneInput;
    this.fatherNameInput = fatherNameInput;
    this.motherNameInput = motherNameInput;
    this.spouseNameInput = spouseNameInput;
    this.radioYes = radioYes;
    this.radioNo = radioNo;
    this.radioOther = radioOther;
    this.genderGroup = genderGroup;
    this.titleSpinner = titleSpinner;
    this.occupationInput = occupationInput;
    this.occupationSpinner = occupationSpinner;
    this.maritalSpinner = maritalSpinner;
    this.religionInput = religionInput;
    this.religionSpinner = religionSpinner;
    this.categoryInput = categoryInput;
    this.categorySpinner = categorySpinner;
    this.educationInput = educationInput;
    this.educationSpinner = educationSpinner;
    this.houseInput = houseInput;
    this.houseSpinner = houseSpinner;
    this.localityInput = localityInput;
    this.layoutLocality = layoutLocality;
    this.layoutMobile = layoutMobile;
    this.layoutEmail = layoutEmail;
    this.layoutPan = layoutPan;
    this.layoutAadhaar = layoutAadhaar;
    this.layoutAddress = layoutAddress;
    this.layoutPincode = layoutPincode;
  }

  /**
   * Only declared here; a subclass decides how the validator is stored and rebound.
   */
  public abstract void setFormModel(FormValidator formModel);

  public abstract void setSalesItems(ArrayList<SpinnerValidator> salesItems);

  public abstract void setPendingItems(ArrayList<SpinnerValidator> pendingItems);

  public abstract void setCompletedItems(ArrayList<SpinnerValidator> completedItems);

  /**
   * Returns the stored list itself, or null if none has been stored.
   */
  public ArrayList<SpinnerValidator> getSalesItems() {
    return salesItems;
  }

  /**
   * Returns the stored list itself, or null if none has been stored.
   */
  public ArrayList<SpinnerValidator> getPendingItems() {
    return pendingItems;
  }

  /**
   * Returns the stored list itself, or null if none has been stored.
   */
  public ArrayList<SpinnerValidator> getCompletedItems() {
    return completedItems;
  }

  public abstract void setDetailModel(AdditionalInfoViewModel detailModel);

  /**
   * Returns the stored model, or null before one is stored.
   */
  public AdditionalInfoViewModel getDetailModel() {
    return detailModel;
  }
}
