/*
 * Holds one gateway session: the AES secret key, the session key, the session id, the wrapped
 * secret key sent to the server, and keyId, which sendRequest sends as a Cookie header. It is
 * Parcelable so Android can pass it between components; the fields are package-private and reached
 * through accessors.
 */
package com.cyberix.corelibrarypl.source.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SessionData implements Parcelable {

    String secretKey;

    String sessionKey;

    String sessionId;

    String encryptedSecretKey;

    String keyId;

    public SessionData() {
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getEncryptedSecretKey() {
        return this.encryptedSecretKey;

    }

    public void setEncryptedSecretKey(String encryptedSecretKey) {
        this.encryptedSecretKey = encryptedSecretKey;
    }

    /**
     * Reads fields in the exact order writeToParcel writes them. A field added to one must be
     * added at the same position in the other, or values shift into the wrong fields.
     */
    protected SessionData(Parcel in) {
        sessionKey = in.readString();
        sessionId = in.readString();
        encryptedSecretKey = in.readString();
        secretKey = in.readString();
        keyId = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<SessionData> CREATOR = new Creator<SessionData>() {
        @Override
        public SessionData createFromParcel(Parcel in) {
            return new SessionData(in);
        }

        @Override
        public SessionData[] newArray(int size) {
            return new SessionData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sessionKey);
        dest.writeString(sessionId);
        dest.writeString(encryptedSecretKey);
        dest.writeString(secretKey);
        dest.writeString(keyId);
    }

    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }
}
