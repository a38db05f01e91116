/*
 * Declares the view references and bound values of a detail form. The form mixes text inputs,
 * spinners, autocomplete fields, a PIN entry, progress bars, radio buttons, an OTP card and a
 * nested toolbar binding. A subclass passes every view to the constructor, which stores each one
 * in a public final field and registers the toolbar binding as contained in this one. The bound
 * values are eight SpinnerModelAdapter references, two SpinnerValidator lists, a
 * BasicInfoViewModel, two booleans, a Refreshable, an OnItemClickListener and a FormValidator.
 * Each is stored by an abstract setter that a subclass implements, and five of them have getters
 * here.
 */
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
 * Every view field is public and final and is assigned once in the constructor. The bound-value
 * fields are protected so that subclass setters can write them.
 */
public abstract class DetailFormBinding extends ViewDataBinding {
  /**
   * toolbar is a nested binding, not a View, so its own views are reached through it.
   */
  public final BaseNavigationButtonsBinding toolbar;

  public final TextInputEditText branchEditText;

  public final Button mobileVerifiedIcon;

  public final Button btnVerify;

  public final RadioGroup channelGroup;

  public final TextInputEditText cityEditText;

  /**
   * layoutSourcing and layoutCampaign are typed AppCompatImageView, like offerCodeClear and
   * lanClear, not as containers.
   */
  public final AppCompatImageView layoutSourcing;

  public final AppCompatImageView layoutCampaign;

  public final AppCompatImageView offerCodeClear;

  public final AppCompatImageView lanClear;

  public final Pinview enterPin;

  /**
   * Four fields use KMPAutoComplTextView: gelCampaignCodeField, campaignCodeField, roIdField and
   * channelIdField.
   */
  public final KMPAutoComplTextView gelCampaignCodeField;

  public final KMPAutoComplTextView campaignCodeField;

  public final TextInputEditText previousLanField;

  public final KMPAutoComplTextView roIdField;

  public final TextInputEditText irrField;

  /**
   * tenureField, mobileNumberField, roiField and loanAmountField are CustomeEditText, not
   * TextInputEditText, so code using them goes through that type.
   */
  public final CustomeEditText tenureField;

  public final CustomeEditText mobileNumberField;

  public final TextInputEditText channelNameField;

  public final TextInputEditText offerCodeField;

  public final CustomeEditText roiField;

  public final KMPAutoComplTextView channelIdField;

  public final CustomeEditText loanAmountField;

  /**
   * These are four separate ProgressBar references, and nothing in this class shows or hides them.
   */
  public final ProgressBar indeterminateBar;

  public final ProgressBar indeterminateCampaignCodeBar;

  public final ProgressBar indeterminateGelCampaignCodeBar;

  public final ProgressBar indeterminateROIdBar;

  public final AppCompatImageView ivCloseOTP;

  public final CardView otpLayout;

  /**
   * The two radio buttons and channelGroup are stored independently. This class neither links a
   * button to the group nor reads the checked state.
   */
  public final RadioButton rbSourcingDetailsChannel;

  public final RadioButton rbSourcingDetailsSelf;

  public final TextInputLayout roiLayout;

  public final ScrollView scrollView;

  /**
   * There are nine AppCompatSpinner references. The SpinnerModelAdapter fields further down are
   * separate, and nothing in this class attaches an adapter to a spinner.
   */
  public final AppCompatSpinner borrowerTypeSpinner;

  public final AppCompatSpinner channelTypeSpinner;

  public final AppCompatSpinner employmentTypeSpinner;

  public final AppCompatSpinner purposeOfLoanSpinner;

  public final AppCompatSpinner branchSpinner;

  public final AppCompatSpinner schemeCodeSpinner;

  public final AppCompatSpinner citySpinner;

  public final AppCompatSpinner industryTypeSpinner;

  public final AppCompatSpinner gelSchemeCodeSpinner;

  /**
   * tenureErrorMessage, tvMobileNoErrorMessage and roiErrorMessage are TextViews distinct from
   * tenureLayout and roiLayout. Text shown in one does not appear in the other.
   */
  public final TextInputLayout tenureLayout;

  public final TextView tenureErrorMessage;

  public final TextInputEditText borrowerTypeEditText;

  public final TextInputEditText channelTypeEditText;

  public final TextInputEditText employmentTypeEditText;

  public final TextInputEditText gelSchemeCodeEditText;

  public final TextInputEditText industryTypeEditText;

  public final TextInputEditText purposeOfLoanEditText;

  public final TextInputEditText schemeCodeEditText;

  /**
   * Each TextInputLayout is a separate reference from its input, so changing an input leaves its
   * layout untouched.
   */
  public final TextInputLayout borrowerTypeLayout;

  public final TextInputLayout channelNameLayout;

  public final TextInputLayout channelTypeLayout;

  public final TextInputLayout employmentTypeLayout;

  public final TextInputLayout gelSchemeCodeLayout;

  public final TextInputLayout irrLayout;

  public final TextInputLayout industryTypeLayout;

  public final TextInputLayout layoutIncome;

  public final TextInputLayout layoutRates;

  public final TextInputLayout purposeOfLoanLayout;

  public final TextInputLayout schemeCodeLayout;

  public final TextInputLayout branchLayout;

  public final TextInputLayout campaignCodeLayout;

  public final TextInputLayout channelIdLayout;

  public final TextInputLayout cityLayout;

  public final TextInputLayout gelCampaignCodeLayout;

  public final TextInputLayout loanAmountLayout;

  public final TextInputLayout roIdLayout;

  public final TextView tvMobileNoErrorMessage;

  public final TextView roiErrorMessage;

  public final TextView tvResend;

  /**
   * The adapters, fieldFormatter, item click listener and validationRules have setters but no getters here,
   * so they cannot be read back through this type.
   */
  protected SpinnerModelAdapter borrowerAdapter;

  /**
   * Nothing in this class assigns searchModel. getViewModel returns whatever a subclass has stored
   * there, or null until then.
   */
  protected BasicInfoViewModel searchModel;

  /**
   * Both booleans default to false until a subclass setter stores a value.
   */
  protected boolean IsSelfSourcing;

  protected boolean IsCoApplicant;

  /**
   * listItems and historyItems stay null until they are set. Their getters return the same
   * ArrayList objects, not copies.
   */
  protected ArrayList<SpinnerValidator> listItems;

  protected SpinnerModelAdapter channelAdapter;

  protected SpinnerModelAdapter employmentAdapter;

  protected ArrayList<SpinnerValidator> historyItems;

  protected SpinnerModelAdapter purposeOfLoanAdapter;

  protected SpinnerModelAdapter branchAdapter;

  protected SpinnerModelAdapter schemeAdapter;

  protected SpinnerModelAdapter cityAdapter;

  protected SpinnerModelAdapter industryAdapter;

  protected Refreshable fieldFormatter;

  protected OnItemClickListener inputValidator;

  protected FormValidator validationRules;

  /**
   * Takes every view by position. Many arguments share a type, so swapping two TextInputEditText
   * or TextInputLayout arguments still compiles but binds the wrong views to the fields.
   */
  protected DetailFormBinding(DataBindingComponent k, View v, int i,
      BaseNavigationButtonsBinding toolbar, TextInputEditText branchEditText, Button mobileVerifiedIcon,
      Button btnVerify, RadioGroup channelGroup, TextInputEditText cityEditText,
      AppCompatImageView layoutSourcing, AppCompatImageView layoutCampaign, AppCompatImageView offerCodeClear,
      AppCompatImageView lanClear, Pinview enterPin, KMPAutoComplTextView gelCampaignCodeField,
      KMPAutoComplTextView campaignCodeField, TextInputEditText previousLanField,
      KMPAutoComplTextView roIdField, TextInputEditText irrField, CustomeEditText tenureField,
      CustomeEditText mobileNumberField, TextInputEditText channelNameField, TextInputEditText offerCodeField,
      CustomeEditText roiField, KMPAutoComplTextView channelIdField, CustomeEditText loanAmountField,
      ProgressBar indeterminateBar, ProgressBar indeterminateCampaignCodeBar, ProgressBar indeterminateGelCampaignCodeBar,
      ProgressBar indeterminateROIdBar, AppCompatImageView ivCloseOTP, CardView otpLayout,
      RadioButton rbSourcingDetailsChannel, RadioButton rbSourcingDetailsSelf, TextInputLayout roiLayout,
      ScrollView scrollView, AppCompatSpinner borrowerTypeSpinner, AppCompatSpinner channelTypeSpinner,
      AppCompatSpinner employmentTypeSpinner, AppCompatSpinner purposeOfLoanSpinner,
      AppCompatSpinner branchSpinner, AppCompatSpinner schemeCodeSpinner, AppCompatSpinner citySpinner,
      AppCompatSpinner industryTypeSpinner, AppCompatSpinner gelSchemeCodeSpinner,
      TextInputLayout tenureLayout, TextView tenureErrorMessage, TextInputEditText borrowerTypeEditText,
      TextInputEditText channelTypeEditText, TextInputEditText employmentTypeEditText, TextInputEditText gelSchemeCodeEditText,
      TextInputEditText industryTypeEditText, TextInputEditText purposeOfLoanEditText, TextInputEditText schemeCodeEditText,
      TextInputLayout borrowerTypeLayout, TextInputLayout channelNameLayout, TextInputLayout channelTypeLayout,
      TextInputLayout employmentTypeLayout, TextInputLayout gelSchemeCodeLayout, TextInputLayout irrLayout,
      TextInputLayout industryTypeLayout, TextInputLayout layoutIncome, TextInputLayout layoutRates,
      TextInputLayout purposeOfLoanLayout, TextInputLayout schemeCodeLayout, TextInputLayout branchLayout,
      TextInputLayout campaignCodeLayout, TextInputLayout channelIdLayout, TextInputLayout cityLayout,
      TextInputLayout gelCampaignCodeLayout, TextInputLayout loanAmountLayout, TextInputLayout roIdLayout,
      TextView tvMobileNoErrorMessage, TextView roiErrorMessage, TextView tvResend) {
    // The fields are still null while super(...) runs, and each is assigned only after it returns.
    super(k, v, i);
    this.toolbar = toolbar;
    // Must come after the assignment above, because before it the toolbar field is still null.
    setContainedBinding(this.toolbar);
    this.branchEditText = branchEditText;
    this.mobileVerifiedIcon = mobileVerifiedIcon;
    this.btnVerify = btnVerify;
    this.channelGroup = channelGroup;
    this.cityEditText = cityEditText;
    this.layoutSourcing = layoutSourcing;
    this.layoutCampaign = layoutCampaign;
    this.offerCodeClear = offerCodeClear;
    this.lanClear = lanClear;
    this.enterPin = enterPin;
    this.gelCampaignCodeField = gelCampaignCodeField;
    this.campaignCodeField = campaignCodeField;
    this.previousLanField = previousLanField;
    this.roIdField = roIdField;
    this.irrField = irrField;
    this.tenureField = tenureField;
    this.mobileNumberField = mobileNumberField;
    this.channelNameField = channelNameField;
    this.offerCodeField = offerCodeField;
    this.roiField = roiField;
    this.channelIdField = channelIdField;
    this.loanAmountField = loanAmountField;
    this.indeterminateBar = indeterminateBar;
    this.indeterminateCampaignCodeBar = indeterminateCampaignCodeBar;
    this.indeterminateGelCampaignCodeBar = indeterminateGelCampaignCodeBar;
    this.indeterminateROIdBar = indeterminateROIdBar;
    this.ivCloseOTP = ivCloseOTP;
    this.otpLayout = otpLayout;
    this.rbSourcingDetailsChannel = rbSourcingDetailsChannel;
    this.rbSourcingDetailsSelf = rbSourcingDetailsSelf;
    this.roiLayout = roiLayout;
    this.scrollView = scrollView;
    this.borrowerTypeSpinner = borrowerTypeSpinner;
    this.channelTypeSpinner = channelTypeSpinner;
    this.employmentTypeSpinner = employmentTypeSpinner;
    this.purposeOfLoanSpinner = purposeOfLoanSpinner;
    this.branchSpinner = branchSpinner;
    this.schemeCodeSpinner = schemeCodeSpinner;
    this.citySpinner = citySpinner;
    this.industryTypeSpinner = industryTypeSpinner;
    this.gelSchemeCodeSpinner = gelSchemeCodeSpinner;
    this.tenureLayout = tenureLayout;
    this.tenureErrorMessage = tenureErrorMessage;
    this.borrowerTypeEditText = borrowerTypeEditText;
    this.channelTypeEditText = channelTypeEditText;
    this.employmentTypeEditText = employmentTypeEditText;
    this.gelSchemeCodeEditText = gelSchemeCodeEditText;
    this.industryTypeEditText = industryTypeEditText;
    this.purposeOfLoanEditText = purposeOfLoanEditText;
    this.schemeCodeEditText = schemeCodeEditText;
    this.borrowerTypeLayout = borrowerTypeLayout;
    this.channelNameLayout = channelNameLayout;
    this.channelTypeLayout = channelTypeLayout;
    this.employmentTypeLayout = employmentTypeLayout;
    this.gelSchemeCodeLayout = gelSchemeCodeLayout;
    this.irrLayout = irrLayout;
    this.industryTypeLayout = industryTypeLayout;
    this.layoutIncome = layoutIncome;
    this.layoutRates = layoutRates;
    this.purposeOfLoanLayout = purposeOfLoanLayout;
    this.schemeCodeLayout = schemeCodeLayout;
    this.branchLayout = branchLayout;
    this.campaignCodeLayout = campaignCodeLayout;
    this.channelIdLayout = channelIdLayout;
    this.cityLayout = cityLayout;
    this.gelCampaignCodeLayout = gelCampaignCodeLayout;
    this.loanAmountLayout = loanAmountLayout;
    this.roIdLayout = roIdLayout;
    this.tvMobileNoErrorMessage = tvMobileNoErrorMessage;
    this.roiErrorMessage = roiErrorMessage;
    this.tvResend = tvResend;
  }

  /**
   * Each abstract setter is implemented by a subclass, which decides how the value is stored and
   * rebound; this class only declares the field.
   */
  public abstract void setBorrowerAdapter(SpinnerModelAdapter borrowerAdapter);

  public abstract void setViewModel(BasicInfoViewModel searchModel);

  /**
   * Returns searchModel, which is null until a subclass stores a view model.
   */
  public BasicInfoViewModel getViewModel() {
    return searchModel;
  }

  public abstract void setIsSelfSourcing(boolean IsSelfSourcing);

  /**
   * Returns false until set, since that is the boolean field default.
   */
  public boolean getIsSelfSourcing() {
    return IsSelfSourcing;
  }

  public abstract void setIsCoApplicant(boolean IsCoApplicant);

  /**
   * Returns false until a subclass stores true.
   */
  public boolean getIsCoApplicant() {
    return IsCoApplicant;
  }

  public abstract void setListItems(ArrayList<SpinnerValidator> listItems);

  public abstract void setChannelAdapter(SpinnerModelAdapter channelAdapter);

  public abstract void setEmploymentAdapter(SpinnerModelAdapter employmentAdapter);

  public abstract void setHistoryItems(ArrayList<SpinnerValidator> historyItems);

  public abstract void setPurposeOfLoanAdapter(SpinnerModelAdapter purposeOfLoanAdapter);

  public abstract void setBranchAdapter(SpinnerModelAdapter branchAdapter);

  public abstract void setSchemeAdapter(SpinnerModelAdapter schemeAdapter);

  public abstract void setCityAdapter(SpinnerModelAdapter cityAdapter);

  public abstract void setIndustryAdapter(SpinnerModelAdapter industryAdapter);

  public abstract void setFieldFormatter(Refreshable fieldFormatter);

  public abstract void setInputValidator(OnItemClickListener inputValidator);

  /**
   * Returns the stored list itself, so changes made through it are seen by every holder of the
   * reference.
   */
  public ArrayList<SpinnerValidator> getListItems() {
    return listItems;
  }

  /**
   * Behaves the same as getListItems, for historyItems.
   */
  public ArrayList<SpinnerValidator> getHistoryItems() {
    return historyItems;
  }

  /**
   * The validationRules is write-only through this type.
   */
  public abstract void setValidationRules(FormValidator validationRules);
}
