package com.cyberix.gelsalesapp;

/**
 * What the Android build would generate for this app; written by hand because this build has no
 * Gradle. Holds the fields the code reads.
 */
public final class BuildConfig {
    public static final String FLAVOR = "prodNonLdap";
}
