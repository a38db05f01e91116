package com.cyberix.gelsalesapp.ui;

import static com.cyberix.gelsalesapp.ui.StandInSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cyberix.corelibrarypl.source.gatewayCommunications.GatewayManager;
import com.cyberix.gelsalesapp.util.SessionStore;
import com.cyberix.stubs.gateway.GatewayStandIn;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The update check the login screen runs on start (AppUpdate, then AppUpdateUtil): no update, a
 * normal update that can be put off, a forced update, and down time. The stand-in publishes the
 * release the run sets (gateway.latestVersion / minVersion / downTime); the app is 1.0.6.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateCheckTest {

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
    public void freshStart() {
        StandInSession.plainHandset();
        GatewayManager.instance = null;
        GatewayManager.session = null;
    }

    @After
    public void clearRelease() {
        // System properties are shared by the whole JVM; if they were left set, a later test would
        // see this test's release.
        System.clearProperty("gateway.latestVersion");
        System.clearProperty("gateway.minVersion");
        System.clearProperty("gateway.downTime");
    }

    @Test
    public void sameVersionShowsNoDialog() {
        startLogin();
        assertNull(updateDialog());
    }

    @Test
    public void normalUpdateCanBePutOff() {
        System.setProperty("gateway.latestVersion", "1.0.7");
        LoginActivity login = startLogin();
        MaterialDialog dialog = updateDialog();
        assertEquals("Version 1.0.7\n", dialog.getContentView().getText().toString());

        // Putting the update off closes the dialog, stores a positive wait_update time in
        // SessionStore and leaves the login screen running.
        dialog.getActionButton(DialogAction.NEGATIVE).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(SessionStore.getLong("wait_update", 0L) > 0);
        assertFalse(login.isFinishing());
    }

    @Test
    public void forcedUpdateOpensTheUpdateAndClosesTheApp() {
        System.setProperty("gateway.latestVersion", "1.0.7");
        System.setProperty("gateway.minVersion", "1.0.7");
        LoginActivity login = startLogin();
        MaterialDialog dialog = updateDialog();
        // A minVersion of 1.0.7 is above the app's 1.0.6, so the update is forced and the put-off
        // button is hidden.
        assertFalse(dialog.getActionButton(DialogAction.NEGATIVE).isShown());

        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // The positive button launches an ACTION_VIEW intent and finishes the login screen.
        Intent update = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, update.getAction());
        assertTrue(login.isFinishing());
    }

    @Test
    public void downTimeShowsItsMessageAndClosesTheApp() {
        // The downTime text is shown inside the maintenance message, and its positive button
        // finishes the login screen.
        System.setProperty("gateway.downTime", "until 18:00");
        LoginActivity login = startLogin();
        MaterialDialog dialog = updateDialog();
        assertEquals("The application is under maintenance until 18:00.", dialog.getContentView().getText().toString());

        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(login.isFinishing());
    }

    private static LoginActivity startLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        await(() -> GatewayManager.session != null);
        // the update check answers after the session
        long end = System.currentTimeMillis() + 3_000;
        // The deadline lets the wait end without a dialog. The no-update test needs this, because
        // no dialog ever comes there.
        await(() -> updateDialog() != null || System.currentTimeMillis() > end);
        return login;
    }

    /** The progress dialog of each call is shown too; the update dialogs are MaterialDialogs. */
    private static MaterialDialog updateDialog() {
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest instanceof MaterialDialog ? (MaterialDialog) latest : null;
    }
}
