/*
 * Holds a BasicInfoModel, created eagerly so readers get a model before any set call; the setter
 * replaces the reference rather than copying fields.
 */
package com.cyberix.gelsalesapp.viewmodel;

import com.cyberix.gelsalesapp.ui.base.BaseViewModel;
import com.cyberix.gelsalesapp.ui.model.BasicInfoModel;

public final class BasicInfoViewModel extends BaseViewModel {
    private BasicInfoModel basicInfoMode= new BasicInfoModel();

    public final BasicInfoModel getBasicInfoMode() {
        return basicInfoMode;
    }

    public final void setBasicInfoMode(BasicInfoModel basicInfoModel) {
        basicInfoMode = basicInfoModel;
    }
}
