/*
 * One-method contract that lets a caller ask an object to refresh itself.
 */
package com.cyberix.gelsalesapp.util;

public interface Refreshable {
	void refresh();
}
