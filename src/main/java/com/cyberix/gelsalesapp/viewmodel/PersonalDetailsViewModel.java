/*
 * Holds a PersonalDetailsModel behind getPersonalInfoMode and setPersonalInfoMode; the setter
 * stores the passed reference as is, without copying its fields.
 */
package com.cyberix.gelsalesapp.viewmodel;

import com.cyberix.gelsalesapp.ui.base.BaseViewModel;
import com.cyberix.gelsalesapp.ui.model.PersonalDetailsModel;

public final class PersonalDetailsViewModel extends BaseViewModel {
    private PersonalDetailsModel personalInfoMode = new PersonalDetailsModel();
    private PersonalDetailsModel coApppersonalInfoMode = new PersonalDetailsModel();

    public final PersonalDetailsModel getPersonalInfoMode() {
        return personalInfoMode;
    }

    public final void setPersonalInfoMode(PersonalDetailsModel basicInfoModel) {
        personalInfoMode = basicInfoModel;
    }
}
