/*
 * Plain bean of string fields holding decision details for a lead: deviation messages, risk and
 * check status, token values, scheme and program details, amounts, tenure, scores and call
 * statuses. Values are kept as text behind getters and setters that do no checks. Unset values
 * read back as null, and any arithmetic needs parsing by the caller.
 */
package com.cyberix.gelsalesapp.ui.model;

public class PL_BRE_DETAILS {

    /**
     * Five numbered deviation message slots, each with its own getter and setter rather than a
     * list, so a sixth message would need new members.
     */
    private String Deviation_Message_1;
    private String Deviation_Message_2;
    private String Deviation_Message_3;
    private String Deviation_Message_4;
    private String Deviation_Message_5;
    /**
     * callback_status and message are free text; no fixed set of values is enforced here.
     */
    private String callback_status;
    private String message;

    /**
     * Risk grade and status, check status and the token values are stored exactly as received,
     * with no validation.
     */
    private String riskGrade;
    private String riskStatus;
    private String checkStatus;
    private String cibilToken;
    private String connectPlusToken;
    private String leadId;
    /**
     * bre_type and breText are independent strings; nothing here ties the text to the type.
     */
    private String bre_type;
    private String breText;
    private String scheme;
    private String programType;
    private String programVariant   ;
    /**
     * baseIrr, loanAmount and approximateEMIAmount are strings, so a value such as "12.5" or
     * "500000" must be parsed before use and may be null or non-numeric.
     */
    private String baseIrr;
    private String loanAmount;
    private String approximateEMIAmount;

    /**
     * AIP_Tenure keeps its underscored capitalized name, which its accessors mirror as
     * getAIP_Tenure and setAIP_Tenure.
     */
    private String AIP_Tenure;
    private String status;
    /**
     * l_appscore and l_RPCIBIL_Score hold scores as text, so comparing them as strings puts "9"
     * after "10"; parse them first.
     */
    private String l_appscore;
    /**
     * The two call statuses are separate fields, one per call, each set on its own.
     */
    private String bre_call1_status;
    private String bre_call2_status;
    private String l_RPCIBIL_Score;
    private String ConnectPlusToken;

    /**
     * requestMetaData is a single string; any structure inside it is left to whoever writes and
     * reads it.
     */
    private String requestMetaData;

    public String getAIP_Tenure() {
        return AIP_Tenure;
    }

    public String getApproximateEMIAmount() {
        return approximateEMIAmount;
    }

    public String getBaseIrr() {
        return baseIrr;
    }

    public String getBreText() {
        return breText;
    }

    public String getBre_call1_status() {
        return bre_call1_status;
    }

    public String getBre_call2_status() {
        return bre_call2_status;
    }

    public String getBre_type() {
        return bre_type;
    }

    public String getCallback_status() {
        return callback_status;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public String getCibilToken() {
        return cibilToken;
    }

    public String getConnectPlusToken() {
        return connectPlusToken;
    }

    public String getDeviation_Message_1() {
        return Deviation_Message_1;
    }

    public String getDeviation_Message_2() {
        return Deviation_Message_2;
    }

    public String getDeviation_Message_3() {
        return Deviation_Message_3;
    }

    public String getDeviation_Message_4() {
        return Deviation_Message_4;
    }

    public String getDeviation_Message_5() {
        return Deviation_Message_5;
    }

    public String getL_RPCIBIL_Score() {
        return l_RPCIBIL_Score;
    }

    public String getL_appscore() {
        return l_appscore;
    }

    public String getLeadId() {
        return leadId;
    }

    public String getLoanAmount() {
        return loanAmount;
    }

    public String getMessage() {
        return message;
    }

    public String getProgramType() {
        return programType;
    }

    public String getProgramVariant() {
        return programVariant;
    }

    public String getRequestMetaData() {
        return requestMetaData;
    }

    public String getRiskGrade() {
        return riskGrade;
    }

    public String getRiskStatus() {
        return riskStatus;
    }

    public String getScheme() {
        return scheme;
    }

    public String getStatus() {
        return status;
    }

    public void setAIP_Tenure(String AIP_Tenure) {
        this.AIP_Tenure = AIP_Tenure;
    }

    public void setApproximateEMIAmount(String approximateEMIAmount) {
        this.approximateEMIAmount = approximateEMIAmount;
    }

    public void setBaseIrr(String baseIrr) {
        this.baseIrr = baseIrr;
    }

    public void setBreText(String breText) {
        this.breText = breText;
    }

    public void setBre_call1_status(String bre_call1_status) {
        this.bre_call1_status = bre_call1_status;
    }

    public void setBre_call2_status(String bre_call2_status) {
        this.bre_call2_status = bre_call2_status;
    }

    public void setBre_type(String bre_type) {
        this.bre_type = bre_type;
    }

    public void setCallback_status(String callback_status) {
        this.callback_status = callback_status;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setCibilToken(String cibilToken) {
        this.cibilToken = cibilToken;
    }

    public void setConnectPlusToken(String connectPlusToken) {
        this.connectPlusToken = connectPlusToken;
    }

    /**
     * The parameter is lowercase while the field is capitalized, so a plain assignment reaches the
     * field without needing this.
     */
    public void setDeviation_Message_1(String deviation_Message_1) {
        Deviation_Message_1 = deviation_Message_1;
    }

    public void setDeviation_Message_2(String deviation_Message_2) {
        Deviation_Message_2 = deviation_Message_2;
    }

    public void setDeviation_Message_3(String deviation_Message_3) {
        Deviation_Message_3 = deviation_Message_3;
    }

    public void setDeviation_Message_4(String deviation_Message_4) {
        Deviation_Message_4 = deviation_Message_4;
    }

    public void setDeviation_Message_5(String deviation_Message_5) {
        Deviation_Message_5 = deviation_Message_5;
    }

    public void setL_RPCIBIL_Score(String l_RPCIBIL_Score) {
        this.l_RPCIBIL_Score = l_RPCIBIL_Score;
    }

    public void setL_appscore(String l_appscore) {
        this.l_appscore = l_appscore;
    }

    public void setLeadId(String leadId) {
        this.leadId = leadId;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProgramType(String programType) {
        this.programType = programType;
    }

    public void setProgramVariant(String programVariant) {
        this.programVariant = programVariant;
    }

    public void setRequestMetaData(String requestMetaData) {
        this.requestMetaData = requestMetaData;
    }

    public void setRiskGrade(String riskGrade) {
        this.riskGrade = riskGrade;
    }

    public void setRiskStatus(String riskStatus) {
        this.riskStatus = riskStatus;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    /**
     * status is separate from riskStatus, checkStatus and the call statuses; setting one leaves
     * the others unchanged.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
