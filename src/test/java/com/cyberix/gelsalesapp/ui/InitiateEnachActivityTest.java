package com.cyberix.gelsalesapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.util.SessionStore;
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
 * e-NACH and e-consent pages (J-33): the address the gateway stand-in gives is loaded into the web
 * view; no address, and a page that fails, are shown as such.
 */
@RunWith(RobolectricTestRunner.class)
public class InitiateEnachActivityTest {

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
    public void setUp() throws Exception {
        StandInSession.open(standIn);
    }

    @Test
    public void enachLoadsItsPage() {
        WebView webView = open(null).findViewById(R.id.webView);
        StandInSession.await(() -> shadowOf(webView).getLastLoadedUrl() != null);
        assertTrue(shadowOf(webView).getLastLoadedUrl()
                .startsWith("https://enach.gateway.example/mandate/initiate?employee=" + StandInSession.USER + "&token="));
    }

    @Test
    public void econsentLoadsTheEmployeePortalAndAFailedPageShowsRetry() {
        InitiateEnachActivity activity = open(true);
        WebView webView = activity.findViewById(R.id.webView);
        StandInSession.await(() -> shadowOf(webView).getLastLoadedUrl() != null);
        String url = shadowOf(webView).getLastLoadedUrl();
        assertTrue(url.startsWith("https://portal.gateway.example/employee/econsent?employee=" + StandInSession.USER));
        assertEquals(activity.getString(R.string.econcern), activity.getSupportActionBar().getTitle());

        // the other host's page fails to load
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageStarted(webView, url, null);
        client.onReceivedError(webView, null, null);
        client.onPageFinished(webView, url);
        assertEquals(View.GONE, webView.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llLeadNotFound).getVisibility());
    }

    @Test
    public void noPageAddressIsReported() {
        SessionStore.putString("pl_user_id", "");
        InitiateEnachActivity activity = open(null);
        StandInSession.await(() -> "Please sync master data".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    private static InitiateEnachActivity open(Boolean eConsent) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InitiateEnachActivity.class);
        if (eConsent != null) {
            intent.putExtra("isForEConcern", eConsent);
        }
        return Robolectric.buildActivity(InitiateEnachActivity.class, intent).setup().get();
    }
}
