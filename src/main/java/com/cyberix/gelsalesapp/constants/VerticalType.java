package com.cyberix.gelsalesapp.constants;

/**
 * The user's business vertical, compared with the "verticalValue" session entry (the login
 * response's userType name).
 */
public enum VerticalType {
	GEL("GEL"),
	PL("PL");

	private final String type;

	VerticalType(String type) {
		this.type = type;
	}

	/**
	 * This returns the same text as name() for both constants.
	 */
	public final String getType() {
		return type;
	}
}
