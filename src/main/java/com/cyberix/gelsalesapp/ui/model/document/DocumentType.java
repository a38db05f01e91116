/*
 * One document category in the hierarchy. DocumentResponse lists these, and each holds the
 * per-user DocumentUser entries that track uploads. It is a plain bean without Gson annotations,
 * so any JSON mapping uses the field names as written.
 */
package com.cyberix.gelsalesapp.ui.model.document;

import com.cyberix.gelsalesapp.ui.model.SpinnerModel;

import java.util.ArrayList;

public class DocumentType {

    /**
     * Entry used to show this category in a spinner.
     */
    private SpinnerModel document;
    private String documentCode;
    private String documentType;
    private int documentTypeIcon;
    /**
     * Spelled as it stands; the getter and setter use the same spelling, so renaming it changes
     * the accessor names.
     */
    private long documnetId;
    /**
     * Left null until setUsers is called.
     */
    private ArrayList<DocumentUser> users;

    public SpinnerModel getDocument() {
        return document;
    }

    public String getDocumentCode() {
        return documentCode;
    }

    public String getDocumentType() {
        return documentType;
    }

    public int getDocumentTypeIcon() {
        return documentTypeIcon;
    }

    public long getDocumnetId() {
        return documnetId;
    }

    public ArrayList<DocumentUser> getUsers() {
        return users;
    }

    public void setDocument(SpinnerModel document) {
        this.document = document;
    }

    public void setDocumentCode(String documentCode) {
        this.documentCode = documentCode;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setDocumentTypeIcon(int documentTypeIcon) {
        this.documentTypeIcon = documentTypeIcon;
    }

    public void setDocumnetId(long documnetId) {
        this.documnetId = documnetId;
    }

    public void setUsers(ArrayList<DocumentUser> users) {
        this.users = users;
    }
}
