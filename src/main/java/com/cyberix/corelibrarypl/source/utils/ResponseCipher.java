package com.cyberix.corelibrarypl.source.utils;

import android.content.Context;
import android.os.Build;
import android.util.Base64;

import com.cyberix.corelibrarypl.source.device.DeviceIdProvider;
import com.cyberix.corelibrarypl.source.gatewayCommunications.DeviceInfo;
import com.cyberix.corelibrarypl.source.gatewayCommunications.Header;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.Security;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The gateway protocol's cipher. Payloads: AES/ECB/PKCS5Padding under the MD5 digest of the
 * session's key text (the whole text, trailing newline included), Base64.DEFAULT in and out. The
 * session's key itself goes to the gateway RSA/ECB/PKCS1Padding-wrapped with the gateway's public
 * key. A failure throws IllegalStateException (unchecked), which the gateway callers catch.
 */
public final class ResponseCipher {

    private ResponseCipher() {
    }

    public static String encrypt(String data, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5PADDING");
            cipher.init(Cipher.ENCRYPT_MODE, aesKey(key));
            byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            return new String(Base64.encode(encrypted, Base64.DEFAULT));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String decrypt(String data, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5PADDING");
            cipher.init(Cipher.DECRYPT_MODE, aesKey(key));
            byte[] original = cipher.doFinal(Base64.decode(data, Base64.DEFAULT));
            return new String(original, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * @param aesKey    the session's key text
     * @param publicKey Base64 X.509 RSA public key
     * @return Base64 of the RSA cipher text
     */
    public static String encryptKey(String aesKey, String publicKey) {
        try {
            X509EncodedKeySpec x509PublicKey = new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT));
            PublicKey keyValue = KeyFactory.getInstance("RSA").generatePublic(x509PublicKey);

            Security.addProvider(new BouncyCastleProvider());

            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keyValue);
            return new String(Base64.encode(cipher.doFinal(aesKey.getBytes(StandardCharsets.UTF_8)), Base64.DEFAULT));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The device headers of every gateway request: DeviceInfo's fields under their wire names,
     * those that are known on this device.
     */
    public static List<Header> buildHeaders(Context context) {
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setDeviceSecureId(DeviceIdProvider.getDeviceId(context));
        deviceInfo.setOs("Android " + Build.VERSION.RELEASE);
        deviceInfo.setDeviceName(Build.MODEL);
        deviceInfo.setDeviceManufacturer(Build.MANUFACTURER);
        deviceInfo.setIPAddress(ipAddress());

        List<Header> headers = new ArrayList<>();
        JsonObject fields = new Gson().toJsonTree(deviceInfo).getAsJsonObject();
        for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
            Header header = new Header();
            header.setHeaderName(field.getKey());
            header.setHeaderValue(field.getValue().getAsString());
            headers.add(header);
        }
        return headers;
    }

    private static SecretKeySpec aesKey(String key) throws GeneralSecurityException {
        byte[] raw = MessageDigest.getInstance("md5").digest(key.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(raw, "AES");
    }

    /**
     * The first non-loopback IPv4 address of the device's interfaces, or null.
     */
    private static String ipAddress() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }
}
