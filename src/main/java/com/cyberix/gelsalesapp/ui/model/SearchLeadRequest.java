/*
 * Mutable search request holding an auth type, a SpinnerModel search type, a user name and a
 * number, with an action name taken from ApiAction.SEARCH_LEAD.
 */
package com.cyberix.gelsalesapp.ui.model;

import com.cyberix.gelsalesapp.constants.ApiAction;

/*
 * This is the POJO class for searching the lead
 */
public class SearchLeadRequest {

    private String authType;
    private SpinnerModel searchType;
    private String userName;
    private String number;
    /**
     * Set once at construction and has no getter or setter here, so only reflection can read it,
     * such as a serializer that reads private fields.
     */
    private String actionName = ApiAction.SEARCH_LEAD.getActionName();

    public String getAuthType() {
        return authType;
    }

    public String getNumber() {
        return number;
    }

    public SpinnerModel getSearchType() {
        return searchType;
    }

    public String getUserName() {
        return userName;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setSearchType(SpinnerModel searchType) {
        this.searchType = searchType;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
