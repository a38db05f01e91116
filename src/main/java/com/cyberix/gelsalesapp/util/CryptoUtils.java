package com.cyberix.gelsalesapp.util;

import android.util.Base64;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.Security;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Static helpers for AES and RSA string encryption; every method returns null instead of throwing.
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
            byte[] raw;
            // MD5 always yields 16 bytes, so the AES key is 128-bit whatever the key string's
            // length; both sides must use the same string.
            MessageDigest md = MessageDigest.getInstance("md5");
            raw = md.digest((key).getBytes(StandardCharsets.UTF_8));
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5PADDING");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            // Base64.DEFAULT decoding accepts the line breaks that encryptAes output contains; a
            // wrong key or corrupt input makes doFinal throw, giving null.
            byte[] original = cipher.doFinal(Base64.decode(value, Base64.DEFAULT));
            return new String(original, StandardCharsets.UTF_8);
        } catch (Exception ex) {
            // Unlike encryptAes, failures here are not logged.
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

            byte[] raw;
            MessageDigest md = MessageDigest.getInstance("md5");
            raw = md.digest((key).getBytes(StandardCharsets.UTF_8));


            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5PADDING");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);

            byte[] encrypted = cipher.doFinal((value.getBytes(StandardCharsets.UTF_8)));
            // Base64.DEFAULT wraps long output into lines and ends it with a newline, so callers
            // receive those characters too.
            return new String(Base64.encode(encrypted, Base64.DEFAULT));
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
            byte[] dataToEncrypt = value.getBytes(StandardCharsets.UTF_8);

            byte[] keyBytes = Base64.decode(key, 0);

            // generate public key
            X509EncodedKeySpec x509PublicKey = new X509EncodedKeySpec(keyBytes);
            KeyFactory kf = KeyFactory.getInstance("RSA");
            PublicKey keyValue = kf.generatePublic(x509PublicKey);

            // Adding an already installed provider has no effect, so repeated calls register it
            // only once.
            Security.addProvider(new org.bouncycastle.jce.provider.BouncyCastleProvider());

            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keyValue);
            // PKCS#1 padding limits the input to the key size in bytes minus 11, e.g. 245 bytes
            // for a 2048-bit key; longer input throws and returns null.
            byte[] encryptedb = cipher.doFinal(dataToEncrypt);
            return new String(Base64.encode(encryptedb, 0));
        } catch (Exception ex) {
            AppLogger.logException("SecurityUtility", ex);
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            ex.printStackTrace(pw);
            return null;
        }
    }


}
