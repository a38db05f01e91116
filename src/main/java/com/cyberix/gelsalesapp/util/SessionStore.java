/*
 * Persists session values under the application context. Strings and longs go to a
 * SecurePreferences store named "sessionData", keyed by the device id, with longs saved as decimal
 * text. Booleans instead go to the default SharedPreferences, so they live apart from the other
 * values.
 */
package com.cyberix.gelsalesapp.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.cyberix.corelibrarypl.source.device.DeviceIdProvider;
import com.cyberix.corelibrarypl.source.storage.SecurePreferences;
import com.cyberix.gelsalesapp.AppApplication;

public final class SessionStore {
    public static final SessionStore instance = new SessionStore();

    private SessionStore() {
    }

    private final SecurePreferences getPrefs(Context context) {
        // Concatenating with "" turns a null device id into the text "null" rather than null.
        String userID = "" + DeviceIdProvider.getDeviceId(context);
        // A new SecurePreferences is built for every read and write; nothing is kept between
        // calls.
        return new SecurePreferences(context, "sessionData", userID, true);
    }

    public static final String getString(String key) {
        SessionStore store = instance;
        Context context = AppApplication.getAppContext();
        return store.getPrefs(context).getString(key);
    }

    public static final void putString(String key, String value) {
        Context context = AppApplication.getAppContext();
        instance.getPrefs(context).putString(key, value);
    }

    public static final void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(AppApplication.getAppContext()).edit();
        editor.putBoolean(key, value);
        // apply() writes in the background, while the in-memory value that getBoolean reads
        // changes at once.
        editor.apply();
    }

    public static final long getLong(String key, long defaultValue) {
        Context context = AppApplication.getAppContext();
        String value = instance.getPrefs(context).getString(key);
        boolean isEmpty = value == null || value.length() == 0;
        // A missing or empty value gives defaultValue; stored text that is not a number makes
        // Long.parseLong throw.
        return !isEmpty ? Long.parseLong(value) : defaultValue;
    }

    public static final void putLong(String key, long value) {
        Context context = AppApplication.getAppContext();
        instance.getPrefs(context).putString(key, String.valueOf(value));
    }

    /**
     * Reads the default preferences, so keys written through putString or putLong are not found
     * here.
     */
    public static final boolean getBoolean(String key, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(AppApplication.getAppContext()).getBoolean(key, defaultValue);
    }
}
