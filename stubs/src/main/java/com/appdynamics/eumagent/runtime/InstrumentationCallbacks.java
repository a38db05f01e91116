/*
 * Stand-in for the unserved AppDynamics runtime (com.appdynamics:appdynamics-runtime): no registry here serves it,
 * so this plain class gives the app the web-view members it calls. It records nothing and sends nothing anywhere.
 */
package com.appdynamics.eumagent.runtime;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class InstrumentationCallbacks {
    public static void onPageFinishedCalled(WebViewClient client, WebView view, String url) {
    }

    public static void loadUrlCalled(WebView view) {
    }
}
