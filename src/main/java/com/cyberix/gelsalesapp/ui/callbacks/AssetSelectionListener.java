/*
 * Reports an asset together with whether it is now selected or deselected.
 */
package com.cyberix.gelsalesapp.ui.callbacks;

import com.cyberix.gelsalesapp.ui.model.Asset;

public interface AssetSelectionListener {
   void  onAssetSelected(Asset asset, boolean isAssetSelected);

}
