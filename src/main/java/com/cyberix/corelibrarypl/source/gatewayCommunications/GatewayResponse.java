/*
 * Gson model of the gateway's reply. body is itself a JSON string, which GatewayManager parses
 * again for statusCode and description. headers and appllicationStatusCode are deserialized but
 * have no getters.
 */
package com.cyberix.corelibrarypl.source.gatewayCommunications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GatewayResponse {

    @Expose
    @SerializedName("body")
    private String body;
    @Expose
    @SerializedName("headers")
    private List<Object> headers = null;
    @Expose
    @SerializedName("appllicationStatusCode")
    private String appllicationStatusCode;
    @Expose
    @SerializedName("cookieStore")
    private CookieStore cookieStore;

    public String getBody() {
        return body;
    }

    public void setBody(final String body) {
        this.body = body;
    }


    public CookieStore getCookieStore() {
        return cookieStore;
    }


}
