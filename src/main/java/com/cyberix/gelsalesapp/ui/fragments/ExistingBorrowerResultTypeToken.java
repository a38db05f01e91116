package com.cyberix.gelsalesapp.ui.fragments;

import com.cyberix.gelsalesapp.ui.model.eb.ExistingBorrowerAdvanceSearchResult;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Used for converting json to a list of existing borrower advance search results.
 */
public final class ExistingBorrowerResultTypeToken
        extends TypeToken<List<? extends ExistingBorrowerAdvanceSearchResult>> {
    /**
     * An instance of this subclass carries the full generic list type for Gson.
     */
    ExistingBorrowerResultTypeToken() {
    }
}
