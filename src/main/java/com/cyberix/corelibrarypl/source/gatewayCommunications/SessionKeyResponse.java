/*
 * Gson model of the generateSessionKey reply. generateSession decrypts data with its AES key to
 * get the session key and keeps requestId as the session id. statusCode is boxed and is unboxed
 * for the comparison with 200. timestamp is primitive, so it reads 0 when absent.
 */
package com.cyberix.corelibrarypl.source.gatewayCommunications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SessionKeyResponse {


    @Expose
    @SerializedName("data")
    private String data;
    @Expose
    @SerializedName("errorDescription")
    private Object errorDescription;
    @Expose
    @SerializedName("statusCode")
    private Integer statusCode;
    @Expose
    @SerializedName("requestId")
    private String requestId;
    @Expose
    @SerializedName("timestamp")
    private long timestamp;

    public String getData() {
        return data;
    }


    public String getRequestId() {
        return requestId;
    }


    public Integer getStatusCode() {
        return statusCode;
    }

}
