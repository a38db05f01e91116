/*
 * One stored document, kept both as a file path and as an Android Uri, plus an upload flag. The
 * two locators are set separately, and nothing keeps them in step.
 */
package com.cyberix.gelsalesapp.ui.model.document;

import android.net.Uri;

public class UploadedDocument {

    private String documentPath;
    private boolean isDocumentUploaded;
    private Uri uri;

    public String getDocumentPath() {
        return documentPath;
    }

    public Uri getUri() {
        return uri;
    }

    public boolean isDocumentUploaded() {
        return isDocumentUploaded;
    }

    public void setDocumentPath(String documentPath) {
        this.documentPath = documentPath;
    }

    public void setDocumentUploaded(boolean documentUploaded) {
        isDocumentUploaded = documentUploaded;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
