/*
 * Checks HomeActivity under Robolectric against a GatewayStandIn that is started once for the
 * class, with a fresh sign-in through SignedIn before each test. Tests cover the master sync into
 * Repository and its stored sync time across a restart, a pushed lead update, the dashboard cards
 * and search box, the back and change-MPIN dialogs, and a session lost while paused. Dialog
 * buttons are pressed through click, which also drains the main looper, and await comes from
 * SignedIn.
 */
package com.cyberix.gelsalesapp.ui;

import static com.cyberix.gelsalesapp.ui.SignedIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.cyberix.corelibrarypl.source.gatewayCommunications.GatewayManager;
import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.database.Repository;
import com.cyberix.gelsalesapp.databinding.ChangeMPinBaseBinding;
import com.cyberix.gelsalesapp.databinding.SearchBindingBase;
import com.cyberix.gelsalesapp.ui.dialogs.ChangeMPinDialogFragment;
import com.cyberix.gelsalesapp.ui.fragments.SearchViewFragment;
import com.cyberix.gelsalesapp.util.SessionStore;
import com.cyberix.stubs.gateway.GatewayStandIn;
import com.google.gson.JsonObject;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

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

import java.util.Map;

/**
 * The home dashboard: master sync into the Room cache, its cards, search box and back button,
 * and the session ending (expiry, logout).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Shared by all tests; its store holds the user records whose MPIN the change-MPIN test reads
     * back.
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
    public void signIn() {
        // Each test starts signed in, so home's setup finds a live session.
        SignedIn.signIn(standIn);
    }

    @Test
    public void masterSyncFillsTheCacheAndARestartKeepsIt() {
        ActivityController<HomeActivity> first = Robolectric.buildActivity(HomeActivity.class).setup();
        Repository repository = new Repository(RuntimeEnvironment.getApplication());
        // The sync runs after setup, so the cached count is awaited before it is taken as the
        // baseline for the restart.
        await(() -> repository.getMasterListCount() > 0);
        int count = repository.getMasterListCount();
        assertFalse(repository.getMasterList("gender").isEmpty());
        assertEquals("10", repository.getMasterKeyValue("number_rooms"));
        // The time stored under this key records the last sync, and the restart must replace it.
        String syncTime = SessionStore.getString("prodNonLdapmaster_updateGEL");
        assertNotNull(syncTime);
        // The first activity is torn down fully so that the second setup runs its own sync.
        first.pause().stop().destroy();

        // The restart's sync sends the stored time; the masters are up to date and stay cached.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // A changed stored time shows the second sync ran; an unchanged count shows the cache was
        // kept as it was.
        await(() -> !syncTime.equals(SessionStore.getString("prodNonLdapmaster_updateGEL")));
        assertEquals(count, repository.getMasterListCount());

        ((AppCompatButton) home.findViewById(R.id.btnNewLead)).performClick();
        // A new lead from home is started for the GEL vertical.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(NewLeadActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("GEL", next.getStringExtra("appVertical"));
    }

    @Test
    public void aPushedLeadUpdateResumesThatLead() {
        // what AppApplication / NotificationCancelReceiver hand home for a tapped lead update
        Intent push = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("data", "{\"appId\":\"APP9001\",\"leadId\":\"LD100001\",\"requestType\":\"BRE_1\"}");
        // The data extra carries a tapped notification's JSON; home reads it on start and opens
        // that lead.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, push).setup().get();
        await(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent lead = shadowOf(home).getNextStartedActivity();
        assertEquals(NewLeadActivity.class.getName(), lead.getComponent().getClassName());
        assertEquals("LD100001", lead.getStringExtra("leadId"));
        // The application model only needs to contain the pushed appId.
        assertTrue(lead.getStringExtra("applicationModel").contains("APP9001"));
    }

    @Test
    public void cardsAndSearchBoxOpenTheirScreens() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView cards = home.findViewById(R.id.rvDashboard);
        // My leads, document check-list, EB offers, calculator: e-NACH / e-consent are off.
        assertEquals(4, cards.getAdapter().getItemCount());
        // Cards are dispatched by their label string.
        home.onItemClick(home.getString(R.string.my_leads));
        assertEquals(MyLeadActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        SearchBindingBase search = ((SearchViewFragment) home.getSupportFragmentManager()
                .findFragmentById(R.id.fragmentSearchView)).getBinding();
        // An empty search shows a warning toast and starts nothing.
        search.etSearchLead.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(home.getString(R.string.enter_lead_id_warning_message), ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(home).getNextStartedActivity() == null);

        search.etSearchLead.setText("LD1001");
        search.etSearchLead.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchLeadActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("LD1001", next.getStringExtra("search_lead_id"));
        // A started search clears the box for the next search.
        assertEquals("", search.etSearchLead.getText().toString());
    }

    @Test
    public void backAsksBeforeClosingTheApp() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Back shows a confirm dialog: the negative button keeps home open and the positive one
        // finishes it.
        home.onBackPressed();
        click(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(home.isFinishing());
        home.onBackPressed();
        click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(home.isFinishing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void changeMpinKeepsToTheRulesThenSignsInAgain() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The menu item shows its dialog through posted work, so the looper is idled before the
        // fragment is looked up by tag.
        shadowOf(home).clickMenuItem(R.id.action_change_mPin);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ChangeMPinBaseBinding pins = DataBindingUtil.getBinding(((ChangeMPinDialogFragment) home.getSupportFragmentManager()
                .findFragmentByTag("ChangeMPinDialogFragment")).getView());

        // This old MPIN is refused on the device, with the invalid-MPIN error set on its layout.
        pins.etOldMPin.setText("123456");
        pins.etMPin.setText("246802");
        pins.etConfirmMPin.setText("246802");
        pins.btnChangeMPin.performClick();
        assertEquals(home.getString(R.string.invalid_m_pin), String.valueOf(pins.tilOldMPin.getError()));

        // The old MPIN is right but the confirmation differs, so a toast refuses the change.
        pins.etOldMPin.setText(SignedIn.MPIN);
        pins.etConfirmMPin.setText("246803");
        pins.btnChangeMPin.performClick();
        assertEquals(home.getString(R.string.mPin_diff_msg), ShadowToast.getTextOfLatestToast());

        // a wrong old MPIN: the gateway's description, once
        int shown = ShadowToast.shownToastCount();
        // This old MPIN passes the checks on the device but not the gateway's; the toast count
        // shows the message appears exactly once.
        pins.etOldMPin.setText("135792");
        pins.etConfirmMPin.setText("246802");
        pins.btnChangeMPin.performClick();
        await(() -> "Invalid old MPIN".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(shown + 1, ShadowToast.shownToastCount());

        pins.etOldMPin.setText(SignedIn.MPIN);
        pins.btnChangeMPin.performClick();
        await(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        Map<String, JsonObject> users = (Map<String, JsonObject>) standIn.store.get("login.users");
        assertEquals("246802", users.get(SignedIn.USER).get("mpin").getAsString());
    }

    @Test
    public void aLostSessionSendsTheUserToLogin() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        // The session is cleared while home runs, so the next resume finds none.
        GatewayManager.session = null;
        controller.pause().resume();
        assertEquals(controller.get().getString(R.string.session_expired_due_to_long_paused),
                ((android.widget.TextView) latestDialog().findViewById(android.R.id.message)).getText().toString());
        // The expiry dialog's positive button sends the user to login.
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals(LoginActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }

    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** A dialog button's listener runs from a message the click posts. */
    private static void click(int button) {
        latestDialog().getButton(button).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
