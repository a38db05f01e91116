/*
 * Abstract data-binding base for a long personal-details form. It holds a public final reference
 * to every view in the layout and a set of protected binding variables, and it leaves every setter
 * to a subclass. A concrete subclass must pass the views in the exact order of the constructor's
 * parameters. The constructor copies each view into the field of the same name and registers the
 * included navigation-buttons binding as a child. After construction, the abstract setters fill
 * state such as document types, PAN flags, the view model, validator lists and spinner adapters,
 * and the getters read part of that state back unchanged.
 */
package com.cyberix.gelsalesapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyberix.gelsalesapp.listener2.MessageCallback;
import com.cyberix.gelsalesapp.custom_views.CustomeEditText;
import com.cyberix.gelsalesapp.custom_views.Pinview;
import com.cyberix.gelsalesapp.util.OnItemClickListener;
import com.cyberix.gelsalesapp.util.SpinnerValidator;
import com.cyberix.gelsalesapp.constants.Form60DocType;
import com.cyberix.gelsalesapp.constants.GasCompany;
import com.cyberix.gelsalesapp.constants.OtherDocType;
import com.cyberix.gelsalesapp.ui.adapter.SpinnerModelAdapter;
import com.cyberix.gelsalesapp.validation.FormValidator;
import com.cyberix.gelsalesapp.viewmodel.PersonalDetailsViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

/**
 * Extends ViewDataBinding without implementing its abstract hooks (setVariable, executeBindings,
 * onFieldChange, invalidateAll, hasPendingBindings), so only a concrete subclass can be created.
 */
public abstract class FormBindingBase extends ViewDataBinding {

    /**
     * This is the only field that is itself a binding rather than a view. The constructor
     * registers it with setContainedBinding, so its pending bindings are executed through this
     * binding rather than on their own.
     */
    public final BaseNavigationButtonsBinding navigationButtons;
    /**
     * Every view field here is public and final. It is assigned once in the constructor from the
     * argument of the same name and cannot be replaced afterwards, so callers may keep the
     * reference for the life of the binding.
     */
    public final Button btnPanVerify;
    public final Button btnDocumentVerify;
    public final Button btnOtherDocumentVerify;
    public final Button btnPinCodeVerify;
    public final Button btnMobileVerify;
    public final Button btnOtpVerify;
    public final AppCompatCheckBox cbSameAddress;
    public final TextInputEditText etFirstName;
    public final TextInputEditText etMiddleName;
    /**
     * The Pinview sits between etMiddleName and etLastName in both the field list and the
     * parameter list. Long runs of TextInputEditText parameters surround it, and swapping two
     * neighbours of the same type compiles without any error, so a subclass must match the order
     * by hand.
     */
    public final Pinview otpPinView;
    public final TextInputEditText etLastName;
    public final TextInputEditText etNameAsPerNsdl;
    public final TextInputEditText etPanNumber;
    public final TextInputEditText etPanFirstName;
    public final TextInputEditText etPanMiddleName;
    public final TextInputEditText etPanLastName;
    public final TextInputEditText etDocumentNumber;
    public final TextInputEditText etOtherDocumentNumber;
    public final TextInputEditText etFileNo;
    public final TextInputEditText etBpNo;
    public final TextInputEditText etLpgId;
    public final TextInputEditText etConsumerId;
    public final TextInputEditText etDateOfBirth;
    public final TextInputEditText etFatherFirstName;
    public final TextInputEditText etFatherLastName;
    /**
     * etMobileNumber, etPinCode, etGrossSalaryOrAnnualPat, etAnnualPat and etLandLineNumber are
     * declared as CustomeEditText rather than TextInputEditText. Code that walks all of the form's
     * text fields must handle both types.
     */
    public final CustomeEditText etMobileNumber;
    public final TextInputEditText etEmailId;
    public final TextInputEditText etStdCode;
    public final TextInputEditText etRelationshipLabel;
    public final TextInputEditText etAddress1;
    public final TextInputEditText etAddress2;
    public final TextInputEditText etAddress3;
    public final TextInputEditText etLandmark;
    public final CustomeEditText etPinCode;
    public final TextInputEditText etCity;
    public final TextInputEditText etDistrict;
    public final TextInputEditText etState;
    public final TextInputEditText etResidingSinceYears;
    public final TextInputEditText etResidingSinceMonths;
    public final TextInputEditText etAddressProofNumber;
    public final TextInputEditText etFirmName;
    public final TextInputEditText etDateOfIncorporation;
    /**
     * Each of these Label edit texts shares its stem with a spinner declared further down
     * (salutation, gender, marital status, qualification and so on). Nothing in this class links a
     * label to its spinner, so keeping the pair consistent falls to subclass or caller code.
     */
    public final TextInputEditText etSalutationLabel;
    public final TextInputEditText etGenderLabel;
    public final TextInputEditText etMaritalStatusLabel;
    public final TextInputEditText etQualificationLabel;
    public final TextInputEditText etDocumentLabel;
    public final TextInputEditText etOtherDocumentLabel;
    public final TextInputEditText etServiceProviderLabel;
    public final AppCompatImageView ivCloseOtp;
    public final ImageView ivPanVerified;
    public final TextInputEditText etCitizenshipLabel;
    public final CustomeEditText etGrossSalaryOrAnnualPat;
    public final TextView tvPanStatus;
    /**
     * The pickers sit beside the maxNumberOfRooms and maxNumberOfDependents fields, but this class
     * never applies those limits to them. The only code here that touches the limits is the pair
     * of abstract setters.
     */
    public final NumberPicker npNumberOfRooms;
    public final NumberPicker npNumberOfDependents;
    public final CardView otpLayout;
    public final LinearLayout llPanDetails;
    public final RadioButton rbPanYes;
    public final RadioButton rbPanNo;
    /**
     * The group and its two buttons are stored separately, so the PAN choice can be read either
     * from rgPanAvailable or from each button. The isPanAvailable flag is a separate value and is
     * not derived from these views anywhere in this class.
     */
    public final RadioGroup rgPanAvailable;

    public final LinearLayout llForm60Details;
    /**
     * There are eighteen spinner fields but only nine adapter fields further down. Spinners such
     * as spnGender, spnMaritalStatus, spnQualification, spnRelationship, spnFinancialType and
     * spnEmploymentType have no adapter field here, so their adapters, if any, are held elsewhere.
     */
    public final AppCompatSpinner spnSalutation;
    public final AppCompatSpinner spnGender;
    public final AppCompatSpinner spnMaritalStatus;
    public final AppCompatSpinner spnQualification;
    public final TextInputEditText etResidentialStatusLabel;
    public final AppCompatSpinner spnDocument;
    public final AppCompatSpinner spnOtherDocument;
    public final AppCompatSpinner spnServiceProvider;
    public final AppCompatSpinner spnCitizenship;
    public final AppCompatSpinner spnResidentialStatus;
    public final AppCompatSpinner spnRelationship;
    public final AppCompatSpinner spnResidenceType;
    public final CustomeEditText etAnnualPat;
    public final CustomeEditText etLandLineNumber;
    public final AppCompatSpinner spnHouseOwnedBy;
    public final AppCompatSpinner spnProofOfAddress;
    public final AppCompatSpinner spnMaterialOfWall;
    public final AppCompatSpinner spnMaterialOfRoof;
    public final AppCompatSpinner spnFinancialType;
    public final AppCompatSpinner spnEmploymentType;
    public final AppCompatSpinner spnNatureOfBusiness;
    public final TextInputEditText etResidenceTypeLabel;
    public final TextInputEditText etHouseOwnedByLabel;

    /**
     * Only 27 TextInputLayout wrappers are referenced. Fields such as etMiddleName, etLandmark,
     * etDistrict and etFatherFirstName have no wrapper field, so any wrapper-level work for them,
     * such as hints or errors, cannot go through a field of this class.
     */
    public final TextInputLayout tilFirstName;

    public final TextInputLayout tilLastName;

    public final TextInputLayout tilPanNumber;

    public final TextInputLayout tilDocumentNumber;

    public final TextInputLayout tilOtherDocumentNumber;

    public final TextInputLayout tilDateOfBirth;

    public final TextInputLayout tilMobileNumber;

    public final TextInputLayout tilEmailId;

    public final TextInputLayout tilAddress1;

    public final TextInputLayout tilPinCode;

    public final TextInputLayout tilCity;

    public final TextInputLayout tilState;

    public final TextInputLayout tilSalutation;

    public final TextInputLayout tilGender;

    public final TextInputLayout tilMaritalStatus;

    public final TextInputLayout tilQualification;

    public final TextInputLayout tilDocument;

    public final TextInputLayout tilOtherDocument;

    public final TextInputLayout tilServiceProvider;

    public final TextInputLayout tilCitizenship;

    public final TextInputLayout tilResidentialStatus;

    public final TextInputLayout tilRelationship;

    public final TextInputLayout tilResidenceType;

    public final TextInputLayout tilHouseOwnedBy;

    public final TextInputLayout tilGrossSalary;

    public final TextInputLayout tilAnnualPat;

    public final TextInputLayout tilNameAsPerNsdl;
    /**
     * The status and label TextViews that follow are assigned after the wrappers in the
     * constructor, in the same order as they are declared here.
     */
    public final TextView tvDocumentStatus;
    public final TextView tvOtherDocumentStatus;
    public final TextView tvMobileNoErrorMessage;
    public final TextView tvResend;
    public final TextView tvPinCodeStatus;
    public final TextView tvNumberOfRoomsLabel;
    public final TextView tvNumberOfDependentsLabel;
    public final TextView tvAddressHeader;
    public final RelativeLayout rlMobileNumber;
    public final TextView tvMaterialLabel;
    public final TextInputEditText etMaterialOfWallLabel;
    public final TextView tvPersonalHeader;


    /**
     * The binding variables start with Java defaults: null for objects, false for booleans and 0
     * for ints. Because they are protected, any class in this package can assign them directly,
     * not only subclasses, and doing so bypasses the setters.
     */
    protected Form60DocType form60DocType;
    protected OtherDocType otherDocType;
    protected boolean isCoApplicant;
    protected boolean isPanAvailable;
    protected boolean isPanVerified;
    /**
     * getViewModel returns this reference as it is, so it is null until something assigns it.
     */
    protected PersonalDetailsViewModel viewModel;
    /**
     * Four validator lists are kept apart: this general one plus panValidators, form60Validators
     * and coApplicantValidators. All of them stay null until assigned. Their getters hand back the
     * same list object, not a copy, so changes a caller makes to a returned list show up in this
     * field.
     */
    protected ArrayList<SpinnerValidator> spinnerValidators;
    protected ArrayList<SpinnerValidator> panValidators, form60Validators, coApplicantValidators;
    protected OnItemClickListener itemClickListener;
    protected MessageCallback messageCallback;
    protected FormValidator formValidator;
    /**
     * None of the nine adapter fields has a getter in this class. Outside subclasses and the
     * package, they can only be written, through the abstract adapter setters, and never read
     * back.
     */
    protected SpinnerModelAdapter salutationAdapter;
    protected SpinnerModelAdapter form60DocumentAdapter;
    protected SpinnerModelAdapter serviceProviderAdapter,citizenshipAdapter,residentialStatusAdapter,proofOfAddressAdapter,materialOfWallAdapter,materialOfRoofAdapter,natureOfBusinessAdapter;
    /**
     * Both stay 0 until setMaxNumberOfRooms or setMaxNumberOfDependents runs.
     */
    protected int maxNumberOfRooms,maxNumberOfDependents;
    /**
     * isOtpSent has no setter here; only a subclass can change it.
     */
    protected boolean isOtpSent, isGelVertical;
    /**
     * gasCompany has a setter but no getter here, like isGelVertical and the adapters.
     */
    protected GasCompany gasCompany;

    /**
     * Takes the three ViewDataBinding arguments, then one argument per view field in declaration
     * order. No view is checked, so a plain view argument that is null is stored as null in its
     * field.
     */
    protected FormBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                              BaseNavigationButtonsBinding navigationButtons,
                              Button btnPanVerify,
                              Button btnDocumentVerify,
                              Button btnOtherDocumentVerify,
                              Button btnPinCodeVerify,
                              Button btnMobileVerify,
                              Button btnOtpVerify,
                              AppCompatCheckBox cbSameAddress,
                              TextInputEditText etFirstName,
                              TextInputEditText etMiddleName,
                              Pinview otpPinView,
                              TextInputEditText etLastName,
                              TextInputEditText etNameAsPerNsdl,
                              TextInputEditText etPanNumber,
                              TextInputEditText etPanFirstName,
                              TextInputEditText etPanMiddleName,
                              TextInputEditText etPanLastName,
                              TextInputEditText etDocumentNumber,
                              TextInputEditText etOtherDocumentNumber,
                              TextInputEditText etFileNo,

                              TextInputEditText etBpNo,
                              TextInputEditText etLpgId,
                              TextInputEditText etConsumerId,
                              TextInputEditText etDateOfBirth,
                              TextInputEditText etFatherFirstName,
                              TextInputEditText etFatherLastName,
                              CustomeEditText etMobileNumber,
                              TextInputEditText etEmailId,
                              TextInputEditText etStdCode,
                              TextInputEditText etRelationshipLabel,

                              TextInputEditText etAddress1,
                              TextInputEditText etAddress2,
                              TextInputEditText etAddress3,
                              TextInputEditText etLandmark,
                              CustomeEditText etPinCode,
                              TextInputEditText etCity,
                              TextInputEditText etDistrict,
                              TextInputEditText etState,
                              TextInputEditText etResidingSinceYears,
                              TextInputEditText etResidingSinceMonths,
                              TextInputEditText etAddressProofNumber,
                              TextInputEditText etFirmName,

                              TextInputEditText etDateOfIncorporation,
                              TextInputEditText etSalutationLabel,
                              TextInputEditText etGenderLabel,
                              TextInputEditText etMaritalStatusLabel,
                              TextInputEditText etQualificationLabel,
                              TextInputEditText etDocumentLabel,
                              TextInputEditText etOtherDocumentLabel,
                              TextInputEditText etServiceProviderLabel,
                              AppCompatImageView ivCloseOtp,
                              ImageView ivPanVerified,
                              TextInputEditText etCitizenshipLabel,
                              CustomeEditText etGrossSalaryOrAnnualPat,
                              TextView tvPanStatus,
                              NumberPicker npNumberOfRooms,
                              NumberPicker npNumberOfDependents,
                              CardView otpLayout,
                              LinearLayout llPanDetails,
                              RadioButton rbPanYes,
                              RadioButton rbPanNo,
                              RadioGroup rgPanAvailable,

                              LinearLayout llForm60Details,

                              AppCompatSpinner spnSalutation,
                              AppCompatSpinner spnGender,
                              AppCompatSpinner spnMaritalStatus,
                              AppCompatSpinner spnQualification,
                              TextInputEditText etResidentialStatusLabel,

                              AppCompatSpinner spnDocument,
                              AppCompatSpinner spnOtherDocument,
                              AppCompatSpinner spnServiceProvider,
                              AppCompatSpinner spnCitizenship,
                              AppCompatSpinner spnResidentialStatus,
                              AppCompatSpinner spnRelationship,
                              AppCompatSpinner spnResidenceType,
                              CustomeEditText etAnnualPat,
                              CustomeEditText etLandLineNumber,

                              AppCompatSpinner spnHouseOwnedBy,
                              AppCompatSpinner spnProofOfAddress,
                              AppCompatSpinner spnMaterialOfWall,
                              AppCompatSpinner spnMaterialOfRoof,
                              AppCompatSpinner spnFinancialType,
                              AppCompatSpinner spnEmploymentType,
                              AppCompatSpinner spnNatureOfBusiness,
                              TextInputEditText etResidenceTypeLabel,
                              TextInputEditText etHouseOwnedByLabel,

                              TextInputLayout tilFirstName,

                              TextInputLayout tilLastName,

                              TextInputLayout tilPanNumber,

                              TextInputLayout tilDocumentNumber,

                              TextInputLayout tilOtherDocumentNumber,

                              TextInputLayout tilDateOfBirth,

                              TextInputLayout tilMobileNumber,

                              TextInputLayout tilEmailId,

                              TextInputLayout tilAddress1,

                              TextInputLayout tilPinCode,

                              TextInputLayout tilCity,

                              TextInputLayout tilState,

                              TextInputLayout tilSalutation,

                              TextInputLayout tilGender,

                              TextInputLayout tilMaritalStatus,

                              TextInputLayout tilQualification,

                              TextInputLayout tilDocument,

                              TextInputLayout tilOtherDocument,

                              TextInputLayout tilServiceProvider,

                              TextInputLayout tilCitizenship,

                              TextInputLayout tilResidentialStatus,

                              TextInputLayout tilRelationship,

                              TextInputLayout tilResidenceType,

                              TextInputLayout tilHouseOwnedBy,

                              TextInputLayout tilGrossSalary,

                              TextInputLayout tilAnnualPat,

                              TextInputLayout tilNameAsPerNsdl,
                              TextView tvDocumentStatus,
                              TextView tvOtherDocumentStatus,
                              TextView tvMobileNoErrorMessage,
                              TextView tvResend,
                              TextView tvPinCodeStatus,
                              TextView tvNumberOfRoomsLabel,
                              TextView tvNumberOfDependentsLabel,
                              TextView tvAddressHeader,
                              RelativeLayout rlMobileNumber,
                              TextView tvMaterialLabel,
                              TextInputEditText etMaterialOfWallLabel,
                              TextView tvPersonalHeader
    ) {
        // The super call has to come first. _localFieldCount sizes the observer slots that
        // ViewDataBinding keeps for the subclass's observable fields, and the value is chosen by
        // the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.navigationButtons = navigationButtons;
        // This must run after the assignment above, because it passes the field rather than the
        // parameter. Once registered, the included binding's pending work is driven by this
        // binding.
        setContainedBinding(this.navigationButtons);
        this.btnPanVerify = btnPanVerify;
        this.btnDocumentVerify = btnDocumentVerify;
        this.btnOtherDocumentVerify = btnOtherDocumentVerify;
        this.btnPinCodeVerify = btnPinCodeVerify;
        this.btnMobileVerify = btnMobileVerify;
        this.btnOtpVerify = btnOtpVerify;
        this.cbSameAddress = cbSameAddress;
        this.etFirstName = etFirstName;
        this.etMiddleName = etMiddleName;
        this.otpPinView = otpPinView;
        this.etLastName = etLastName;
        this.etNameAsPerNsdl = etNameAsPerNsdl;
        this.etPanNumber = etPanNumber;
        this.etPanFirstName = etPanFirstName;
        this.etPanMiddleName = etPanMiddleName;
        this.etPanLastName = etPanLastName;
        this.etDocumentNumber = etDocumentNumber;
        this.etOtherDocumentNumber = etOtherDocumentNumber;
        this.etFileNo = etFileNo;

        this.etBpNo = etBpNo;
        this.etLpgId = etLpgId;
        this.etConsumerId = etConsumerId;
        this.etDateOfBirth = etDateOfBirth;
        this.etFatherFirstName = etFatherFirstName;
        this.etFatherLastName = etFatherLastName;
        this.etMobileNumber = etMobileNumber;
        this.etEmailId = etEmailId;
        this.etStdCode = etStdCode;
        this.etRelationshipLabel = etRelationshipLabel;
        this.etAddress1 = etAddress1;

        this.etAddress2 = etAddress2;
        this.etAddress3 = etAddress3;
        this.etLandmark = etLandmark;
        this.etPinCode = etPinCode;
        this.etCity = etCity;
        this.etDistrict = etDistrict;
        this.etState = etState;
        this.etResidingSinceYears = etResidingSinceYears;
        this.etResidingSinceMonths = etResidingSinceMonths;
        this.etAddressProofNumber = etAddressProofNumber;
        this.etFirmName = etFirmName;
        this.etDateOfIncorporation = etDateOfIncorporation;

        this.etSalutationLabel = etSalutationLabel;
        this.etGenderLabel = etGenderLabel;
        this.etMaritalStatusLabel = etMaritalStatusLabel;
        this.etQualificationLabel = etQualificationLabel;
        this.etDocumentLabel = etDocumentLabel;
        this.etOtherDocumentLabel = etOtherDocumentLabel;
        this.etServiceProviderLabel = etServiceProviderLabel;
        this.ivCloseOtp = ivCloseOtp;
        this.ivPanVerified = ivPanVerified;
        this.etCitizenshipLabel = etCitizenshipLabel;
        this.etGrossSalaryOrAnnualPat = etGrossSalaryOrAnnualPat;
        this.tvPanStatus = tvPanStatus;
        this.npNumberOfRooms = npNumberOfRooms;
        this.npNumberOfDependents = npNumberOfDependents;
        this.otpLayout = otpLayout;
        this.llPanDetails = llPanDetails;
        this.rbPanYes = rbPanYes;
        this.rbPanNo = rbPanNo;
        this.rgPanAvailable = rgPanAvailable;

        this.llForm60Details = llForm60Details;
        this.spnSalutation = spnSalutation;
        this.spnGender = spnGender;
        this.spnMaritalStatus = spnMaritalStatus;
        this.spnQualification = spnQualification;
        this.etResidentialStatusLabel = etResidentialStatusLabel;

        this.spnDocument = spnDocument;
        this.spnOtherDocument = spnOtherDocument;
        this.spnServiceProvider = spnServiceProvider;
        this.spnCitizenship = spnCitizenship;
        this.spnResidentialStatus = spnResidentialStatus;
        this.spnRelationship = spnRelationship;
        this.spnResidenceType = spnResidenceType;
        this.etAnnualPat = etAnnualPat;
        this.etLandLineNumber = etLandLineNumber;

        this.spnHouseOwnedBy = spnHouseOwnedBy;
        this.spnProofOfAddress = spnProofOfAddress;
        this.spnMaterialOfWall = spnMaterialOfWall;
        this.spnMaterialOfRoof = spnMaterialOfRoof;
        this.spnFinancialType = spnFinancialType;
        this.spnEmploymentType = spnEmploymentType;
        this.spnNatureOfBusiness = spnNatureOfBusiness;
        this.etResidenceTypeLabel = etResidenceTypeLabel;
        this.etHouseOwnedByLabel = etHouseOwnedByLabel;

        // The wrapper assignments follow the same order as the wrapper parameters; each one only
        // copies a reference.
        this.tilFirstName = tilFirstName;
        this.tilLastName = tilLastName;
        this.tilPanNumber = tilPanNumber;
        this.tilDocumentNumber = tilDocumentNumber;
        this.tilOtherDocumentNumber = tilOtherDocumentNumber;
        this.tilDateOfBirth = tilDateOfBirth;
        this.tilMobileNumber = tilMobileNumber;
        this.tilEmailId = tilEmailId;
        this.tilAddress1 = tilAddress1;
        this.tilPinCode = tilPinCode;
        this.tilCity = tilCity;
        this.tilState = tilState;
        this.tilSalutation = tilSalutation;
        this.tilGender = tilGender;
        this.tilMaritalStatus = tilMaritalStatus;
        this.tilQualification = tilQualification;
        this.tilDocument = tilDocument;
        this.tilOtherDocument = tilOtherDocument;
        this.tilServiceProvider = tilServiceProvider;
        this.tilCitizenship = tilCitizenship;
        this.tilResidentialStatus = tilResidentialStatus;
        this.tilRelationship = tilRelationship;
        this.tilResidenceType = tilResidenceType;
        this.tilHouseOwnedBy = tilHouseOwnedBy;
        this.tilGrossSalary = tilGrossSalary;
        this.tilAnnualPat = tilAnnualPat;
        this.tilNameAsPerNsdl = tilNameAsPerNsdl;
        this.tvDocumentStatus = tvDocumentStatus;
        this.tvOtherDocumentStatus = tvOtherDocumentStatus;
        this.tvMobileNoErrorMessage = tvMobileNoErrorMessage;
        this.tvResend = tvResend;
        this.tvPinCodeStatus = tvPinCodeStatus;
        this.tvNumberOfRoomsLabel = tvNumberOfRoomsLabel;
        this.tvNumberOfDependentsLabel = tvNumberOfDependentsLabel;
        this.tvAddressHeader = tvAddressHeader;
        this.rlMobileNumber = rlMobileNumber;
        this.tvMaterialLabel = tvMaterialLabel;
        this.etMaterialOfWallLabel = etMaterialOfWallLabel;
        this.tvPersonalHeader = tvPersonalHeader;


    }

    /**
     * All setters are abstract, so this class never writes its own binding variables. The getters
     * below return whatever a subclass or same-package code has stored, and null or false before
     * that.
     */
    public abstract void setForm60DocType(Form60DocType form60DocType);

    public abstract void setOtherDocType(OtherDocType otherDocType);

    public abstract void setGasCompany(GasCompany gasCompany);

    public abstract void setMessageCallback(MessageCallback messageCallback);

    public abstract void setItemClickListener(OnItemClickListener itemClickListener);

    public abstract void setFormValidator(FormValidator formValidator);

    /**
     * The view model has both this setter and getViewModel, unlike the adapters, which can only be
     * set.
     */
    public abstract void setViewModel(PersonalDetailsViewModel viewModel);
    /**
     * Each adapter setter takes a SpinnerModelAdapter named spinnerAdapter. Which adapter field a
     * setter fills is known only from its method name, because the bodies are in the subclass.
     */
    public abstract void setSalutationAdapter(SpinnerModelAdapter spinnerAdapter);
    /**
     * spinnerValidators is the one validator list without a prefix; the PAN, Form 60 and
     * co-applicant lists have their own setters further down.
     */
    public abstract void setSpinnerValidators(ArrayList<SpinnerValidator> spinnerValidators);
    /**
     * The stored field is named isCoApplicant, which is what getIsCoApplicant returns.
     */
    public abstract void setIsCoApplicant(boolean isCoApplicant);
    public abstract void setMaxNumberOfRooms(int maxNumberOfRooms);

    public abstract void setForm60DocumentAdapter(SpinnerModelAdapter spinnerAdapter);
    /**
     * The three prefixed validator lists have separate setters and getters, so replacing one list
     * does not affect the others.
     */
    public abstract void setPanValidators(ArrayList<SpinnerValidator> panValidators);
    /**
     * The stored field is named isPanAvailable, which is what getIsPanAvailable returns.
     */
    public abstract void setIsPanAvailable(boolean isShow);
    /**
     * Setters for the two maximums take a plain int, so nothing at this level rejects negative or
     * zero values.
     */
    public abstract void setMaxNumberOfDependents(int maxNumberOfDependents);

    public abstract void setServiceProviderAdapter(SpinnerModelAdapter spinnerAdapter);
    /**
     * form60Validators is kept separate from panValidators; which list applies at a given time is
     * not decided in this class.
     */
    public abstract void setForm60Validators(ArrayList<SpinnerValidator> form60Validators);
    /**
     * The stored field is named isPanVerified, which is what getIsPanVerified returns.
     */
    public abstract void setIsPanVerified(boolean isPanVerified);

    public abstract void setCitizenshipAdapter(SpinnerModelAdapter spinnerAdapter);
    public abstract void setCoApplicantValidators(ArrayList<SpinnerValidator> coApplicantValidators);
    /**
     * There is no getter for isGelVertical, so its value can be seen only inside subclasses and
     * the package.
     */
    public abstract void setIsGelVertical(boolean isGelVertical);

    /**
     * These five adapter setters, with the salutation, Form 60 document, service provider and
     * citizenship setters, make nine adapter setters in all, one for each adapter field.
     */
    public abstract void setResidentialStatusAdapter(SpinnerModelAdapter spinnerAdapter);
    public abstract void setProofOfAddressAdapter(SpinnerModelAdapter spinnerAdapter);
    public abstract void setMaterialOfWallAdapter(SpinnerModelAdapter spinnerAdapter);
    public abstract void setMaterialOfRoofAdapter(SpinnerModelAdapter spinnerAdapter);
    public abstract void setNatureOfBusinessAdapter(SpinnerModelAdapter spinnerAdapter);

    /**
     * Returns the stored value without change; it is null until form60DocType has been assigned.
     */
    public Form60DocType getForm60DocType() {
        return form60DocType;
    }

    /**
     * Same pattern as getForm60DocType: the stored value, or null before any assignment.
     */
    public OtherDocType getOtherDocType() {
        return otherDocType;
    }

    /**
     * The boolean getters use the getIs prefix to match the setIs setters, and they return false
     * until a value is stored.
     */
    public boolean getIsCoApplicant() {
        return isCoApplicant;
    }

    /**
     * Reads isPanAvailable only; this class does not keep it in step with rgPanAvailable or the
     * radio buttons.
     */
    public boolean getIsPanAvailable() {
        return isPanAvailable;
    }
    /**
     * Reads isPanVerified only; ivPanVerified and tvPanStatus are not consulted here.
     */
    public boolean getIsPanVerified() {
        return isPanVerified;
    }

    public PersonalDetailsViewModel getViewModel() {
        return viewModel;
    }
    /**
     * Returns the stored list itself, or null before assignment, so callers should check for null
     * before iterating.
     */
    public ArrayList<SpinnerValidator> getSpinnerValidators() {
        return spinnerValidators;
    }

    /**
     * Same reference semantics as getSpinnerValidators.
     */
    public ArrayList<SpinnerValidator> getPanValidators() {
        return panValidators;
    }
    /**
     * Same reference semantics as getSpinnerValidators.
     */
    public ArrayList<SpinnerValidator> getForm60Validators() {
        return form60Validators;
    }
    /**
     * Same reference semantics as getSpinnerValidators.
     */
    public ArrayList<SpinnerValidator> getCoApplicantValidators() {
        return coApplicantValidators;
    }
}
