/*
 * Maps each client-side API call to the action string sent for it, read through getActionName.
 * Each constant holds one mutable string, so setActionName changes it for every holder of that
 * constant for the rest of the process.
 */
package com.cyberix.gelsalesapp.constants;

public enum ApiAction {
    BASIC_INFO("basicInfo"),
    PERSONAL_INFO("personalInfo"),
    EMPLOYMENT_INFO("employmentInfo"),
    ADDITIONAL_INFO("additionalInfo"),
    /**
     * BRE1, BRE2 and UPLOAD_DOCUMENT all carry "MAR", so a lookup from action string back to a
     * constant cannot tell them apart; compare constants rather than strings to separate them.
     */
    BRE1("MAR"),
    BRE2("MAR"),
    SEARCH_LEAD("searchLead"),

    MY_LEADS_DISPLAY("myLeadDisplay"),
    MY_LEAD_DATA_FETCH("myLeadDeepLinking"),

    SEND_MOBILE_OTP("mobileSendOtp"),
    VERIFY_MOBILE_OTP("mobileVerifyOtp"),
    MASTER_FETCH("masterFetch"),
    GET_CHANNEL("channel"),
    GET_CITY_BRANCH("cityBranch"),
    FETCH_PIN_CODE("pincode"),

    VERIFY_OFFICE_EMAIL_ID("emailIntialize"),
    COMPANY_LOOKUP("companyLookup"),
    VERIFY_DOCUMENT_NUMBER("idVerify"),
    VERIFY_PAN("pan"),

    SEND_UAN_OTP("uanOtp"),
    VERIFY_UAN_OTP("uanPassbook"),
    REQUIRE_DOC("requiredDocument"),
    BRE_CALL("breCall"),

    UPLOAD_DOCUMENT("MAR"),
    RO_ID("roId"),
    PROGRAM_TYPE_VARIANT("programTypeVariant"),
    FINANCIAL_DETAILS("financialDetails"),

    LOG_OUT("logout"),
    LOGIN("login"),
    ASSIGN_TO_CREDIT("assignToCredit"),
    CAMPAIGN_CODE("campaignCode"),
    DOCS_UPLOAD("DocUpload"),
    APP_UPDATE("AppUpdate"),
    UPDATE_BRE2_STATUS("updateBRE2Status"),
    DOC_CHECKLIST("DocCheckList"),

    SAPPHIRE_HELP("sapphireHelpDetails"),
    SAPPHIRE_HELP_POST_LOGIN("sapphireHelpDetailsPostLogin"),
    SAPPHIRE_AUTH_TOKEN("sapphireAuthToken"),
    SAPPHIRE_TICKET("sapphireTicket"),

    CREATE_MPIN("createMpin"),
    VERIFY_MPIN("verifyMpin"),
    CHANGE_MPIN("changeMpin"),

    GENERATE_LOGIN_OTP("generateLoginOTP"),
    VERIFY_LOGINOTP("verifyLoginOTP"),
    PERFIOS_ACTION("perfiosAction"),
    ENACH_WEB_PAGE("enachwebpage"),

    CHANNEL_USER_KYC("channelUserKYC"),
    UPDATE_PASSWORD("updatePassword"),
    ECONSENT_WEB_PAGE("econsentwebpage"),
    VIEW_REPORT("viewReport"),
    
    ASSIGN_TO_TO("assignToTO"),

    CALCULATOR("disbursalRuralCalculator"),
    CRM_ADVANCE_SEARCH("crmAdvanceSearch"),
    SEARCH_DEMOGRAPHIC("searchDemographic"),
    CRM_OFFER_SEARCH("fetchOffer"),
    LAN_SEARCH("lanSearch"),
    ASSET_DETAILS("assetDetails");

    /**
     * Not final: the constructor sets it once, and after that only setActionName replaces it.
     */
    private String actionName;

    ApiAction(String actionName) {
        this.actionName = actionName;
    }

    public final String getActionName() {
        return actionName;
    }

    /**
     * Enum constants are single shared instances, so the new string is what every later
     * getActionName call on this constant returns, wherever it is called from.
     */
    public final void setActionName(String actionName) {
        this.actionName = actionName;
    }
}
