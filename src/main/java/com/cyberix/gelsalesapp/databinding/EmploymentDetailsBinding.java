/*
 * Declares the abstract binding base for an employment details form. It holds a final reference to
 * each view of the layout, one included navigation-buttons binding, and protected state for a view
 * model, a model, a form validator, two lists of spinner validators and five boolean flags. A
 * subclass maps the inflated views and passes them to this class in constructor order; this class
 * stores each one and registers the included binding as contained. State goes in through abstract
 * setters, and whether they mark anything dirty is left to the subclass. It comes out through the
 * plain getters at the end, and this class runs no binding logic itself.
 */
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

/**
 * Extends ViewDataBinding, so the rebind machinery (requestRebind, executeBindings, dirty checks)
 * lives in the library base class and in the subclass. Every member here is a view reference, a
 * state field or an accessor.
 */
public abstract class EmploymentDetailsBinding extends ViewDataBinding {

    /**
     * bottomBtnLayout is the binding of an included layout, not a view. It is the only nested binding
     * this class holds.
     */
    @NonNull public final BaseNavigationButtonsBinding bottomBtnLayout;
    /**
     * The five Button fields are public and final, so callers attach click listeners to them
     * directly. None of them is wired to any state in this class.
     */
    @NonNull public final Button btnUanVerify;
    @NonNull public final Button btnEmailVerify;
    @NonNull public final Button btnSelfPinCodeVerify;
    @NonNull public final Button btnPinCodeVerify;
    @NonNull public final Button btnVerify;
    @NonNull public final AppCompatCheckBox cbSameAddress;
    @NonNull public final AppCompatImageView employerIcon;
    @NonNull public final CardView cvUANOTPView;
    @NonNull public final TextInputEditText etEpfEmpName;
    @NonNull public final TextInputEditText etEmpDoj;
    @NonNull public final TextInputEditText etDepartment;
    /**
     * Several fields are typed CustomeEditText rather than TextInputEditText, so code that reads
     * or validates them must handle that type. Changing a field's type here means changing the
     * constructor parameter and the subclass cast together.
     */
    @NonNull public final CustomeEditText etTotalExperience;
    @NonNull public final CustomeEditText etSelfMobileNumber;
    @NonNull public final CustomeEditText etBusinessTotalExperience;
    @NonNull public final TextInputEditText etAddress3;
    @NonNull public final TextInputEditText etFirmName;
    @NonNull public final TextInputEditText etEmpOfficeEmail;
    @NonNull public final TextInputEditText etStateSal;
    @NonNull public final TextInputEditText etPinCode;
    @NonNull public final CustomeEditText etMobileNumber;
    /**
     * The only KMPAutoComplTextView field; its type differs from every other text input here.
     */
    @NonNull public final KMPAutoComplTextView etEmployerName;
    @NonNull public final TextInputEditText etCitySal;
    @NonNull public final TextInputEditText etLandLine;
    @NonNull public final CustomeEditText etGrossSal;
    @NonNull public final TextInputEditText etEmpOfficeUAN;
    @NonNull public final TextInputEditText etAddress1;
    @NonNull public final CustomeEditText etAnnualPat;
    @NonNull public final CustomeEditText etNetSalary;
    @NonNull public final TextInputEditText etAddress2;
    @NonNull public final TextInputEditText etSelfBusinessPinCode;
    @NonNull public final TextInputEditText etSelfEmpCity;
    @NonNull public final TextInputEditText etSelfEmpAdd2;
    @NonNull public final TextInputEditText etSelfEmpAdd3;
    @NonNull public final TextInputEditText etSelfBusinessLandmark;
    @NonNull public final TextInputEditText etSelfEmpState;
    @NonNull public final TextInputEditText etSelfLandLineNo;
    @NonNull public final TextInputEditText etDateOfIncorporation;
    @NonNull public final TextInputEditText etSelfOfficeEmail;
    @NonNull public final TextInputEditText etSelfEmpAdd1;
    @NonNull public final TextInputEditText etSelfOrg;
    @NonNull public final TextInputEditText etLandmark;
    @NonNull public final CustomeEditText etBusinessTurnOver;
    /**
     * Public handles for a progress bar, a cancel icon and a Pinview. Showing or hiding them is up
     * to callers or the subclass, since this class never touches them.
     */
    @NonNull public final ProgressBar indeterminateBar;
    @NonNull public final ImageView ivCancelOTPView;
    @NonNull public final TextView monthTxt;
    @NonNull public final TextInputEditText orgTypeEditText;
    @NonNull public final Pinview pvEnterPin;
    /**
     * rootLayout, salariedLayout and selfEmp are LinearLayout containers, exposed so callers can
     * toggle a whole group of child views at once.
     */
    @NonNull public final LinearLayout rootLayout;
    @NonNull public final LinearLayout salariedLayout;
    @NonNull public final LinearLayout selfEmp;
    @NonNull public final FrameLayout sendEmailLayout;
    @NonNull public final FrameLayout sendUANLayout;
    /**
     * Five fields are AppCompatSpinner. spnWorkingMonths and spnWorkingYear just below are typed
     * CustomeEditText despite the spn prefix, so casting them to a spinner would fail.
     */
    @NonNull public final AppCompatSpinner spnNatureOfBusiness;
    @NonNull public final AppCompatSpinner spnDesignation;
    @NonNull public final AppCompatSpinner spnEmpType;
    @NonNull public final AppCompatSpinner spnBusinessOrgType;
    @NonNull public final AppCompatSpinner spnOrgType;
    @NonNull public final CustomeEditText spnWorkingMonths;
    @NonNull public final CustomeEditText spnWorkingYear;
    @NonNull public final TextInputEditText empTypeEditText;
    /**
     * The TextInputLayout fields are the wrappers that show hints and errors for their inner
     * inputs.
     */
    @NonNull public final TextInputLayout empTypeLayout;
    @NonNull public final TextInputLayout tiNature;
    @NonNull public final TextInputLayout tilDesignation;
    @NonNull public final TextInputLayout tilGrossSal;
    @NonNull public final TextInputLayout tilOrgType;
    @NonNull public final TextInputLayout tilSelfOrgType;
    /**
     * The last five TextView fields close the constructor's parameter list, in the same order they
     * are declared here.
     */
    @NonNull public final TextView tvAssetName;
    @NonNull public final TextView tvResend;
    @NonNull public final TextView yearBusinessTxt;
    @NonNull public final TextView yearSelfTxt;
    @NonNull public final TextView yearTxt;

    /**
     * Read by getViewModel(); a subclass's setViewModel decides whether storing it also triggers a
     * rebind.
     */
    @Nullable
    protected com.cyberix.gelsalesapp.viewmodel.EmploymentDetailsViewModel mViewModel;
    /**
     * Read by getEmploymentDetails(); only a subclass can write it.
     */
    @Nullable
    protected EmploymentDetailsModel employmentDetails;
    /**
     * Typed as FormValidator. It stays null until setFormValidator stores a value.
     */
    @Nullable
    protected com.cyberix.gelsalesapp.validation.FormValidator mFormValidator;
    /**
     * Both validator lists are held by reference. The getters hand back the same list object, so
     * changes a caller makes through a getter show up here.
     */
    @Nullable
    protected ArrayList<com.cyberix.gelsalesapp.util.SpinnerValidator> mSalariedValidators;
    /**
     * Null until setSelfEmployedValidators stores a list.
     */
    @Nullable
    protected ArrayList<com.cyberix.gelsalesapp.util.SpinnerValidator> mSelfEmployedValidators;
    /**
     * These flags default to false. mLoading and mUanLocked have no getter in this class, so only
     * subclasses can read them.
     */
    protected boolean mEditMode;
    protected boolean mFromReview;
    protected boolean mSubmitted;
    protected boolean mLoading;
    protected boolean mUanLocked;

    /**
     * Parameter order must match the order in which the subclass passes the mapped views. Many
     * neighbours share a type, such as TextInputEditText, so swapping two of them still compiles
     * and silently binds the wrong view to a field.
     */
    protected EmploymentDetailsBinding(DataBindingComponent bindingComponent,
                                       View root,
                                       int localFieldCount,
                                       BaseNavigationButtonsBinding bottomBtnLayout,
                                       Button btnUanVerify,
                                       Button btnEmailVerify,
                                       Button btnSelfPinCodeVerify,
                                       Button btnPinCodeVerify,
                                       Button btnVerify,
                                       AppCompatCheckBox cbSameAddress,
                                       AppCompatImageView employerIcon,
                                       CardView cvUANOTPView,
                                       TextInputEditText etEpfEmpName,
                                       TextInputEditText etEmpDoj,
                                       TextInputEditText etDepartment,
                                       CustomeEditText etTotalExperience,
                                       CustomeEditText etSelfMobileNumber,
                                       CustomeEditText etBusinessTotalExperience,
                                       TextInputEditText etAddress3,
                                       TextInputEditText etFirmName,
                                       TextInputEditText etEmpOfficeEmail,
                                       TextInputEditText etStateSal,
                                       TextInputEditText etPinCode,
                                       CustomeEditText etMobileNumber,
                                       KMPAutoComplTextView etEmployerName,
                                       TextInputEditText etCitySal,
                                       TextInputEditText etLandLine,
                                       CustomeEditText etGrossSal,
                                       TextInputEditText etEmpOfficeUAN,
                                       TextInputEditText etAddress1,
                                       CustomeEditText etAnnualPat,
                                       CustomeEditText etNetSalary,
                                       TextInputEditText etAddress2,
                                       TextInputEditText etSelfBusinessPinCode,
                                       TextInputEditText etSelfEmpCity,
                                       TextInputEditText etSelfEmpAdd2,
                                       TextInputEditText etSelfEmpAdd3,
                                       TextInputEditText etSelfBusinessLandmark,
                                       TextInputEditText etSelfEmpState,
                                       TextInputEditText etSelfLandLineNo,
                                       TextInputEditText etDateOfIncorporation,
                                       TextInputEditText etSelfOfficeEmail,
                                       TextInputEditText etSelfEmpAdd1,
                                       TextInputEditText etSelfOrg,
                                       TextInputEditText etLandmark,
                                       CustomeEditText etBusinessTurnOver,
                                       ProgressBar indeterminateBar,
                                       ImageView ivCancelOTPView,
                                       TextView monthTxt,
                                       TextInputEditText orgTypeEditText,
                                       Pinview pvEnterPin,
                                       LinearLayout rootLayout,
                                       LinearLayout salariedLayout,
                                       LinearLayout selfEmp,
                                       FrameLayout sendEmailLayout,
                                       FrameLayout sendUANLayout,
                                       AppCompatSpinner spnNatureOfBusiness,
                                       AppCompatSpinner spnDesignation,
                                       AppCompatSpinner spnEmpType,
                                       AppCompatSpinner spnBusinessOrgType,
                                       AppCompatSpinner spnOrgType,
                                       CustomeEditText spnWorkingMonths,
                                       CustomeEditText spnWorkingYear,
                                       TextInputEditText empTypeEditText,
                                       TextInputLayout empTypeLayout,
                                       TextInputLayout tiNature,
                                       TextInputLayout tilDesignation,
                                       TextInputLayout tilGrossSal,
                                       TextInputLayout tilOrgType,
                                       TextInputLayout tilSelfOrgType,
                                       TextView tvAssetName,
                                       TextView tvResend,
                                       TextView yearBusinessTxt,
                                       TextView yearSelfTxt,
                                       TextView yearTxt) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its table of observed
        // fields from it; the subclass chooses the count.
        super(bindingComponent, root, localFieldCount);

        this.bottomBtnLayout = bottomBtnLayout;
        // setContainedBinding() receives the field, so this call must stay after the assignment above; before it,
        // bottomBtnLayout is still null.
        setContainedBinding(this.bottomBtnLayout);

        // Plain assignments with no null checks, so a null argument is stored as is despite the
        // @NonNull field markers.
        this.btnUanVerify = btnUanVerify;
        this.btnEmailVerify = btnEmailVerify;
        this.btnSelfPinCodeVerify = btnSelfPinCodeVerify;
        this.btnPinCodeVerify = btnPinCodeVerify;
        this.btnVerify = btnVerify;
        this.cbSameAddress = cbSameAddress;
        this.employerIcon = employerIcon;
        this.cvUANOTPView = cvUANOTPView;
        this.etEpfEmpName = etEpfEmpName;
        this.etEmpDoj = etEmpDoj;
        this.etDepartment = etDepartment;
        this.etTotalExperience = etTotalExperience;
        this.etSelfMobileNumber = etSelfMobileNumber;
        this.etBusinessTotalExperience = etBusinessTotalExperience;
        this.etAddress3 = etAddress3;
        this.etFirmName = etFirmName;
        this.etEmpOfficeEmail = etEmpOfficeEmail;
        this.etStateSal = etStateSal;
        this.etPinCode = etPinCode;
        this.etMobileNumber = etMobileNumber;
        this.etEmployerName = etEmployerName;
        this.etCitySal = etCitySal;
        this.etLandLine = etLandLine;
        this.etGrossSal = etGrossSal;
        this.etEmpOfficeUAN = etEmpOfficeUAN;
        this.etAddress1 = etAddress1;
        this.etAnnualPat = etAnnualPat;
        this.etNetSalary = etNetSalary;
        this.etAddress2 = etAddress2;
        this.etSelfBusinessPinCode = etSelfBusinessPinCode;
        this.etSelfEmpCity = etSelfEmpCity;
        this.etSelfEmpAdd2 = etSelfEmpAdd2;
        this.etSelfEmpAdd3 = etSelfEmpAdd3;
        this.etSelfBusinessLandmark = etSelfBusinessLandmark;
        this.etSelfEmpState = etSelfEmpState;
        this.etSelfLandLineNo = etSelfLandLineNo;
        this.etDateOfIncorporation = etDateOfIncorporation;
        this.etSelfOfficeEmail = etSelfOfficeEmail;
        this.etSelfEmpAdd1 = etSelfEmpAdd1;
        this.etSelfOrg = etSelfOrg;
        this.etLandmark = etLandmark;
        this.etBusinessTurnOver = etBusinessTurnOver;
        this.indeterminateBar = indeterminateBar;
        this.ivCancelOTPView = ivCancelOTPView;
        this.monthTxt = monthTxt;
        this.orgTypeEditText = orgTypeEditText;
        this.pvEnterPin = pvEnterPin;
        // rootLayout is public here, so callers reach the layout's root container without going
        // through getRoot().
        this.rootLayout = rootLayout;
        this.salariedLayout = salariedLayout;
        this.selfEmp = selfEmp;
        this.sendEmailLayout = sendEmailLayout;
        this.sendUANLayout = sendUANLayout;
        this.spnNatureOfBusiness = spnNatureOfBusiness;
        this.spnDesignation = spnDesignation;
        this.spnEmpType = spnEmpType;
        this.spnBusinessOrgType = spnBusinessOrgType;
        this.spnOrgType = spnOrgType;
        this.spnWorkingMonths = spnWorkingMonths;
        this.spnWorkingYear = spnWorkingYear;
        this.empTypeEditText = empTypeEditText;
        this.empTypeLayout = empTypeLayout;
        this.tiNature = tiNature;
        this.tilDesignation = tilDesignation;
        this.tilGrossSal = tilGrossSal;
        this.tilOrgType = tilOrgType;
        this.tilSelfOrgType = tilSelfOrgType;
        this.tvAssetName = tvAssetName;
        this.tvResend = tvResend;
        this.yearBusinessTxt = yearBusinessTxt;
        this.yearSelfTxt = yearSelfTxt;
        this.yearTxt = yearTxt;
    }

    // State setters
    public abstract void setFormValidator(@Nullable com.cyberix.gelsalesapp.validation.FormValidator mFormValidator);
    /**
     * Each setter is abstract, and whether storing a value also marks the binding dirty is left to
     * the implementation. There is no setter here for employmentDetails or mUanLocked.
     */
    public abstract void setViewModel(@Nullable com.cyberix.gelsalesapp.viewmodel.EmploymentDetailsViewModel mViewModel);
    /**
     * Both list setters take the list object itself; whether a subclass copies it is up to that
     * subclass.
     */
    public abstract void setSalariedValidators(@Nullable ArrayList<com.cyberix.gelsalesapp.util.SpinnerValidator> mSalariedValidators);
    /**
     * Read back through getEditMode(), which returns mEditMode. An implementation must store the
     * argument in that field for the getter to reflect it.
     */
    public abstract void setEditMode(boolean editable);
    public abstract void setSelfEmployedValidators(@Nullable ArrayList<com.cyberix.gelsalesapp.util.SpinnerValidator> mSelfEmployedValidators);
    /**
     * The same holds for getFromReview() and mFromReview, though the parameter here is named
     * otpVerified.
     */
    public abstract void setFromReview(boolean otpVerified);
    /**
     * getSubmitted() reads mSubmitted.
     */
    public abstract void setSubmitted(boolean submitted);
    public abstract void setLoading(boolean loading);

    // Getters
    public boolean getEditMode() { return mEditMode; }
    /**
     * Returns the field as last stored; it is false before any setter runs.
     */
    public boolean getFromReview() { return mFromReview; }
    public boolean getSubmitted() { return mSubmitted; }
    /**
     * Returns null until setViewModel has stored a value.
     */
    @Nullable public com.cyberix.gelsalesapp.viewmodel.EmploymentDetailsViewModel getViewModel() { return mViewModel; }
    /**
     * Returns null unless a subclass assigns employmentDetails itself.
     */
    @Nullable public EmploymentDetailsModel getEmploymentDetails() { return employmentDetails; }
    /**
     * Returns the stored list reference, not a copy. A caller that adds or removes items edits the
     * same list the binding holds.
     */
    @Nullable public ArrayList<com.cyberix.gelsalesapp.util.SpinnerValidator> getSalariedValidators() { return mSalariedValidators; }
    /**
     * Follows the same reference rule as getSalariedValidators(), and is null until
     * setSelfEmployedValidators stores a list.
     */
    @Nullable public ArrayList<com.cyberix.gelsalesapp.util.SpinnerValidator> getSelfEmployedValidators() { return mSelfEmployedValidators; }
}
