package com.cyberix.gelsalesapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.constants.OfferType;
import com.cyberix.gelsalesapp.ui.fragments.EbOffersFragment;
import com.cyberix.gelsalesapp.ui.fragments.ExistingBorrowerDetailsFragment;
import com.cyberix.gelsalesapp.ui.fragments.ExistingBorrowerOfferOrLanDetailsFragment;
import com.cyberix.gelsalesapp.ui.fragments.ExistingBorrowerResultFragment;
import com.cyberix.stubs.gateway.GatewayStandIn;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Existing-borrower offers (J-28): search, results, offers or LAN details, conversion to a lead,
 * against the borrowers the gateway stand-in holds.
 */
@RunWith(RobolectricTestRunner.class)
public class ExistingBorrowerOfferActivityTest {

    private static GatewayStandIn standIn;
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
        StandInSession.plainHandset();
        StandInSession.open(standIn);
        activity = Robolectric.buildActivity(ExistingBorrowerOfferActivity.class).setup().get();
    }

    @Test
    public void offerOfABorrowerFoundByMobileBecomesANewLead() throws Exception {
        search(R.id.etMobileNumber, "9876543210");
        openFirstRow(ExistingBorrowerResultFragment.class);
        ExistingBorrowerDetailsFragment details = awaitFragment(ExistingBorrowerDetailsFragment.class);
        StandInSession.await(() -> shows(details.getView(), "PL Top Up"));
        ((android.view.ViewGroup) details.getView().findViewById(R.id.llOffers)).getChildAt(0).performClick();
        awaitFragment(ExistingBorrowerOfferOrLanDetailsFragment.class);

        activity.findViewById(R.id.btnProceed).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandInSession.await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent lead = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewLeadActivity.class.getName(), lead.getComponent().getClassName());
        assertTrue(lead.getBooleanExtra("IsLeadResumeFromOfferSection", false));
        assertNull(lead.getStringExtra("Lan Details"));
        JSONObject request = new JSONObject(lead.getStringExtra("EB offer details"));
        assertEquals("OFR9001", request.getJSONObject("offer").getString("offerID"));
        JSONObject basicInfo = new JSONObject(lead.getStringExtra("applicationModel"))
                .getJSONObject("applicantModel").getJSONObject("basicInfo");
        assertEquals("GEL0000101", basicInfo.getString("lan"));
        assertEquals("250000", basicInfo.getString("offerLoanAmount"));
    }

    @Test
    public void borrowerWithoutOfferOpensItsLanDetails() {
        search(R.id.etPan, "bcdpi5678l");
        openFirstRow(ExistingBorrowerResultFragment.class);
        ExistingBorrowerOfferOrLanDetailsFragment lanDetails = awaitFragment(ExistingBorrowerOfferOrLanDetailsFragment.class);
        assertEquals(OfferType.NO_OFFER, ExistingBorrowerOfferOrLanDetailsFragment.getExistingBorrowerOfferType(lanDetails));
        StandInSession.await(() -> shows(lanDetails.getView(), activity.getString(R.string.lan_details))
                && shows(lanDetails.getView(), "GEL0000202"));
    }

    @Test
    public void unknownBorrowerIsNotFound() {
        search(R.id.etMobileNumber, "9000000001");
        StandInSession.await(() -> activity.getString(R.string.eb_no_borrower_found).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(currentFragment() instanceof EbOffersFragment);
    }

    @Test
    public void malformedMobileNumberIsRefusedBeforeAnySearch() {
        search(R.id.etMobileNumber, "12345");
        assertEquals(activity.getString(R.string.mobile_regex_message), ShadowToast.getTextOfLatestToast());
        search(R.id.etMobileNumber, "");
        assertEquals(activity.getString(R.string.eb_search_criteria_required), ShadowToast.getTextOfLatestToast());
        assertTrue(currentFragment() instanceof EbOffersFragment);
    }

    private void search(int field, String value) {
        StandInSession.await(() -> activity.findViewById(field) != null);
        ((EditText) activity.findViewById(field)).setText(value);
        activity.findViewById(R.id.btnSearch).performClick();
    }

    private void openFirstRow(Class<? extends Fragment> type) {
        Fragment results = awaitFragment(type);
        RecyclerView list = (RecyclerView) ((android.view.ViewGroup) results.getView()).getChildAt(0);
        StandInSession.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    private static boolean shows(View root, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    private Fragment currentFragment() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T awaitFragment(Class<T> type) {
        StandInSession.await(() -> type.isInstance(currentFragment()) && currentFragment().getView() != null);
        assertNotNull(currentFragment());
        return (T) currentFragment();
    }
}
