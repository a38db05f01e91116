/*
 * Stores one AssetDetailsModel behind a getter and setter; the field starts as a fresh empty model
 * and the setter swaps in the passed instance as is.
 */
package com.cyberix.gelsalesapp.viewmodel;

import com.cyberix.gelsalesapp.ui.base.BaseViewModel;
import com.cyberix.gelsalesapp.ui.model.AssetDetailsModel;

public final class AssetDetailsViewModel extends BaseViewModel {
    private AssetDetailsModel assetDetailsMode=new AssetDetailsModel();

    public final AssetDetailsModel getAssetDetailsMode() {
        return assetDetailsMode;
    }

    public final void setAssetDetailsMode(AssetDetailsModel assetDetailsModel) {
        assetDetailsMode = assetDetailsModel;
    }

}
