package com.cyberix.gelsalesapp.ui;

import static com.cyberix.gelsalesapp.ui.SignedIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.cyberix.corelibrarypl.source.gatewayCommunications.GatewayManager;
import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.databinding.ActivityLoginBinding;
import com.cyberix.gelsalesapp.databinding.LeadItemBaseBinding;
import com.cyberix.gelsalesapp.databinding.RecyclerFormBinding;
import com.cyberix.gelsalesapp.ui.fragments.AipCompletedFragment;
import com.cyberix.gelsalesapp.util.SessionStore;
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
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * My leads: the pending and AIP-completed tabs with their counts, the not-found view, resuming a
 * tapped lead, logging out from the screen's menu, and signing in again after logout or after the
 * server ends the session.
 */
@RunWith(RobolectricTestRunner.class)
public class MyLeadActivityTest {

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
    public void signIn() {
        SignedIn.signIn(standIn);
    }

    @Test
    public void listsBothTabsAndResumesATappedLead() throws Exception {
        MyLeadActivity myLeads = Robolectric.buildActivity(MyLeadActivity.class).setup().get();
        // Each tab view holds a number view with that tab's lead count.
        TextView pendingCount = myLeads.getOnLeadCleared().findViewById(R.id.number);
        TextView aipCount = myLeads.getAipCompletedView().findViewById(R.id.number);
        await(() -> "1".equals(pendingCount.getText().toString()) && "1".equals(aipCount.getText().toString()));
        // both tabs fetched at once under one "Please wait...": it has closed with the last answer
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }

        // true selects the AipCompletedFragment's list, and false selects the other tab's list.
        RecyclerFormBinding aipList = list(myLeads, true);
        View row = row(aipList);
        LeadItemBaseBinding item = DataBindingUtil.getBinding(row);
        assertEquals("Anita Sharma", item.nameText.getText().toString());
        assertEquals("Lead ID: LD100002", item.leadIdText.getText().toString());

        // A tap within a second of the last one (the clock starts at boot here) is ignored.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        row.performClick();
        await(() -> shadowOf(myLeads).peekNextStartedActivity() != null);
        Intent resume = shadowOf(myLeads).getNextStartedActivity();
        assertEquals(NewLeadActivity.class.getName(), resume.getComponent().getClassName());
        assertEquals("LD100002", resume.getStringExtra("leadId"));
        // The resumed lead travels as a JSON string extra. The test reads the id inside its
        // applicant's basic info.
        assertEquals("APP9002", new JSONObject(resume.getStringExtra("applicationModel"))
                .getJSONObject("applicantModel").getJSONObject("basicInfo").getString("id"));
    }

    @Test
    public void aUserWithoutLeadsSeesTheNotFoundView() {
        // Switches the signed-in user to an id with no leads before the screen opens.
        SessionStore.putString("pl_user_id", "E1009");
        MyLeadActivity myLeads = Robolectric.buildActivity(MyLeadActivity.class).setup().get();
        RecyclerFormBinding pending = list(myLeads, false);
        await(() -> pending.leadNotFound.getRoot().getVisibility() == View.VISIBLE);
        assertEquals(myLeads.getString(R.string.no_lead_found), pending.leadNotFound.tvRetry.getText().toString());
        assertEquals(View.GONE, pending.recyclerView.getVisibility());
        // The pending tab's count reads zero.
        assertEquals("0", ((TextView) myLeads.getOnLeadCleared().findViewById(R.id.number)).getText().toString());
    }

    @Test
    public void logoutOpensLoginWhereTheMpinSignsInAgain() {
        MyLeadActivity myLeads = Robolectric.buildActivity(MyLeadActivity.class).setup().get();
        shadowOf(myLeads).clickMenuItem(R.id.menu_logout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        signInAgain(myLeads);
    }

    @Test
    public void afterTheServerEndsTheSessionTheMpinSignsInAgain() {
        // the server ends the session (its logout action): My Leads' fetch is refused as expired
        SignedIn.call(Robolectric.buildActivity(Activity.class).setup().get(), "logout", "{\"actionName\":\"logout\"}");
        MyLeadActivity myLeads = Robolectric.buildActivity(MyLeadActivity.class).setup().get();
        // both tabs are refused; "Please wait..." closes with the last answer
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        signInAgain(myLeads);
    }

    /** The login screen the session-expired or logout path opened: its MPIN reaches home. */
    private static void signInAgain(MyLeadActivity myLeads) {
        // Takes the started intent off the queue. It must open the login screen.
        Intent intent = shadowOf(myLeads).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // Marks an MPIN as registered, so the login screen shows the MPIN sign-in.
        SessionStore.putBoolean("mPin", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        // Waits for a gateway session and for the start-up dialog to close before typing.
        await(() -> GatewayManager.session != null && !ShadowDialog.getLatestDialog().isShowing());
        // a user takes more than a second to type the MPIN
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ActivityLoginBinding binding = DataBindingUtil.getBinding(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        binding.inputConfirmMPin.setText(SignedIn.MPIN);
        binding.btnMPinLogin.performClick();
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    private static RecyclerFormBinding list(MyLeadActivity myLeads, boolean aipCompleted) {
        // Returns the binding of the first fragment whose type matches. It throws when no fragment
        // matches.
        for (Fragment fragment : myLeads.getSupportFragmentManager().getFragments()) {
            if ((fragment instanceof AipCompletedFragment) == aipCompleted) {
                return DataBindingUtil.getBinding(fragment.getView());
            }
        }
        throw new AssertionError("no list");
    }

    private static View row(RecyclerFormBinding list) {
        // The recycler has no children until it is measured and laid out. A 1080 by 1920 box gives
        // it room for at least its first row.
        list.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.recyclerView.layout(0, 0, 1080, 1920);
        assertTrue(list.recyclerView.getChildCount() > 0);
        return list.recyclerView.getChildAt(0);
    }
}
