package com.cyberix.corelibrarypl.source.document_upload;

/**
 * Outcome of one doc-upload call. code is the gateway's status code (the HTTP code when the reply
 * has no body); body is the reply's data, still encrypted with the session's secret key; message is
 * the gateway's error description, if any.
 */
public class UploadResult {
    private final int code;
    private final Object body;
    private final String message;

    public UploadResult(int code, Object body, String message) {
        this.code = code;
        this.body = body;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public Object getBody() {
        return body;
    }

    public String getMessage() {
        return message;
    }
}
