/*
 * Drives ExistingBorrowerOfferActivity under Robolectric against one GatewayStandIn that is
 * started once for the class and stopped after it, while each test opens a fresh session and
 * builds a new activity. Tests go from the search form through the result list to the details or
 * LAN details screens and, in the longest case, on into NewLeadActivity, checking the started
 * intents, shown text and toasts. The private helpers all read the activity field: search fills
 * one field and taps search, openFirstRow clicks row 0 of a fragment's list, and awaitFragment
 * waits until the container holds a fragment of the wanted type that has a view.
 */
package com.cyberix.gelsalesapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.constants.OfferType;
import com.cyberix.gelsalesapp.databinding.DetailFormBinding;
import com.cyberix.gelsalesapp.ui.callbacks.ViewModelHelper;
import com.cyberix.gelsalesapp.ui.dialogs.SearchListDialog;
import com.cyberix.gelsalesapp.ui.fragments.BasicInfoFragment;
import com.cyberix.gelsalesapp.ui.fragments.EbOffersFragment;
import com.cyberix.gelsalesapp.ui.fragments.ExistingBorrowerDetailsFragment;
import com.cyberix.gelsalesapp.ui.fragments.ExistingBorrowerOfferOrLanDetailsFragment;
import com.cyberix.gelsalesapp.ui.fragments.ExistingBorrowerResultFragment;
import com.cyberix.gelsalesapp.ui.fragments.PersonalInfoFragment;
import com.cyberix.gelsalesapp.viewmodel.LoanSelectionViewModel;
import com.cyberix.stubs.gateway.GatewayStandIn;
import com.cyberix.stubs.gateway.NewLeadActions;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Existing-borrower offers: search, results, offers or LAN details, conversion to a lead,
 * against the borrowers the gateway stand-in holds.
 */
@RunWith(RobolectricTestRunner.class)
public class ExistingBorrowerOfferActivityTest {

    private static GatewayStandIn standIn;
    /**
     * Kept next to the activity so aTurnedScreenKeepsTheSearchResult can recreate it; the helpers
     * read the activity field, which that test reassigns after recreating.
     */
    private ActivityController<ExistingBorrowerOfferActivity> controller;
    private ExistingBorrowerOfferActivity activity;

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
        // Runs before the activity is built, so the activity's first create and resume already
        // find the session open.
        StandInSession.plainHandset();
        StandInSession.open(standIn);
        // setup() takes the activity through create, start and resume, so the search form can be
        // filled at once.
        controller = Robolectric.buildActivity(ExistingBorrowerOfferActivity.class).setup();
        activity = controller.get();
    }

    @Test
    public void offerOfABorrowerFoundByMobileBecomesANewLead() throws Exception {
        search(R.id.etMobileNumber, "9876543210");
        openFirstRow(ExistingBorrowerResultFragment.class);
        ExistingBorrowerDetailsFragment details = awaitFragment(ExistingBorrowerDetailsFragment.class);
        // The offers fill in after the details arrive, so the first child of llOffers is only
        // clicked once the offer text shows.
        StandInSession.await(() -> shows(details.getView(), "PL Top Up"));
        ((android.view.ViewGroup) details.getView().findViewById(R.id.llOffers)).getChildAt(0).performClick();
        awaitFragment(ExistingBorrowerOfferOrLanDetailsFragment.class);

        // Proceed asks for confirmation in an AlertDialog, and only its positive button goes on to
        // start the lead.
        activity.findViewById(R.id.btnProceed).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // peek leaves the intent queued, so getNextStartedActivity below can still take it.
        StandInSession.await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent lead = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewLeadActivity.class.getName(), lead.getComponent().getClassName());
        assertTrue(lead.getBooleanExtra("IsLeadResumeFromOfferSection", false));
        // The offer path carries the offer request and no LAN details extra.
        assertNull(lead.getStringExtra("Lan Details"));
        // The extras are JSON strings: the offer request, and the application model whose
        // applicant basic info holds the borrower's LAN and the offer amount.
        JSONObject request = new JSONObject(lead.getStringExtra("EB offer details"));
        assertEquals("OFR9001", request.getJSONObject("offer").getString("offerID"));
        JSONObject basicInfo = new JSONObject(lead.getStringExtra("applicationModel"))
                .getJSONObject("applicantModel").getJSONObject("basicInfo");
        assertEquals("GEL0000101", basicInfo.getString("lan"));
        assertEquals("250000", basicInfo.getString("offerLoanAmount"));

        // The new lead opens at basic info, filled from the offer; its save creates the application.
        StandInSession.syncMasters(RuntimeEnvironment.getApplication());
        // Built from the captured intent, so the new lead gets the same extras the offer screen
        // sent; the masters were synced just before so the form's lists have entries to pick.
        NewLeadActivity newLead = Robolectric.buildActivity(NewLeadActivity.class, lead).setup().get();
        Fragment step = newLead.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertTrue(step instanceof BasicInfoFragment);
        // The form fields are reached through the data binding of the current step's root view.
        DetailFormBinding form = DataBindingUtil.getBinding(step.getView());
        assertEquals("PLTU25", form.offerCodeField.getText().toString());
        assertEquals("GEL0000101", form.previousLanField.getText().toString());
        LoanSelectionViewModel cities = ViewModelHelper.INSTANCE.getViewModel(newLead, LoanSelectionViewModel.class);
        // The city picker lists the view model's city-branch data, so the tap waits until that
        // data is loaded.
        StandInSession.await(() -> !cities.getCityBranchDataResponse().isEmpty());
        form.cityEditText.performClick();
        // idle() runs the posted main-looper work, so the SearchListDialog is showing before it is
        // looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView cityList = ((SearchListDialog) newLead.getSupportFragmentManager().findFragmentByTag("SearchListDialog"))
                .getDialog().findViewById(R.id.cityListView);
        // A RecyclerView has no view holders until it is measured and laid out; a 500 by 1000 box
        // makes row 0 exist so it can be clicked.
        cityList.measure(0, 0);
        cityList.layout(0, 0, 500, 1000);
        cityList.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Runs the pick's posted work so the city is set before the spinners below are chosen.
        shadowOf(Looper.getMainLooper()).idle();
        // Borrower type takes index 2; each of the five other spinners takes index 1.
        form.borrowerTypeSpinner.setSelection(2);
        for (Spinner spinner : new Spinner[]{form.branchSpinner, form.employmentTypeSpinner, form.industryTypeSpinner,
                form.purposeOfLoanSpinner, form.gelSchemeCodeSpinner}) {
            spinner.setSelection(1);
        }
        form.gelCampaignCodeField.setText("FTU");
        form.loanAmountField.setText("250000");
        form.irrField.setText("15.5");
        form.mobileVerifiedIcon.performClick();
        StandInSession.await(() -> form.otpLayout.getVisibility() == View.VISIBLE);
        form.enterPin.setText(NewLeadActions.otps(standIn).get("9876543210"));
        form.btnVerify.performClick();
        // The OTP layout hiding again is the sign that verification succeeded.
        StandInSession.await(() -> form.otpLayout.getVisibility() == View.GONE);
        // Next saves basic info; reaching PersonalInfoFragment means the save came back, so the
        // stored lead can be read.
        form.toolbar.btnNext.performClick();
        StandInSession.await(() -> newLead.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof PersonalInfoFragment);
        // The store keys a lead by "lead/" plus the application id, so the saved offer code can be
        // compared with the one the offer prefilled.
        JsonObject saved = ((JsonObject) standIn.store.get("lead/" + newLead.getCurrentAppId()))
                .getAsJsonObject("applicantModel").getAsJsonObject("basicInfo");
        assertEquals("PLTU25", saved.get("offerCode").getAsString());
    }

    @Test
    public void borrowerWithoutOfferOpensItsLanDetails() {
        search(R.id.etPan, "bcdpi5678l");
        openFirstRow(ExistingBorrowerResultFragment.class);
        ExistingBorrowerOfferOrLanDetailsFragment lanDetails = awaitFragment(ExistingBorrowerOfferOrLanDetailsFragment.class);
        // A borrower with no offer skips the details fragment and lands on the offers-or-LAN
        // fragment in its NO_OFFER mode.
        assertEquals(OfferType.NO_OFFER, ExistingBorrowerOfferOrLanDetailsFragment.getExistingBorrowerOfferType(lanDetails));
        // Both the heading and the LAN are awaited because the fragment fills only after its data
        // arrives.
        StandInSession.await(() -> shows(lanDetails.getView(), activity.getString(R.string.lan_details))
                && shows(lanDetails.getView(), "GEL0000202"));
        // the loan as the gateway gives it for that LAN
        for (String shown : new String[]{"80,000", "4,100", "Closed"}) {
            // The expected text is the assertion message, so a failure names the value that is
            // missing.
            assertTrue(shown, shows(lanDetails.getView(), shown));
        }
    }

    @Test
    public void aSecondSearchFindsItsOwnBorrower() {
        search(R.id.etMobileNumber, "9123456780");
        openFirstRow(ExistingBorrowerResultFragment.class);
        awaitFragment(ExistingBorrowerOfferOrLanDetailsFragment.class);
        // Two backs leave LAN details and then the result list, returning to the search form.
        activity.onBackPressed();
        activity.onBackPressed();
        awaitFragment(EbOffersFragment.class);
        ((EditText) activity.findViewById(R.id.etMobileNumber)).setText("");
        search(R.id.etPan, "ABCPS1234K");
        // Passes only when the new result list shows the PAN's borrower, not rows left over from
        // the first search.
        StandInSession.await(() -> currentFragment() instanceof ExistingBorrowerResultFragment && shows(currentFragment().getView(), "CUST1001"));
    }

    @Test
    public void aTurnedScreenKeepsTheSearchResult() {
        search(R.id.etMobileNumber, "9876543210");
        awaitFragment(ExistingBorrowerResultFragment.class);
        // recreate() destroys and rebuilds the activity as a configuration change would; the field
        // must be reassigned because the helpers read it.
        activity = controller.recreate().get();
        assertTrue(currentFragment() instanceof ExistingBorrowerResultFragment);
        // The rebuilt screen keeps the result title as well as the result fragment.
        assertEquals(activity.getString(R.string.existing_borrower_advance_search_result_title), activity.getTitle());
    }

    @Test
    public void unknownBorrowerIsNotFound() {
        search(R.id.etMobileNumber, "9000000001");
        // The not-found toast comes after the gateway answers, so it is awaited; the search form
        // stays current.
        StandInSession.await(() -> activity.getString(R.string.eb_no_borrower_found).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(currentFragment() instanceof EbOffersFragment);
    }

    @Test
    public void malformedMobileNumberIsRefusedBeforeAnySearch() {
        // A five-digit mobile fails the format check and an empty form fails the criteria check;
        // both toasts are read without waiting because the refusal happens on the click itself.
        search(R.id.etMobileNumber, "12345");
        assertEquals(activity.getString(R.string.mobile_regex_message), ShadowToast.getTextOfLatestToast());
        search(R.id.etMobileNumber, "");
        assertEquals(activity.getString(R.string.eb_search_criteria_required), ShadowToast.getTextOfLatestToast());
        assertTrue(currentFragment() instanceof EbOffersFragment);
    }

    private void search(int field, String value) {
        // Waits for the field because the search form's view may not exist yet, for example just
        // after back navigation.
        StandInSession.await(() -> activity.findViewById(field) != null);
        ((EditText) activity.findViewById(field)).setText(value);
        activity.findViewById(R.id.btnSearch).performClick();
    }

    private void openFirstRow(Class<? extends Fragment> type) {
        Fragment results = awaitFragment(type);
        // The fragment's root view must have its RecyclerView as its first child; row 0 is clicked
        // once it is bound.
        RecyclerView list = (RecyclerView) ((android.view.ViewGroup) results.getView()).getChildAt(0);
        StandInSession.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    private static boolean shows(View root, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // findViewsWithText matches text that contains the string, ignoring case, so an amount
        // inside a longer line still counts.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    private Fragment currentFragment() {
        // Null until a fragment has been added to fragmentContainer.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /**
     * The unchecked cast follows the await's isInstance check on the same container fragment.
     */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T awaitFragment(Class<T> type) {
        StandInSession.await(() -> type.isInstance(currentFragment()) && currentFragment().getView() != null);
        assertNotNull(currentFragment());
        return (T) currentFragment();
    }
}
