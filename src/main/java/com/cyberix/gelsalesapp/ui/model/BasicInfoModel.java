/*
 * Observable model behind a basic-info form: plain text fields, eleven SpinnerModel selections, a
 * mobile number with its verification state, and a loan amount kept in raw and display forms. It
 * extends BaseObservable, so some setters call notifyPropertyChanged to refresh bound views, while
 * the rest only assign their field. The three mobile fields depend on each other: editing the
 * number clears the verified flag, and marking it verified copies the current number. actionName
 * starts as the action name of ApiAction.BASIC_INFO.
 */
package com.cyberix.gelsalesapp.ui.model;

import androidx.databinding.BaseObservable;

import com.cyberix.gelsalesapp.constants.ApiAction;
import com.cyberix.gelsalesapp.util.FormatUtils;

public class BasicInfoModel extends BaseObservable {

    private String id;
    private String lan;
    private String userName;
    private String userType;
    private String loanAmount;
    private String displayLoanAmount;
    private String tenure;
    private String preferredIRR;
    private String offerCode;
    private String sasId;
    private String offerID;
    private String channelSourcing;
    private String loginUserName;
    /**
     * All eleven selections are held by reference. Any of them may be null until its setter runs,
     * and the getters return them unchanged.
     */
    private SpinnerModel roId, city, employmentType, schemeCode, purposeOfLoan, channelType, channel, campaignCode, borrowerType, industryType, branch;
    private String offerLoanAmount;
    private String mobileNumber;
    /**
     * Becomes true through setIsMobileNumberVerified(true), which also copies mobileNumber into
     * verifiedMobileNumber. setMobileNumber sets it back to false when the new number no longer
     * matches that copy.
     */
    private boolean isMobileNumberVerified;
    private String verifiedMobileNumber;
    private String mobileVerifiedId;
    /**
     * Evaluated once per instance at construction; setActionName can replace it afterwards.
     */
    private String actionName = ApiAction.BASIC_INFO.getActionName();
    private String ebId;
    private String roi;

    public void setBranch(SpinnerModel branch) {

        this.branch = branch;
        // The argument is a data-binding property id, and it must match the id the layout binds
        // for this value. A wrong id refreshes a different view or none.
        notifyPropertyChanged(2);
    }

    public SpinnerModel getBranch() {

        return branch;
    }

    public void setMobileNumber(String mobileNumber) {

        this.mobileNumber = mobileNumber;
        // A null number skips the check and leaves the flag unchanged. If verified is "9000000001"
        // and the user types "9000000002", the flag goes false and id 42 is notified. Typing
        // "9000000001" again does not set it back to true. If verifiedMobileNumber is still null,
        // every non-null number clears the flag, because equalsIgnoreCase(null) is false.
        if (mobileNumber != null && !mobileNumber.equalsIgnoreCase(verifiedMobileNumber))
            setIsMobileNumberVerified(false);
    }

    public String getMobileNumber() {

        return mobileNumber;
    }

    /**
     * Returns the same field as isMobileNumberVerified().
     */
    public boolean getIsMobileNumberVerified() {

        return isMobileNumberVerified;
    }

    public String getVerifiedMobileNumber() {

        return verifiedMobileNumber;
    }

    public void setVerifiedMobileNumber(String verifiedMobileNumber) {

        this.verifiedMobileNumber = verifiedMobileNumber;
    }

    public String getMobileVerifiedId() {

        return mobileVerifiedId;
    }

    public void setMobileVerifiedId(String mobileVerifiedId) {

        this.mobileVerifiedId = mobileVerifiedId;
    }

    public boolean isMobileNumberVerified() {

        return isMobileNumberVerified;
    }

    /**
     * Assigns the flag only. Unlike setIsMobileNumberVerified, it neither notifies observers nor
     * copies mobileNumber, so later comparisons use whatever verifiedMobileNumber already holds.
     */
    public void setMobileNumberVerified(boolean mobileNumberVerified) {

        isMobileNumberVerified = mobileNumberVerified;
    }

    public void setIsMobileNumberVerified(boolean mobileNumberVerified) {

        isMobileNumberVerified = mobileNumberVerified;
        notifyPropertyChanged(42);
        // Copying the number here is what lets setMobileNumber detect later edits. Set
        // mobileNumber before calling this, because the copy takes whatever the field holds now.
        // Passing false keeps the previous verifiedMobileNumber.
        if (mobileNumberVerified)
            this.verifiedMobileNumber = this.mobileNumber;
    }

    public void setOfferLoanAmount(String offerLoanAmount) {

        this.offerLoanAmount = offerLoanAmount;
    }

    public void setOfferID(String offerID) {

        this.offerID = offerID;
    }

    public void setId(String id) {

        this.id = id;
    }

    public void setUserType(String userType) {

        this.userType = userType;
    }

    public void setLoginUserName(String loginUserName) {

        this.loginUserName = loginUserName;
    }

    public void setRoId(SpinnerModel roId) {

        this.roId = roId;
    }

    public void setChannelSourcing(String channelSourcing) {

        this.channelSourcing = channelSourcing;
    }

    public void setChannelType(SpinnerModel channelType) {

        this.channelType = channelType;
        notifyPropertyChanged(52);
    }

    public void setChannel(SpinnerModel channel) {

        this.channel = channel;
    }

    public void setCampaignCode(SpinnerModel campaignCode) {

        this.campaignCode = campaignCode;
    }

    public void setPurposeOfLoan(SpinnerModel purposeOfLoan) {

        this.purposeOfLoan = purposeOfLoan;
        notifyPropertyChanged(56);
    }

    public void setCity(SpinnerModel city) {

        this.city = city;
        notifyPropertyChanged(117);
    }

    public void setSchemeCode(SpinnerModel schemeCode) {

        this.schemeCode = schemeCode;
        notifyPropertyChanged(29);
    }

    public void setEmploymentType(SpinnerModel employmentType) {

        this.employmentType = employmentType;
        notifyPropertyChanged(190);
    }

    public void setIndustryType(SpinnerModel industryType) {

        this.industryType = industryType;
        notifyPropertyChanged(176);
    }

    public void setBorrowerType(SpinnerModel borrowerType) {

        this.borrowerType = borrowerType;
        notifyPropertyChanged(137);
    }

    public void setLan(String lan) {

        this.lan = lan;
    }

    public void setUserName(String userName) {

        this.userName = userName;
    }

    public String getUserName() {

        return userName;
    }

    public void setLoanAmount(String loanAmount) {

        this.loanAmount = loanAmount;
        // Stores the raw value as given and derives the display text with formatCurrency. Both
        // loan-amount setters notify id 45, so views bound to either form refresh together.
        this.displayLoanAmount = FormatUtils.Companion.newInstance().formatCurrency(loanAmount);
        notifyPropertyChanged(45);
    }

    public String getDisplayLoanAmount() {

        return displayLoanAmount;
    }

    public void setDisplayLoanAmount(String loanAmount) {

        // Reverse path for text edited in the display form: the display text goes through
        // formatDecimal, and the stored loanAmount takes the removeCommas result, so the two
        // fields stay in step from either side.
        this.displayLoanAmount = FormatUtils.Companion.newInstance().formatDecimal(loanAmount);
        this.loanAmount = FormatUtils.Companion.newInstance().removeCommas(loanAmount);
        notifyPropertyChanged(45);
    }

    public void setTenure(String tenure) {

        this.tenure = tenure;
    }

    public void setPreferredIRR(String preferredIRR) {

        this.preferredIRR = preferredIRR;
    }

    public void setOfferCode(String offerCode) {

        this.offerCode = offerCode;
    }

    public void setSasId(String sasId) {

        this.sasId = sasId;
    }

    public String getId() {

        return id;
    }

    public String getLan() {

        return lan;
    }

    public String getLoanAmount() {

        return loanAmount;
    }

    public String getTenure() {

        return tenure;
    }

    public String getPreferredIRR() {

        return preferredIRR;
    }

    public String getOfferCode() {

        return offerCode;
    }

    public String getSasId() {

        return sasId;
    }

    public String getOfferID() {

        return offerID;
    }

    public String getOfferLoanAmount() {

        return offerLoanAmount;
    }

    public String getUserType() {

        return userType;
    }

    public String getLoginUserName() {

        return loginUserName;
    }

    public SpinnerModel getRoId() {

        return roId;
    }

    public String getChannelSourcing() {

        return channelSourcing;
    }

    public SpinnerModel getChannelType() {

        return channelType;
    }

    public SpinnerModel getChannel() {

        return channel;
    }

    public SpinnerModel getCampaignCode() {

        return campaignCode;
    }

    public SpinnerModel getPurposeOfLoan() {

        return purposeOfLoan;
    }

    public SpinnerModel getBorrowerType() {

        return borrowerType;
    }

    public SpinnerModel getCity() {

        return city;
    }

    public SpinnerModel getSchemeCode() {

        return schemeCode;
    }

    public SpinnerModel getEmploymentType() {

        return employmentType;
    }

    public SpinnerModel getIndustryType() {

        return industryType;
    }

    public void setActionName(String actionName) {

        this.actionName = actionName;
    }

    public String getActionName() {

        return actionName;
    }

    public String getRoi() {

        return roi;
    }

    public void setRoi(String roi) {

        this.roi = roi;
        notifyPropertyChanged(175);
    }

}
