/*
 * Declares lists of SpinnerValidator entries grouped by form section. Only the two static lists
 * start out created; the instance lists stay null until assigned.
 */
package com.cyberix.gelsalesapp.util;

import java.util.ArrayList;
import java.util.List;

public final class SpinnerRegistry {
    private List<SpinnerValidator> vehicleSpinnerList;
    private List<SpinnerValidator> loginArrayList;
    private List<SpinnerValidator> additionalSpinnerList;
    private List<SpinnerValidator> basicPanSpinnerList;
    private List<SpinnerValidator> additionalBusiSpinnerList;
    private List<SpinnerValidator> additionalEmpSpinnerList;

    public static final Companion Companion = new Companion();
    /**
     * The references are final but the contents are not, and every caller in the process shares
     * them.
     */
    public static final ArrayList<SpinnerValidator> allSpinnerList = new ArrayList<>();
    public static final List<SpinnerValidator> spinnerCopy = new ArrayList<>();
    private List<SpinnerValidator> finalBRESpinnerList;


    public static final class Companion {
        private Companion() {
        }

    }
}
