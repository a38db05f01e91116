/*
 * Holds the employment section of an application form as a data-binding observable. It covers
 * salaried, self-employed and business fields, the spinner selections with their adapters, and
 * verification state for the office email, the office UAN number and the pincode. Setters that
 * back bound views call notifyPropertyChanged with a data-binding property id so the layout
 * refreshes. Each verified flag is paired with a snapshot of the value that was verified: turning
 * the flag on captures the current input, and a later different input turns it off. Money amounts
 * are kept twice, as a raw string and a formatted display string, and either paired setter keeps
 * both in step.
 */
package com.cyberix.gelsalesapp.ui.model;

import androidx.databinding.BaseObservable;

import com.cyberix.gelsalesapp.constants.ApiAction;
import com.cyberix.gelsalesapp.ui.adapter.SpinnerModelAdapter;
import com.cyberix.gelsalesapp.util.FormatUtils;

public class EmploymentDetailsModel extends BaseObservable {

    private String id;
    /**
     * Defaults to the action name of ApiAction.EMPLOYMENT_INFO; setActionName can replace it.
     */
    private String actionName = ApiAction.EMPLOYMENT_INFO.getActionName();

    /**
     * Formatted counterparts of grossSalary, netSalary, businessTurnOver and annualPAT; only the
     * amount setters and their setDisplay twins write them.
     */
    private String displayGrossSalary, displayNetSalary, displayBusinessTurnOver, displayAnnualPAT;

    /**
     * Snapshots of values at the moment they were verified. The input setters compare new input
     * against them, ignoring case, to decide whether verification still holds.
     */
    private String verifiedOfficeEmailId;
    private String verifiedEmployerName;
    private String verifiedOfficeUAN;
    private String userType;
    private String totalExperience;
    private String epfEmployerName;
    private String epfDOJ;
    private String userName;


    private SpinnerModel employmentType;
    /**
     * Marked transient, so Java serialization of this model leaves the adapter out; it only feeds
     * the spinner in the view.
     */
    private transient SpinnerModelAdapter spinnerAdapterEmpType;
    private String employerName;
    private String address1;
    private String address2;
    private String address3;
    private String employerLandLineNumber;

    /**
     * Plain assignment with no change notification, so a bound view is not refreshed by this call.
     */
    public void setEmployerMobileNumber(String employerMobileNumber) {
        this.employerMobileNumber = employerMobileNumber;
    }

    public void setEmployerLandLineNumber(String employerLandLineNumber) {

        this.employerLandLineNumber = employerLandLineNumber;
    }

    private String employerMobileNumber;
    private SpinnerModel designation;
    private String officeUANNumber;
    private String officeEmailId;
    private String workingSinceMonths;
    private String workingSinceYears;
    private SpinnerModel natureOfBusiness;
    private String district;
    private String cityValue;
    private String pincodeValue;
    private String state;
    private String landmark;
    private String grossSalary;
    private String netSalary;

    /**
     * Each flag has an isX getter and a getIsX getter that return the same field.
     */
    private boolean isOfficeEmailIdVerified;
    private boolean isOfficeUANNumberVerified;
    private boolean selfPinCodeVerified;
    private boolean salariedPinCodeVerified;
    /**
     * Adapters for the remaining spinners; transient like spinnerAdapterEmpType.
     */
    private transient SpinnerModelAdapter businessSpinner,natureOfBusinessSpinnerAdapter, designationSpinner, orgTypeSpinner, selfOrgTypeSpinner, businessOrgTypeSpinner;
    private SpinnerModel employerOrganisationType;
    private SpinnerModel financialType;
    /**
     * Pincode recorded when a pincode verification last turned on, or set directly by
     * setFetchedPincode; setPincodeValue compares new input against it.
     */
    private String fetchedPincode;
    private String dateOfIncorporate;
    private String firm_name;
    private String annualPAT;
    private String businessTurnOver;

    private boolean businessAddressSameAsResidentAddress;

    public boolean isBusinessAddressSameAsResidentAddress() {
        return businessAddressSameAsResidentAddress;
    }

    public void setBusinessAddressSameAsResidentAddress(boolean businessAddressSameAsResidentAddress) {
        this.businessAddressSameAsResidentAddress = businessAddressSameAsResidentAddress;
    }

    public SpinnerModelAdapter getNatureOfBusinessSpinnerAdapter() {
        return natureOfBusinessSpinnerAdapter;
    }

    public void setNatureOfBusinessSpinnerAdapter(SpinnerModelAdapter natureOfBusinessSpinnerAdapter) {
        this.natureOfBusinessSpinnerAdapter = natureOfBusinessSpinnerAdapter;
    }

    public SpinnerModelAdapter getBusinessOrgTypeSpinner() {
        return businessOrgTypeSpinner;
    }

    public void setBusinessOrgTypeSpinner(SpinnerModelAdapter businessOrgTypeSpinner) {
        this.businessOrgTypeSpinner = businessOrgTypeSpinner;
    }
    public SpinnerModelAdapter getBusinessSpinner() {
        return businessSpinner;
    }

    public void setBusinessSpinner(SpinnerModelAdapter businessSpinner) {
        this.businessSpinner = businessSpinner;
    }

    public boolean isOfficeEmailIdVerified() {
        return isOfficeEmailIdVerified;
    }

    /**
     * Sets the flag only, with no notification and no snapshot of email or employer name, unlike
     * setIsOfficeEmailIdVerified.
     */
    public void setOfficeEmailIdVerified(boolean officeEmailIdVerified) {
        isOfficeEmailIdVerified = officeEmailIdVerified;
    }

    public boolean getIsOfficeEmailIdVerified() {
        return isOfficeEmailIdVerified;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getAddress3() {
        return address3;
    }

    public String getCityValue() {
        return cityValue;
    }

    public String getLandmark() {
        return landmark;
    }

    public String getState() {
        return state;
    }

    public String getPincodeValue() {
        return pincodeValue;
    }

    public boolean getIsOfficeUANNumberVerified() {
        return isOfficeUANNumberVerified;
    }

    public String getEmployerName() {
        return employerName;
    }

    public SpinnerModel getNatureOfBusiness() {
        return natureOfBusiness;
    }

    public String getNetSalary() {
        return netSalary;
    }

    public String getBusinessTurnOver() {
        return businessTurnOver;
    }

    public String getAnnualPAT() {
        return annualPAT;
    }

    public void setFirm_name(String firm_name) {
        this.firm_name = firm_name;
    }

    public void setSelfOrgTypeSpinner(SpinnerModelAdapter selfOrgTypeSpinner) {
        this.selfOrgTypeSpinner = selfOrgTypeSpinner;
    }

    public void setBusinessTurnOver(String businessTurnOver) {

        this.businessTurnOver = businessTurnOver;
        // Derives the display form from the raw value through FormatUtils so the two stay in step.
        this.displayBusinessTurnOver = FormatUtils.Companion.newInstance().formatCurrency(businessTurnOver);
        // Notifies two property ids, while setDisplayBusinessTurnOver notifies only the second;
        // each id must match what the layout binds to.
        notifyPropertyChanged(45);
        notifyPropertyChanged(111);
    }

    public void setAnnualPAT(String annualPAT) {
        this.annualPAT = annualPAT;
        // Same raw-to-display derivation as setBusinessTurnOver, refreshing the display binding.
        this.displayAnnualPAT = FormatUtils.Companion.newInstance().formatCurrency(annualPAT);
        notifyPropertyChanged(183);
    }


    public void setDateOfIncorporate(String dateOfIncorporate) {
        this.dateOfIncorporate = dateOfIncorporate;
    }

    public void setEpfEmployerName(String epfEmployerName) {
        this.epfEmployerName = epfEmployerName;
    }

    public void setEpfDOJ(String epfDOJ) {
        this.epfDOJ = epfDOJ;
    }

    public void setTotalExperience(String totalExperience) {

        this.totalExperience = totalExperience;
    }

    public void setWorkingSinceYears(String workingSinceYears) {
        this.workingSinceYears = workingSinceYears;
    }

    public void setWorkingSinceMonths(String workingSinceMonths) {
        this.workingSinceMonths = workingSinceMonths;
    }

    public void setVerifiedOfficeUAN(String verifiedOfficeUAN) {
        this.verifiedOfficeUAN = verifiedOfficeUAN;
    }

    public void setOfficeUANNumberVerified(boolean officeUANNumberVerified) {
        isOfficeUANNumberVerified = officeUANNumberVerified;
    }

    public void setVerifiedOfficeEmailId(String verifiedOfficeEmailId) {
        this.verifiedOfficeEmailId = verifiedOfficeEmailId;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setVerifiedEmployerName(String verifiedEmployerName) {
        this.verifiedEmployerName = verifiedEmployerName;
    }


    public void setAddress1(String address1) {
        this.address1 = address1;
        // Notifies binding so a view bound to this line refreshes when the value is set from code.
        notifyPropertyChanged(192);
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
        notifyPropertyChanged(191);
    }

    public void setAddress3(String address3) {
        this.address3 = address3;
        notifyPropertyChanged(187);

    }

    public void setCityValue(String cityValue) {
        this.cityValue = cityValue;
        notifyPropertyChanged(123);
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
        notifyPropertyChanged(61);
    }

    public void setState(String state) {
        this.state = state;
        notifyPropertyChanged(9);
    }

    public void setEmployerName(String employerName) {
        this.employerName = employerName;
        notifyPropertyChanged(33);
        // Null leaves verification untouched. A non-null name that differs from
        // verifiedEmployerName, ignoring case, clears office email verification, because that
        // verification also snapshots the employer name. With "ABC Ltd" verified, "abc ltd" keeps
        // it and "ABC Pvt" clears it. Before any verification verifiedEmployerName is null, and
        // equalsIgnoreCase(null) is false, so any name clears the flag.
        if (employerName != null)
            if (!employerName.equalsIgnoreCase(verifiedEmployerName)) {
                setIsOfficeEmailIdVerified(false);
            }
    }

    public void setNatureOfBusiness(SpinnerModel natureOfBusiness) {
        this.natureOfBusiness = natureOfBusiness;
    }

    public void setNetSalary(String netSalary) {
        this.netSalary = netSalary;
        // Raw value in, display derived; setDisplayNetSalary fires the same id, so either path
        // refreshes the same binding.
        this.displayNetSalary = FormatUtils.Companion.newInstance().formatCurrency(netSalary);
        notifyPropertyChanged(119);
    }

    public void setPincodeValue(String pincodeValue) {
        this.pincodeValue = pincodeValue;
        // A pincode other than the fetched one drops the verification and clears city and state
        if (pincodeValue != null && !pincodeValue.equalsIgnoreCase(fetchedPincode)) {
            // employmentType must be set before the pincode, since only the names "salaried" and
            // "Self Employed" (ignoring case) clear anything. With no type, no name or another
            // name, the pincode is stored but verification, city and state stay. The city and
            // state setters each fire their own notification.
            if (employmentType != null && employmentType.getName() != null)
                if (employmentType.getName().equalsIgnoreCase("salaried")) {
                    setSalariedPinCodeVerified(false);
                    setCityValue("");
                    setState("");
                } else if (employmentType.getName().equalsIgnoreCase("Self Employed")) {
                    setSelfPinCodeVerified(false);
                    setCityValue("");
                    setState("");
                }
        }
        // Fires in every case, including null input and an unchanged pincode.
        notifyPropertyChanged(83);
    }

    public void setIsOfficeUANNumberVerified(boolean officeUANNumberVerified) {
        isOfficeUANNumberVerified = officeUANNumberVerified;
        notifyPropertyChanged(43);
        // Turning on snapshots the current officeUANNumber, so the number must be set first;
        // turning off keeps the old snapshot.
        if (isOfficeUANNumberVerified)
            verifiedOfficeUAN = officeUANNumber;
    }


    public void setIsOfficeEmailIdVerified(boolean isOfficeEmailIdVerified) {
        this.isOfficeEmailIdVerified = isOfficeEmailIdVerified;
        notifyPropertyChanged(11);
        // Turning on captures officeEmailId and employerName together, so both must be set before
        // this call; turning off leaves the previous snapshots.
        if (isOfficeEmailIdVerified) {
            verifiedOfficeEmailId = officeEmailId;
            verifiedEmployerName = employerName;
        }
    }

    public boolean isOfficeUANNumberVerified() {
        return isOfficeUANNumberVerified;
    }

    public void setEmploymentType(SpinnerModel employmentType) {
        this.employmentType = employmentType;
    }

    public void setEmployerOrganisationType(SpinnerModel employerOrganisationType) {
        this.employerOrganisationType = employerOrganisationType;

    }


    public SpinnerModel getEmploymentType() {
        return employmentType;
    }


    /**
     * Shares fetchedPincode with setSalariedPinCodeVerified; whichever turns true last records the
     * current pincodeValue, which must already be set.
     */
    public void setSelfPinCodeVerified(boolean selfPinCodeVerified) {
        this.selfPinCodeVerified = selfPinCodeVerified;
        notifyPropertyChanged(8);
        if (selfPinCodeVerified)
            this.fetchedPincode = pincodeValue;
    }

    /**
     * Salaried counterpart of setSelfPinCodeVerified, notifying its own property id.
     */
    public void setSalariedPinCodeVerified(boolean salariedPinCodeVerified) {
        this.salariedPinCodeVerified = salariedPinCodeVerified;
        notifyPropertyChanged(127);
        if (salariedPinCodeVerified)
            this.fetchedPincode = pincodeValue;
    }

    public boolean isSalariedPinCodeVerified() {
        return salariedPinCodeVerified;
    }

    public void setDesignationSpinner(SpinnerModelAdapter designationSpinner) {
        this.designationSpinner = designationSpinner;
    }

    public void setOrgTypeSpinner(SpinnerModelAdapter orgTypeSpinner) {
        this.orgTypeSpinner = orgTypeSpinner;
    }

    public boolean isSelfPinCodeVerified() {
        return selfPinCodeVerified;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public String getActionName() {
        return actionName;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDistrict() {
        return district;
    }

    public String getOfficeUANNumber() {
        return officeUANNumber;
    }

    public void setOfficeUANNumber(String officeUANNumber) {
        this.officeUANNumber = officeUANNumber;
        // Null keeps the flag. Any other value that differs from verifiedOfficeUAN, ignoring case,
        // clears it through setIsOfficeUANNumberVerified, which also notifies. The number itself
        // fires no notification.
        if (officeUANNumber != null)
            if (!officeUANNumber.equalsIgnoreCase(verifiedOfficeUAN)) {
                setIsOfficeUANNumberVerified(false);
            }
    }

    public String getOfficeEmailId() {
        return officeEmailId;
    }

    public void setOfficeEmailId(String officeEmailId) {
        this.officeEmailId = officeEmailId;
        // Same rule as setOfficeUANNumber, against verifiedOfficeEmailId. Before any verification
        // the snapshot is null, so any non-null email clears the flag.
        if (officeEmailId != null)
            if (!officeEmailId.equalsIgnoreCase(verifiedOfficeEmailId)) {
                setIsOfficeEmailIdVerified(false);
            }
    }


    public SpinnerModel getDesignation() {
        return designation;
    }

    public void setDesignation(SpinnerModel designation) {
        this.designation = designation;
    }

    /**
     * Direct assignment; no verified flag or city/state changes here.
     */
    public void setFetchedPincode(String fetchedPincode) {
        this.fetchedPincode = fetchedPincode;
    }


    public String getDisplayGrossSalary() {
        return displayGrossSalary;
    }

    /**
     * Takes text as entered in the view: the display field gets the formatted form and the raw
     * field gets the comma-stripped form, both from the same input. It notifies the id
     * setGrossSalary uses.
     */
    public void setDisplayGrossSalary(String grossSalary) {
        this.displayGrossSalary = FormatUtils.Companion.newInstance().formatCurrency(grossSalary);
        this.grossSalary = FormatUtils.Companion.newInstance().removeCommas(grossSalary);
        notifyPropertyChanged(90);
    }

    public String getDisplayNetSalary() {
        return displayNetSalary;
    }

    public void setDisplayNetSalary(String netSalary) {
        this.displayNetSalary = FormatUtils.Companion.newInstance().formatCurrency(netSalary);
        this.netSalary = FormatUtils.Companion.newInstance().removeCommas(netSalary);
        notifyPropertyChanged(119);
    }

    public String getDisplayBusinessTurnOver() {
        return displayBusinessTurnOver;
    }

    public void setDisplayBusinessTurnOver(String businessTurnOver) {
        // Notifies only the display id, unlike setBusinessTurnOver, which notifies two.
        this.displayBusinessTurnOver = FormatUtils.Companion.newInstance().formatCurrency(businessTurnOver);
        this.businessTurnOver = FormatUtils.Companion.newInstance().removeCommas(businessTurnOver);
        notifyPropertyChanged(111);

    }

    public String getDisplayAnnualPAT() {
        return displayAnnualPAT;
    }

    public void setDisplayAnnualPAT(String annualPAT) {
        // Display-entry path for annual PAT; shares its property id with setAnnualPAT.
        this.displayAnnualPAT = FormatUtils.Companion.newInstance().formatCurrency(annualPAT);
        this.annualPAT = FormatUtils.Companion.newInstance().removeCommas(annualPAT);
        notifyPropertyChanged(183);
    }

    public String getGrossSalary() {
        return grossSalary;
    }

    /**
     * Raw-entry path: stores the value unchanged and derives the display string.
     */
    public void setGrossSalary(String grossSalary) {
        this.grossSalary = grossSalary;
        this.displayGrossSalary = FormatUtils.Companion.newInstance().formatCurrency(grossSalary);
        notifyPropertyChanged(90);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public SpinnerModelAdapter getDesignationSpinner() {
        return designationSpinner;
    }

    public SpinnerModelAdapter getOrgTypeSpinner() {
        return orgTypeSpinner;
    }

    public String getEpfEmployerName() {
        return epfEmployerName;
    }

    public String getEpfDOJ() {
        return epfDOJ;
    }

    public String getTotalExperience() {
        return totalExperience;
    }

    public SpinnerModelAdapter getSelfOrgTypeSpinner() {
        return selfOrgTypeSpinner;
    }

    public SpinnerModel getEmployerOrganisationType() {
        return employerOrganisationType;
    }

    public String getDateOfIncorporate() {
        return dateOfIncorporate;
    }

    public String getFetchedPincode() {
        return fetchedPincode;
    }

    public String getUserType() {
        return userType;
    }

    public String getEmployerMobileNumber() {
        return employerMobileNumber;
    }

    public String getEmployerLandLineNumber() {
        return employerLandLineNumber;
    }
    public void setSpinnerAdapterEmpType(SpinnerModelAdapter spinnerAdapterEmpType) {
        this.spinnerAdapterEmpType = spinnerAdapterEmpType;
    }

    public SpinnerModelAdapter getSpinnerAdapterEmpType() {
        return spinnerAdapterEmpType;
    }

    public SpinnerModel getFinancialType() {
        return financialType;
    }

    public void setFinancialType(SpinnerModel financialType) {
        this.financialType = financialType;
    }

    public String getFirm_name() {
        return firm_name;
    }

    public boolean getSalariedPinCodeVerified() {
        return salariedPinCodeVerified;
    }

    public boolean getSelfPinCodeVerified() {
        return selfPinCodeVerified;
    }

    public String getUserName() {
        return userName;
    }

    public String getVerifiedEmployerName() {
        return verifiedEmployerName;
    }

    public String getVerifiedOfficeEmailId() {
        return verifiedOfficeEmailId;
    }

    public String getVerifiedOfficeUAN() {
        return verifiedOfficeUAN;
    }

    public String getWorkingSinceMonths() {
        return workingSinceMonths;
    }

    public String getWorkingSinceYears() {
        return workingSinceYears;
    }
}
