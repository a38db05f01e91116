/*
 * Observable input model for a disbursal calculation. It holds string ages, tenure, customer
 * flags, agreement date and user name, three SpinnerModel selections, and the loan amount in raw
 * and display forms. Only the two loan-amount setters notify observers, both with id 45; every
 * other setter just assigns its field. actionName is taken from ApiAction.CALCULATOR at
 * construction.
 */
package com.cyberix.gelsalesapp.ui.model;

import androidx.databinding.BaseObservable;

import com.cyberix.gelsalesapp.constants.ApiAction;
import com.cyberix.gelsalesapp.util.FormatUtils;

public class DisbursalCalculator  extends BaseObservable {

    /**
     * All of these are strings with no parsing or range checks here, so an age such as "abc" is
     * stored as given.
     */
    private String tenure, loanAmount, displayLoanAmount, applicantAge, coApplicantAge, secondCoApplicantAge, existingCustomer, ihoRequired, userName, dateOfAgreement;
    private SpinnerModel enachDueDate, schemeCode, insuranceRequiredBy;
    /**
     * No method in this class changes it, so every instance carries the calculator action name.
     */
    private String actionName = ApiAction.CALCULATOR.getActionName();

    public SpinnerModel getEnachDueDate() {

        return enachDueDate;
    }

    public String getTenure() {

        return tenure;
    }

    public String getLoanAmount() {

        return loanAmount;
    }

    public String getSecondCoApplicantAge() {

        return secondCoApplicantAge;
    }

    public String getUserName() {

        return userName;
    }

    public void setUserName(String userName) {

        this.userName = userName;
    }

    public void setEnachDueDate(SpinnerModel enachDueDate) {

        this.enachDueDate = enachDueDate;
    }

    public SpinnerModel getSchemeCode() {

        return schemeCode;
    }

    public void setSchemeCode(SpinnerModel schemeCode) {

        this.schemeCode = schemeCode;
    }

    public SpinnerModel getInsuranceRequiredBy() {

        return insuranceRequiredBy;
    }

    public void setInsuranceRequiredBy(SpinnerModel insuranceRequiredBy) {

        this.insuranceRequiredBy = insuranceRequiredBy;
    }

    public String getApplicantAge() {

        return applicantAge;
    }

    public void setApplicantAge(String applicantAge) {

        this.applicantAge = applicantAge;
    }

    public String getCoApplicantAge() {

        return coApplicantAge;
    }

    public void setCoApplicantAge(String coApplicantAge) {

        this.coApplicantAge = coApplicantAge;
    }

    public void setTenure(String tenure) {

        this.tenure = tenure;
    }

    /**
     * Display path: unlike BasicInfoModel.setDisplayLoanAmount, the display text here goes through
     * formatCurrency, the same formatter setLoanAmount uses. loanAmount takes the removeCommas
     * result.
     */
    public void setDisplayLoanAmount(String loanAmount) {

        this.displayLoanAmount = FormatUtils.Companion.newInstance().formatCurrency(loanAmount);
        this.loanAmount = FormatUtils.Companion.newInstance().removeCommas(loanAmount);
        notifyPropertyChanged(45);
    }

    public void setSecondCoApplicantAge(String secondCoApplicantAge) {

        this.secondCoApplicantAge = secondCoApplicantAge;
    }

    public void setExistingCustomer(String existingCustomer) {

        this.existingCustomer = existingCustomer;
    }

    public void setIhoRequired(String ihoRequired) {

        this.ihoRequired = ihoRequired;
    }

    public String getDateOfAgreement() {

        return dateOfAgreement;
    }

    public void setDateOfAgreement(String dateOfAgreement) {

        this.dateOfAgreement = dateOfAgreement;
    }

    public String getDisplayLoanAmount() {

        return displayLoanAmount;
    }

    /**
     * Raw path: stores the amount unchanged and derives the display text from it. Sharing id 45
     * with setDisplayLoanAmount keeps views of both forms in step.
     */
    public void setLoanAmount(String loanAmount) {

        this.loanAmount = loanAmount;
        this.displayLoanAmount = FormatUtils.Companion.newInstance().formatCurrency(loanAmount);
        notifyPropertyChanged(45);
    }

    public String getExistingCustomer() {

        return existingCustomer;
    }

    public String getIhoRequired() {

        return ihoRequired;
    }
}
