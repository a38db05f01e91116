/*
 * Shows a loan form, checks it locally and sends it to the gateway for the disbursal figures.
 * onCreate sets up the toolbar and wires the form and the result-sheet buttons. Calculate runs
 * readForm, which copies each input into the activity's single DisbursalCalculator and returns the
 * first missing-field message. Only when nothing is missing does calculate send that object as
 * JSON through ApiClient. A successful reply is parsed into DisbursalCalculatorResponse, set on
 * the result view and made visible.
 */
package com.cyberix.gelsalesapp.ui;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.cyberix.corelibrarypl.source.utils.JsonUtils;
import com.cyberix.gelsalesapp.AppApplication;
import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.constants.ApiAction;
import com.cyberix.gelsalesapp.constants.OperationType;
import com.cyberix.gelsalesapp.custom_views.CustomToast;
import com.cyberix.gelsalesapp.database.Repository;
import com.cyberix.gelsalesapp.databinding.CalculatorMainBinding;
import com.cyberix.gelsalesapp.databinding.ToolbarBinding;
import com.cyberix.gelsalesapp.network.ApiClient;
import com.cyberix.gelsalesapp.ui.adapter.SpinnerModelAdapter;
import com.cyberix.gelsalesapp.ui.base.BaseActivity;
import com.cyberix.gelsalesapp.ui.callbacks.ApiCallback;
import com.cyberix.gelsalesapp.ui.model.DisbursalCalculator;
import com.cyberix.gelsalesapp.ui.model.DisbursalCalculatorResponse;
import com.cyberix.gelsalesapp.ui.model.SpinnerModel;
import com.cyberix.gelsalesapp.ui.model.StandardResponse;
import com.cyberix.gelsalesapp.util.AppUtils;
import com.cyberix.gelsalesapp.util.SalesAppController;
import com.cyberix.gelsalesapp.util.SessionStore;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Disbursal calculator: the user enters a loan (scheme, amount, tenure, ages, e-NACH due date,
 * insurance, agreement date), the gateway computes the net disbursal, charges, IRR and EMI, and the
 * result is shown in the bottom sheet.
 */
public class CalculatorActivity extends BaseActivity {

    private ToolbarBinding binding;
    /**
     * The same request object is reused for every attempt; each field readForm sets is overwritten
     * every time, so stale input from an earlier try does not linger in those fields.
     */
    private final DisbursalCalculator calculator = new DisbursalCalculator();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_calculator);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.disbursal_calculator);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        setupInputs();
        // The primary button and the close icon both only hide the result, which leaves the form
        // as entered for another calculation; the secondary button closes the screen.
        binding.contentBinding.primaryButton.setOnClickListener(v -> binding.setVisible(false));
        binding.contentBinding.iconView.setOnClickListener(v -> binding.setVisible(false));
        binding.contentBinding.secondaryButton.setOnClickListener(v -> finish());
    }

    private void setupInputs() {
        // Each spinner is filled from a master list in the local Repository under the key shown,
        // with the prompt string given to toSpinnerModels.
        Repository repository = new Repository(getApplication());
        CalculatorMainBinding form = binding.footerBinding;
        AppUtils utils = AppUtils.INSTANCE;
        form.spinnerSchemeCode.setAdapter(new SpinnerModelAdapter(this,
                utils.toSpinnerModels(getString(R.string.calculator_select_scheme), repository.getMasterList("schemeCode"))));
        form.spinnerEnachDueDate.setAdapter(new SpinnerModelAdapter(this,
                utils.toSpinnerModels(getString(R.string.calculator_select_enach_due_date), repository.getMasterList("enachDueDate"))));
        form.spinnerInsuranceRequiredBy.setAdapter(new SpinnerModelAdapter(this,
                utils.toSpinnerModels(getString(R.string.calculator_select_insurance), repository.getMasterList("insuranceRequired"))));
        // The agreement date is filled through a date picker rather than by free typing.
        form.etDateOfAgreement.setOnClickListener(v -> pickAgreementDate(form.etDateOfAgreement));
        form.btnCalculate.setOnClickListener(v -> calculate());
    }

    private void pickAgreementDate(EditText dateField) {
        // The picker opens on today's date.
        Calendar today = Calendar.getInstance();
        new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            // DatePickerDialog reports the month zero-based, as Calendar stores it, so the values
            // can be set directly.
            picked.set(year, month, dayOfMonth);
            dateField.setText(SalesAppController.Companion.getOurInstance().formatDateDdMmYyyy(picked.getTime()));
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }

    private static String textOf(EditText editText) {
        // Null text becomes empty and surrounding spaces are dropped, so a field holding only
        // blanks fails the required checks.
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    /**
     * A spinner's choice, or null while its placeholder (id -1) is selected.
     */
    private static SpinnerModel choiceOf(androidx.appcompat.widget.AppCompatSpinner spinner) {
        SpinnerModel model = (SpinnerModel) spinner.getSelectedItem();
        // A null selection, such as from an empty adapter, is treated the same as the placeholder.
        return model == null || model.getId() == -1 ? null : model;
    }

    /**
     * Copies the form into the calculator request. Returns the message for the first input left
     * empty, or null when every required input is there.
     */
    private Integer readForm() {
        CalculatorMainBinding form = binding.footerBinding;
        // Every input is copied before any check runs, so the request always holds the whole form,
        // even when the method then returns an error.
        calculator.setSchemeCode(choiceOf(form.spinnerSchemeCode));
        calculator.setDisplayLoanAmount(textOf(form.etLoanAmount));
        calculator.setTenure(textOf(form.etTenure));
        calculator.setApplicantAge(textOf(form.etApplicantAge));
        // Both co-applicant ages are optional: they are copied but never checked below.
        calculator.setCoApplicantAge(textOf(form.etCoApplicantAge));
        calculator.setSecondCoApplicantAge(textOf(form.etSecondCoApplicantAge));
        calculator.setEnachDueDate(choiceOf(form.spinnerEnachDueDate));
        calculator.setInsuranceRequiredBy(choiceOf(form.spinnerInsuranceRequiredBy));
        // Yes only when the Yes button is checked; No otherwise, including when neither button is
        // checked.
        calculator.setExistingCustomer(form.rbExistingCustomerYes.isChecked() ? "Yes" : "No");
        calculator.setIhoRequired(form.rbIhoRequiredYes.isChecked() ? "Yes" : "No");
        calculator.setDateOfAgreement(textOf(form.etDateOfAgreement));
        // The signed-in user's id from the session is sent with each request.
        calculator.setUserName(SessionStore.getString("pl_user_id"));

        // Checks run in form order and stop at the first failure. For example, with no scheme and
        // no amount, only the scheme message comes back, so just one message is shown per attempt.
        if (calculator.getSchemeCode() == null) {
            return R.string.calculator_scheme_required;
        }
        if (TextUtils.isEmpty(calculator.getLoanAmount())) {
            return R.string.calculator_loan_amount_required;
        }
        if (TextUtils.isEmpty(calculator.getTenure())) {
            return R.string.calculator_tenure_required;
        }
        if (TextUtils.isEmpty(calculator.getApplicantAge())) {
            return R.string.calculator_applicant_age_required;
        }
        if (calculator.getEnachDueDate() == null) {
            return R.string.calculator_enach_due_date_required;
        }
        if (calculator.getInsuranceRequiredBy() == null) {
            return R.string.calculator_insurance_required;
        }
        if (TextUtils.isEmpty(calculator.getDateOfAgreement())) {
            return R.string.calculator_agreement_date_required;
        }
        return null;
    }

    private void calculate() {
        Integer error = readForm();
        // A message id means a required input is missing; it is shown as a toast and no request is
        // sent.
        if (error != null) {
            CustomToast.INSTANCE.message(this, error);
            return;
        }
        // showProgress is true, so ApiClient itself toasts the description of any refused request.
        ApiClient.Companion.getInstance().callApi(this, JsonUtils.toJson(calculator),
                ApiAction.CALCULATOR.getActionName(), OperationType.CUSTOMER_JOURNEY.getOperationName(),
                "CalculatorActivity", true, new ApiCallback() {
                    @Override
                    public void onAPISuccess(StandardResponse standardResponse) {
                        // The result figures arrive as JSON in the reply's data field.
                        DisbursalCalculatorResponse response = JsonUtils.fromJson(standardResponse.getData(), DisbursalCalculatorResponse.class);
                        binding.contentBinding.setCalculatorResponse(response);
                        binding.setVisible(true);
                    }

                    // Nothing is left to do here: ApiClient has already toasted any refusal, and
                    // on a 402 it has already opened the session-expired dialog.
                    @Override
                    public void onAPIFailure(String message, int code) {
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only the logout item is added to the toolbar.
        getMenuInflater().inflate(R.menu.menu_logout, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu_logout) {
            // Logout asks for confirmation first, and the up arrow simply closes the screen.
            SalesAppController.Companion.getOurInstance().confirmLogout(this);
        } else if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // The base handler still runs for every item, handled or not.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registers this activity with the application each time it becomes visible.
        AppApplication.getInstance().setFragmentActivity(this);
    }
}
