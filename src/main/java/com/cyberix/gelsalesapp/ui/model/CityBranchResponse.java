package com.cyberix.gelsalesapp.ui.model;

import java.util.ArrayList;

/**
 * One entry of the cityBranch answer (CityBranchDataResponse): a city (or a program type) by code
 * and name, with the branches (or variants) under it.
 */
public class CityBranchResponse {
    private String code;
    private String name;
    /**
     * Not initialised: stays null unless set or filled from the parsed data.
     */
    private ArrayList<SpinnerModel> branch;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<SpinnerModel> getBranch() {
        return branch;
    }

    public void setBranch(ArrayList<SpinnerModel> branch) {
        this.branch = branch;
    }
}
