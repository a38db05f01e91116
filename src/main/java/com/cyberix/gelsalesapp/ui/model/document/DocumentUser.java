/*
 * Upload state for one user within a DocumentType: the sub-type, whether it is mandatory, image
 * count limits, and the files attached. The fields with an is-prefix get accessors named
 * isDocumentUploaded, setDocumentUploaded, isMandatory and setMandatory, so bean tools see the
 * properties "documentUploaded" and "mandatory".
 */
package com.cyberix.gelsalesapp.ui.model.document;

import java.util.ArrayList;

public class DocumentUser {

    private DocumentSubType documentSubType;
    /**
     * Kept as a String, not a number.
     */
    private String index;
    /**
     * A separate flag, not derived from uploadedDocumentArrayList; changing the list does not
     * update it.
     */
    private boolean isDocumentUploaded;
    private boolean isMandatory;
    /**
     * The setters accept any int. Nothing here keeps the minimum at or below the maximum, or
     * checks either against the list size.
     */
    private int maximumAllowedImages;
    private int minimumImagesRequired;
    /**
     * Null until set.
     */
    private ArrayList<UploadedDocument> uploadedDocumentArrayList;
    private String userName;
    private String userType;

    public DocumentSubType getDocumentSubType() {
        return documentSubType;
    }

    public String getIndex() {
        return index;
    }

    public int getMaximumAllowedImages() {
        return maximumAllowedImages;
    }

    public int getMinimumImagesRequired() {
        return minimumImagesRequired;
    }

    public ArrayList<UploadedDocument> getUploadedDocumentArrayList() {
        return uploadedDocumentArrayList;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserType() {
        return userType;
    }

    public boolean isDocumentUploaded() {
        return isDocumentUploaded;
    }

    public boolean isMandatory() {
        return isMandatory;
    }

    public void setDocumentSubType(DocumentSubType documentSubType) {
        this.documentSubType = documentSubType;
    }

    public void setDocumentUploaded(boolean documentUploaded) {
        isDocumentUploaded = documentUploaded;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setMandatory(boolean mandatory) {
        isMandatory = mandatory;
    }

    public void setMaximumAllowedImages(int maximumAllowedImages) {
        this.maximumAllowedImages = maximumAllowedImages;
    }

    public void setMinimumImagesRequired(int minimumImagesRequired) {
        this.minimumImagesRequired = minimumImagesRequired;
    }

    public void setUploadedDocumentArrayList(ArrayList<UploadedDocument> uploadedDocumentArrayList) {
        this.uploadedDocumentArrayList = uploadedDocumentArrayList;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
