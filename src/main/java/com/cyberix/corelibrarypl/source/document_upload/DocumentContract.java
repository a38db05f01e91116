package com.cyberix.corelibrarypl.source.document_upload;

/**
 * Contract between a screen that uploads documents and DocumentPresenter.
 */
public interface DocumentContract {

    /**
     * Receives the outcome of DocumentPresenter.submitDocuments on the main thread: the upload's
     * reply, or an error text when the files could not be read or sent.
     */
    interface Callback {
        void onUploadResult(UploadResult result);

        void onUploadError(String errorText);
    }
}
