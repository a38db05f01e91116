/*
 * Describes an existing loan that has no offer: identifiers, contact details, amount, EMI, tenure,
 * status, and its start, disbursal and end dates. The type is fixed to "noOffer" and the action to
 * the lan-search name at construction, and these records form the noOffer list of the offer result
 * response.
 */
package com.cyberix.gelsalesapp.ui.model.eb;

import com.cyberix.gelsalesapp.constants.ApiAction;

public class LANDetails {

    private String type = "noOffer";
    private String actionName = ApiAction.LAN_SEARCH.getActionName();
    /**
     * currentDate is a long, unlike the string dates below, and defaults to 0 when never set. This
     * class does not fix its unit.
     */
    private long currentDate;
    private String custId;
    private String email;
    private String lanId;
    /**
     * The amount, EMI and tenure are text, and "" or non-numeric values are accepted, so parse
     * them before any arithmetic.
     */
    private String loanAmount;
    /**
     * The three loan dates are strings with no format or order check, so an end date earlier than
     * the start date is stored as given.
     */
    private String loanDisburseDate;
    private String loanEmi;
    private String loanEndDate;
    private String loanStartDate;
    private String loanStatus;
    private String mobileNumber;
    /**
     * offerMonth is a primitive int, so an unset value reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    private int offerMonth;
    private String sasId;
    private String tenure;

    public long getCurrentDate() {
        return currentDate;
    }

    public String getCustId() {
        return custId;
    }

    public String getEmail() {
        return email;
    }

    public String getLanId() {
        return lanId;
    }

    public String getLoanAmount() {
        return loanAmount;
    }

    public String getLoanDisburseDate() {
        return loanDisburseDate;
    }

    public String getLoanEmi() {
        return loanEmi;
    }

    public String getLoanEndDate() {
        return loanEndDate;
    }

    public String getLoanStartDate() {
        return loanStartDate;
    }

    public String getLoanStatus() {
        return loanStatus;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public int getOfferMonth() {
        return offerMonth;
    }

    public String getSasId() {
        return sasId;
    }

    public String getTenure() {
        return tenure;
    }

    public void setCurrentDate(long currentDate) {
        this.currentDate = currentDate;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLanId(String lanId) {
        this.lanId = lanId;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public void setLoanDisburseDate(String loanDisburseDate) {
        this.loanDisburseDate = loanDisburseDate;
    }

    public void setLoanEmi(String loanEmi) {
        this.loanEmi = loanEmi;
    }

    public void setLoanEndDate(String loanEndDate) {
        this.loanEndDate = loanEndDate;
    }

    public void setLoanStartDate(String loanStartDate) {
        this.loanStartDate = loanStartDate;
    }

    public void setLoanStatus(String loanStatus) {
        this.loanStatus = loanStatus;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setOfferMonth(int offerMonth) {
        this.offerMonth = offerMonth;
    }

    public void setSasId(String sasId) {
        this.sasId = sasId;
    }

    public void setTenure(String tenure) {
        this.tenure = tenure;
    }
}
