package com.cyberix.corelibrarypl.source.constants;

/**
 * Keys of values kept in the app's session store.
 */
public final class AppConstants {

    public static final String USER_TYPE = "userType";
    public static final String IS_NON_LDAP_REGISTERED = "isNonLdapRegistered";

    private AppConstants() {
    }
}
