package com.cyberix.gelsalesapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyberix.gelsalesapp.custom_views.CustomeEditText;
import com.cyberix.gelsalesapp.custom_views.KMPAutoComplTextView;
import com.cyberix.gelsalesapp.custom_views.Pinview;
import com.cyberix.gelsalesapp.ui.model.EmploymentDetailsModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

public abstract class EmploymentDetailsBinding extends ViewDataBinding {

    /**
     * contactInfo is the binding of an included layout, not a view. It is the only nested binding
     * this class holds.
     */
    @NonNull public final BaseNavigationButtonsBinding contactInfo;
    @NonNull public final Button submitButton;
    @NonNull public final Button cancelButton;
    @NonNull public final Button nextButton;
    @NonNull public final Button backButton;
    @NonNull public final Button verifyButton;
    @NonNull public final AppCompatCheckBox consentCheckBox;
    @NonNull public final AppCompatImageView infoIcon;
    @NonNull public final CardView detailsCard;
    @NonNull public final TextInputEditText firstNameInput;
    @NonNull public final TextInputEditText middleNameInput;
    @NonNull public final TextInputEditText lastNameInput;
    /**
     * Some inputs are CustomeEditText rather than TextInputEditText. A subclass has to cast each
     * array slot to exactly the declared type, or construction fails with a ClassCastException.
     */
    @NonNull public final CustomeEditText addressInput;
    @NonNull public final CustomeEditText cityInput;
    @NonNull public final CustomeEditText pincodeInput;
    @NonNull public final TextInputEditText stateInput;
    @NonNull public final TextInputEditText districtInput;
    @NonNull public final TextInputEditText landmarkInput;
    @NonNull public final TextInputEditText emailInput;
    @NonNull public final TextInputEditText phoneInput;
    @NonNull public final CustomeEditText altPhoneInput;
    @NonNull public final KMPAutoComplTextView employerAutoComplete;
    @NonNull public final TextInputEditText designationInput;
    @NonNull public final TextInputEditText salaryInput;
    @NonNull public final CustomeEditText incomeInput;
    @NonNull public final TextInputEditText expenseInput;
    @NonNull public final TextInputEditText dobInput;
    @NonNull public final CustomeEditText panInput;
    @NonNull public final CustomeEditText aadhaarInput;
    @NonNull public final TextInputEditText officeNameInput;
    @NonNull public final TextInputEditText officeAddressInput;
    @NonNull public final TextInputEditText officePhoneInput;
    @NonNull public final TextInputEditText officeCityInput;
    @NonNull public final TextInputEditText officePincodeInput;
    @NonNull public final TextInputEditText officeStateInput;
    @NonNull public final TextInputEditText experienceInput;
    @NonNull public final TextInputEditText joiningDateInput;
    @NonNull public final TextInputEditText workEmailInput;
    @NonNull public final TextInputEditText companyNameInput;
    @NonNull public final TextInputEditText companyTypeInput;
    @NonNull public final TextInputEditText employeeIdInput;
    @NonNull public final TextInputEditText employeeNameInput;
    @NonNull public final CustomeEditText remarksInput;
    @NonNull public final ProgressBar loadingBar;
    @NonNull public final ImageView statusImage;
    @NonNull public final TextView statusText;
    @NonNull public final TextInputEditText referralCodeInput;
    @NonNull public final Pinview otpPinView;
    @NonNull public final LinearLayout salariedSection;
    @NonNull public final LinearLayout selfEmployedSection;
    @NonNull public final LinearLayout addressSection;
    @NonNull public final FrameLayout employerFrame;
    @NonNull public final FrameLayout loanFrame;
    @NonNull public final AppCompatSpinner genderSpinner;
    @NonNull public final AppCompatSpinner maritalStatusSpinner;
    @NonNull public final AppCompatSpinner educationSpinner;
    @NonNull public final AppCompatSpinner occupationSpinner;
    @NonNull public final AppCompatSpinner employmentTypeSpinner;
    @NonNull public final CustomeEditText dependentsInput;
    @NonNull public final CustomeEditText tenureInput;
    @NonNull public final TextInputEditText ifscInput;
    /**
     * These TextInputLayout fields pair with inputs by name only. Nothing in this class links a
     * layout to its input.
     */
    @NonNull public final TextInputLayout firstNameLayout;
    @NonNull public final TextInputLayout addressLayout;
    @NonNull public final TextInputLayout cityLayout;
    @NonNull public final TextInputLayout pincodeLayout;
    @NonNull public final TextInputLayout emailLayout;
    @NonNull public final TextInputLayout phoneLayout;
    /**
     * Separate TextView error labels exist alongside the layouts. This class does not decide which
     * one shows a message.
     */
    @NonNull public final TextView firstNameError;
    @NonNull public final TextView addressError;
    @NonNull public final TextView cityError;
    @NonNull public final TextView pincodeError;
    @NonNull public final TextView emailError;

    /**
     * Typed as EmploymentDetailsViewModel despite the field name. Like the other variables below,
     * it is null until its setter runs.
     */
    @Nullable
    protected com.cyberix.gelsalesapp.viewmodel.EmploymentDetailsViewModel selectedEmployer;
    @Nullable
    protected EmploymentDetailsModel employmentDetails;
    /**
     * Typed as FormValidator. It stays null until setEmployerListener stores a value.
     */
    @Nullable
    protected com.cyberix.gelsalesapp.validation.FormValidator employerListener;
    /**
     * Both lists are nullable. Code that reads them through the getters must handle null before
     * the setters run.
     */
    @Nullable
    protected ArrayList<com.cyberix.gelsalesapp.util.SpinnerValidator> employerList;
    @Nullable
    protected ArrayList<com.cyberix.gelsalesapp.util.SpinnerValidator> designationList;
    /**
     * These flags default to false. isLoading and isEnabled have no getter in this class, so only
     * subclasses can read them.
     */
    protected boolean isEditable;
    protected boolean isOtpVerified;
    protected boolean isSubmitted;
    protected boolean isLoading;
    protected boolean isEnabled;

    /**
     * localFieldCount is passed unchanged to ViewDataBinding and must match the number of observed
     * fields that the implementation handles in onFieldChange.
     */
    protected EmploymentDetailsBinding(DataBindingComponent bindingComponent,
                                       View root,
                                       int localFieldCount,
                                       BaseNavigationButtonsBinding contactInfo,
                                       Button submitButton,
                                       Button cancelButton,
                                       Button nextButton,
                                       Button backButton,
                                       Button verifyButton,
                                       AppCompatCheckBox consentCheckBox,
                                       AppCompatImageView infoIcon,
                                       CardView detailsCard,
                                       TextInputEditText firstNameInput,
                                       TextInputEditText middleNameInput,
                                       TextInputEditText lastNameInput,
                                       CustomeEditText addressInput,
                                       CustomeEditText cityInput,
                                       CustomeEditText pincodeInput,
                                       TextInputEditText stateInput,
                                       TextInputEditText districtInput,
                                       TextInputEditText landmarkInput,
                                       TextInputEditText emailInput,
                                       TextInputEditText phoneInput,
                                       CustomeEditText altPhoneInput,
                                       KMPAutoComplTextView employerAutoComplete,
                                       TextInputEditText designationInput,
                                       TextInputEditText salaryInput,
                                       CustomeEditText incomeInput,
                                       TextInputEditText expenseInput,
                                       TextInputEditText dobInput,
                                       CustomeEditText panInput,
                                       CustomeEditText aadhaarInput,
                                       TextInputEditText officeNameInput,
                                       TextInputEditText officeAddressInput,
                                       TextInputEditText officePhoneInput,
                                       TextInputEditText officeCityInput,
                                       TextInputEditText officePincodeInput,
                                       TextInputEditText officeStateInput,
                                       TextInputEditText experienceInput,
                                       TextInputEditText joiningDateInput,
                                       TextInputEditText workEmailInput,
                                       TextInputEditText companyNameInput,
                                       TextInputEditText companyTypeInput,
                                       TextInputEditText employeeIdInput,
                                       TextInputEditText employeeNameInput,
                                       CustomeEditText remarksInput,
                                       ProgressBar loadingBar,
                                       ImageView statusImage,
                                       TextView statusText,
                                       TextInputEditText referralCodeInput,
                                       Pinview otpPinView,
                                       LinearLayout salariedSection,
                                       LinearLayout selfEmployedSection,
                                       LinearLayout addressSection,
                                       FrameLayout employerFrame,
                                       FrameLayout loanFrame,
                                       AppCompatSpinner genderSpinner,
                                       AppCompatSpinner maritalStatusSpinner,
                                       AppCompatSpinner educationSpinner,
                                       AppCompatSpinner occupationSpinner,
                                       AppCompatSpinner employmentTypeSpinner,
                                       CustomeEditText dependentsInput,
                                       CustomeEditText tenureInput,
                                       TextInputEditText ifscInput,
                                       TextInputLayout firstNameLayout,
                                       TextInputLayout addressLayout,
                                       TextInputLayout cityLayout,
                                       TextInputLayout pincodeLayout,
                                       TextInputLayout emailLayout,
                                       TextInputLayout phoneLayout,
                                       TextView firstNameError,
                                       TextView addressError,
                                       TextView cityError,
                                       TextView pincodeError,
                                       TextView emailError) {
        // The superclass must be constructed before any field is assigned.
        super(bindingComponent, root, localFieldCount);

        this.contactInfo = contactInfo;
        // setContainedBinding() receives the field, so this call must stay after the assignment above; before it,
        // contactInfo is still null.
        setContainedBinding(this.contactInfo);

        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.nextButton = nextButton;
        this.backButton = backButton;
        this.verifyButton = verifyButton;
        this.consentCheckBox = consentCheckBox;
        this.infoIcon = infoIcon;
        this.detailsCard = detailsCard;
        this.firstNameInput = firstNameInput;
        this.middleNameInput = middleNameInput;
        this.lastNameInput = lastNameInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.pincodeInput = pincodeInput;
        this.stateInput = stateInput;
        this.districtInput = districtInput;
        this.landmarkInput = landmarkInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.altPhoneInput = altPhoneInput;
        this.employerAutoComplete = employerAutoComplete;
        this.designationInput = designationInput;
        this.salaryInput = salaryInput;
        this.incomeInput = incomeInput;
        this.expenseInput = expenseInput;
        this.dobInput = dobInput;
        this.panInput = panInput;
        this.aadhaarInput = aadhaarInput;
        this.officeNameInput = officeNameInput;
        this.officeAddressInput = officeAddressInput;
        this.officePhoneInput = officePhoneInput;
        this.officeCityInput = officeCityInput;
        this.officePincodeInput = officePincodeInput;
        this.officeStateInput = officeStateInput;
        this.experienceInput = experienceInput;
        this.joiningDateInput = joiningDateInput;
        this.workEmailInput = workEmailInput;
        this.companyNameInput = companyNameInput;
        this.companyTypeInput = companyTypeInput;
        this.employeeIdInput = employeeIdInput;
        this.employeeNameInput = employeeNameInput;
        this.remarksInput = remarksInput;
        this.loadingBar = loadingBar;
        this.statusImage = statusImage;
        this.statusText = statusText;
        this.referralCodeInput = referralCodeInput;
        this.otpPinView = otpPinView;
        this.salariedSection = salariedSection;
        this.selfEmployedSection = selfEmployedSection;
        this.addressSection = addressSection;
        this.employerFrame = employerFrame;
        this.loanFrame = loanFrame;
        this.genderSpinner = genderSpinner;
        this.maritalStatusSpinner = maritalStatusSpinner;
        this.educationSpinner = educationSpinner;
        this.occupationSpinner = occupationSpinner;
        this.employmentTypeSpinner = employmentTypeSpinner;
        this.dependentsInput = dependentsInput;
        this.tenureInput = tenureInput;
        this.ifscInput = ifscInput;
        this.firstNameLayout = firstNameLayout;
        this.addressLayout = addressLayout;
        this.cityLayout = cityLayout;
        this.pincodeLayout = pincodeLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.firstNameError = firstNameError;
        this.addressError = addressError;
        this.cityError = cityError;
        this.pincodeError = pincodeError;
        this.emailError = emailError;
    }

    // State setters
    public abstract void setEmployerListener(@Nullable com.cyberix.gelsalesapp.validation.FormValidator employerListener);
    /**
     * Each setter is abstract, and whether storing a value also marks the binding dirty is left to
     * the implementation. There is no setter here for employmentDetails or isEnabled.
     */
    public abstract void setSelectedEmployer(@Nullable com.cyberix.gelsalesapp.viewmodel.EmploymentDetailsViewModel selectedEmployer);
    public abstract void setEmployerList(@Nullable ArrayList<com.cyberix.gelsalesapp.util.SpinnerValidator> employerList);
    public abstract void setEditable(boolean editable);
    public abstract void setDesignationList(@Nullable ArrayList<com.cyberix.gelsalesapp.util.SpinnerValidator> designationList);
    public abstract void setOtpVerified(boolean otpVerified);
    public abstract void setSubmitted(boolean submitted);
    public abstract void setLoading(boolean loading);

    // Getters
    public boolean isEditable() { return isEditable; }
    /**
     * Getters return the stored values directly. No list is copied, so a caller that edits a
     * returned list changes the list this binding holds.
     */
    public boolean isOtpVerified() { return isOtpVerified; }
    public boolean isSubmitted() { return isSubmitted; }
    /**
     * Returns null until setSelectedEmployer has stored a value.
     */
    @Nullable public com.cyberix.gelsalesapp.viewmodel.EmploymentDetailsViewModel getSelectedEmployer() { return selectedEmployer; }
    /**
     * No setter for this field is declared here, so it stays null unless a subclass assigns it.
     */
    @Nullable public EmploymentDetailsModel getEmploymentDetails() { return employmentDetails; }
    @Nullable public ArrayList<com.cyberix.gelsalesapp.util.SpinnerValidator> getEmployerList() { return employerList; }
    @Nullable public ArrayList<com.cyberix.gelsalesapp.util.SpinnerValidator> getDesignationList() { return designationList; }
}
