/*
 * Gson-mapped reply to a document upload: a status code, a description, the request path and a
 * date value.
 */
package com.cyberix.gelsalesapp.ui.model.document;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UploadDocumentResponse {
    /**
     * Boxed, so it stays null when the JSON lacks the key.
     */
    @SerializedName("date")
    @Expose
    private Long date;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("requestPath")
    @Expose
    private String requestPath;
    /**
     * A primitive int, so it stays 0 when the key is absent, which can't be told apart from a sent
     * 0.
     */
    @SerializedName("statusCode")
    @Expose
    private int statusCode;

    public Long getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getRequestPath() {
        return requestPath;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setRequestPath(String requestPath) {
        this.requestPath = requestPath;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

}
