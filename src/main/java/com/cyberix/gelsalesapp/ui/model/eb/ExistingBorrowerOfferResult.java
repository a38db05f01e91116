/*
 * Groups offer records under two lists, PL_TOP_UP and PL_X_CELL. Each starts empty, so its getter
 * returns a list rather than null until a setter replaces it, even with null.
 */
package com.cyberix.gelsalesapp.ui.model.eb;

import java.util.ArrayList;
import java.util.List;

public class ExistingBorrowerOfferResult {

    private List<ExistingBorrowerOfferDetails> PL_TOP_UP = new ArrayList<>();
    private List<ExistingBorrowerOfferDetails> PL_X_CELL = new ArrayList<>();

    public List<ExistingBorrowerOfferDetails> getPL_TOP_UP() {
        return PL_TOP_UP;
    }

    public List<ExistingBorrowerOfferDetails> getPL_X_CELL() {
        return PL_X_CELL;
    }

    public void setPL_TOP_UP(List<ExistingBorrowerOfferDetails> PL_TOP_UP) {
        this.PL_TOP_UP = PL_TOP_UP;
    }

    public void setPL_X_CELL(List<ExistingBorrowerOfferDetails> PL_X_CELL) {
        this.PL_X_CELL = PL_X_CELL;
    }
}
