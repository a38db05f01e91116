package com.cyberix.corelibrarypl.source.document_upload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the doc-upload endpoint, the same envelope as the request endpoint's: data holds the
 * upload result encrypted with the session's secret key.
 */
public class DocumentUploadResponse {
    @Expose
    @SerializedName("data")
    private String data;
    @Expose
    @SerializedName("timestamp")
    private Long timestamp;
    @Expose
    @SerializedName("errorDescription")
    private String errorDescription;
    @Expose
    @SerializedName("statusCode")
    private Integer statusCode;
    @Expose
    @SerializedName("requestId")
    private String requestId;

    public String getData() {
        return data;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public Integer getStatusCode() {
        return statusCode;
    }
}
