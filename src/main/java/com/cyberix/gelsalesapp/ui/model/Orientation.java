/*
 * Lists the two layout directions, vertical and horizontal, as plain constants with no data.
 */
package com.cyberix.gelsalesapp.ui.model;

public enum Orientation {
    VERTICAL,HORIZONTAL
}
