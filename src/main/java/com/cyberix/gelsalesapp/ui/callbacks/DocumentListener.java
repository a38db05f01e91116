/*
 * Reports when uploaded documents have loaded, and when a document is chosen, passing the adapter
 * and chooser positions along with the document type and document user.
 */
package com.cyberix.gelsalesapp.ui.callbacks;

import com.cyberix.gelsalesapp.ui.model.document.DocumentType;
import com.cyberix.gelsalesapp.ui.model.document.DocumentUser;
import com.cyberix.gelsalesapp.ui.model.document.UploadedDocument;

import java.util.ArrayList;

public interface DocumentListener {
    void onDocumentsLoaded(ArrayList<UploadedDocument> uploadedDocumentArrayList);

    void onDocumentSelected(int adapterPosition, int chooserPosition, DocumentType documentType, DocumentUser documentUser);
}
