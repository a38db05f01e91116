package com.cyberix.gelsalesapp.util;

import com.cyberix.corelibrarypl.source.utils.ResponseCipher;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * The app's names for the gateway cipher (core library ResponseCipher), returning null on failure.
 */
public class CryptoUtils {


    /**
     * Decrypts Base64-encoded AES/ECB cipher text, using the MD5 digest of the key as AES key.
     *
     * @param value Base64-encoded cipher text
     * @param key   key whose MD5 digest is used as AES key
     * @return Decrypted text, or null on failure
     */
    public static String decryptAes(String value, String key) {
        try {
            return ResponseCipher.decrypt(value, key);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Encrypts the value with AES/ECB, using the MD5 digest of the key as AES key.
     *
     * @param value text to encrypt
     * @param key   key whose MD5 digest is used as AES key
     * @return Base64-encoded cipher text, or null on failure
     */
    public static String encryptAes(String value, String key) {
        try {
            return ResponseCipher.encrypt(value, key);
        } catch (Exception ex) {
            AppLogger.logException("SecurityUtility", ex);
        }
        return null;
    }

    /**
     * Encrypts the value with an RSA public key.
     *
     * @param value text to encrypt
     * @param key   Base64-encoded X.509 RSA public key
     * @return Base64-encoded cipher text, or null on failure
     */
    public static String encryptRsa(String value, String key) {
        try {
            return ResponseCipher.encryptKey(value, key);
        } catch (Exception ex) {
            AppLogger.logException("SecurityUtility", ex);
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            ex.printStackTrace(pw);
            return null;
        }
    }


}
