/*
 * Caches lookup data for choosing a loan: the raw city-branch and program-type responses, maps
 * from a string key to response lists or spinner entries, the spinner lists for branch, variant
 * and scheme code, the selected city and program type, and two back-press flags. Callers fill the
 * maps with the put methods and replace lists with the setters. Getters return the live
 * collections, so edits made through them change this state directly. The class never copies map
 * entries into the lists itself.
 */
package com.cyberix.gelsalesapp.viewmodel;

import com.cyberix.gelsalesapp.ui.base.BaseViewModel;
import com.cyberix.gelsalesapp.ui.model.CityBranchResponse;
import com.cyberix.gelsalesapp.ui.model.SpinnerModel;

import java.util.ArrayList;
import java.util.HashMap;

public final class LoanSelectionViewModel extends BaseViewModel {
    /**
     * Two independent flags, both starting false and stored exactly as set.
     */
    private boolean isBackPress, isProgramBackPress;
    private ArrayList<CityBranchResponse> cityBranchDataResponse = new ArrayList();
    private ArrayList<CityBranchResponse> programTypeDataResponse = new ArrayList();
    /**
     * Filled through putCityBranchEntry; HashMap.put replaces any list already stored under the
     * same key and accepts a null key.
     */
    private HashMap<String, ArrayList<CityBranchResponse>> stringArrayListHashMap = new HashMap();
    /**
     * Filled through putProgramTypeVariantEntry, with the same replace-on-duplicate-key rule.
     */
    private HashMap<String, ArrayList<CityBranchResponse>> stringProgramTypeVariantArrayListHashMap = new HashMap();
    private ArrayList<SpinnerModel> branchList = new ArrayList();
    private ArrayList<SpinnerModel> variantList = new ArrayList();
    private ArrayList<SpinnerModel> schemeCodeList = new ArrayList();
    /**
     * Both selections start as empty SpinnerModel objects, so their getters return an object
     * before any selection is set.
     */
    private SpinnerModel myLeadCity = new SpinnerModel();
    private SpinnerModel myLeadProgramType = new SpinnerModel();
    /**
     * Filled through putSchemeCodeEntry; getStringSchemeCodeArrayListHashMap returns this same
     * map, not a copy.
     */
    private HashMap<String, ArrayList<SpinnerModel>> stringSchemeCodeArrayListHashMap = new HashMap();

    public final void setMyLeadCity(SpinnerModel myLeadCity) {
        this.myLeadCity = myLeadCity;
    }

    /**
     * Stores the passed list without copying it; for example putCityBranchEntry(k, a) followed by
     * putCityBranchEntry(k, b) leaves only b under k.
     */
    public final void putCityBranchEntry(String key, ArrayList<CityBranchResponse> value) {
        this.stringArrayListHashMap.put(key, value);
    }

    public final void setBranchList(ArrayList<SpinnerModel> branchList) {
        this.branchList = branchList;
    }

    public final void setBackPress(boolean isBackPress) {
        this.isBackPress = isBackPress;
    }

    public final ArrayList<CityBranchResponse> getCityBranchDataResponse() {
        return cityBranchDataResponse;
    }

    public final void setMyLeadProgramType(SpinnerModel myLeadProgramType) {
        this.myLeadProgramType = myLeadProgramType;
    }

    public final void putSchemeCodeEntry(String key, ArrayList<SpinnerModel> value) {
        this.stringSchemeCodeArrayListHashMap.put(key, value);
    }

    public final void setVariantList(ArrayList<SpinnerModel> variantList) {
        this.variantList = variantList;
    }

    public final void setProgramBackPress(boolean isProgramBackPress) {
        this.isProgramBackPress = isProgramBackPress;
    }

    public final ArrayList<CityBranchResponse> getProgramTypeDataResponse() {
        return programTypeDataResponse;
    }

    public final void putProgramTypeVariantEntry(String key, ArrayList<CityBranchResponse> value) {
        this.stringProgramTypeVariantArrayListHashMap.put(key, value);
    }

    public final void setSchemeCodeList(ArrayList<SpinnerModel> schemeCodeList) {
        this.schemeCodeList = schemeCodeList;
    }

    public final void setCityBranchDataResponse(ArrayList<CityBranchResponse> cityBranchDataResponse) {
        this.cityBranchDataResponse = cityBranchDataResponse;
    }

    public final HashMap<String, ArrayList<CityBranchResponse>> getStringArrayListHashMap() {
        return stringArrayListHashMap;
    }

    public final void setProgramTypeDataResponse(ArrayList<CityBranchResponse> programTypeDataResponse) {
        this.programTypeDataResponse = programTypeDataResponse;
    }

    public final HashMap<String, ArrayList<CityBranchResponse>> getStringProgramTypeVariantArrayListHashMap() {
        return stringProgramTypeVariantArrayListHashMap;
    }

    /**
     * Has the same effect as setSchemeCodeList: the passed list is kept by reference, so later
     * changes to it show through getSchemeCodeList.
     */
    public final void updateSchemeCodeList(ArrayList<SpinnerModel> schemeCodeList) {
        this.schemeCodeList = schemeCodeList;
    }

    public final boolean isBackPress() {
        return isBackPress;
    }

    public final boolean isProgramBackPress() {
        return isProgramBackPress;
    }

    public final ArrayList<SpinnerModel> getBranchList() {
        return branchList;
    }

    public final ArrayList<SpinnerModel> getVariantList() {
        return variantList;
    }

    public final ArrayList<SpinnerModel> getSchemeCodeList() {
        return schemeCodeList;
    }

    public final SpinnerModel getMyLeadCity() {
        return myLeadCity;
    }

    public final SpinnerModel getMyLeadProgramType() {
        return myLeadProgramType;
    }

    public final HashMap<String, ArrayList<SpinnerModel>> getStringSchemeCodeArrayListHashMap() {
        return stringSchemeCodeArrayListHashMap;
    }
}
