/*
 * Holds one lead's status, name, loan and remark fields, and makes it Parcelable so an instance
 * can be flattened into a Parcel and rebuilt. writeToParcel writes 18 strings and then 3 booleans
 * as bytes. The Parcel constructor reads them back in exactly that order. Adding, removing or
 * reordering a field in one of these two methods without the same change in the other shifts every
 * later value. For example, an extra string written before leadId would be read back into leadId.
 * The remaining methods are plain accessors.
 */
package com.cyberix.gelsalesapp.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Lead implements Parcelable {
    private String latestStatus;
    private String leadId;

    private String customerName;
    private String FCUStatus;
    private String subjectivity;

    private String approvedLoan;
    private String CRMHunterStatus;
    private String rejectReason;

    private String aipStatus;
    private String FCURemark;
    private String overallStatus;
    private String approvedTenure;
    private String approvedEMI;
    private String firstName;
    private String middleName;
    private String lastName;
    private String id;
    private String notInterestedRemark;

    private boolean notInterested;
    private boolean assignToCreditStatus;
    private boolean isCibilDown;

    /**
     * No-argument constructor. Every string starts as null and every boolean as false until a
     * setter is called.
     */
    public Lead() {

    }

    /**
     * Reads fields in the same order writeToParcel writes them. Each boolean is read as a byte,
     * and any nonzero byte becomes true, so the 1 or 0 written below decodes to true or false.
     */
    protected Lead(Parcel in) {
        latestStatus = in.readString();
        leadId = in.readString();
        customerName = in.readString();
        FCUStatus = in.readString();
        subjectivity = in.readString();
        approvedLoan = in.readString();
        CRMHunterStatus = in.readString();
        rejectReason = in.readString();
        aipStatus = in.readString();
        FCURemark = in.readString();
        overallStatus = in.readString();
        approvedTenure = in.readString();
        approvedEMI = in.readString();
        firstName = in.readString();
        middleName = in.readString();
        lastName = in.readString();
        id = in.readString();
        notInterestedRemark = in.readString();
        notInterested = in.readByte() != 0;
        assignToCreditStatus = in.readByte() != 0;
        isCibilDown = in.readByte() != 0;
    }

    /**
     * Android builds Parcelable objects through a public static field named CREATOR.
     * createFromParcel delegates to the Parcel constructor above.
     */
    public static final Creator<Lead> CREATOR = new Creator<Lead>() {
        @Override
        public Lead createFromParcel(Parcel in) {
            return new Lead(in);
        }

        @Override
        public Lead[] newArray(int size) {
            return new Lead[size];
        }
    };

    /**
     * Returns the same static CREATOR instance each time.
     */
    public static Creator<Lead> getCREATOR() {
        return CREATOR;
    }

    public String getLatestStatus() {
        return latestStatus;
    }

    public String getLeadId() {
        return leadId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getFCUStatus() {
        return FCUStatus;
    }

    public String getSubjectivity() {
        return subjectivity;
    }

    public String getApprovedLoan() {
        return approvedLoan;
    }

    public String getCRMHunterStatus() {
        return CRMHunterStatus;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public String getAipStatus() {
        return aipStatus;
    }

    public String getFCURemark() {
        return FCURemark;
    }

    public String getOverallStatus() {
        return overallStatus;
    }

    public String getApprovedTenure() {
        return approvedTenure;
    }

    public String getApprovedEMI() {
        return approvedEMI;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getId() {
        return id;
    }

    public void setLatestStatus(String latestStatus) {
        this.latestStatus = latestStatus;
    }

    public void setLeadId(String leadId) {
        this.leadId = leadId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setFCUStatus(String FCUStatus) {
        this.FCUStatus = FCUStatus;
    }

    public void setSubjectivity(String subjectivity) {
        this.subjectivity = subjectivity;
    }

    public void setApprovedLoan(String approvedLoan) {
        this.approvedLoan = approvedLoan;
    }

    public void setCRMHunterStatus(String CRMHunterStatus) {
        this.CRMHunterStatus = CRMHunterStatus;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public void setAipStatus(String aipStatus) {
        this.aipStatus = aipStatus;
    }

    public void setFCURemark(String FCURemark) {
        this.FCURemark = FCURemark;
    }

    public void setOverallStatus(String overallStatus) {
        this.overallStatus = overallStatus;
    }

    public void setApprovedTenure(String approvedTenure) {
        this.approvedTenure = approvedTenure;
    }

    public void setApprovedEMI(String approvedEMI) {
        this.approvedEMI = approvedEMI;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The three booleans are not paired with any string field. Their accessors only store and
     * return them, and they travel in the Parcel after all strings.
     */
    public boolean isAssignToCreditStatus() {
        return assignToCreditStatus;
    }

    public void setAssignToCreditStatus(boolean assignToCreditStatus) {
        this.assignToCreditStatus = assignToCreditStatus;
    }

    public boolean isCibilDown() {
        return isCibilDown;
    }

    /**
     * The field is isCibilDown but the setter is setCibilDown, while the getter isCibilDown()
     * keeps the field's own name.
     */
    public void setCibilDown(boolean cibilDown) {
        isCibilDown = cibilDown;
    }

    /**
     * notInterested and notInterestedRemark are set independently. Nothing clears the remark when
     * the flag is set to false.
     */
    public boolean isNotInterested() {
        return notInterested;
    }

    public String getNotInterestedRemark() {
        return notInterestedRemark;
    }

    public void setNotInterested(boolean notInterested) {
        this.notInterested = notInterested;
    }

    public void setNotInterestedRemark(String notInterestedRemark) {
        this.notInterestedRemark = notInterestedRemark;
    }

    /**
     * Returns 0, which tells the Parcel machinery that no file descriptors are among the written
     * values.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(latestStatus);
        dest.writeString(leadId);
        dest.writeString(customerName);
        dest.writeString(FCUStatus);
        dest.writeString(subjectivity);
        dest.writeString(approvedLoan);
        dest.writeString(CRMHunterStatus);
        dest.writeString(rejectReason);
        dest.writeString(aipStatus);
        dest.writeString(FCURemark);
        dest.writeString(overallStatus);
        dest.writeString(approvedTenure);
        dest.writeString(approvedEMI);
        dest.writeString(firstName);
        dest.writeString(middleName);
        dest.writeString(lastName);
        dest.writeString(id);
        dest.writeString(notInterestedRemark);
        dest.writeByte((byte) (notInterested ? 1 : 0));
        dest.writeByte((byte) (assignToCreditStatus ? 1 : 0));
        dest.writeByte((byte) (isCibilDown ? 1 : 0));
    }
}
