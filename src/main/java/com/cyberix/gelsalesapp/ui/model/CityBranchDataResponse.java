/*
 * Immutable bundle of three lists: city-branch entries, program types and scheme codes as
 * SpinnerModel items. Each list is returned by the same reference it was given.
 */
package com.cyberix.gelsalesapp.ui.model;

import java.util.ArrayList;

public final class CityBranchDataResponse {
    private final ArrayList<CityBranchResponse> cityBranch;
    private final ArrayList<CityBranchResponse> programType;
    private final ArrayList<SpinnerModel> schemeCode;

    /**
     * Parameter order differs from field order, with schemeCode second and programType third, so
     * callers must pass the arguments in this order.
     */
    public CityBranchDataResponse(ArrayList<CityBranchResponse> cityBranch, ArrayList<SpinnerModel> schemeCode, ArrayList<CityBranchResponse> programType) {
        this.cityBranch = cityBranch;
        this.schemeCode = schemeCode;
        this.programType = programType;
    }

    public final ArrayList<CityBranchResponse> getCityBranch() {

        return this.cityBranch;
    }

    public final ArrayList<CityBranchResponse> getProgramType() {

        return this.programType;
    }

    public final ArrayList<SpinnerModel> getSchemeCode() {

        return this.schemeCode;
    }

}
