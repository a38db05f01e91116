/*
 * Maps each operation to the name string read through getOperationName. Many constants share their
 * names with ApiAction, but some strings differ, e.g. CREATE_MPIN is "mpin_creation" here and
 * "createMpin" there, so the two enums cannot be swapped by constant name. Unlike ApiAction, the
 * string here is final.
 */
package com.cyberix.gelsalesapp.constants;

public enum OperationType {
    BASIC_INFO("basicInfo"),
    PERSONAL_INFO("personalInfo"),
    EMPLOYMENT_INFO("employmentInfo"),
    ADDITIONAL_INFO("additionalInfo"),
    /**
     * BRE1, BRE2 and UPLOAD_DOCUMENT all carry "MAR", so a lookup from string back to a constant
     * cannot tell them apart.
     */
    BRE1("MAR"),
    BRE2("MAR"),
    SEARCH_LEAD("searchLead"),

    MY_LEADS_DISPLAY("myLeadDisplay"),
    MY_LEAD_DATA_FETCH("myLeadDeepLinking"),

    SEND_MOBILE_OTP("mobileSendOtp"),
    VERIFY_MOBILE_OTP("mobileVerifyOtp"),
    /**
     * Carries the same string as CUSTOMER_JOURNEY, whereas ApiAction.MASTER_FETCH uses
     * "masterFetch".
     */
    MASTER_FETCH("customerjourney"),
    GET_CHANNEL("channel"),
    GET_CITY_BRANCH("cityBranch"),
    FETCH_PIN_CODE("pincode"),

    VERIFY_OFFICE_EMAIL_ID("emailIntialize"),
    COMPANY_LOOKUP("companyLookup"),
    VERIFY_DOCUMENT_NUMBER("idVerify"),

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

    CREATE_MPIN("mpin_creation"),
    VERIFY_MPIN("mpin_verification"),
    CHANGE_MPIN("mpin_change"),

    /**
     * These two values and UPDATE_PASSWORD use upper-case hyphenated strings, unlike the camel
     * case of most others, so their exact spelling must be kept.
     */
    GENERATE_LOGIN_OTP("OTP-GENEARATION-FOR-NONLDAP"),
    VERIFY_LOGINOTP("OTP-VERIFICATION-FOR-NONLDAP"),
    PERFIOS_ACTION("perfiosAction"),
    ENACH_WEB_PAGE("enachwebpage"),

    CHANNEL_USER_KYC("channelkyc"),
    UPDATE_PASSWORD("UPDATE-PASSWORD-FOR-NONLDAP"),
    ECONSENT_WEB_PAGE("econsentwebpage"),
    VIEW_REPORT("viewReport"),

    CUSTOMER_JOURNEY("customerjourney"),
    VERIFY_PAN("pan"),
    CUSTOMER_JOURNEY_PRELOGIN("customerjourneyprelogin");

    private final String operationName;

    OperationType(String operationName) {
        this.operationName = operationName;
    }

    public final String getOperationName() {
        return operationName;
    }
}
