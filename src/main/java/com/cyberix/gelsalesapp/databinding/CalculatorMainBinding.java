/*
 * Gives typed access to the input views of the disbursal calculator form. It binds no data itself.
 * A concrete subclass finds the twelve views in the inflated layout and passes them to the
 * constructor, which stores each one in a public final field.
 */
package com.cyberix.gelsalesapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Input form of the disbursal calculator.
 */
public abstract class CalculatorMainBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCalculate;
    @NonNull
    public final EditText etApplicantAge;
    @NonNull
    public final EditText etCoApplicantAge;
    @NonNull
    public final EditText etDateOfAgreement;
    @NonNull
    public final EditText etLoanAmount;
    @NonNull
    public final EditText etSecondCoApplicantAge;
    @NonNull
    public final EditText etTenure;
    @NonNull
    public final RadioButton rbExistingCustomerYes;
    @NonNull
    public final RadioButton rbIhoRequiredYes;
    @NonNull
    public final AppCompatSpinner spinnerEnachDueDate;
    @NonNull
    public final AppCompatSpinner spinnerInsuranceRequiredBy;
    @NonNull
    public final AppCompatSpinner spinnerSchemeCode;

    /**
     * Parameters of the same type, such as the six EditTexts, are told apart only by position. A
     * subclass must pass them in exactly this order, or the fields will point at the wrong inputs.
     */
    protected CalculatorMainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btnCalculate
        , EditText etApplicantAge
        , EditText etCoApplicantAge
        , EditText etDateOfAgreement
        , EditText etLoanAmount
        , EditText etSecondCoApplicantAge
        , EditText etTenure
        , RadioButton rbExistingCustomerYes
        , RadioButton rbIhoRequiredYes
        , AppCompatSpinner spinnerEnachDueDate
        , AppCompatSpinner spinnerInsuranceRequiredBy
        , AppCompatSpinner spinnerSchemeCode
    ) {
        // localFieldCount goes straight to ViewDataBinding. A subclass with no observed fields
        // passes 0.
        super(bindingComponent, root, localFieldCount);
        this.btnCalculate = btnCalculate;
        this.etApplicantAge = etApplicantAge;
        this.etCoApplicantAge = etCoApplicantAge;
        this.etDateOfAgreement = etDateOfAgreement;
        this.etLoanAmount = etLoanAmount;
        this.etSecondCoApplicantAge = etSecondCoApplicantAge;
        this.etTenure = etTenure;
        this.rbExistingCustomerYes = rbExistingCustomerYes;
        this.rbIhoRequiredYes = rbIhoRequiredYes;
        this.spinnerEnachDueDate = spinnerEnachDueDate;
        this.spinnerInsuranceRequiredBy = spinnerInsuranceRequiredBy;
        this.spinnerSchemeCode = spinnerSchemeCode;
    }
}
