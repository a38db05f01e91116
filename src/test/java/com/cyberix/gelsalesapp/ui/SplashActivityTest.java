/*
 * Checks how the app starts. The splash layout shows the app name. On a handset that looks
 * unrooted, the login screen opens two seconds later. On a handset with test-keys build tags, an
 * alert shows the rooted text, and dismissing it finishes the splash without starting anything.
 * The tests advance the main looper by hand with idleMainLooper, so the delays run in simulated
 * time rather than being waited out.
 */
package com.cyberix.gelsalesapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cyberix.gelsalesapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Start job: splash, root check, login after two seconds. The simulated handset is a plain release
 * build (the surefire run keeps the host's own su/which off the PATH, see pom.xml).
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void plainHandset() {
        // Before each test, the simulated Build fields are set to those of a release handset; the
        // rooted test then changes only the tags.
        ShadowBuild.setTags("release-keys");
        ShadowBuild.setFingerprint("google/panther/panther:14/UQ1A.240105.004/11206848:user/release-keys");
        ShadowBuild.setBrand("google");
        ShadowBuild.setDevice("panther");
        ShadowBuild.setProduct("panther");
        ShadowBuild.setModel("Pixel 7");
        ShadowBuild.setManufacturer("Google");
    }

    @Test
    public void splashOpensLoginAfterTwoSeconds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // activity_splash: its root holds the app name
        ViewGroup splashRoot = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(splash.getString(R.string.app_name), ((TextView) splashRoot.getChildAt(0)).getText().toString());

        // At 1900 ms no activity has started yet. The next 100 ms reaches the two-second mark, and
        // the login intent appears.
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());

        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The splash closes itself once it has started login.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void rootedHandsetGetsAlertAndFinishesOnDismiss() {
        // The only difference from plainHandset is the test-keys tag, which is what makes this
        // handset look rooted.
        ShadowBuild.setTags("test-keys");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView message = alert.findViewById(android.R.id.message);
        assertEquals(splash.getString(R.string.rooted), message.getText().toString());
        // Showing the alert does not close the splash; it stays open until the alert is answered.
        assertFalse(splash.isFinishing());

        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Three seconds of looper time, more than the two-second splash delay, pass after the
        // click and still no activity starts. This shows that dismissing the alert finishes the
        // splash without opening login.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
