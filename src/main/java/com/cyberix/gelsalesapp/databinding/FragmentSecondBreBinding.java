/*
 * Abstract data-binding class that holds typed references to the views of one layout and two
 * bindable variables. A concrete subclass passes every view in through the protected constructor
 * and implements the two setters. The getters return the protected fields as they stand. One field
 * is a nested binding rather than a view, and it is registered as contained so it runs along with
 * this binding.
 */
package com.cyberix.gelsalesapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyberix.gelsalesapp.constants.LeadStatus;
import com.cyberix.gelsalesapp.ui.model.PL_BRE_DETAILS;

/**
 * Views of the final BRE screen (fragment_second_bre). Variables: breDetails, the BRE2 result, and
 * status, the lead status its risk status maps to.
 */
public abstract class FragmentSecondBreBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once in the constructor, so callers can read
   * them without null checks.
   */
  @NonNull
  public final Button btnProceed;

  @NonNull
  public final ImageView ivNotInterested;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout llCustomerNotInterested;

  @NonNull
  public final LinearLayout llLoanDetails;

  @NonNull
  public final LinearLayout llNonRedContent;

  @NonNull
  public final LinearLayout llDeviationMessage;

  @NonNull
  public final LinearLayout llRecheckEligibility;

  /**
   * This field is a binding, not a view, so its own views are reached through it.
   */
  @NonNull
  public final RetryBaseBinding layoutLeadNotFound;

  @NonNull
  public final LinearLayout llRiskDetails;

  @NonNull
  public final TextView tvLoanAmount;

  @NonNull
  public final TextView tvTenure;

  @NonNull
  public final TextView tvBreText;

  @NonNull
  public final TextView tvProgramVariant;

  @NonNull
  public final TextView tvStatusHeader;

  @NonNull
  public final TextView tvDeviationMessage;

  @NonNull
  public final TextView tvApprovedMessage;

  @NonNull
  public final TextView tvRiskStatus;

  @NonNull
  public final TextView tvScheme;

  @NonNull
  public final TextView tvLeadId;

  @NonNull
  public final TextView tvCibilScore;

  @NonNull
  public final TextView tvRiskGrade;

  @NonNull
  public final TextView tvProgramType;

  @NonNull
  public final TextView tvNotInterested;

  /**
   * This has no initializer, so it stays null until set; getBreDetails reads it directly.
   */
  @Bindable
  protected PL_BRE_DETAILS breDetails;

  /**
   * Like breDetails, this is null until a value is assigned.
   */
  @Bindable
  protected LeadStatus status;

  /**
   * Many parameters share a type, such as LinearLayout or TextView, so a swapped argument in the
   * subclass call would still compile but attach the wrong view to a field.
   */
  protected FragmentSecondBreBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnProceed, ImageView ivNotInterested, ImageView imgStatus,
      LinearLayout llCustomerNotInterested, LinearLayout llLoanDetails,
      LinearLayout llNonRedContent, LinearLayout llDeviationMessage,
      LinearLayout llRecheckEligibility, RetryBaseBinding layoutLeadNotFound,
      LinearLayout llRiskDetails, TextView tvLoanAmount, TextView tvTenure, TextView tvBreText,
      TextView tvProgramVariant, TextView tvStatusHeader, TextView tvDeviationMessage,
      TextView tvApprovedMessage, TextView tvRiskStatus, TextView tvScheme, TextView tvLeadId,
      TextView tvCibilScore, TextView tvRiskGrade, TextView tvProgramType,
      TextView tvNotInterested) {
    // This must come first, as Java requires, and passes the root and the local field count to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceed = btnProceed;
    this.ivNotInterested = ivNotInterested;
    this.imgStatus = imgStatus;
    this.llCustomerNotInterested = llCustomerNotInterested;
    this.llLoanDetails = llLoanDetails;
    this.llNonRedContent = llNonRedContent;
    this.llDeviationMessage = llDeviationMessage;
    this.llRecheckEligibility = llRecheckEligibility;
    this.layoutLeadNotFound = layoutLeadNotFound;
    // Marks the nested binding as contained, so its pending bindings run with this one; it needs
    // the field already assigned.
    setContainedBinding(this.layoutLeadNotFound);
    this.llRiskDetails = llRiskDetails;
    this.tvLoanAmount = tvLoanAmount;
    this.tvTenure = tvTenure;
    this.tvBreText = tvBreText;
    this.tvProgramVariant = tvProgramVariant;
    this.tvStatusHeader = tvStatusHeader;
    this.tvDeviationMessage = tvDeviationMessage;
    this.tvApprovedMessage = tvApprovedMessage;
    this.tvRiskStatus = tvRiskStatus;
    this.tvScheme = tvScheme;
    this.tvLeadId = tvLeadId;
    this.tvCibilScore = tvCibilScore;
    this.tvRiskGrade = tvRiskGrade;
    this.tvProgramType = tvProgramType;
    this.tvNotInterested = tvNotInterested;
  }

  /**
   * This is abstract, so the subclass decides how a new value is stored and which views it
   * refreshes.
   */
  public abstract void setBreDetails(@Nullable PL_BRE_DETAILS breDetails);

  /**
   * Returns the stored reference without copying it.
   */
  @Nullable
  public PL_BRE_DETAILS getBreDetails() {
    return breDetails;
  }

  /**
   * Takes null as well as a value, so getStatus may return null.
   */
  public abstract void setStatus(@Nullable LeadStatus status);

  @Nullable
  public LeadStatus getStatus() {
    return status;
  }
}
