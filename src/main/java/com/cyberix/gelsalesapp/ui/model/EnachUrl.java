/*
 * Carries two URL strings, an employee portal URL and an eNACH access URL, through plain getters
 * and setters.
 */
package com.cyberix.gelsalesapp.ui.model;

public class EnachUrl {

    private String employeePortalUrl;
    private String eNachAccessUrl;

    public String getEmployeePortalUrl() {
        return employeePortalUrl;
    }

    public void setEmployeePortalUrl(String employeePortalUrl) {
        this.employeePortalUrl = employeePortalUrl;
    }

    public String geteNachAccessUrl() {
        return eNachAccessUrl;
    }

    public void seteNachAccessUrl(String eNachAccessUrl) {
        this.eNachAccessUrl = eNachAccessUrl;
    }
}
