/*
 * Gson wrapper around a gateway response's cookie list; getCookies returns null when the JSON has
 * no cookies key.
 */
package com.cyberix.corelibrarypl.source.gatewayCommunications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CookieStore {

    @Expose
    @SerializedName("cookies")
    private List<Cookie> cookies = null;

    public List<Cookie> getCookies() {
        return cookies;
    }


}
