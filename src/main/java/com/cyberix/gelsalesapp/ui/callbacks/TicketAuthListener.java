/*
 * Delivers the ticket authentication response once authentication completes.
 */
package com.cyberix.gelsalesapp.ui.callbacks;

import com.cyberix.gelsalesapp.ui.model.SapphireTicketAuthenticationRes;

public interface TicketAuthListener {
    void onTicketAuthenticated(SapphireTicketAuthenticationRes response);
}
