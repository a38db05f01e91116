/*
 * A data-binding model for the additional-information step of an application. It holds the names
 * of the father or spouse and the mother, two references with their contact and address details,
 * the spinner choices, and the adapters that fill those spinners. Most setters only store their
 * value. The first-name setters trim the input and notify bound views. The pincode setters tie
 * each reference's pincode to a verified pincode: when the two differ, the resolved city and state
 * are cleared. ApplicationModel keeps one instance of this class as its additionalInfo.
 */
package com.cyberix.gelsalesapp.ui.model;

import androidx.databinding.BaseObservable;

import com.cyberix.gelsalesapp.constants.ApiAction;
import com.cyberix.gelsalesapp.ui.adapter.SpinnerModelAdapter;
import com.cyberix.gelsalesapp.util.FormatUtils;

public class AdditionalInfoModel extends BaseObservable {

    /**
     * Every instance starts with the action name of ApiAction.ADDITIONAL_INFO. It is assigned at
     * construction, and setActionName can replace it later.
     */
    private String actionName = ApiAction.ADDITIONAL_INFO.getActionName();
    private String userName,userType,id;
    /**
     * These adapters are transient, so Java serialization skips them, and Gson skips them with its
     * default settings. Only the chosen SpinnerModel values below travel with the model. The UI
     * has to set the adapters again on any copy rebuilt from serialized data.
     */
    private transient SpinnerModelAdapter spouseTitleSpinnerAdapter,fatherTitleSpinnerAdapter,motherTitleSpinnerAdapter,languageSpinnerAdapter, mailingAddressSpinnerAdapter,
            referenceOneRelationSpinnerAdapter, referenceTwoRelationSpinnerAdapter;
    private String maritalStatus,fatherOrSpouse;
    /**
     * These are the selected items, one for each adapter above. Nothing in this class checks that
     * a selection comes from the matching adapter's list.
     */
    private SpinnerModel spouseSalutation,fatherSalutation,motherSalutation,preferredLanguage, mailingAddress,reference1Relationship,reference2Relationship;
    private String fatherOrSpouseFirstName,fatherOrSpouseMiddleName,fatherOrSpouseLastName;

    public String getFatherOrSpouseFirstName() {
        return fatherOrSpouseFirstName;
    }

    // the numbers passed to notifyPropertyChanged are data-binding property ids
    public void setFatherOrSpouseFirstName(String fatherOrSpouseFirstName) {
        // In this class only the first-name setters trim their input and fire a change event. The
        // middle-name and last-name setters store the value as given and notify nothing, so a
        // bound view is not refreshed by those calls.
        this.fatherOrSpouseFirstName=FormatUtils.getInstance().trim(fatherOrSpouseFirstName);
        notifyPropertyChanged(65);
    }

    public String getFatherOrSpouseMiddleName() {
        return fatherOrSpouseMiddleName;
    }

    public void setFatherOrSpouseMiddleName(String fatherOrSpouseMiddleName) {
        // The value is stored as given, with no trimming and no property-change notification.
        this.fatherOrSpouseMiddleName = fatherOrSpouseMiddleName;
    }

    public String getFatherOrSpouseLastName() {
        return fatherOrSpouseLastName;
    }

    public void setFatherOrSpouseLastName(String fatherOrSpouseLastName) {
        this.fatherOrSpouseLastName = fatherOrSpouseLastName;
    }

    private String motherFirstName,motherMiddleName,motherLastName;

    public String getMotherFirstName() {
        return motherFirstName;
    }

    public void setMotherFirstName(String motherFirstName) {
        // The mother's first name is trimmed and announced in the same way as the father-or-spouse
        // first name, under its own property id.
        this.motherFirstName =FormatUtils.getInstance().trim(motherFirstName);
        notifyPropertyChanged(68);
    }

    public String getMotherMiddleName() {
        return motherMiddleName;
    }

    public void setMotherMiddleName(String motherMiddleName) {
        this.motherMiddleName = motherMiddleName;
    }

    public String getMotherLastName() {
        return motherLastName;
    }

    public void setMotherLastName(String motherLastName) {
        this.motherLastName = motherLastName;
    }

    //reference 1
    private String reference1FirstName,reference1MiddleName,reference1LastName,reference1MobileNumber,reference1address1,reference1address2,reference1address3,reference1landmark,reference1pincodeValue,reference1cityValue,reference1district,reference1state;
/**
 * This is the pincode for which the city and state were last resolved. setReference1pincodeValue
 * compares each new pincode against it to decide whether the resolved fields still hold.
 */
private String reference1VerifiedPinCodeValue;

    public String getReference1FirstName() {
        return reference1FirstName;
    }

    public void setReference1FirstName(String reference1FirstName) {
        // This is the only reference-1 setter that trims its input and notifies on its own.
        this.reference1FirstName = FormatUtils.getInstance().trim(reference1FirstName);
    notifyPropertyChanged(23);
    }

    public String getReference1MiddleName() {
        return reference1MiddleName;
    }

    public void setReference1MiddleName(String reference1MiddleName) {
        this.reference1MiddleName = reference1MiddleName;
    }

    public String getReference1LastName() {
        return reference1LastName;
    }

    public void setReference1LastName(String reference1LastName) {
        this.reference1LastName = reference1LastName;
    }

    public String getReference1MobileNumber() {
        return reference1MobileNumber;
    }

    public void setReference1MobileNumber(String reference1MobileNumber) {
        this.reference1MobileNumber = reference1MobileNumber;
    }

    public String getReference1address1() {
        return reference1address1;
    }

    public void setReference1address1(String reference1address1) {
        this.reference1address1 = reference1address1;
    }

    public String getReference1address2() {
        return reference1address2;
    }

    public void setReference1address2(String reference1address2) {
        this.reference1address2 = reference1address2;
    }

    public String getReference1address3() {
        return reference1address3;
    }

    public void setReference1address3(String reference1address3) {
        this.reference1address3 = reference1address3;
    }

    public String getReference1landmark() {
        return reference1landmark;
    }

    public void setReference1landmark(String reference1landmark) {
        this.reference1landmark = reference1landmark;
    }


    public String getReference1cityValue() {
        return reference1cityValue;
    }

    /**
     * The city, district and state setters do not notify. Views see city and state changes only
     * through the two notifications fired by the pincode setters.
     */
    public void setReference1cityValue(String reference1cityValue) {
        this.reference1cityValue = reference1cityValue;
    }

    public String getReference1district() {
        return reference1district;
    }

    public void setReference1district(String reference1district) {
        this.reference1district = reference1district;
    }

    public String getReference1pincodeValue() {
        return reference1pincodeValue;
    }

    public void setReference1pincodeValue(String reference1pincodeValue) {
        // The value is stored before the check, so a null pincode is also kept. A null pincode
        // never clears the city or state.
        this.reference1pincodeValue = reference1pincodeValue;
        // a pincode other than the verified one invalidates the resolved city and state
        if (reference1pincodeValue!= null &&
                !reference1pincodeValue.equalsIgnoreCase(this.reference1VerifiedPinCodeValue)) {
            // Worked example: the verified pincode is "560001" and the user types "560002", so the
            // city and state become null. Typing "560001" again leaves them as they are. If no
            // pincode has been verified yet, equalsIgnoreCase(null) is false, so any non-null
            // pincode clears both. The district is not touched.
            setReference1cityValue(null);
            setReference1state(null);
            // The cleared setters fire no event themselves, so these two ids are fired here to
            // make bound views show the emptied values.
            notifyPropertyChanged(94);
            notifyPropertyChanged(75);
        }
    }

    public String getReference1state() {
        return reference1state;
    }

    public void setReference1state(String reference1state) {
        this.reference1state = reference1state;
    }

    public String getReference1VerifiedPinCodeValue() {
        return reference1VerifiedPinCodeValue;
    }

    public void setReference1VerifiedPinCodeValue(String reference1VerifiedPinCodeValue) {
        // This fires the same two ids as the mismatch branch of setReference1pincodeValue. Set
        // this value when a lookup succeeds; a later pincode edit that matches it keeps the
        // resolved city and state.
        this.reference1VerifiedPinCodeValue = reference1VerifiedPinCodeValue;
        notifyPropertyChanged(94);
        notifyPropertyChanged(75);
    }

    //reference 2
    private String reference2FirstName,reference2MiddleName,reference2LastName,reference2MobileNumber,reference2address1,reference2address2,reference2address3,reference2landmark,reference2pincodeValue,reference2cityValue,reference2district,reference2state;
    /**
     * This has the same role for reference 2 as reference1VerifiedPinCodeValue has for reference
     * 1.
     */
    private String reference2VerifiedPinCodeValue;


    public String getReference2FirstName() {
        return reference2FirstName;
    }

    public void setReference2FirstName(String reference2FirstName) {
        // This mirrors the reference-1 first-name setter, with its own property id.
        this.reference2FirstName = FormatUtils.getInstance().trim(reference2FirstName);
        notifyPropertyChanged(107);
    }

    public String getReference2MiddleName() {
        return reference2MiddleName;
    }

    public void setReference2MiddleName(String reference2MiddleName) {
        this.reference2MiddleName = reference2MiddleName;
    }

    public String getReference2LastName() {
        return reference2LastName;
    }

    public void setReference2LastName(String reference2LastName) {
        this.reference2LastName = reference2LastName;
    }

    public String getReference2MobileNumber() {
        return reference2MobileNumber;
    }

    public void setReference2MobileNumber(String reference2MobileNumber) {
        this.reference2MobileNumber = reference2MobileNumber;
    }

    public String getReference2address1() {
        return reference2address1;
    }

    public void setReference2address1(String reference2address1) {
        this.reference2address1 = reference2address1;
    }

    public String getReference2address2() {
        return reference2address2;
    }

    public void setReference2address2(String reference2address2) {
        this.reference2address2 = reference2address2;
    }

    public String getReference2address3() {
        return reference2address3;
    }

    public void setReference2address3(String reference2address3) {
        this.reference2address3 = reference2address3;
    }

    public String getReference2landmark() {
        return reference2landmark;
    }

    public void setReference2landmark(String reference2landmark) {
        this.reference2landmark = reference2landmark;
    }

    public String getReference2pincodeValue() {
        return reference2pincodeValue;
    }

    public void setReference2pincodeValue(String reference2pincodeValue) {
        this.reference2pincodeValue = reference2pincodeValue;

                // This is the same rule as for reference 1, using reference 2's own verified
                // pincode and the ids 157 and 19. A null pincode is stored without clearing
                // anything, and a mismatch with a null verified value clears the city and state.
                if (reference2pincodeValue!= null &&
                        !reference2pincodeValue.equalsIgnoreCase(this.reference2VerifiedPinCodeValue)) {
                    setReference2cityValue(null);
                    setReference2state(null);
                    notifyPropertyChanged(157);
                    notifyPropertyChanged(19);
                }

    }

    public String getReference2cityValue() {
        return reference2cityValue;
    }

    public void setReference2cityValue(String reference2cityValue) {
        this.reference2cityValue = reference2cityValue;
    }

    public String getReference2district() {
        return reference2district;
    }

    public void setReference2district(String reference2district) {
        this.reference2district = reference2district;
    }

    public String getReference2state() {
        return reference2state;
    }

    public void setReference2state(String reference2state) {
        this.reference2state = reference2state;
    }

    public String getReference2VerifiedPinCodeValue() {
        return reference2VerifiedPinCodeValue;
    }

    public void setReference2VerifiedPinCodeValue(String reference2VerifiedPinCodeValue) {
        // This fires the ids used by the reference-2 mismatch branch, so views bound to them
        // refresh after a lookup.
        this.reference2VerifiedPinCodeValue = reference2VerifiedPinCodeValue;
        notifyPropertyChanged(157);
        notifyPropertyChanged(19);

    }

    /**
     * getPanNumberCaptured and isPanNumberCaptured both read this one flag. The setter fires no
     * change event.
     */
    private  boolean panNumberCaptured;
    public boolean getPanNumberCaptured() {
        return panNumberCaptured;
    }

    public void setPanNumberCaptured(boolean panNumberCaptured) {
        this.panNumberCaptured = panNumberCaptured;
    }

    public String getActionName() {
        return actionName;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * This overwrites the default taken from ApiAction.ADDITIONAL_INFO for this instance only.
     */
    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public SpinnerModelAdapter getSpouseTitleSpinnerAdapter() {
        return spouseTitleSpinnerAdapter;
    }

    /**
     * The adapters are supplied from outside this class. Each getter returns whatever was last
     * set, or null if nothing was.
     */
    public void setSpouseTitleSpinnerAdapter(SpinnerModelAdapter spouseTitleSpinnerAdapter) {
        this.spouseTitleSpinnerAdapter = spouseTitleSpinnerAdapter;
    }

    public SpinnerModelAdapter getFatherTitleSpinnerAdapter() {
        return fatherTitleSpinnerAdapter;
    }

    public void setFatherTitleSpinnerAdapter(SpinnerModelAdapter fatherTitleSpinnerAdapter) {
        this.fatherTitleSpinnerAdapter = fatherTitleSpinnerAdapter;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    /**
     * No logic in this class links the marital status or fatherOrSpouse to the name or salutation
     * fields. Any such rule lives with the callers.
     */
    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getFatherOrSpouse() {
        return fatherOrSpouse;
    }

    public void setFatherOrSpouse(String fatherOrSpouse) {
        this.fatherOrSpouse = fatherOrSpouse;
    }

    public SpinnerModelAdapter getLanguageSpinnerAdapter() {
        return languageSpinnerAdapter;
    }

    public void setLanguageSpinnerAdapter(SpinnerModelAdapter languageSpinnerAdapter) {
        this.languageSpinnerAdapter = languageSpinnerAdapter;
    }

    public SpinnerModelAdapter getMailingAddressSpinnerAdapter() {
        return mailingAddressSpinnerAdapter;
    }

    public void setMailingAddressSpinnerAdapter(SpinnerModelAdapter mailingAddressSpinnerAdapter) {
        this.mailingAddressSpinnerAdapter = mailingAddressSpinnerAdapter;
    }

    public SpinnerModelAdapter getReferenceOneRelationSpinnerAdapter() {
        return referenceOneRelationSpinnerAdapter;
    }

    public void setReferenceOneRelationSpinnerAdapter(SpinnerModelAdapter referenceOneRelationSpinnerAdapter) {
        this.referenceOneRelationSpinnerAdapter = referenceOneRelationSpinnerAdapter;
    }

    public SpinnerModelAdapter getReferenceTwoRelationSpinnerAdapter() {
        return referenceTwoRelationSpinnerAdapter;
    }

    public void setReferenceTwoRelationSpinnerAdapter(SpinnerModelAdapter referenceTwoRelationSpinnerAdapter) {
        this.referenceTwoRelationSpinnerAdapter = referenceTwoRelationSpinnerAdapter;
    }

    /**
     * The salutation selections are plain fields without notification. A view bound to them is not
     * refreshed by these setters.
     */
    public SpinnerModel getSpouseSalutation() {
        return spouseSalutation;
    }

    public void setSpouseSalutation(SpinnerModel spouseSalutation) {
        this.spouseSalutation = spouseSalutation;
    }

    public SpinnerModel getFatherSalutation() {
        return fatherSalutation;
    }

    public void setFatherSalutation(SpinnerModel fatherSalutation) {
        this.fatherSalutation = fatherSalutation;
    }

    public SpinnerModel getPreferredLanguage() {
        return preferredLanguage;
    }

    public void setPreferredLanguage(SpinnerModel preferredLanguage) {
        this.preferredLanguage = preferredLanguage;
    }

    public SpinnerModel getMailingAddress() {
        return mailingAddress;
    }

    public void setMailingAddress(SpinnerModel mailingAddress) {
        this.mailingAddress = mailingAddress;
    }

    public SpinnerModel getReference1Relationship() {
        return reference1Relationship;
    }

    public void setReference1Relationship(SpinnerModel reference1Relationship) {
        this.reference1Relationship = reference1Relationship;
    }

    public SpinnerModel getReference2Relationship() {
        return reference2Relationship;
    }

    public void setReference2Relationship(SpinnerModel reference2Relationship) {
        this.reference2Relationship = reference2Relationship;
    }

    public SpinnerModel getMotherSalutation() {
        return motherSalutation;
    }

    public void setMotherSalutation(SpinnerModel motherSalutation) {
        this.motherSalutation = motherSalutation;
    }

    public boolean isPanNumberCaptured() {
        return panNumberCaptured;
    }

    public SpinnerModelAdapter getMotherTitleSpinnerAdapter() {
        return motherTitleSpinnerAdapter;
    }

    public void setMotherTitleSpinnerAdapter(SpinnerModelAdapter motherTitleSpinnerAdapter) {
        this.motherTitleSpinnerAdapter = motherTitleSpinnerAdapter;
    }


    public String getId() {
        return id;
    }

    /**
     * The id is stored as given. Nothing in this class reads it.
     */
    public void setId(String id) {
        this.id = id;
    }
}
