/*
 * Describes one status entry with a title, a type, a co-applicant count, a Status value and a list
 * of co-applicant strings. It can be sent through a Parcel. The Status is encoded as its enum
 * ordinal, or -1 for null, and decoded by indexing Status.values(). As a result, the Status
 * constant order must be the same wherever an entry is written and read. The count and the list
 * are stored separately, and nothing keeps the count equal to the list's size.
 */
package com.cyberix.gelsalesapp.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyberix.gelsalesapp.util.Status;

import java.util.ArrayList;

/**
 * Parcelable status entry. The Parcel carries mTitle, mType, mCoAppCount, mStatus and
 * mCoApplicantList, in that order, and the Parcel constructor and writeToParcel must match.
 */
public class LeadStatusModel implements Parcelable {

    private String mType;

    private Status mStatus;

    private String mTitle;

    private int mCoAppCount;

    private ArrayList<String> mCoApplicantList;

    public LeadStatusModel() {
    }

    /**
     * The arguments follow the Parcel order (title, type, count, status, list), not the field
     * declaration order. The list is stored by reference, not copied.
     */
    public LeadStatusModel(String mTitle, String mType, int mCoAppCount, Status mStatus, ArrayList<String> mCoApplicantList) {
        this.mTitle = mTitle;
        this.mType=mType;
        this.mStatus = mStatus;
        this.mCoAppCount = mCoAppCount;
        this.mCoApplicantList = mCoApplicantList;
    }

    /**
     * A stored -1 becomes a null status. Any other value n selects Status.values()[n], so writing
     * FIRST (ordinal 0) reads back as whatever constant is first in Status at read time.
     */
    protected LeadStatusModel(Parcel in) {
        mTitle = in.readString();
        mType=in.readString();
        mCoAppCount = in.readInt();
        int tmpStatus = in.readInt();
        this.mStatus = tmpStatus == -1 ? null : Status.values()[tmpStatus];
        mCoApplicantList = in.createStringArrayList();
    }

    public static final Parcelable.Creator<LeadStatusModel> CREATOR = new Parcelable.Creator<LeadStatusModel>() {
        @Override
        public LeadStatusModel createFromParcel(Parcel source) {
            return new LeadStatusModel(source);
        }

        @Override
        public LeadStatusModel[] newArray(int size) {
            return new LeadStatusModel[size];
        }
    };

    public String getType() {
        return mType;
    }

    public Status getStatus() {
        return mStatus;
    }

    /**
     * getMessage and setMessage read and write mTitle.
     */
    public String getMessage() {
        return mTitle;
    }

    public int getmCoAppCount() {
        return mCoAppCount;
    }

    public ArrayList<String> getmCoApplicantList() {
        return mCoApplicantList;
    }

    public void setType(String type) {
        this.mType = type;
    }

    public void setStatus(Status status) {
        this.mStatus = status;
    }

    public void setMessage(String message) {
        this.mTitle = message;
    }

    public void setmCoAppCount(int mCoAppCount) {
        this.mCoAppCount = mCoAppCount;
    }

    public void setmCoApplicantList(ArrayList<String> mCoApplicantList) {
        this.mCoApplicantList = mCoApplicantList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mTitle);
        dest.writeString(this.mType);
        dest.writeInt(this.mCoAppCount);
        // null is written as -1 so it cannot collide with a real ordinal, because ordinals start
        // at 0.
        dest.writeInt(this.mStatus == null ? -1 : this.mStatus.ordinal());
        dest.writeStringList(this.mCoApplicantList);
    }
}
