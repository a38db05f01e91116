/*
 * Carries one customer record from the advanced borrower search: identity documents, the names of
 * the customer and relatives, address, bank account and household details, all held as plain
 * strings behind getters and setters. Nothing is derived, validated or converted, so each value
 * reads back exactly as it was set, and an unset field reads as null. This type is also the
 * customer part of the transformation request and the element type of the search response list, so
 * a change to its fields reaches both.
 */
package com.cyberix.gelsalesapp.ui.model.eb;

public class ExistingBorrowerAdvanceSearchResult {

    /**
     * The account number is text, so leading zeros and long digit strings survive that a numeric
     * type would drop or overflow.
     */
    private String accountNumber;
    /**
     * The address is split into three free-text lines with no rule on which line holds what, and a
     * blank line stays blank instead of being merged with the others.
     */
    private String addressLine1;
    private String addressLine2;
    private String addressLine3;
    /**
     * The bank details (branch, name, beneficiary, and the IFSC and MICR codes further down) are
     * separate strings, and nothing checks one against another.
     */
    private String bankBranch;
    private String bankName;
    private String beneficiaryName;
    private String citizenship;
    /**
     * custId, lanId and sasId are separate identifiers, and none is derived from another here, so
     * each must be set on its own.
     */
    private String custId;
    /**
     * The date of birth is text with no format enforced, so whatever form the source sends is kept
     * as is, and comparing or sorting needs parsing first.
     */
    private String dob;
    /**
     * The identity document fields (driving licence, PAN, passport, voter ID, MNREGA ID) are
     * independent and optional, and any of them may be null.
     */
    private String drivingLicense;
    private String email;
    /**
     * The father's, mother's and spouse's names, like the customer's own, come in first, middle
     * and last parts, and no full-name string is built in this class.
     */
    private String fatherFirstName;
    private String fatherLastName;
    private String fatherMiddleName;
    private String firstName;
    private String gender;
    private String houseOwnedBy;
    private String ifscCode;
    private String lanId;
    /**
     * landLineNumber and stdCode are separate strings, and joining them into one dialable number
     * is left to the caller.
     */
    private String landLineNumber;
    private String landmark;
    private String lastName;
    private String maritalStatus;
    /**
     * Roof and wall material, house ownership and room count are free text, and no list of allowed
     * values is checked.
     */
    private String materialOfRoof;
    private String materialOfWall;
    private String micrCode;
    private String middleName;
    private String mnregaIdNumber;
    private String mobileNumber;
    private String motherFirstName;
    private String motherLastName;
    private String motherMiddleName;
    private String nameOnCard;
    /**
     * Counts such as dependents and rooms are strings, so "" or non-numeric text is accepted and
     * must be checked before any arithmetic.
     */
    private String numberOfDependents;
    private String numberOfRooms;
    private String pan;
    private String passportNumber;
    /**
     * Kept as text, so a pincode with leading zeros reads back unchanged.
     */
    private String pincode;
    private String qualification;
    /**
     * Category fields such as referenceType, residentialStatus, citizenship, gender, maritalStatus
     * and qualification are free text, and no enum or code list limits them.
     */
    private String referenceType;
    private String residentialStatus;
    private String sasId;
    private String spouseFirstName;
    private String spouseLastName;
    private String spouseMiddleName;
    private String stdCode;
    private String voterIdNumber;

    /**
     * Each getter returns the stored reference directly, so any field never set comes back as
     * null.
     */
    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public String getAddressLine3() {
        return addressLine3;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public String getCitizenship() {
        return citizenship;
    }

    public String getCustId() {
        return custId;
    }

    public String getDob() {
        return dob;
    }

    public String getDrivingLicense() {
        return drivingLicense;
    }

    public String getEmail() {
        return email;
    }

    public String getFatherFirstName() {
        return fatherFirstName;
    }

    public String getFatherLastName() {
        return fatherLastName;
    }

    public String getFatherMiddleName() {
        return fatherMiddleName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGender() {
        return gender;
    }

    public String getHouseOwnedBy() {
        return houseOwnedBy;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public String getLanId() {
        return lanId;
    }

    public String getLandLineNumber() {
        return landLineNumber;
    }

    public String getLandmark() {
        return landmark;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public String getMaterialOfRoof() {
        return materialOfRoof;
    }

    public String getMaterialOfWall() {
        return materialOfWall;
    }

    public String getMicrCode() {
        return micrCode;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getMnregaIdNumber() {
        return mnregaIdNumber;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getMotherFirstName() {
        return motherFirstName;
    }

    public String getMotherLastName() {
        return motherLastName;
    }

    public String getMotherMiddleName() {
        return motherMiddleName;
    }

    public String getNameOnCard() {
        return nameOnCard;
    }

    public String getNumberOfDependents() {
        return numberOfDependents;
    }

    public String getNumberOfRooms() {
        return numberOfRooms;
    }

    public String getPan() {
        return pan;
    }

    public String getPassportNumber() {
        return passportNumber;
    }

    public String getPincode() {
        return pincode;
    }

    public String getQualification() {
        return qualification;
    }

    public String getReferenceType() {
        return referenceType;
    }

    public String getResidentialStatus() {
        return residentialStatus;
    }

    public String getSasId() {
        return sasId;
    }

    public String getSpouseFirstName() {
        return spouseFirstName;
    }

    public String getSpouseLastName() {
        return spouseLastName;
    }

    public String getSpouseMiddleName() {
        return spouseMiddleName;
    }

    public String getStdCode() {
        return stdCode;
    }

    public String getVoterIdNumber() {
        return voterIdNumber;
    }

    /**
     * Each setter stores its argument unchanged, with no trimming or null check, and a later call
     * overwrites an earlier one.
     */
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public void setAddressLine3(String addressLine3) {
        this.addressLine3 = addressLine3;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public void setCitizenship(String citizenship) {
        this.citizenship = citizenship;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setDrivingLicense(String drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFatherFirstName(String fatherFirstName) {
        this.fatherFirstName = fatherFirstName;
    }

    public void setFatherLastName(String fatherLastName) {
        this.fatherLastName = fatherLastName;
    }

    public void setFatherMiddleName(String fatherMiddleName) {
        this.fatherMiddleName = fatherMiddleName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHouseOwnedBy(String houseOwnedBy) {
        this.houseOwnedBy = houseOwnedBy;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    /**
     * The offer and LAN detail types also have a lanId field, and nothing here checks that the
     * values agree.
     */
    public void setLanId(String lanId) {
        this.lanId = lanId;
    }

    public void setLandLineNumber(String landLineNumber) {
        this.landLineNumber = landLineNumber;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public void setMaterialOfRoof(String materialOfRoof) {
        this.materialOfRoof = materialOfRoof;
    }

    public void setMaterialOfWall(String materialOfWall) {
        this.materialOfWall = materialOfWall;
    }

    public void setMicrCode(String micrCode) {
        this.micrCode = micrCode;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setMnregaIdNumber(String mnregaIdNumber) {
        this.mnregaIdNumber = mnregaIdNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setMotherFirstName(String motherFirstName) {
        this.motherFirstName = motherFirstName;
    }

    public void setMotherLastName(String motherLastName) {
        this.motherLastName = motherLastName;
    }

    public void setMotherMiddleName(String motherMiddleName) {
        this.motherMiddleName = motherMiddleName;
    }

    /**
     * nameOnCard is independent of the first, middle and last name fields, so setting one does not
     * update the others.
     */
    public void setNameOnCard(String nameOnCard) {
        this.nameOnCard = nameOnCard;
    }

    public void setNumberOfDependents(String numberOfDependents) {
        this.numberOfDependents = numberOfDependents;
    }

    public void setNumberOfRooms(String numberOfRooms) {
        this.numberOfRooms = numberOfRooms;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public void setPassportNumber(String passportNumber) {
        this.passportNumber = passportNumber;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public void setReferenceType(String referenceType) {
        this.referenceType = referenceType;
    }

    public void setResidentialStatus(String residentialStatus) {
        this.residentialStatus = residentialStatus;
    }

    public void setSasId(String sasId) {
        this.sasId = sasId;
    }

    public void setSpouseFirstName(String spouseFirstName) {
        this.spouseFirstName = spouseFirstName;
    }

    public void setSpouseLastName(String spouseLastName) {
        this.spouseLastName = spouseLastName;
    }

    public void setSpouseMiddleName(String spouseMiddleName) {
        this.spouseMiddleName = spouseMiddleName;
    }

    public void setStdCode(String stdCode) {
        this.stdCode = stdCode;
    }

    public void setVoterIdNumber(String voterIdNumber) {
        this.voterIdNumber = voterIdNumber;
    }
}
