package com.cyberix.corelibrarypl.source.utils;

import android.content.Context;
import android.os.Build;

import com.cyberix.corelibrarypl.source.device.DeviceIdProvider;
import com.cyberix.corelibrarypl.source.gatewayCommunications.DeviceInfo;
import com.cyberix.corelibrarypl.source.gatewayCommunications.Header;
import com.cyberix.gelsalesapp.util.CryptoUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The gateway protocol's cipher. Payloads: AES/ECB/PKCS5Padding under the MD5 digest of the
 * session's key text (the whole text, trailing newline included), Base64.DEFAULT in and out. The
 * session's key itself goes to the gateway RSA/ECB/PKCS1Padding-wrapped with the gateway's public
 * key. The cipher itself is the app's CryptoUtils; a failure (its null) throws
 * IllegalStateException (unchecked), which the gateway callers catch.
 */
public final class ResponseCipher {

    private ResponseCipher() {
    }

    public static String encrypt(String data, String key) {
        return orFail(CryptoUtils.encryptAes(data, key));
    }

    public static String decrypt(String data, String key) {
        return orFail(CryptoUtils.decryptAes(data, key));
    }

    /**
     * @param aesKey    the session's key text
     * @param publicKey Base64 X.509 RSA public key
     * @return Base64 of the RSA cipher text
     */
    public static String encryptKey(String aesKey, String publicKey) {
        return orFail(CryptoUtils.encryptRsa(aesKey, publicKey));
    }

    private static String orFail(String result) {
        if (result == null) {
            throw new IllegalStateException("gateway cipher failed");
        }
        return result;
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
