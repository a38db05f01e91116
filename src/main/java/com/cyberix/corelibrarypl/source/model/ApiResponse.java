/*
 * Gson model of the status fields inside a gateway response body, which GatewayManager parses only
 * to log the response.
 */
package com.cyberix.corelibrarypl.source.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResponse {

    @Expose
    @SerializedName("statusCode")
    private Long statusCode;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("data")
    private Object data;
    @Expose
    @SerializedName("date")
    private Long date;
    @Expose
    @SerializedName("requestPath")
    private String requestPath;

    public void setStatusCode(final Long statusCode) {
        this.statusCode = statusCode;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return "{" +
                "statusCode='" + statusCode + '\'' +
                ", description='" + description + '\'' +
                ", data=" + data +
                ", date='" + date + '\'' +
                ", requestPath='" + requestPath + '\'' +
                '}';
    }
}
