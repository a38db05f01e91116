/*
 * Pairs each listed error code with a step index from 1 to 5 in declaration order; the index can
 * be replaced through its setter.
 */
package com.cyberix.gelsalesapp.constants;

public enum CibilErrorCode {

    C_011(1, "011"),
    C_012(2, "012"),
    C_02(3, "02"),
    C_01(4, "01"),
    C_03(5, "03");

    /**
     * Kept as a string so leading zeros survive: "011" and "01" would become 11 and 1 as numbers.
     */
    private final String cibilErrorCode;
    private int currentStepIndex;

    CibilErrorCode(int currentStepIndex, String cibilErrorCode) {
        this.cibilErrorCode = cibilErrorCode;
        this.currentStepIndex = currentStepIndex;
    }

    public final String getCibilErrorCode() {
        return cibilErrorCode;
    }

    public final int getCurrentStepIndex() {
        return currentStepIndex;
    }

    /**
     * Replaces the index on the shared constant for every later reader in the process.
     */
    public final void setCurrentStepIndex$app_prodNonLdapRelease(int currentStepIndex) {
        this.currentStepIndex = currentStepIndex;
    }
}
