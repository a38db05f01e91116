/*
 * Two login modes, whose values are the lowercase strings "ldap" and "nonldap".
 */
package com.cyberix.gelsalesapp.constants;

public enum LoginMode {
	LDAP("ldap"),
	NON_LDAP("nonldap");

	private final String value;

	LoginMode(String value) {
		this.value = value;
	}

	public final String getValue() {
		return value;
	}
}
