/*
 * Gson body of a gateway request, filled field by field in GatewayManager.sendRequest and
 * serialized under the JSON keys shown. It has setters only, so Java code only writes it. data
 * holds the payload encrypted with the session's AES key, sessionId holds the encrypted session
 * key, and key_id holds the session id.
 */
package com.cyberix.corelibrarypl.source.gatewayCommunications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GatewayRequest {

    @Expose
    @SerializedName("headers")
    private List<Header> headers = null;
    @Expose
    @SerializedName("data")
    private String data;
    @Expose
    @SerializedName("applicationId")
    private String applicationId;
    @Expose
    @SerializedName("method")
    private String method;
    @Expose
    @SerializedName("sessionId")
    private String sessionId;

    /**
     * Serialized as key_id, unlike the camel-case keys of the other fields.
     */
    @Expose
    @SerializedName("key_id")
    private String keyId;

    @Expose
    @SerializedName("secretKey")
    private String secretKey;


    public void setHeaders(final List<Header> headers) {
        this.headers = headers;
    }

    public void setData(final String data) {
        this.data = data;
    }

    public void setMethod(final String method) {
        this.method = method;
    }

    public void setApplicationId(final String applicationId) {
        this.applicationId = applicationId;
    }

    public void setSecretKey(final String secretKey) {
        this.secretKey = secretKey;
    }


    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
