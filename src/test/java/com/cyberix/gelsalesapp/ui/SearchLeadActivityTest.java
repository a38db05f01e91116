package com.cyberix.gelsalesapp.ui;

import static com.cyberix.gelsalesapp.ui.SignedIn.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;

import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.databinding.SearchBindingBase;
import com.cyberix.gelsalesapp.databinding.UrbanSearchBinding;
import com.cyberix.gelsalesapp.ui.fragments.SearchViewFragment;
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

/**
 * The lead status screen: a lead found from the home search, Perfios initiated for it and seen on
 * a new search, and an unknown lead id.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchLeadActivityTest {

    private static GatewayStandIn standIn;

    @BeforeClass
    public static void startStandIn() throws Exception {
        standIn = GatewayStandIn.startForApp();
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
    }

    /**
     * Runs before each test because each Robolectric test gets a new app, and signIn rebuilds the
     * gateway session, login and MPIN in it.
     */
    @Before
    public void signIn() {
        SignedIn.signIn(standIn);
    }

    @Test
    public void showsTheLeadAndInitiatesPerfios() {
        SearchLeadActivity screen = open("LD100002");
        // The binding is looked up from the root view svMain rather than created, so the
        // assertions read the same binding the activity fills.
        UrbanSearchBinding status = DataBindingUtil.findBinding(screen.findViewById(R.id.svMain));
        // The scroll view becomes visible once the lead reply has been bound; reading the lead
        // before this would find nothing.
        await(() -> status.scrollView.getVisibility() == View.VISIBLE);
        assertEquals("Anita Sharma", status.getLead().getLeadName());
        assertEquals(screen.getString(R.string.initiate_perfios), status.actionButton.getText().toString());
        assertEquals(View.VISIBLE, status.actionButton.getVisibility());

        status.actionButton.performClick();
        // The button being hidden is the sign that the initiate call has returned.
        await(() -> status.actionButton.getVisibility() == View.GONE);
        assertEquals("The Perfios link has been sent to the customer", ShadowToast.getTextOfLatestToast());

        search(screen, "LD100002");
        // The changed status arrives only in the reply to this new search, so the test waits for
        // it rather than asserting at once.
        await(() -> "Perfios Completed".equals(status.getLead().getPerfiosStatus()));
    }

    @Test
    public void anUnknownLeadIdGetsTheServersMessage() {
        SearchLeadActivity screen = open("LD999999");
        UrbanSearchBinding status = DataBindingUtil.findBinding(screen.findViewById(R.id.svMain));
        await(() -> "No lead found with lead id LD999999".equals(status.emailText.getText().toString()));
        assertEquals(View.GONE, status.scrollView.getVisibility());
    }

    private static SearchLeadActivity open(String leadId) {
        // The lead id is passed as the search_lead_id extra, the key this screen is opened with.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchLeadActivity.class).putExtra("search_lead_id", leadId);
        return Robolectric.buildActivity(SearchLeadActivity.class, intent).setup().get();
    }

    private static void search(SearchLeadActivity screen, String leadId) {
        SearchBindingBase box = ((SearchViewFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.fragmentSearchView)).getBinding();
        box.etSearchLead.setText(leadId);
        // Sending IME_ACTION_SEARCH to the edit text starts the search the way the keyboard's
        // search key would.
        box.etSearchLead.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }
}
