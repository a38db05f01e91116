/*
 * Holds the whole state of one lead's application: its ids, the applicant and co-applicants, the
 * asset, financial and additional-info sections, two SSEResponse results named bre1 and bre2 with
 * a RetryBre, and a few status flags. Plain getters and setters share these fields. Only the
 * co-applicant model, the co-applicant list and the applicant model are created up front. All
 * other references start as null until a setter assigns them.
 */
package com.cyberix.gelsalesapp.ui.model;

import java.util.ArrayList;
import java.util.List;

public class ApplicationModel{
    private String coAppLeadId;
    /**
     * This is created up front, so getCoApplicantModel returns a usable object before any setter
     * is called. It is separate from the list below until a caller adds it.
     */
    private CoApplicantModel coApplicantModel=new CoApplicantModel();
    /**
     * The list starts empty rather than null, so addCoApplicant works on a new model. If
     * setCoApplicantModelList is given null, a later addCoApplicant throws NullPointerException.
     */
    private List<CoApplicantModel> coApplicantModelList=new ArrayList<>();
    /**
     * The asset, financial and additional-info sections stay null until their setters are called,
     * so callers must check for null before use.
     */
    private AssetDetailsModel assetInfo;
    private String leadId;
    private FinancialDetailsModel financialInfo;
    private AdditionalInfoModel additionalInfo;
    private ApplicantModel applicantModel=new ApplicantModel();

    /**
     * The two SSEResponse results are kept in separate fields, and each is null until its setter
     * runs.
     */
    private SSEResponse bre1;
    private SSEResponse bre2;

    private RetryBre retryBre;



    private boolean isRecheckEligibility;

    private String perfiosStatus;

    private boolean isDocumentUploaded;

    public SSEResponse getBre1() {
        return bre1;
    }

    public void setBre1(SSEResponse bre1) {
        this.bre1 = bre1;
    }

    public SSEResponse getBre2() {
        return bre2;
    }

    public void setBre2(SSEResponse bre2) {
        this.bre2 = bre2;
    }

    public RetryBre getRetryBre() {
        return retryBre;
    }

    public void setRetryBre(RetryBre retryBre) {
        this.retryBre = retryBre;
    }

    public CoApplicantModel getCoApplicantModel() {
        return coApplicantModel;
    }

    public void setCoApplicantModel(CoApplicantModel coApplicantModel) {
        this.coApplicantModel = coApplicantModel;
    }

    public List<CoApplicantModel> getCoApplicantModelList() {
        return coApplicantModelList;
    }

    public void setCoApplicantModelList(List<CoApplicantModel> coApplicantModelList) {
        this.coApplicantModelList = coApplicantModelList;
    }

    /**
     * The append goes through the getter, so it reaches whichever list was last installed. A list
     * passed to setCoApplicantModelList is used as given, not copied. Duplicates are not checked.
     */
    public void addCoApplicant(CoApplicantModel coApplicantModel){
        getCoApplicantModelList().add(coApplicantModel);
    }

    public AssetDetailsModel getAssetInfo() {
        return assetInfo;
    }

    public void setAssetInfo(AssetDetailsModel assetInfo) {
        this.assetInfo = assetInfo;
    }

    public String getLeadId() {
        return leadId;
    }

    public void setLeadId(String leadId) {
        this.leadId = leadId;
    }

    public FinancialDetailsModel getFinancialInfo() {
        return financialInfo;
    }

    public void setFinancialInfo(FinancialDetailsModel financialInfo) {
        this.financialInfo = financialInfo;
    }

    public AdditionalInfoModel getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(AdditionalInfoModel additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public ApplicantModel getApplicantModel() {
        return applicantModel;
    }

    public void setApplicantModel(ApplicantModel applicantDetailsModel) {
        this.applicantModel = applicantDetailsModel;
    }

    public String getCoAppLeadId() {
        return coAppLeadId;
    }

    public void setCoAppLeadId(String coAppLeadId) {
        this.coAppLeadId = coAppLeadId;
    }

    public boolean isRecheckEligibility() {
        return isRecheckEligibility;
    }

    /**
     * The setter writes the isRecheckEligibility field, which isRecheckEligibility() returns.
     */
    public void setRecheckEligibility(boolean recheckEligibility) {
        isRecheckEligibility = recheckEligibility;
    }

    public String getPerfiosStatus() {
        return perfiosStatus;
    }

    public void setPerfiosStatus(String perfiosStatus) {
        this.perfiosStatus = perfiosStatus;
    }

    public boolean isDocumentUploaded() {
        return isDocumentUploaded;
    }

    public void setDocumentUploaded(boolean documentUploaded) {
        isDocumentUploaded = documentUploaded;
    }

}
