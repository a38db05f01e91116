package com.cyberix.gelsalesapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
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

import java.util.Map;

/**
 * e-NACH and e-consent pages: the address the gateway stand-in gives is loaded into the web
 * view; no address, and a page that fails, are shown as such.
 */
@RunWith(RobolectricTestRunner.class)
public class InitiateEnachActivityTest {

    /**
     * Shared by every test in the class. It is started before the first test and stopped after the
     * last.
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
    public void setUp() throws Exception {
        StandInSession.open(standIn);
    }

    @Test
    public void enachLoadsItsPage() {
        // Passing null leaves the e-consent extra out, so the activity opens on its e-NACH page.
        WebView webView = open(null).findViewById(R.id.webView);
        // The page address arrives asynchronously, so the test waits until the web view has loaded
        // something before it checks the address.
        StandInSession.await(() -> shadowOf(webView).getLastLoadedUrl() != null);
        // Only the prefix is compared, because the token value after "&token=" is not fixed in
        // advance.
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

        // one of its images fails: the page stays
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // The client callbacks are called by hand in the order a web view makes them: start,
        // error, finish.
        client.onPageStarted(webView, url, null);
        // request(false) reports a part of the page (isForMainFrame false), and that failure must
        // leave the page visible.
        client.onReceivedError(webView, request(false), null);
        client.onPageFinished(webView, url);
        assertEquals(View.VISIBLE, webView.getVisibility());

        // the other host's page fails to load
        client.onPageStarted(webView, url, null);
        // With isForMainFrame true, the failure belongs to the page itself. After the finish
        // callback, the web view is hidden and the not-found view is shown instead.
        client.onReceivedError(webView, request(true), null);
        client.onPageFinished(webView, url);
        assertEquals(View.GONE, webView.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llLeadNotFound).getVisibility());
    }

    @Test
    public void noPageAddressIsReported() {
        // An empty employee id in the session store leaves no page address to build. The test
        // expects the sync-master-data toast, and the web view must load nothing.
        SessionStore.putString("pl_user_id", "");
        InitiateEnachActivity activity = open(null);
        StandInSession.await(() -> "Please sync master data".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /** A failed load of the page itself (mainFrame) or of one of its parts. */
    static WebResourceRequest request(boolean mainFrame) {
        // Only isForMainFrame varies. The URL, the method and the empty headers are the same for
        // both kinds of failure.
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse("https://portal.gateway.example/logo.png");
            }

            public boolean isForMainFrame() {
                return mainFrame;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return false;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Map.of();
            }
        };
    }

    private static InitiateEnachActivity open(Boolean eConsent) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InitiateEnachActivity.class);
        // Null leaves the extra out entirely, which is different from putting false.
        if (eConsent != null) {
            intent.putExtra("isForEConcern", eConsent);
        }
        // setup() drives the activity through create, start and resume, so its views exist when
        // this returns.
        return Robolectric.buildActivity(InitiateEnachActivity.class, intent).setup().get();
    }
}
