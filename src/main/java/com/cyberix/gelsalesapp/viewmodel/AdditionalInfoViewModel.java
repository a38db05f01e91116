/*
 * Holds one AdditionalInfoModel, created eagerly so the getter returns a usable model before any
 * set call; the setter replaces the stored reference rather than copying fields.
 */
package com.cyberix.gelsalesapp.viewmodel;

import com.cyberix.gelsalesapp.ui.base.BaseViewModel;
import com.cyberix.gelsalesapp.ui.model.AdditionalInfoModel;

public final class AdditionalInfoViewModel extends BaseViewModel {
    private AdditionalInfoModel additionalInfoMode = new AdditionalInfoModel();

    public final AdditionalInfoModel getAdditionalInfoMode() {
        return additionalInfoMode;
    }

    public final void setAdditionalInfoMode(AdditionalInfoModel additionalInfoMode) {
        this.additionalInfoMode = additionalInfoMode;
    }

}
