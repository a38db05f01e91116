/*
 * Holds the asset step's request payload: the application id, the user and two lists of ticked
 * assets, each starting empty. getSelectedAssets joins both lists into one new list, financial
 * entries first, and skips a list that a setter made null. The action name is fixed when the
 * object is created and has no setter.
 */
package com.cyberix.gelsalesapp.ui.model;

import com.cyberix.gelsalesapp.constants.ApiAction;

import java.util.ArrayList;
import java.util.List;

/**
 * The asset / house step (payload of assetDetails): the assets the applicant owns, ticked from
 * the financial and non-financial asset masters.
 */
public class AssetDetailsModel {
    /**
     * Filled from ApiAction at construction, so every instance carries the asset action without a
     * caller setting it.
     */
    private String actionName = ApiAction.ASSET_DETAILS.getActionName();
    private String id;
    private String userName;
    /**
     * Starts empty rather than null, but setFinancialAssets can replace it with null.
     */
    private List<SpinnerModel> financialAssets = new ArrayList<>();
    private List<SpinnerModel> nonFinancialAssets = new ArrayList<>();

    public String getActionName() {
        return actionName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public List<SpinnerModel> getFinancialAssets() {
        return financialAssets;
    }

    public void setFinancialAssets(List<SpinnerModel> financialAssets) {
        this.financialAssets = financialAssets;
    }

    public List<SpinnerModel> getNonFinancialAssets() {
        return nonFinancialAssets;
    }

    public void setNonFinancialAssets(List<SpinnerModel> nonFinancialAssets) {
        this.nonFinancialAssets = nonFinancialAssets;
    }

    /**
     * Every ticked asset, of both categories.
     */
    public List<SpinnerModel> getSelectedAssets() {
        // A new list on each call, so adding to or removing from it leaves the stored lists
        // unchanged.
        List<SpinnerModel> selected = new ArrayList<>();
        // Null checks allow either list to have been set to null; entries appearing in both lists
        // are kept twice.
        if (financialAssets != null) {
            selected.addAll(financialAssets);
        }
        if (nonFinancialAssets != null) {
            selected.addAll(nonFinancialAssets);
        }
        return selected;
    }
}
