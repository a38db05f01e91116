package com.cyberix.corelibrarypl.source.device;

import android.content.Context;
import android.provider.Settings;

public final class DeviceIdProvider {

    private DeviceIdProvider() {
    }

    /**
     * The device's Settings.Secure.ANDROID_ID, sent as the "secureId" and used as a local key.
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
