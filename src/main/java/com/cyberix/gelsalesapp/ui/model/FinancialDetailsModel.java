/*
 * Holds the financial-details section of a form as a data-binding observable: bank account, IFSC,
 * several amount fields, and three program spinner selections with their adapters. Each amount has
 * a raw field and a formatted display field. setX takes a raw value and derives the display
 * through FormatUtils.formatCurrency, while setDisplayX takes view text, stores its formatted form
 * and a comma-stripped raw form. Both notify the same property id, so either path refreshes the
 * bound view. No input is validated here.
 */
package com.cyberix.gelsalesapp.ui.model;

import androidx.databinding.BaseObservable;

import com.cyberix.gelsalesapp.constants.ApiAction;
import com.cyberix.gelsalesapp.ui.adapter.SpinnerModelAdapter;
import com.cyberix.gelsalesapp.util.FormatUtils;

public class FinancialDetailsModel extends BaseObservable {

    /**
     * Written only by the amount setters and their setDisplay twins, never directly.
     */
    private String displayAbbLastThreeMonths, displayAbcLastSixMonths, displayRepaymentTrackLoan, displayLoanTrack, displayMonthlyEMIObligation, displayUnsecuredExposure;
    private String id;
    private String accountNumber;
    private String ifscCode;
    private String mobTrack;
    private String abbLastThreeMonths;
    private String abcLastSixMonths;
    private String monthlyEMIObligation;
    private String unsecuredExposure;
    private String loanTrack;
    private String repaymentTrackLoan;
    private SpinnerModel programVariant;
    /**
     * Adapters are transient, so Java serialization of this model carries only the selections, not
     * the adapters.
     */
    private transient SpinnerModelAdapter programVariantSpinnerAdapter;
    private SpinnerModel testProgram;
    private transient SpinnerModelAdapter testProgramSpinnerAdapter;
    private SpinnerModel programType;
    private transient SpinnerModelAdapter programTypeSpinnerAdapter;
    /**
     * Defaults to the action name of ApiAction.FINANCIAL_DETAILS; setActionName can replace it.
     */
    private String actionName = ApiAction.FINANCIAL_DETAILS.getActionName();
    private String userType;
    private String userName;
    private boolean reCheck;

    public boolean isReCheck() {
        return reCheck;
    }

    public void setReCheck(boolean reCheck) {
        this.reCheck = reCheck;
    }

    public String getDisplayAbbLastThreeMonths() {
        return displayAbbLastThreeMonths;
    }

    public String getDisplayAbcLastSixMonths() {
        return displayAbcLastSixMonths;
    }

    public String getDisplayRepaymentTrackLoan() {
        return displayRepaymentTrackLoan;
    }

    public String getDisplayLoanTrack() {
        return displayLoanTrack;
    }

    public String getDisplayMonthlyEMIObligation() {
        return displayMonthlyEMIObligation;
    }

    public String getDisplayUnsecuredExposure() {
        return displayUnsecuredExposure;
    }


    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * Account, IFSC and mobTrack setters fire no notification, so views bound to them do not
     * refresh from these calls.
     */
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public void setMobTrack(String mobTrack) {
        this.mobTrack = mobTrack;
    }

    public String getMobTrack() {
        return mobTrack;
    }

    public void setAbbLastThreeMonths(String abbLastThreeMonths) {
        this.abbLastThreeMonths = abbLastThreeMonths;
        // Raw value in; display derived so bound views show the formatted amount.
        this.displayAbbLastThreeMonths = FormatUtils.Companion.newInstance().formatCurrency(abbLastThreeMonths);
        // Data-binding property id; it must match the one setDisplayAbbLastThreeMonths notifies
        // and the id the layout binds to.
        notifyPropertyChanged(156);
    }

    public String getAbbLastThreeMonths() {
        return abbLastThreeMonths;
    }

    public void setAbcLastSixMonths(String abcLastSixMonths) {
        this.abcLastSixMonths = abcLastSixMonths;
        // Same raw-to-display pattern, repeated for each amount below with its own property id.
        this.displayAbcLastSixMonths = FormatUtils.Companion.newInstance().formatCurrency(abcLastSixMonths);
        notifyPropertyChanged(140);
    }

    public String getAbcLastSixMonths() {
        return abcLastSixMonths;
    }

    public void setMonthlyEMIObligation(String monthlyEMIObligation) {
        this.monthlyEMIObligation = monthlyEMIObligation;
        this.displayMonthlyEMIObligation = FormatUtils.Companion.newInstance().formatCurrency(monthlyEMIObligation);
        notifyPropertyChanged(136);
    }

    public String getMonthlyEMIObligation() {
        return monthlyEMIObligation;
    }

    public void setUnsecuredExposure(String unsecuredExposure) {
        this.unsecuredExposure = unsecuredExposure;
        this.displayUnsecuredExposure = FormatUtils.Companion.newInstance().formatCurrency(unsecuredExposure);
        notifyPropertyChanged(82);
    }

    public String getUnsecuredExposure() {
        return unsecuredExposure;
    }

    public void setLoanTrack(String loanTrack) {
        this.loanTrack = loanTrack;
        this.displayLoanTrack = FormatUtils.Companion.newInstance().formatCurrency(loanTrack);
        notifyPropertyChanged(133);
    }

    public String getLoanTrack() {
        return loanTrack;
    }

    public void setRepaymentTrackLoan(String repaymentTrackLoan) {
        this.repaymentTrackLoan = repaymentTrackLoan;
        this.displayRepaymentTrackLoan = FormatUtils.Companion.newInstance().formatCurrency(repaymentTrackLoan);
        notifyPropertyChanged(142);
    }

    public String getRepaymentTrackLoan() {
        return repaymentTrackLoan;
    }

    public void setProgramVariant(SpinnerModel programVariant) {
        // Selection setters notify, so a bound spinner updates its selection when set from code.
        this.programVariant = programVariant;
        notifyPropertyChanged(109);
    }

    public SpinnerModel getProgramVariant() {
        return programVariant;
    }

    public void setTestProgram(SpinnerModel testProgram) {
        this.testProgram = testProgram;
        notifyPropertyChanged(168);
    }

    public SpinnerModel getTestProgram() {
        return testProgram;
    }

    public void setProgramType(SpinnerModel programType) {
        this.programType = programType;
        notifyPropertyChanged(186);
    }

    public SpinnerModel getProgramType() {
        return programType;
    }

    /**
     * Adapter setters fire no notification; a binding sees a new adapter only when it next reads
     * the property.
     */
    public void setProgramVariantSpinnerAdapter(SpinnerModelAdapter programVariantSpinnerAdapter) {
        this.programVariantSpinnerAdapter = programVariantSpinnerAdapter;
    }

    public SpinnerModelAdapter getProgramVariantSpinnerAdapter() {
        return programVariantSpinnerAdapter;
    }

    public void setTestProgramSpinnerAdapter(SpinnerModelAdapter testProgramSpinnerAdapter) {
        this.testProgramSpinnerAdapter = testProgramSpinnerAdapter;
    }

    public SpinnerModelAdapter getTestProgramSpinnerAdapter() {
        return testProgramSpinnerAdapter;
    }

    public void setProgramTypeSpinnerAdapter(SpinnerModelAdapter programTypeSpinnerAdapter) {
        this.programTypeSpinnerAdapter = programTypeSpinnerAdapter;
    }

    public SpinnerModelAdapter getProgramTypeSpinnerAdapter() {
        return programTypeSpinnerAdapter;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserType() {
        return userType;
    }



    /**
     * View-entry path: one input string yields both the formatted display and the comma-stripped
     * raw value.
     */
    public void setDisplayAbbLastThreeMonths(String displayAbbLastThreeMonths) {
        this.displayAbbLastThreeMonths = FormatUtils.Companion.newInstance().formatCurrency(displayAbbLastThreeMonths);
        this.abbLastThreeMonths = FormatUtils.Companion.newInstance().removeCommas(displayAbbLastThreeMonths);
        notifyPropertyChanged(156);
    }

    /**
     * Same view-entry pattern for the six-month figure, sharing id 140 with setAbcLastSixMonths.
     */
    public void setDisplayAbcLastSixMonths(String displayAbcLastSixMonths) {
        this.displayAbcLastSixMonths = FormatUtils.Companion.newInstance().formatCurrency(displayAbcLastSixMonths);
        this.abcLastSixMonths = FormatUtils.Companion.newInstance().removeCommas(displayAbcLastSixMonths);
        notifyPropertyChanged(140);
    }

    /**
     * View-entry path for repayment track, paired with setRepaymentTrackLoan through id 142.
     */
    public void setDisplayRepaymentTrackLoan(String displayRepaymentTrackLoan) {
        this.displayRepaymentTrackLoan = FormatUtils.Companion.newInstance().formatCurrency(displayRepaymentTrackLoan);
        this.repaymentTrackLoan = FormatUtils.Companion.newInstance().removeCommas(displayRepaymentTrackLoan);
        notifyPropertyChanged(142);
    }

    /**
     * View-entry path for loan track, paired with setLoanTrack through id 133.
     */
    public void setDisplayLoanTrack(String displayLoanTrack) {
        this.displayLoanTrack = FormatUtils.Companion.newInstance().formatCurrency(displayLoanTrack);
        this.loanTrack = FormatUtils.Companion.newInstance().removeCommas(displayLoanTrack);
        notifyPropertyChanged(133);

    }

    /**
     * View-entry path for the monthly EMI obligation, paired with setMonthlyEMIObligation through
     * id 136.
     */
    public void setDisplayMonthlyEMIObligation(String displayMonthlyEMIObligation) {
        this.displayMonthlyEMIObligation = FormatUtils.Companion.newInstance().formatCurrency(displayMonthlyEMIObligation);
        this.monthlyEMIObligation = FormatUtils.Companion.newInstance().removeCommas(displayMonthlyEMIObligation);
        notifyPropertyChanged(136);
    }

    /**
     * View-entry path for unsecured exposure, paired with setUnsecuredExposure through id 82.
     */
    public void setDisplayUnsecuredExposure(String displayUnsecuredExposure) {
        this.displayUnsecuredExposure = FormatUtils.Companion.newInstance().formatCurrency(displayUnsecuredExposure);
        this.unsecuredExposure = FormatUtils.Companion.newInstance().removeCommas(displayUnsecuredExposure);
        notifyPropertyChanged(82);

    }
}
