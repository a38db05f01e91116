/*
 * Pairs an AssetAdapter with a list of assets for data binding. The constructor builds the adapter
 * from the selection listener and starts the list empty. Setting the list stores it without
 * calling notifyPropertyChanged, unlike the lead and borrower list models.
 */
package com.cyberix.gelsalesapp.viewmodel;

import androidx.databinding.BaseObservable;

import com.cyberix.gelsalesapp.ui.adapter.AssetAdapter;
import com.cyberix.gelsalesapp.ui.callbacks.AssetSelectionListener;
import com.cyberix.gelsalesapp.ui.model.Asset;

import java.util.ArrayList;
import java.util.List;

public final class AssetListViewModel extends BaseObservable {

    private AssetAdapter assetAdapter;

    /**
     * Returns the stored list itself, not a copy, typed as List<Asset>.
     */
    public final List<Asset> getAssetList() {
        return (List<Asset>) assetList;
    }

    public final void setAssetList(List<? extends Asset> assetList) {
        this.assetList = assetList;
    }

    private List<? extends Asset> assetList;

    public final AssetAdapter getAssetAdapter() {
        return assetAdapter;
    }

    public AssetListViewModel(AssetSelectionListener assetCallBackListener) {
        assetAdapter = new AssetAdapter(assetCallBackListener);
        assetList = new ArrayList();
    }
}
