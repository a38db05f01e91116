/*
 * Gson body for the generateSessionKey call. It carries the application id and, under the key
 * secretKey, the AES key wrapped by ResponseCipher.encryptKey.
 */
package com.cyberix.corelibrarypl.source.gatewayCommunications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SessionKeyRequest {

    @Expose
    @SerializedName("applicationId")
    private String applicationId;
    @Expose
    @SerializedName("secretKey")
    private String secretKey;



    public void setApplicationId(final String applicationId) {
        this.applicationId = applicationId;
    }

    public void setSecretKey(final String secretKey) {
        this.secretKey = secretKey;
    }



}
