/*
 * Holds typed references to the views of the first BRE result screen and its one bindable
 * variable, so screen code can reach them without lookups. A concrete subclass passes every view
 * into the constructor and implements setBreDetails. getBreDetails only returns the breDetails
 * field. The included bottom-button layout has its own binding, which is linked to this one during
 * construction.
 */
package com.cyberix.gelsalesapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyberix.gelsalesapp.ui.model.PL_BRE_DETAILS;

/**
 * Views of the first BRE screen (fragment_first_bre) with its included bottom buttons. The one
 * variable is breDetails, the BRE1 result. retryLayout is the risk grade text.
 */
public abstract class BreBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aipUserData;

  @NonNull
  public final BasePagerButtonsBinding bottomButtons;

  @NonNull
  public final AppCompatImageView ivBRE1CongratulationsIcon;

  @NonNull
  public final LinearLayout llAIPLoanAmount;

  @NonNull
  public final LinearLayout llCIBILScore;

  @NonNull
  public final LinearLayout llLeadId;

  @NonNull
  public final LinearLayout llRiskGrade;

  @NonNull
  public final LinearLayout llScheme;

  @NonNull
  public final TextView tvDeviationMessage;

  @NonNull
  public final TextView tvGreetMessage;

  @NonNull
  public final TextView retryLayout;

  @NonNull
  public final TextView tvRiskStatus;

  @NonNull
  public final TextView tvScheme;

  /**
   * Holds the BRE1 result the subclass's setter works with. It is null until set, and
   * getBreDetails returns it unchanged.
   */
  @Bindable
  protected PL_BRE_DETAILS breDetails;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields the
   * subclass tracks. The views follow in the same order as the fields below.
   */
  protected BreBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aipUserData, BasePagerButtonsBinding bottomButtons,
      AppCompatImageView ivBRE1CongratulationsIcon, LinearLayout llAIPLoanAmount,
      LinearLayout llCIBILScore, LinearLayout llLeadId, LinearLayout llRiskGrade,
      LinearLayout llScheme, TextView tvDeviationMessage, TextView tvGreetMessage,
      TextView retryLayout, TextView tvRiskStatus, TextView tvScheme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aipUserData = aipUserData;
    this.bottomButtons = bottomButtons;
    // Links the included buttons binding to this one, so rebind requests from it go through this
    // binding. It passes the field, so it has to come after the assignment above.
    setContainedBinding(this.bottomButtons);
    this.ivBRE1CongratulationsIcon = ivBRE1CongratulationsIcon;
    this.llAIPLoanAmount = llAIPLoanAmount;
    this.llCIBILScore = llCIBILScore;
    this.llLeadId = llLeadId;
    this.llRiskGrade = llRiskGrade;
    this.llScheme = llScheme;
    this.tvDeviationMessage = tvDeviationMessage;
    this.tvGreetMessage = tvGreetMessage;
    this.retryLayout = retryLayout;
    this.tvRiskStatus = tvRiskStatus;
    this.tvScheme = tvScheme;
  }

  /**
   * The concrete binding supplies the body. The parameter is marked nullable, so null is an
   * allowed value for callers to pass.
   */
  public abstract void setBreDetails(@Nullable PL_BRE_DETAILS breDetails);

  @Nullable
  public PL_BRE_DETAILS getBreDetails() {
    return breDetails;
  }
}
