/*
 * Lists the ten loan application steps in order, pairing each with a step number and the string
 * resource id of its display name.
 */
package com.cyberix.gelsalesapp.constants;

import com.cyberix.gelsalesapp.R;

public enum ApplicationStep {
    APPLICANT(1, R.string.applicant),
    COAPPLICANT(2, R.string.co_applicant_1),
    COAPPLICANT_2(3, R.string.co_applicant_2),
    ASSET_HOUSE(4, R.string.asset_house),
    FIRSTBRE(5, R.string.first_bre),
    DOCUMENTS(6, R.string.documents),
    PERFIOS(7, R.string.perfios),
    FINANCIAL_DETAILS(8, R.string.financial_details),
    FINAL_BRE(9, R.string.final_bre),
    ADDITIONAL_INFORMATION(10, R.string.additional_information);

    /**
     * Runs from 1 to 10 and equals ordinal() plus one, e.g. FIRSTBRE has ordinal 4 and index 5;
     * inserting a step keeps this only if later indices are renumbered.
     */
    private final int index;
    /**
     * An Android R.string id, which must be resolved to text through a Context; it is not the text
     * itself.
     */
    private final int nameIndexResourceId;

    ApplicationStep(int index, int nameIndexResourceId) {
        this.index = index;
        this.nameIndexResourceId = nameIndexResourceId;
    }

    public final int getIndex() {
        return index;
    }

    public final int getNameIndexResourceId() {
        return nameIndexResourceId;
    }
}
