/*
 * Sub-kinds tagged on each DocumentUser: Normal, Banking or ITR.
 */
package com.cyberix.gelsalesapp.ui.model.document;

public enum DocumentSubType {

    Normal,
    Banking,
    ITR
}
