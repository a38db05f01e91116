/*
 * The three states a status can take: completed, active or inactive.
 */
package com.cyberix.gelsalesapp.util;

public enum Status {
    COMPLETED,
    ACTIVE,
    INACTIVE
}
