/*
 * Top-level holder for the document hierarchy: a list of DocumentType entries, each with its users
 * and their uploads.
 */
package com.cyberix.gelsalesapp.ui.model.document;

import java.util.ArrayList;

public class DocumentResponse {
    private ArrayList<DocumentType> documents;

    public ArrayList<DocumentType> getDocuments() {
        return documents;
    }

    public void setDocuments(ArrayList<DocumentType> documents) {
        this.documents = documents;
    }
}
