/*
 * An observable, Parcelable pair of a category string and a SpinnerModel, with a selected flag
 * that notifies data binding when it changes. A new Asset starts unselected, because the
 * constructor never sets the flag.
 */
package com.cyberix.gelsalesapp.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

public class Asset extends BaseObservable implements Parcelable {
    private SpinnerModel asset;
    private String category;

    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    /**
     * Each call fires the change event, even when the value is unchanged.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        // data-binding property id of "selected"
        notifyPropertyChanged(151);
    }

    protected Asset(Parcel in) {
    }

    public static final Creator<Asset> CREATOR = new Creator<Asset>() {
        @Override
        public Asset createFromParcel(Parcel in) {
            return new Asset(in);
        }

        @Override
        public Asset[] newArray(int size) {
            return new Asset[size];
        }
    };

    /**
     * The selected flag keeps its default of false. Only setSelected changes it and notifies.
     */
    public Asset(String category, SpinnerModel asset) {
        this.asset = asset;
        this.category = category;
    }

    public static Creator<Asset> getCREATOR() {
        return CREATOR;
    }

    public SpinnerModel getAsset() {
        return asset;
    }

    public void setAsset(SpinnerModel asset) {
        this.asset = asset;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
