/*
 * Reports a selected residence address, or a change of address type given by name.
 */
package com.cyberix.gelsalesapp.ui.callbacks;

import com.cyberix.gelsalesapp.ui.model.PLBDEResidenceAddress;

public interface ResidenceAddressListener {

    void onAddressSelected(PLBDEResidenceAddress address);

    void onAddressChanged(String addressType);
}
