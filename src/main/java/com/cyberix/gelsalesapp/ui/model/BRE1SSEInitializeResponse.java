/*
 * A response model for starting the BRE1 SSE request. It carries the SSE request URL, a status, a
 * request token and an app id, each read and written through plain accessors.
 */
package com.cyberix.gelsalesapp.ui.model;

public class BRE1SSEInitializeResponse {
    private String sseRequestUrl;
    private String status;
    private String requestToken;
    private String appId;

    /**
     * The URL accessors use the name RequestURL, but they read and write the sseRequestUrl field.
     * That field name is the one Java-field-based mapping would use.
     */
    public String getRequestURL() {
        return sseRequestUrl;
    }

    public String getRequestToken() {
        return requestToken;
    }

    public void setRequestToken(String requestToken) {
        this.requestToken = requestToken;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setRequestURL(String sseRequestURL) {
        this.sseRequestUrl = sseRequestURL;
    }
}
