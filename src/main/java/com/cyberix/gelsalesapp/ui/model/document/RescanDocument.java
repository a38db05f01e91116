/*
 * Gson-mapped pair of watermark arrays, split into documents from before and after sending to
 * credit.
 */
package com.cyberix.gelsalesapp.ui.model.document;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RescanDocument {

    @SerializedName("postSentToCreditDocuments")
    @Expose
    private DocumentWatermark[] postSendToCreditDocuments;
    /**
     * Arrays stay null when the key is absent from the JSON.
     */
    @SerializedName("preSentToCreditDocuments")
    @Expose
    private DocumentWatermark[] preSendToCreditDocuments;

    public DocumentWatermark[] getPostSendToCreditDocuments() {
        return postSendToCreditDocuments;
    }

    public DocumentWatermark[] getPreSendToCreditDocuments() {
        return preSendToCreditDocuments;
    }

    public void setPostSendToCreditDocuments(DocumentWatermark[] postSendToCreditDocuments) {
        this.postSendToCreditDocuments = postSendToCreditDocuments;
    }

    public void setPreSendToCreditDocuments(DocumentWatermark[] preSendToCreditDocuments) {
        this.preSendToCreditDocuments = preSendToCreditDocuments;
    }
}
