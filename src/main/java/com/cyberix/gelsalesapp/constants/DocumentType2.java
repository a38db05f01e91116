/*
 * Maps document categories to a step index and a document code string; the step index can be
 * replaced through its setter.
 */
package com.cyberix.gelsalesapp.constants;

public enum DocumentType2 {
    /**
     * Step indices are neither in declaration order nor distinct: ID_PROOF and
     * SALARY_SLIP_OR_CERTIFICATE both carry 5, and OTHER, listed last, carries 3, so docCode is
     * what identifies a constant.
     */
    BANK_PASSBOOK_OR_STATEMENT(1, "23"),
    ITR(2, "79"),
    ADDRESS_PROOF(4, "611"),
    ID_PROOF(5, "610"),
    SALARY_SLIP_OR_CERTIFICATE(5, "195"),
    OTHER(3, "614");

    private final String docCode;
    private int currentStepIndex;

    DocumentType2(int currentStepIndex, String docCode) {
        this.docCode = docCode;
        this.currentStepIndex = currentStepIndex;
    }

    public final int getCurrentStepIndex() {
        return currentStepIndex;
    }

    public final String getDocCode() {
        return docCode;
    }

    /**
     * Changes the index on the shared constant for every later getCurrentStepIndex call.
     */
    public final void setCurrentStepIndex$app_prodNonLdapRelease(int currentStepIndex) {
        this.currentStepIndex = currentStepIndex;
    }
}
