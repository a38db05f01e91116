/*
 * Delivers a Lead once it has been loaded.
 */
package com.cyberix.gelsalesapp.ui.callbacks;

import com.cyberix.gelsalesapp.ui.model.Lead;

public interface LeadListener {

    void onLeadLoaded(Lead lead);
}
