/*
 * Each test opens a session with GatewayStandIn and runs syncMasters before CalculatorActivity is
 * built. It then fills the form, presses Calculate and waits until the result sheet shows the
 * expected figures. fill always picks the first real entry for the eNACH due date and insurance
 * spinners, so only scheme, amount, tenure, age and agreement date change between loans.
 */
package com.cyberix.gelsalesapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyberix.gelsalesapp.R;
import com.cyberix.stubs.gateway.GatewayStandIn;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * Disbursal calculator: the gateway stand-in computes the disbursal from the inputs and the
 * result sheet shows it; a required input left empty is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculatorActivityTest {

    private static GatewayStandIn standIn;
    private CalculatorActivity activity;

    @BeforeClass
    public static void startStandIn() throws Exception {
        standIn = GatewayStandIn.startForApp();
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
    }

    @Before
    public void setUp() throws Exception {
        StandInSession.open(standIn);
        StandInSession.syncMasters(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
    }

    @Test
    public void twoLoansGetTheirOwnDisbursal() {
        fill(1, "100000", "24", "30", "15-01-2025");
        ((android.widget.RadioButton) activity.findViewById(R.id.rbIhoRequiredYes)).setChecked(true);
        // The 2 % fee on 100000 is 2000, insurance at 0.5 % for 2 years is 1000, and IHO is 1000.
        // So 4000 comes off and 96000 is paid out. 5287.00 is the level monthly instalment on
        // 100000 at 2 % a month over 24 months.
        calculate();
        // GELSTD: 24 % a year; 2 % fee, insurance 0.5 % a year, IHO 1000
        assertShows("5287.00", "96000.00", "4000.00", "05-02-2025");

        activity.findViewById(R.id.btnRecalculate).performClick();
        // Recalculate hides the sheet. Waiting for that stops the next calculate() from passing on
        // the first loan's sheet, which is still visible.
        StandInSession.await(() -> sheet().getVisibility() == View.GONE);
        fill(2, "200000", "36", "40", "20-03-2025");
        ((android.widget.RadioButton) activity.findViewById(R.id.rbIhoRequiredNo)).setChecked(true);
        // 1.5 % of 200000 is 3000 and insurance at 0.4 % for 3 years is 2400, with no IHO. So 5400
        // comes off, leaving 194600. 7433.00 is the instalment at 20/12 % a month over 36 months.
        calculate();
        // GELPREF: 20 % a year; 1.5 % fee, insurance 0.4 % a year for 3 years
        assertShows("7433.00", "194600.00", "5400.00", "05-04-2025");
    }

    @Test
    public void emptyLoanAmountIsRefused() {
        fill(1, "", "24", "30", "15-01-2025");
        activity.findViewById(R.id.btnCalculate).performClick();
        assertEquals(activity.getString(R.string.calculator_loan_amount_required), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, sheet().getVisibility());
    }

    private void fill(int scheme, String amount, String tenure, String age, String agreementDate) {
        ((Spinner) activity.findViewById(R.id.spinnerSchemeCode)).setSelection(scheme);
        ((EditText) activity.findViewById(R.id.etLoanAmount)).setText(amount);
        ((EditText) activity.findViewById(R.id.etTenure)).setText(tenure);
        ((EditText) activity.findViewById(R.id.etApplicantAge)).setText(age);
        ((Spinner) activity.findViewById(R.id.spinnerEnachDueDate)).setSelection(1);
        ((Spinner) activity.findViewById(R.id.spinnerInsuranceRequiredBy)).setSelection(1);
        ((EditText) activity.findViewById(R.id.etDateOfAgreement)).setText(agreementDate);
    }

    private void calculate() {
        activity.findViewById(R.id.btnCalculate).performClick();
        // The test waits for an EMI label as well as visibility, so the checks run only once the
        // sheet's texts are filled.
        StandInSession.await(() -> sheet().getVisibility() == View.VISIBLE && shows("EMI"));
    }

    private View sheet() {
        // The tests read visibility and texts on the parent of the result card, not on the card
        // itself.
        return (View) activity.findViewById(R.id.cvCalculatorResult).getParent();
    }

    private void assertShows(String... texts) {
        for (String text : texts) {
            StandInSession.await(() -> shows(text));
        }
    }

    private boolean shows(String text) {
        ArrayList<View> found = new ArrayList<>();
        // With FIND_VIEWS_WITH_TEXT, a view matches when its text contains the string, ignoring
        // case. So "EMI" also matches longer labels.
        sheet().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
