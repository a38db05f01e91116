package com.cyberix.gelsalesapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyberix.gelsalesapp.custom_views.CustomeEditText;
import com.cyberix.gelsalesapp.custom_views.KMPAutoComplTextView;
import com.cyberix.gelsalesapp.custom_views.Pinview;
import com.cyberix.gelsalesapp.ui.adapter.SpinnerModelAdapter;
import com.cyberix.gelsalesapp.util.OnItemClickListener;
import com.cyberix.gelsalesapp.util.Refreshable;
import com.cyberix.gelsalesapp.util.SpinnerValidator;
import com.cyberix.gelsalesapp.validation.FormValidator;
import com.cyberix.gelsalesapp.viewmodel.BasicInfoViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

/**
 * Abstract base for the detail and search form binding. It holds final view references and the
 * variables the concrete class binds. Views are fixed at construction; variables change only
 * through the abstract setters.
 */
public abstract class DetailFormBinding extends ViewDataBinding {
  /**
   * The toolbar is an included layout, so it is a binding object rather than a plain view.
   */
  public final BaseNavigationButtonsBinding toolbar;

  public final TextInputEditText searchInput;

  public final Button searchButton;

  public final Button clearButton;

  public final RadioGroup filterGroup;

  public final TextInputEditText remarksInput;

  public final AppCompatImageView iconBack;

  public final AppCompatImageView iconSearch;

  public final AppCompatImageView iconFilter;

  public final AppCompatImageView iconInfo;

  public final Pinview pinView;

  /**
   * City, state, branch and product use KMPAutoComplTextView, while name, mobile, PAN and Aadhaar
   * use CustomeEditText. Code that reads these fields must cast to the declared type, not to
   * TextInputEditText.
   */
  public final KMPAutoComplTextView cityInput;

  public final KMPAutoComplTextView stateInput;

  public final TextInputEditText pincodeInput;

  public final KMPAutoComplTextView branchInput;

  public final TextInputEditText amountInput;

  public final CustomeEditText nameInput;

  public final CustomeEditText mobileInput;

  public final TextInputEditText emailInput;

  public final TextInputEditText addressInput;

  public final CustomeEditText panInput;

  public final KMPAutoComplTextView productInput;

  public final CustomeEditText aadhaarInput;

  /**
   * Four separate progress bars, so each one can be shown or hidden without affecting the others.
   */
  public final ProgressBar progressMain;

  public final ProgressBar progressSearch;

  public final ProgressBar progressList;

  public final ProgressBar progressHistory;

  public final AppCompatImageView iconRefresh;

  public final CardView cardDetails;

  public final RadioButton radioYes;

  public final RadioButton radioNo;

  public final TextInputLayout layoutFilter;

  public final ScrollView scrollDetails;

  public final AppCompatSpinner spinnerStatus;

  public final AppCompatSpinner spinnerType;

  public final AppCompatSpinner spinnerSource;

  public final AppCompatSpinner spinnerProduct;

  public final AppCompatSpinner spinnerBranch;

  public final AppCompatSpinner spinnerRegion;

  public final AppCompatSpinner spinnerCity;

  public final AppCompatSpinner spinnerState;

  public final AppCompatSpinner spinnerScheme;

  public final TextInputLayout layoutRemarks;

  public final TextView textEmpty;

  public final TextInputEditText dobInput;

  public final TextInputEditText incomeInput;

  public final TextInputEditText tenureInput;

  public final TextInputEditText rateInput;

  public final TextInputEditText schemeInput;

  public final TextInputEditText dealerInput;

  public final TextInputEditText ruleInput;

  public final TextInputLayout layoutName;

  public final TextInputLayout layoutMobile;

  public final TextInputLayout layoutEmail;

  public final TextInputLayout layoutAddress;

  public final TextInputLayout layoutPan;

  public final TextInputLayout layoutAadhaar;

  public final TextInputLayout layoutProduct;

  public final TextInputLayout layoutBranch;

  public final TextInputLayout layoutRegion;

  public final TextInputLayout layoutCity;

  public final TextInputLayout layoutState;

  public final TextInputLayout layoutPincode;

  public final TextInputLayout layoutScheme;

  public final TextInputLayout layoutRate;

  public final TextInputLayout layoutTenure;

  public final TextInputLayout layoutDob;

  public final TextInputLayout layoutIncome;

  public final TextInputLayout layoutDealer;

  public final TextView textStatus;

  public final TextView textCount;

  public final TextView textHeader;

  /**
   * The adapters, refreshable, item click listener and validator have setters but no getters here,
   * so they cannot be read back through this type.
   */
  protected SpinnerModelAdapter statusAdapter;

  protected BasicInfoViewModel searchModel;

  /**
   * Booleans default to false, so details and search read as hidden until their setters are
   * called.
   */
  protected boolean showDetails;

  protected boolean showSearch;

  /**
   * Both item lists stay null until setListItems or setHistoryItems runs. Callers of the getters
   * must handle null.
   */
  protected ArrayList<SpinnerValidator> listItems;

  protected SpinnerModelAdapter typeAdapter;

  protected SpinnerModelAdapter sourceAdapter;

  protected ArrayList<SpinnerValidator> historyItems;

  protected SpinnerModelAdapter productAdapter;

  protected SpinnerModelAdapter branchAdapter;

  protected SpinnerModelAdapter regionAdapter;

  protected SpinnerModelAdapter cityAdapter;

  protected SpinnerModelAdapter stateAdapter;

  protected Refreshable refreshable;

  protected OnItemClickListener itemClickListener;

  protected FormValidator validator;

  /**
   * More than seventy views arrive positionally and must match this order exactly. Many neighbours
   * share a type, such as the spinner run, the TextInputLayout run and the TextInputEditText run.
   * A swap there compiles but binds the wrong view to the field. k, v and i are the binding
   * component, the root view and the number of observed local fields.
   */
  protected DetailFormBinding(DataBindingComponent k, View v, int i,
      BaseNavigationButtonsBinding toolbar, TextInputEditText searchInput, Button searchButton,
      Button clearButton, RadioGroup filterGroup, TextInputEditText remarksInput,
      AppCompatImageView iconBack, AppCompatImageView iconSearch, AppCompatImageView iconFilter,
      AppCompatImageView iconInfo, Pinview pinView, KMPAutoComplTextView cityInput,
      KMPAutoComplTextView stateInput, TextInputEditText pincodeInput,
      KMPAutoComplTextView branchInput, TextInputEditText amountInput, CustomeEditText nameInput,
      CustomeEditText mobileInput, TextInputEditText emailInput, TextInputEditText addressInput,
      CustomeEditText panInput, KMPAutoComplTextView productInput, CustomeEditText aadhaarInput,
      ProgressBar progressMain, ProgressBar progressSearch, ProgressBar progressList,
      ProgressBar progressHistory, AppCompatImageView iconRefresh, CardView cardDetails,
      RadioButton radioYes, RadioButton radioNo, TextInputLayout layoutFilter,
      ScrollView scrollDetails, AppCompatSpinner spinnerStatus, AppCompatSpinner spinnerType,
      AppCompatSpinner spinnerSource, AppCompatSpinner spinnerProduct,
      AppCompatSpinner spinnerBranch, AppCompatSpinner spinnerRegion, AppCompatSpinner spinnerCity,
      AppCompatSpinner spinnerState, AppCompatSpinner spinnerScheme,
      TextInputLayout layoutRemarks, TextView textEmpty, TextInputEditText dobInput,
      TextInputEditText incomeInput, TextInputEditText tenureInput, TextInputEditText rateInput,
      TextInputEditText schemeInput, TextInputEditText dealerInput, TextInputEditText ruleInput,
      TextInputLayout layoutName, TextInputLayout layoutMobile, TextInputLayout layoutEmail,
      TextInputLayout layoutAddress, TextInputLayout layoutPan, TextInputLayout layoutAadhaar,
      TextInputLayout layoutProduct, TextInputLayout layoutBranch, TextInputLayout layoutRegion,
      TextInputLayout layoutCity, TextInputLayout layoutState, TextInputLayout layoutPincode,
      TextInputLayout layoutScheme, TextInputLayout layoutRate, TextInputLayout layoutTenure,
      TextInputLayout layoutDob, TextInputLayout layoutIncome, TextInputLayout layoutDealer,
      TextView textStatus, TextView textCount, TextView textHeader) {
    super(k, v, i);
    this.toolbar = toolbar;
    // Registers the toolbar binding before the other fields are set, so it follows this binding's
    // lifecycle owner and rebinds.
    setContainedBinding(this.toolbar);
    this.searchInput = searchInput;
    this.searchButton = searchButton;
    this.clearButton = clearButton;
    this.filterGroup = filterGroup;
    this.remarksInput = remarksInput;
    this.iconBack = iconBack;
    this.iconSearch = iconSearch;
    this.iconFilter = iconFilter;
    this.iconInfo = iconInfo;
    this.pinView = pinView;
    this.cityInput = cityInput;
    this.stateInput = stateInput;
    this.pincodeInput = pincodeInput;
    this.branchInput = branchInput;
    this.amountInput = amountInput;
    this.nameInput = nameInput;
    this.mobileInput = mobileInput;
    this.emailInput = emailInput;
    this.addressInput = addressInput;
    this.panInput = panInput;
    this.productInput = productInput;
    this.aadhaarInput = aadhaarInput;
    this.progressMain = progressMain;
    this.progressSearch = progressSearch;
    this.progressList = progressList;
    this.progressHistory = progressHistory;
    this.iconRefresh = iconRefresh;
    this.cardDetails = cardDetails;
    this.radioYes = radioYes;
    this.radioNo = radioNo;
    this.layoutFilter = layoutFilter;
    this.scrollDetails = scrollDetails;
    this.spinnerStatus = spinnerStatus;
    this.spinnerType = spinnerType;
    this.spinnerSource = spinnerSource;
    this.spinnerProduct = spinnerProduct;
    this.spinnerBranch = spinnerBranch;
    this.spinnerRegion = spinnerRegion;
    this.spinnerCity = spinnerCity;
    this.spinnerState = spinnerState;
    this.spinnerScheme = spinnerScheme;
    this.layoutRemarks = layoutRemarks;
    this.textEmpty = textEmpty;
    this.dobInput = dobInput;
    this.incomeInput = incomeInput;
    this.tenureInput = tenureInput;
    this.rateInput = rateInput;
    this.schemeInput = schemeInput;
    this.dealerInput = dealerInput;
    this.ruleInput = ruleInput;
    this.layoutName = layoutName;
    this.layoutMobile = layoutMobile;
    this.layoutEmail = layoutEmail;
    this.layoutAddress = layoutAddress;
    this.layoutPan = layoutPan;
    this.layoutAadhaar = layoutAadhaar;
    this.layoutProduct = layoutProduct;
    this.layoutBranch = layoutBranch;
    this.layoutRegion = layoutRegion;
    this.layoutCity = layoutCity;
    this.layoutState = layoutState;
    this.layoutPincode = layoutPincode;
    this.layoutScheme = layoutScheme;
    this.layoutRate = layoutRate;
    this.layoutTenure = layoutTenure;
    this.layoutDob = layoutDob;
    this.layoutIncome = layoutIncome;
    this.layoutDealer = layoutDealer;
    this.textStatus = textStatus;
    this.textCount = textCount;
    this.textHeader = textHeader;
  }

  /**
   * The setters are abstract, so the concrete class can react to each new value. Assigning the
   * protected fields directly bypasses that.
   */
  public abstract void setStatusAdapter(SpinnerModelAdapter statusAdapter);

  public abstract void setSearchModel(BasicInfoViewModel searchModel);

  public BasicInfoViewModel getSearchModel() {
    return searchModel;
  }

  public abstract void setShowDetails(boolean showDetails);

  public boolean getShowDetails() {
    return showDetails;
  }

  public abstract void setShowSearch(boolean showSearch);

  public boolean getShowSearch() {
    return showSearch;
  }

  public abstract void setListItems(ArrayList<SpinnerValidator> listItems);

  public abstract void setTypeAdapter(SpinnerModelAdapter typeAdapter);

  public abstract void setSourceAdapter(SpinnerModelAdapter sourceAdapter);

  public abstract void setHistoryItems(ArrayList<SpinnerValidator> historyItems);

  public abstract void setProductAdapter(SpinnerModelAdapter productAdapter);

  public abstract void setBranchAdapter(SpinnerModelAdapter branchAdapter);

  public abstract void setRegionAdapter(SpinnerModelAdapter regionAdapter);

  public abstract void setCityAdapter(SpinnerModelAdapter cityAdapter);

  public abstract void setStateAdapter(SpinnerModelAdapter stateAdapter);

  public abstract void setRefreshable(Refreshable refreshable);

  public abstract void setItemClickListener(OnItemClickListener itemClickListener);

  /**
   * Returns the stored list itself, or null if setListItems has not run.
   */
  public ArrayList<SpinnerValidator> getListItems() {
    return listItems;
  }

  public ArrayList<SpinnerValidator> getHistoryItems() {
    return historyItems;
  }

  /**
   * The validator is write-only through this type.
   */
  public abstract void setValidator(FormValidator validator);
}
