/*
 * Reports lead search results by key, field edits by tag, errors, and the clearing of the search.
 */
package com.cyberix.gelsalesapp.ui.callbacks;

import com.cyberix.gelsalesapp.ui.model.SearchLeadResponse;

public interface SearchLeadListener {

    void onLeadSearched(String key, SearchLeadResponse response);

    void onLeadFieldChanged(String tag, String value);

    void onLeadError(String message);

    void onLeadCleared();
}
