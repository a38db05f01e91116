/*
 * Keeps the progress flags and identifiers of a lead's flow in one place: whether lead ids were
 * generated for the applicant and co-applicants, which BRE stages were started or received, which
 * form sections were filled, whether dialogs should show on resume, and the URL, token and status
 * strings tied to those steps. Every setter except setLeadId and setLeadIDGenerated only stores
 * its value; those two also call notifyPropertyChanged. Booleans default to false and strings to
 * null until set.
 */
package com.cyberix.gelsalesapp.viewmodel;

import com.cyberix.gelsalesapp.ui.base.BaseViewModel;

public class LeadStateViewModel extends BaseViewModel {
    /**
     * Written by setFlagIsLeadResumeFromOfferSection and read by
     * getFlagIsLeadResumeFromOfferSection; nothing in this class derives it from other fields.
     */
    private boolean flagIsLeadResumeFromOfferSection;
    /**
     * The only two fields whose setters notify: leadIDGenerated with id 72 and leadId with id 153;
     * setting one does not change the other.
     */
    private boolean leadIDGenerated;
    private String leadId;
    /**
     * The two co-applicant flags are independent booleans; setting one touches neither the other
     * nor leadIDGenerated.
     */
    private boolean coAppLeadIDGenerated;
    private boolean coApp2LeadIDGenerated;
    /**
     * The URL strings stay null until their setters run; this class neither builds nor checks
     * them.
     */
    private String sseLeadCreateURL;
    private String sseCoAppLeadCreateURL;
    /**
     * The BRE stage flags are separate booleans with no enforced order: a received flag can become
     * true while its initiated flag is still false.
     */
    private boolean isBRE1Initiated;
    private boolean isBRE1Received;
    private boolean isBRE2Initiated;
    private boolean isBRE2Received;
    /**
     * Read and written only through isDocumentUploades and setIsDocumentUploades, spelled as they
     * stand.
     */
    private boolean isDocumentUploades;
    private boolean isCallFromMyLead;
    private boolean isFinancialFilled;
    private boolean isCoApplicant;
    private boolean isAdditionalInfoFilled;
    private boolean isBRECall;
    private boolean isBRE2view;
    /**
     * Stored exactly as passed; the class never validates, clears or derives it.
     */
    private String requestToken;
    private String sseBRE1URL;
    private String sseBRE2URL;
    private String sseConstantKeyRequestType;
    /**
     * Each dialog-on-resume flag is set and read on its own, and none is reset after being read.
     */
    private boolean showBRE1ReceivedDialogOnResume;
    /**
     * Both flags on this line are explicitly initialized to false, the same value Java would give
     * them by default.
     */
    private boolean showLeadCreatedDialogOnResume = false,showPerfiosDialogOnResume = false;
    private boolean isBre2Proceed;
    private String title;
    private boolean isPerfiosInitiated;
    private boolean isPerfiosCompleted;
    /**
     * Stored as given; no status values are checked here.
     */
    private String perfiosStatus;
    private String ssePerfiosURL;

    public boolean isBRE1Initiated() {
        return isBRE1Initiated;
    }

    /**
     * Some booleans are read with get-prefixed getters (this one, the co-applicant flags,
     * getLeadIDGenerated, getFlagIsLeadResumeFromOfferSection) and others with is-prefixed ones,
     * so binding expressions and callers must use the exact accessor name.
     */
    public boolean getShowLeadCreatedDialogOnResume() {
        return showLeadCreatedDialogOnResume;
    }

    public boolean getShowPerfiosDialogOnResume() {
        return showPerfiosDialogOnResume;
    }

    public boolean getCoApp2LeadIDGenerated() {
        return coApp2LeadIDGenerated;
    }

    public void setPerfiosStatus(String perfiosStatus) {
        this.perfiosStatus = perfiosStatus;
    }

    public void setFlagIsLeadResumeFromOfferSection(boolean flagIsLeadResumeFromOfferSection) {
        this.flagIsLeadResumeFromOfferSection = flagIsLeadResumeFromOfferSection;
    }

    public void setSsePerfiosURL(String ssePerfiosURL) {
        this.ssePerfiosURL = ssePerfiosURL;
    }

    public void setIsFinancialFilled(boolean isFinancialFilled) {
        this.isFinancialFilled = isFinancialFilled;
    }

    public boolean getFlagIsLeadResumeFromOfferSection() {
        return flagIsLeadResumeFromOfferSection;
    }

    public void setSseCoAppLeadCreateURL(String sseCoAppLeadCreateURL) {
        this.sseCoAppLeadCreateURL = sseCoAppLeadCreateURL;
    }

    public void setIsPerfiosInitiated(boolean isPerfiosInitiated) {
        this.isPerfiosInitiated = isPerfiosInitiated;
    }

    public boolean isFinancialFilled() {
        return isFinancialFilled;
    }

    /**
     * Stores the id and calls notifyPropertyChanged with the fixed id 153, so views bound to
     * getLeadId re-read it; storing null also notifies.
     */
    public void setLeadId(String leadId) {
        this.leadId = leadId;
        notifyPropertyChanged(153);
    }

    public void setIsPerfiosCompleted(boolean isPerfiosCompleted) {
        this.isPerfiosCompleted = isPerfiosCompleted;
    }

    public String getPerfiosStatus() {
        return perfiosStatus;
    }

    public boolean isPerfiosCompleted() {
        return isPerfiosCompleted;
    }

    public void setRequestToken(String requestToken) {
        this.requestToken = requestToken;
    }

    public void setIsBre2Proceed(boolean isBre2Proceed) {
        this.isBre2Proceed = isBre2Proceed;
    }

    public void setSseLeadCreateURL(String sseLeadCreateURL) {
        this.sseLeadCreateURL = sseLeadCreateURL;
    }

    public void setCoAppLeadIDGenerated(boolean coAppLeadIDGenerated) {
        this.coAppLeadIDGenerated = coAppLeadIDGenerated;
    }

    public boolean isPerfiosInitiated() {
        return isPerfiosInitiated;
    }

    public String getSsePerfiosURL() {
        return ssePerfiosURL;
    }

    public void setSseBRE1URL(String sseBRE1URL) {
        this.sseBRE1URL = sseBRE1URL;
    }

    public void setIsCoApplicant(boolean isCoApplicant) {
        this.isCoApplicant = isCoApplicant;
    }

    public void setSseBRE2URL(String sseBRE2URL) {
        this.sseBRE2URL = sseBRE2URL;
    }

    public void setIsBRE2view(boolean isBRE2view) {
        this.isBRE2view = isBRE2view;
    }

    public boolean isBre2Proceed() {
        return isBre2Proceed;
    }

    public void setSseConstantKeyRequestType(String sseConstantKeyRequestType) {
        this.sseConstantKeyRequestType = sseConstantKeyRequestType;
    }

    public void setIsBRE2Initiated(boolean isBRE2Initiated) {
        this.isBRE2Initiated = isBRE2Initiated;
    }

    public boolean getCoAppLeadIDGenerated() {
        return coAppLeadIDGenerated;
    }

    public void setIsAdditionalInfoFilled(boolean isAdditionalInfoFilled) {
        this.isAdditionalInfoFilled = isAdditionalInfoFilled;
    }

    public boolean isCoApplicant() {
        return isCoApplicant;
    }

    public String getSseCoAppLeadCreateURL() {
        return sseCoAppLeadCreateURL;
    }

    public void setIsCallFromMyLead(boolean isCallFromMyLead) {
        this.isCallFromMyLead = isCallFromMyLead;
    }

    public void setIsBRECall(boolean isBRECall) {
        this.isBRECall = isBRECall;
    }

    public boolean isBRE2view() {
        return isBRE2view;
    }

    /**
     * Stores the flag and notifies with the fixed id 72; the matching getter is
     * getLeadIDGenerated, not an is-prefixed one.
     */
    public void setLeadIDGenerated(boolean leadIDGenerated) {
        this.leadIDGenerated = leadIDGenerated;
        notifyPropertyChanged(72);
    }

    public boolean isBRE2Initiated() {
        return isBRE2Initiated;
    }

    public void setIsBRE1Received(boolean isBRE1Received) {
        this.isBRE1Received = isBRE1Received;
    }

    public boolean isAdditionalInfoFilled() {
        return isAdditionalInfoFilled;
    }

    public void setIsBRE2Received(boolean isBRE2Received) {
        this.isBRE2Received = isBRE2Received;
    }

    public boolean isCallFromMyLead() {
        return isCallFromMyLead;
    }

    public void setIsDocumentUploades(boolean isDocumentUploades) {
        this.isDocumentUploades = isDocumentUploades;
    }

    public boolean getLeadIDGenerated() {
        return leadIDGenerated;
    }

    public String getLeadId() {
        return leadId;
    }

    public void setShowBRE1ReceivedDialogOnResume(boolean showBRE1ReceivedDialogOnResume) {
        this.showBRE1ReceivedDialogOnResume = showBRE1ReceivedDialogOnResume;
    }

    public String getRequestToken() {
        return requestToken;
    }

    /**
     * Like the other BRE setters, only stores the flag and does not call notifyPropertyChanged.
     */
    public void setIsBRE1Initiated(boolean isBRE1Initiated) {
        this.isBRE1Initiated = isBRE1Initiated;
    }

    public String getSseLeadCreateURL() {
        return sseLeadCreateURL;
    }

    public void setShowLeadCreatedDialogOnResume(boolean showLeadCreatedDialogOnResume) {
        this.showLeadCreatedDialogOnResume = showLeadCreatedDialogOnResume;
    }

    public boolean isBRE1Received() {
        return isBRE1Received;
    }

    public void setShowPerfiosDialogOnResume(boolean showPerfiosDialogOnResume) {
        this.showPerfiosDialogOnResume = showPerfiosDialogOnResume;
    }

    public boolean isBRE2Received() {
        return isBRE2Received;
    }

    public void setCoApp2LeadIDGenerated(boolean coApp2LeadIDGenerated) {
        this.coApp2LeadIDGenerated = coApp2LeadIDGenerated;
    }

    public String getSseBRE1URL() {
        return sseBRE1URL;
    }

    public String getSseBRE2URL() {
        return sseBRE2URL;
    }

    public boolean isDocumentUploades() {
        return isDocumentUploades;
    }

    public boolean getShowBRE1ReceivedDialogOnResume() {
        return showBRE1ReceivedDialogOnResume;
    }

    public String getSseConstantKeyRequestType() {
        return sseConstantKeyRequestType;
    }
}
