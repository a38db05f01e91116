package com.cyberix.corelibrarypl.source.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyberix.corelibrarypl.source.logging.Logger;
import com.cyberix.corelibrarypl.source.utils.ResponseCipher;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SharedPreferences whose values are stored encrypted with secureKey (ResponseCipher), and whose
 * keys are stored as their SHA-256 digest when encryptKeys is set.
 */
public class SecurePreferences {

    private final SharedPreferences preferences;
    private final String secureKey;
    private final boolean encryptKeys;

    public SecurePreferences(Context context, String preferenceName, String secureKey, boolean encryptKeys) {
        this.preferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        this.secureKey = secureKey;
        this.encryptKeys = encryptKeys;
    }

    /**
     * A null value removes the key.
     */
    public void putString(String key, String value) {
        if (value == null) {
            preferences.edit().remove(toKey(key)).apply();
        } else {
            preferences.edit().putString(toKey(key), ResponseCipher.encrypt(value, secureKey)).apply();
        }
    }

    /**
     * Null when the key is absent or its value cannot be decrypted with secureKey.
     */
    public String getString(String key) {
        String stored = preferences.getString(toKey(key), null);
        if (stored == null) {
            return null;
        }
        try {
            return ResponseCipher.decrypt(stored, secureKey);
        } catch (RuntimeException e) {
            Logger.logException("SecurePreferences", e);
            return null;
        }
    }

    private String toKey(String key) {
        if (!encryptKeys) {
            return key;
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            return String.format("%064x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
