/*
 * Lists the twelve screens of the application flow, each with an action name and a screen index
 * from 1 to 12 that equals ordinal() plus one. Both fields can be reassigned through setters on
 * the shared constant.
 */
package com.cyberix.gelsalesapp.constants;

public enum ScreenAction {
    BASIC_INFO("BasicInfo", 1),
    PERSONAL_INFO("PersonalInfo", 2),
    EMPLOYMENT_INFO("EmploymentInfo", 3),
    /**
     * The co-applicant screens reuse the applicant action names, e.g. "PersonalInfo" for both
     * index 2 and index 4, so only screenIndex tells them apart.
     */
    CO_APPLICANT_PERSONAL_INFO("PersonalInfo", 4),
    CO_APPLICANT_EMPLOYMENT_INFO("EmploymentInfo", 5),
    ASSET_HOUSE("AssetHouseInfo", 6),
    BRE1("BRE1", 7),
    UPLOAD_DOCUMENT("UploadDocument", 8),
    INITIATE_PERFIOS("Perfios", 9),
    FINANCIAL_DETAILS("FinancialDetails", 10),
    BRE2("BRE2", 11),
    ADDITIONAL_INFO("AdditionalInfo", 12);

    private String actionName;
    private int screenIndex;

    ScreenAction(String actionName, int screenIndex) {
        this.actionName = actionName;
        this.screenIndex = screenIndex;
    }

    public final String getActionName() {
        return actionName;
    }

    public final int getScreenIndex() {
        return screenIndex;
    }

    public final void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public final void setScreenIndex(int screenIndex) {
        this.screenIndex = screenIndex;
    }
}
