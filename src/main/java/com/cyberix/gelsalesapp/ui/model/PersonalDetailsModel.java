/*
 * Holds the state of a personal-details form for Android data binding: identity, document,
 * address, contact, income and residence fields, plus the spinner adapters that fill its
 * dropdowns. Views read values through the @Bindable getters, and the setters that call
 * notifyPropertyChanged make bound views refresh. The mobile number, document number, temp number
 * and pincode are each paired with a snapshot and a verified flag. Raising the flag copies the
 * current value into the snapshot, and editing the value away from that snapshot clears the flag.
 * Because the flag copies the current value, the value must be set before its flag is raised.
 * Gross salary is kept both raw and as a formatted display string.
 */
package com.cyberix.gelsalesapp.ui.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.cyberix.gelsalesapp.constants.ApiAction;
import com.cyberix.gelsalesapp.util.FormatUtils;
import com.cyberix.gelsalesapp.ui.adapter.SpinnerModelAdapter;

// The numbers passed to notifyPropertyChanged are the generated data-binding property ids.
public class PersonalDetailsModel extends BaseObservable {

    /**
     * Starts as the personal-info action name from ApiAction, so a fresh model already carries it;
     * setActionName replaces it without sending a notification.
     */
    private String actionName = ApiAction.PERSONAL_INFO.getActionName();
    private SpinnerModel citizenshipStatus;
    private SpinnerModel salutation;
    private SpinnerModel document;
    private SpinnerModel otherDocument;
    private SpinnerModel qualification;
    private SpinnerModel maritalStatus;
    private String panStatus;
    private SpinnerModel gender;

    private String panFirstName;
    private String panLastName;
    private String panMiddleName;

    /**
     * Read only by setTempNumber and setForm60Verified; its mismatch check against
     * verifiedDocumentNumber runs only while form60Verified is true.
     */
    private String tempNumber;//temp because we may change it before verification
    private String documentNumber;
    /**
     * Shared by two checks: setPanVerified(true) stores documentNumber here and
     * setForm60Verified(true) stores tempNumber here. Whichever of them ran last decides what both
     * setDocumentNumber and setTempNumber compare against.
     */
    private String verifiedDocumentNumber;//to match with documentNumber to check whether verified same number or not.
    /**
     * Filled from otherDocumentNumber by setOtherIdVerified(true); nothing in this class compares
     * against it.
     */
    private String verifiedOtherDocumentNumber;
    private String otherDocumentNumber;

    private SpinnerModel relationship;
    private String address1;
    private String address2;
    private String address3;
    private String landmark;
    private String district;
    private String pincodeValue;
    /**
     * Snapshot of pincodeValue taken by setPinCodeVerified(true); setPincodeValue compares new
     * input against it, ignoring case.
     */
    private String fetchedPincode;
    private String cityValue;
    private String state;
    private SpinnerModel financialType;
    private SpinnerModel houseOwnedBy;
    private String landLineNumber;
    private String stdCode;
    private String emailId;
    /**
     * Read through both getIsMobileNumberVerified and isMobileNumberVerified. It is written by two
     * setters that differ in whether they also snapshot the number.
     */
    private boolean isMobileNumberVerified;
    private String mobileNumber;
    private String verifiedMobileNumber;//to match with mobileNumber to check whether verified same number or not.
    private String mobileVerifiedId;
    private SpinnerModel residentialStatus;
    private String dateOfBirth;
    private String dateOfIncorporate;
    private String consumerId;
    private String addressProofNumber;
    private String bpNo;
    private String grossSalaryOrAnnualPAT;
    /**
     * Comma-formatted twin of grossSalaryOrAnnualPAT; it is only ever written together with the
     * raw value, by the two gross-salary setters.
     */
    private String displayGrossSalaryOrAnnualPAT;
    private SpinnerModel employmentType;
    private SpinnerModel residenceType;
    /**
     * An int, so it reads 0 when never set, which cannot be told apart from an explicit zero; the
     * same holds for numberOfDependent.
     */
    private int numberOfRooms;
    private String residingSinceYears;
    private String residingSinceMonths;
    private SpinnerModel proofOfAddress;
    private String lpgId;
    private SpinnerModel serviceProvider;

    private String fileNo;
    private String lastName;
    private String middleName;
    private String firstName;
    private String nameAsPerNSDL;
    private String firm_name;
    private String id;
    private String annualPAT;
    private String fatherFirstName;
    private String fatherLastName;
    private SpinnerModel natureOfBusiness;
    private boolean panVerified;
    private boolean form60Verified;
    private boolean pinCodeVerified;
    private boolean panAvailable;
    private boolean coAppAddressSamesAsApplicantAddress;
    private SpinnerModel materialOfWall;
    private SpinnerModel materialOfRoof;
    private String userType;
    private String userName;
    private int numberOfDependent;
    private boolean otherIdVerified;

    /**
     * Marked transient, so serializers that honour the modifier skip these adapters. A model
     * rebuilt that way has them null until they are assigned again.
     */
    private transient SpinnerModelAdapter genderSpinnerAdapter;
    private transient SpinnerModelAdapter maritalStatusSpinnerAdapter;
    private transient SpinnerModelAdapter qualificationSpinnerAdapter;
    private transient SpinnerModelAdapter residenceTypeSpinnerAdapter;
    private transient SpinnerModelAdapter coApplicantTypeSpinnerAdapter;
    private transient SpinnerModelAdapter coApplicantRelationSpinnerAdapter;
    private transient SpinnerModelAdapter houseOwnedByAdapter;
    private transient SpinnerModelAdapter idProofSpinnerAdapter;
    private transient SpinnerModelAdapter pngIdSpinnerAdapter;
    private transient SpinnerModelAdapter electricityBillSpinnerAdapter;


    @Bindable
    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    @Bindable
    public SpinnerModel getCitizenshipStatus() {
        return citizenshipStatus;
    }

    public void setCitizenshipStatus(SpinnerModel citizenshipStatus) {
        this.citizenshipStatus = citizenshipStatus;
        notifyPropertyChanged(41);
    }

    @Bindable
    public SpinnerModel getSalutation() {
        return salutation;
    }

    public void setSalutation(SpinnerModel salutation) {
        this.salutation = salutation;
        notifyPropertyChanged(73);
    }

    @Bindable
    public SpinnerModel getDocument() {
        return document;
    }

    public void setDocument(SpinnerModel document) {
        // Sends no change notification, as with several other setters here. A value set from code
        // therefore reaches bound views only when the whole binding is re-evaluated.
        this.document = document;
    }

    @Bindable
    public SpinnerModel getOtherDocument() {
        return otherDocument;
    }

    public void setOtherDocument(SpinnerModel otherDocument) {
        this.otherDocument = otherDocument;
        notifyPropertyChanged(64);
    }

    @Bindable
    public SpinnerModel getQualification() {
        return qualification;
    }

    public void setQualification(SpinnerModel qualification) {
        this.qualification = qualification;
    }

    @Bindable
    public SpinnerModel getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(SpinnerModel maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    @Bindable
    public String getPanStatus() {
        return panStatus;
    }

    public void setPanStatus(String panStatus) {
        this.panStatus = panStatus;
    }

    @Bindable
    public SpinnerModel getGender() {
        return gender;
    }

    public void setGender(SpinnerModel gender) {
        this.gender = gender;
    }

    @Bindable
    public String getPanFirstName() {
        return panFirstName;
    }

    public void setPanFirstName(String panFirstName) {
        this.panFirstName = panFirstName;
    }

    @Bindable
    public String getPanLastName() {
        return panLastName;
    }

    public void setPanLastName(String panLastName) {
        this.panLastName = panLastName;
    }

    @Bindable
    public String getPanMiddleName() {
        return panMiddleName;
    }

    public void setPanMiddleName(String panMiddleName) {
        this.panMiddleName = panMiddleName;
    }

    @Bindable
    public String getVerifiedOtherDocumentNumber() {
        return verifiedOtherDocumentNumber;
    }

    public void setVerifiedOtherDocumentNumber(String verifiedOtherDocumentNumber) {
        this.verifiedOtherDocumentNumber = verifiedOtherDocumentNumber;
    }

    @Bindable
    public String getOtherDocumentNumber() {
        return otherDocumentNumber;
    }

    public void setOtherDocumentNumber(String otherDocumentNumber) {
        this.otherDocumentNumber = otherDocumentNumber;
    }

    /**
     * to to get temporary number entered by user for verification only
     *
     * @return number
     */
    @Bindable
    public String getTempNumber() {
        return tempNumber;
    }

    /**
     * Stores the number first, then may revoke Form 60 verification through
     * setForm60Verified(false), which notifies. No notification is sent for tempNumber itself.
     */
    public void setTempNumber(String tempNumber) {
        this.tempNumber = tempNumber;

        if (form60Verified) {
            // Null skips the check and the comparison ignores case. With verifiedDocumentNumber
            // "AB12", typing "ab12" keeps verification while "AB13" revokes it, and reverting to
            // "AB12" afterwards does not restore it.
            if (tempNumber != null && !tempNumber.equalsIgnoreCase(verifiedDocumentNumber)) {
                setForm60Verified(false);
            }
        }

    }

    @Bindable
    public String getDocumentNumber() {
        return documentNumber;
    }

    /**
     * Always stores the value, then compares it with the snapshot in verifiedDocumentNumber; no
     * notification is sent for documentNumber itself.
     */
    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;

        //if document number ( eg. pan number) is changed and it does not match with verified document number
        //then mark pan as unverified
        if (documentNumber != null && !documentNumber.equalsIgnoreCase(verifiedDocumentNumber)) {
            // Runs on every non-null mismatching value, even when PAN is already unverified, so
            // each such edit also blanks nameAsPerNSDL through setPanVerified(false). Setting the
            // field back to the verified value does not re-verify it.
            setPanVerified(false);
        }

    }

    @Bindable
    public String getVerifiedDocumentNumber() {
        return verifiedDocumentNumber;
    }

    /**
     * Writes the snapshot directly without touching panVerified or form60Verified; a later
     * setDocumentNumber or setTempNumber compares against this value.
     */
    public void setVerifiedDocumentNumber(String verifiedDocumentNumber) {
        this.verifiedDocumentNumber = verifiedDocumentNumber;
    }

    @Bindable
    public SpinnerModel getRelationship() {
        return relationship;
    }

    public void setRelationship(SpinnerModel relationship) {
        this.relationship = relationship;
    }

    @Bindable
    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
        notifyPropertyChanged(192);
    }

    @Bindable
    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
        notifyPropertyChanged(191);
    }

    @Bindable
    public String getAddress3() {
        return address3;
    }

    public void setAddress3(String address3) {
        this.address3 = address3;
        notifyPropertyChanged(187);
    }

    @Bindable
    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
        notifyPropertyChanged(61);
    }

    @Bindable
    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    @Bindable
    public String getPincodeValue() {
        return pincodeValue;
    }

    /**
     * The pincode is stored and announced first. Then a non-null value that differs, ignoring
     * case, from fetchedPincode clears pinCodeVerified and blanks city and state, and each of
     * those setters sends its own notification.
     */
    public void setPincodeValue(String pincodeValue) {
        this.pincodeValue = pincodeValue;
        notifyPropertyChanged(83);

        // Example: with fetchedPincode "411001", entering "41100" unverifies and clears city and
        // state. Entering "411001" again leaves them blank, because this check only clears and
        // never restores. Null input skips the check and leaves everything as it was.
        if (pincodeValue != null && !pincodeValue.equalsIgnoreCase(fetchedPincode)) {
            setPinCodeVerified(false);
            setCityValue("");
            setState("");
        }
    }

    /**
     * @return Pincode  used for verification not manipulating UI
     */
    @Bindable
    public String getFetchedPincode() {
        return fetchedPincode;
    }

    /**
     * Replaces the snapshot without changing pinCodeVerified or notifying; the next
     * setPincodeValue is compared against it.
     */
    public void setFetchedPincode(String fetchedPincode) {
        this.fetchedPincode = fetchedPincode;
    }

    @Bindable
    public String getCityValue() {
        return cityValue;
    }

    public void setCityValue(String cityValue) {
        this.cityValue = cityValue;
        notifyPropertyChanged(123);
    }

    @Bindable
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
        notifyPropertyChanged(9);
    }

    @Bindable
    public SpinnerModel getFinancialType() {
        return financialType;
    }

    public void setFinancialType(SpinnerModel financialType) {
        this.financialType = financialType;
    }

    @Bindable
    public SpinnerModel getHouseOwnedBy() {
        return houseOwnedBy;
    }

    public void setHouseOwnedBy(SpinnerModel houseOwnedBy) {
        this.houseOwnedBy = houseOwnedBy;
        notifyPropertyChanged(118);
    }

    @Bindable
    public String getLandLineNumber() {
        return landLineNumber;
    }

    public void setLandLineNumber(String landLineNumber) {
        this.landLineNumber = landLineNumber;
        notifyPropertyChanged(74);
    }

    @Bindable
    public String getStdCode() {
        return stdCode;
    }

    public void setStdCode(String stdCode) {
        this.stdCode = stdCode;
        notifyPropertyChanged(161);
    }

    @Bindable
    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    @Bindable
    public boolean getIsMobileNumberVerified() {
        return isMobileNumberVerified;
    }

    @Bindable
    public boolean isMobileNumberVerified() {
        return isMobileNumberVerified;
    }


    /**
     * Sets the flag and notifies. On true it copies the current mobileNumber into
     * verifiedMobileNumber, so the number must already be set. On false the old snapshot stays,
     * and setMobileNumber keeps comparing against it.
     */
    public void setIsMobileNumberVerified(boolean mobileNumberVerified) {
        isMobileNumberVerified = mobileNumberVerified;
        notifyPropertyChanged(42);
        if (mobileNumberVerified) {
            verifiedMobileNumber = mobileNumber;
        }
    }

    /**
     * Changes only the flag and notifies. Unlike setIsMobileNumberVerified it never copies
     * mobileNumber, so setting true here leaves verifiedMobileNumber at its previous value, and
     * the next setMobileNumber may clear the flag again.
     */
    public void setMobileNumberVerified(boolean isMobileNumberVerified) {
        this.isMobileNumberVerified = isMobileNumberVerified;
        notifyPropertyChanged(42);
    }

    @Bindable
    public String getMobileNumber() {
        return mobileNumber;
    }

    /**
     * No notification is sent for the number itself. A non-null value that differs, ignoring case,
     * from verifiedMobileNumber calls setIsMobileNumberVerified(false). Example: verified "12345"
     * edited to "1234" becomes unverified, and restoring "12345" keeps it unverified; null skips
     * the check.
     */
    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
        if (mobileNumber != null && !mobileNumber.equalsIgnoreCase(verifiedMobileNumber)) {
            setIsMobileNumberVerified(false);
        }
    }

    @Bindable
    public String getVerifiedMobileNumber() {
        return verifiedMobileNumber;
    }

    /**
     * Writes the snapshot directly without changing the flag or notifying.
     */
    public void setVerifiedMobileNumber(String verifiedMobileNumber) {
        this.verifiedMobileNumber = verifiedMobileNumber;
    }


    @Bindable
    public String getMobileVerifiedId() {
        return mobileVerifiedId;
    }

    public void setMobileVerifiedId(String mobileVerifiedId) {
        this.mobileVerifiedId = mobileVerifiedId;
    }

    @Bindable
    public SpinnerModel getResidentialStatus() {
        return residentialStatus;
    }

    public void setResidentialStatus(SpinnerModel residentialStatus) {
        this.residentialStatus = residentialStatus;
        notifyPropertyChanged(125);
    }

    @Bindable
    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    @Bindable
    public String getDateOfIncorporate() {
        return dateOfIncorporate;
    }

    public void setDateOfIncorporate(String dateOfIncorporate) {
        this.dateOfIncorporate = dateOfIncorporate;
    }

    @Bindable
    public String getConsumerId() {
        return consumerId;
    }

    public void setConsumerId(String consumerId) {
        this.consumerId = consumerId;
    }

    @Bindable
    public String getAddressProofNumber() {
        return addressProofNumber;
    }

    public void setAddressProofNumber(String addressProofNumber) {
        this.addressProofNumber = addressProofNumber;
    }

    @Bindable
    public String getBpNo() {
        return bpNo;
    }

    public void setBpNo(String bpNo) {
        this.bpNo = bpNo;
    }

    @Bindable
    public String getGrossSalaryOrAnnualPAT() {
        return grossSalaryOrAnnualPAT;
    }

    /**
     * Stores the raw value as given and derives the display string from it through formatCurrency.
     * The notification uses the same id as setDisplayGrossSalaryOrAnnualPAT, so both setters
     * refresh the same bound views.
     */
    public void setGrossSalaryOrAnnualPAT(String grossSalaryOrAnnualPAT) {
        this.grossSalaryOrAnnualPAT = grossSalaryOrAnnualPAT;
        displayGrossSalaryOrAnnualPAT = FormatUtils.getInstance().formatCurrency(grossSalaryOrAnnualPAT);
        notifyPropertyChanged(185);
    }

    /**
     * forces UI to bind correctly while user types with value
     *
     * @return formatted currency value with commas
     */
    @Bindable
    public String getDisplayGrossSalaryOrAnnualPAT() {
        return displayGrossSalaryOrAnnualPAT;
    }

    /**
     * Takes the text as typed, which may already contain commas. The display string comes from
     * formatCurrency and the stored raw value from removeCommas, and both are recomputed from the
     * input on every call. The parameter shares the raw field's name, so this. is what selects the
     * field.
     */
    public void setDisplayGrossSalaryOrAnnualPAT(String grossSalaryOrAnnualPAT) {
        displayGrossSalaryOrAnnualPAT = FormatUtils.getInstance().formatCurrency(grossSalaryOrAnnualPAT);
        this.grossSalaryOrAnnualPAT = FormatUtils.getInstance().removeCommas(grossSalaryOrAnnualPAT);
        notifyPropertyChanged(185);
    }


    @Bindable
    public SpinnerModel getEmploymentType() {
        return employmentType;
    }

    public void setEmploymentType(SpinnerModel employmentType) {
        this.employmentType = employmentType;
        notifyPropertyChanged(190);
    }

    @Bindable
    public SpinnerModel getResidenceType() {
        return residenceType;
    }

    public void setResidenceType(SpinnerModel residenceType) {
        this.residenceType = residenceType;
        notifyPropertyChanged(102);
    }

    @Bindable
    public int getNumberOfRooms() {
        return numberOfRooms;
    }

    public void setNumberOfRooms(int numberOfRooms) {
        this.numberOfRooms = numberOfRooms;
    }

    @Bindable
    public String getResidingSinceYears() {
        return residingSinceYears;
    }

    public void setResidingSinceYears(String residingSinceYears) {
        this.residingSinceYears = residingSinceYears;
        notifyPropertyChanged(115);
    }

    @Bindable
    public String getResidingSinceMonths() {
        return residingSinceMonths;
    }

    public void setResidingSinceMonths(String residingSinceMonths) {
        this.residingSinceMonths = residingSinceMonths;
        notifyPropertyChanged(32);
    }

    @Bindable
    public SpinnerModel getProofOfAddress() {
        return proofOfAddress;
    }

    public void setProofOfAddress(SpinnerModel proofOfAddress) {
        this.proofOfAddress = proofOfAddress;
        notifyPropertyChanged(30);
    }

    @Bindable
    public String getLpgId() {
        return lpgId;
    }

    public void setLpgId(String lpgId) {
        this.lpgId = lpgId;
    }

    @Bindable
    public SpinnerModel getServiceProvider() {
        return serviceProvider;
    }

    public void setServiceProvider(SpinnerModel serviceProvider) {
        this.serviceProvider = serviceProvider;
        notifyPropertyChanged(163);
    }

    @Bindable
    public String getFileNo() {
        return fileNo;
    }

    public void setFileNo(String fileNo) {
        this.fileNo = fileNo;
    }

    @Bindable
    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @Bindable
    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    @Bindable
    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        // Input passes through FormatUtils trim before storage, so the stored value can differ
        // from what the view sent; the other name setters store their input unchanged.
        this.firstName = FormatUtils.getInstance().trim(firstName);
        notifyPropertyChanged(66);
    }

    @Bindable
    public String getNameAsPerNSDL() {
        return nameAsPerNSDL;
    }

    public void setNameAsPerNSDL(String nameAsPerNSDL) {
        this.nameAsPerNSDL = nameAsPerNSDL;
        notifyPropertyChanged(196);
    }

    @Bindable
    public String getFirm_name() {
        return firm_name;
    }

    public void setFirm_name(String firm_name) {
        this.firm_name = firm_name;
    }

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Bindable
    public String getAnnualPAT() {
        return annualPAT;
    }

    public void setAnnualPAT(String annualPAT) {
        this.annualPAT = annualPAT;
    }

    @Bindable
    public String getFatherFirstName() {
        return fatherFirstName;
    }

    public void setFatherFirstName(String fatherFirstName) {
        this.fatherFirstName = fatherFirstName;
    }

    @Bindable
    public String getFatherLastName() {
        return fatherLastName;
    }

    public void setFatherLastName(String fatherLastName) {
        this.fatherLastName = fatherLastName;
    }

    @Bindable
    public SpinnerModel getNatureOfBusiness() {
        return natureOfBusiness;
    }

    public void setNatureOfBusiness(SpinnerModel natureOfBusiness) {
        this.natureOfBusiness = natureOfBusiness;
    }

    @Bindable
    public boolean getPanVerified() {
        return panVerified;
    }

    @Bindable
    public boolean isPanVerified() {
        return panVerified;
    }

    /**
     * Notifies first. On true it copies documentNumber into the shared verifiedDocumentNumber, so
     * documentNumber must already hold the verified value, or the next setDocumentNumber
     * unverifies. On false it blanks nameAsPerNSDL, which also notifies, and leaves the snapshot
     * alone.
     */
    public void setPanVerified(boolean panVerified) {
        this.panVerified = panVerified;
        notifyPropertyChanged(76);
        if (panVerified) {
            verifiedDocumentNumber = documentNumber;
        } else {
            setNameAsPerNSDL(""); // make name as per NSDL blank
        }
    }

    @Bindable
    public boolean getForm60Verified() {
        return form60Verified;
    }

    public boolean isForm60Verified() {
        return form60Verified;
    }

    /**
     * On true it copies tempNumber into verifiedDocumentNumber, the snapshot the PAN check also
     * uses, so afterwards setDocumentNumber compares against the temp number. On false only the
     * flag changes.
     */
    public void setForm60Verified(boolean form60Verified) {
        this.form60Verified = form60Verified;
        notifyPropertyChanged(147);
        if (form60Verified) {
            verifiedDocumentNumber = tempNumber;//set the same number for verification
        }
    }

    @Bindable
    public boolean getPinCodeVerified() {
        return pinCodeVerified;
    }

    @Bindable
    public boolean isPinCodeVerified() {
        return pinCodeVerified;
    }

    /**
     * On true it copies pincodeValue into fetchedPincode, so setting the same pincode again keeps
     * it verified; pincodeValue must already be set. On false fetchedPincode is kept.
     */
    public void setPinCodeVerified(boolean pinCodeVerified) {
        this.pinCodeVerified = pinCodeVerified;
        notifyPropertyChanged(152);
        if (pinCodeVerified) {
            fetchedPincode = pincodeValue;//set the same number for verification
        }
    }

    public boolean getPanAvailable() {
        return panAvailable;
    }

    @Bindable
    public boolean isPanAvailable() {
        return panAvailable;
    }

    public void setPanAvailable(boolean panAvailable) {
        this.panAvailable = panAvailable;
    }

    @Bindable
    public boolean isCoAppAddressSamesAsApplicantAddress() {
        return coAppAddressSamesAsApplicantAddress;
    }

    public void setCoAppAddressSamesAsApplicantAddress(boolean coAppAddressSamesAsApplicantAddress) {
        this.coAppAddressSamesAsApplicantAddress = coAppAddressSamesAsApplicantAddress;
    }

    @Bindable
    public SpinnerModel getMaterialOfWall() {
        return materialOfWall;
    }

    public void setMaterialOfWall(SpinnerModel materialOfWall) {
        this.materialOfWall = materialOfWall;
        notifyPropertyChanged(84);
    }

    @Bindable
    public SpinnerModel getMaterialOfRoof() {
        return materialOfRoof;
    }

    public void setMaterialOfRoof(SpinnerModel materialOfRoof) {
        this.materialOfRoof = materialOfRoof;
        notifyPropertyChanged(173);
    }

    @Bindable
    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    @Bindable
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Bindable
    public int getNumberOfDependent() {
        return numberOfDependent;
    }

    public void setNumberOfDependent(int numberOfDependent) {
        this.numberOfDependent = numberOfDependent;
    }

    @Bindable
    public boolean isOtherIdVerified() {
        return otherIdVerified;
    }

    /**
     * On true it copies otherDocumentNumber into verifiedOtherDocumentNumber.
     * setOtherDocumentNumber makes no comparison, so in this class editing the other document
     * number leaves this flag as it is.
     */
    public void setOtherIdVerified(boolean otherIdVerified) {
        this.otherIdVerified = otherIdVerified;
        notifyPropertyChanged(116);
        if(otherIdVerified){
            verifiedOtherDocumentNumber = otherDocumentNumber;
        }
    }

    @Bindable
    public SpinnerModelAdapter getGenderSpinnerAdapter() {
        return genderSpinnerAdapter;
    }

    public void setGenderSpinnerAdapter(SpinnerModelAdapter genderSpinnerAdapter) {
        this.genderSpinnerAdapter = genderSpinnerAdapter;
    }

    @Bindable
    public SpinnerModelAdapter getMaritalStatusSpinnerAdapter() {
        return maritalStatusSpinnerAdapter;
    }

    public void setMaritalStatusSpinnerAdapter(SpinnerModelAdapter maritalStatusSpinnerAdapter) {
        this.maritalStatusSpinnerAdapter = maritalStatusSpinnerAdapter;
    }

    @Bindable
    public SpinnerModelAdapter getQualificationSpinnerAdapter() {
        return qualificationSpinnerAdapter;
    }

    public void setQualificationSpinnerAdapter(SpinnerModelAdapter qualificationSpinnerAdapter) {
        this.qualificationSpinnerAdapter = qualificationSpinnerAdapter;
    }

    @Bindable
    public SpinnerModelAdapter getResidenceTypeSpinnerAdapter() {
        return residenceTypeSpinnerAdapter;
    }

    public void setResidenceTypeSpinnerAdapter(SpinnerModelAdapter residenceTypeSpinnerAdapter) {
        this.residenceTypeSpinnerAdapter = residenceTypeSpinnerAdapter;
    }

    @Bindable
    public SpinnerModelAdapter getHouseOwnedByAdapter() {
        return houseOwnedByAdapter;
    }

    public void setHouseOwnedByAdapter(SpinnerModelAdapter houseOwnedByAdapter) {
        this.houseOwnedByAdapter = houseOwnedByAdapter;
    }

    @Bindable
    public SpinnerModelAdapter getCoApplicantTypeSpinnerAdapter() {
        return coApplicantTypeSpinnerAdapter;
    }

    public void setCoApplicantTypeSpinnerAdapter(SpinnerModelAdapter coApplicantTypeSpinnerAdapter) {
        this.coApplicantTypeSpinnerAdapter = coApplicantTypeSpinnerAdapter;
    }

    @Bindable
    public SpinnerModelAdapter getCoApplicantRelationSpinnerAdapter() {
        return coApplicantRelationSpinnerAdapter;
    }

    public void setCoApplicantRelationSpinnerAdapter(SpinnerModelAdapter coApplicantRelationSpinnerAdapter) {
        this.coApplicantRelationSpinnerAdapter = coApplicantRelationSpinnerAdapter;
    }



    @Bindable
    public SpinnerModelAdapter getIdProofSpinnerAdapter() {
        return idProofSpinnerAdapter;
    }

    public void setIdProofSpinnerAdapter(SpinnerModelAdapter idProofSpinnerAdapter) {
        this.idProofSpinnerAdapter = idProofSpinnerAdapter;
    }

    @Bindable
    public SpinnerModelAdapter getPngIdSpinnerAdapter() {
        return pngIdSpinnerAdapter;
    }

    public void setPngIdSpinnerAdapter(SpinnerModelAdapter pngIdSpinnerAdapter) {
        this.pngIdSpinnerAdapter = pngIdSpinnerAdapter;
    }

    @Bindable
    public SpinnerModelAdapter getElectricityBillSpinnerAdapter() {
        return electricityBillSpinnerAdapter;
    }

    public void setElectricityBillSpinnerAdapter(SpinnerModelAdapter electricityBillSpinnerAdapter) {
        this.electricityBillSpinnerAdapter = electricityBillSpinnerAdapter;
    }

}
