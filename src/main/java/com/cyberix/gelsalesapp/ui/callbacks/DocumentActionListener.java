/*
 * Reports document events: a watermark applied at a list position, the start or end of an upload,
 * and the updated list of uploaded documents.
 */
package com.cyberix.gelsalesapp.ui.callbacks;

import com.cyberix.gelsalesapp.ui.model.document.DocumentWatermark;
import com.cyberix.gelsalesapp.ui.model.document.UploadedDocument;

import java.util.ArrayList;

public interface DocumentActionListener {
    void onWatermarkApplied(DocumentWatermark watermark, int position);

    void onUploadStateChanged(boolean uploading);

    void onDocumentsUpdated(ArrayList<UploadedDocument> uploadedDocumentArrayList);
}
