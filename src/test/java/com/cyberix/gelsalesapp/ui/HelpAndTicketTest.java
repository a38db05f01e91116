/*
 * Exercises HelpAndSupportActivity and RaiseSapphireTicketActivity under Robolectric against a
 * GatewayStandIn that is started once for the class, with a session opened afresh before each
 * test. One test opens help from login and checks the contacts the gateway serves. Another removes
 * the gateway to force the failure view, then restores it for a retry. The third signs in through
 * the authentication fragment and then fills the ticket form. The helpers build the help activity
 * with its isLoginActivity extra, find the authentication fragment by tag, and take the data
 * binding from the content view's first child.
 */
package com.cyberix.gelsalesapp.ui;

import static com.cyberix.gelsalesapp.ui.StandInSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.cyberix.corelibrarypl.source.gatewayCommunications.GatewayManager;
import com.cyberix.corelibrarypl.source.model.SessionData;
import com.cyberix.gelsalesapp.databinding.HelpAndSupportBinding;
import com.cyberix.gelsalesapp.databinding.LoginBinding;
import com.cyberix.gelsalesapp.databinding.RaiseTicketBindingBase;
import com.cyberix.stubs.gateway.GatewayStandIn;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Help & support (before and after login) and raising a Sapphire ticket against the gateway
 * stand-in, with the retry view when help can't be had and the refusal of an empty description.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpAndTicketTest {

    /**
     * Shared by all tests; its store is read to see whether a ticket was recorded.
     */
    private static GatewayStandIn standIn;

    @BeforeClass
    public static void startStandIn() throws Exception {
        standIn = GatewayStandIn.startForApp();
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
    }

    @Before
    public void session() throws Exception {
        StandInSession.plainHandset();
        StandInSession.open(standIn);
    }

    @Test
    public void helpFromLoginShowsTheServedContactsAndNoTicketButton() {
        HelpAndSupportActivity help = openHelp(true);
        HelpAndSupportBinding binding = binding(help);
        // The contacts arrive from the gateway after setup, so the phone number is awaited and the
        // other fields are read once it shows.
        await(() -> "1800123456".equals(binding.tvPhone.getText().toString()));
        assertEquals("sales.support@example.com", binding.tvEmail.getText().toString());
        assertEquals("1800123459", binding.tvLevelThreeEscalationPhone.getText().toString());
        // Opened from login, the raise-ticket button stays hidden.
        assertEquals(View.GONE, binding.btnRaiseTicket.getVisibility());
    }

    @Test
    public void helpThatCannotBeHadShowsRetryAndRetryLoadsIt() {
        // Both statics are saved here because the failing request can clear the session; they are
        // put back before the retry.
        GatewayManager gateway = GatewayManager.instance;
        SessionData session = GatewayManager.session;
        GatewayManager.instance = null; // no gateway: the request fails (and, as a 402, drops the session)
        HelpAndSupportActivity help = openHelp(false);
        HelpAndSupportBinding binding = binding(help);
        await(() -> binding.llLeadNotFound.llInitialLabel.getVisibility() == View.VISIBLE);
        // The failure view replaces the help content rather than showing beside it.
        assertEquals(View.GONE, binding.helpView.getVisibility());

        GatewayManager.instance = gateway;
        GatewayManager.session = session;
        // Retry reloads against the restored gateway; the help view coming back is the proof.
        binding.llLeadNotFound.btnRetry.performClick();
        await(() -> binding.helpView.getVisibility() == View.VISIBLE);
        assertEquals("1800123456", binding.tvPhone.getText().toString());
    }

    @Test
    public void ticketIsRaisedAfterSignInAndAnEmptyDescriptionIsRefused() {
        HelpAndSupportActivity help = openHelp(false);
        HelpAndSupportBinding helpBinding = binding(help);
        // Raising a ticket first shows an authentication fragment whose login binding is used to
        // sign in.
        helpBinding.btnRaiseTicket.performClick();
        await(() -> fragment(help) != null && fragment(help).getView() != null);
        LoginBinding auth = DataBindingUtil.getBinding(fragment(help).requireView());
        auth.userNameEditText.setText("E1001");
        auth.passwordEditText.setText("Welcome@123");
        auth.validateButton.performClick();
        // A valid sign-in starts the ticket activity; Robolectric only records the intent, so the
        // activity is built from it by hand.
        await(() -> shadowOf(help).peekNextStartedActivity() != null);
        Intent ticketIntent = shadowOf(help).getNextStartedActivity();

        RaiseSapphireTicketActivity ticket = Robolectric.buildActivity(RaiseSapphireTicketActivity.class, ticketIntent).setup().get();
        RaiseTicketBindingBase form = binding(ticket);
        // Four categories are expected, and the confirmation below names the one chosen at index
        // 1.
        assertEquals(4, form.incidentCategorySpinner.getAdapter().getCount());
        form.titleField.setText("Cannot sign in");
        form.incidentCategorySpinner.setSelection(1);
        form.referenceMobileField.setText("9876543210");
        form.submitButton.performClick();
        // With no description, submit sets the layout error and sends nothing, so the store still
        // has no tickets list.
        assertNotNull(form.descriptionLayout.getError());
        assertEquals(null, standIn.store.get("login.tickets"));

        form.descriptionField.setText("Login fails after the update");
        form.submitButton.performClick();
        // Once a description is given, the ticket is sent and an AlertDialog shows the served
        // ticket number and category; the store then holds exactly one ticket.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Ticket SR100001 raised for Login issue.", message.getText().toString());
        assertEquals(1, ((List<?>) standIn.store.get("login.tickets")).size());
    }

    private static HelpAndSupportActivity openHelp(boolean fromLogin) {
        // fromLogin goes into the isLoginActivity extra, which decides whether the raise-ticket
        // button shows.
        Intent intent = new Intent().putExtra("isLoginActivity", fromLogin);
        return Robolectric.buildActivity(HelpAndSupportActivity.class, intent).setup().get();
    }

    private static Fragment fragment(HelpAndSupportActivity help) {
        return help.getSupportFragmentManager().findFragmentByTag("RaiseSapphireTicketAuthenticationDialogFragment");
    }

    private static <T extends androidx.databinding.ViewDataBinding> T binding(android.app.Activity activity) {
        // The inflated layout is the first child of android.R.id.content; DataBindingUtil returns
        // its binding, typed by the caller's assignment.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }
}
