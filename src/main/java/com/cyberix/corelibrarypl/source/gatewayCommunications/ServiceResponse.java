/*
 * Gson model of a gateway request reply. The JSON key data lands in the field named response,
 * which getResponse reads. statusCode is a boxed Long, so it is null when absent, and timestamp
 * and requestId are parsed but have no getters.
 */
package com.cyberix.corelibrarypl.source.gatewayCommunications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceResponse {

    @Expose
    @SerializedName("data")
    private String response;
    @Expose
    @SerializedName("timestamp")
    private Long timestamp;
    @Expose
    @SerializedName("errorDescription")
    private String errorDescription;
    @Expose
    @SerializedName("statusCode")
    private Long statusCode;
    @Expose
    @SerializedName("requestId")
    private String requestId;
    public Long getStatusCode() {
        return statusCode;
    }

    public String getResponse() {
        return response;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
