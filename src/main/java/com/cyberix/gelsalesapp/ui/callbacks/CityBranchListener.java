/*
 * Reports a chosen CityBranchResponse along with its layer id and type values.
 */
package com.cyberix.gelsalesapp.ui.callbacks;

import com.cyberix.gelsalesapp.ui.model.CityBranchResponse;

public interface CityBranchListener {
    void onCityBranchSelected(int layerId,CityBranchResponse response,int type);

}
