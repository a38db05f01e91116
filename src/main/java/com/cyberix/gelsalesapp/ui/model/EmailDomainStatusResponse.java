/*
 * Carries a single flag for whether an email domain exists; as a primitive boolean it reads false
 * until it is set.
 */
package com.cyberix.gelsalesapp.ui.model;

public class EmailDomainStatusResponse {
    private boolean domainExists;

    public boolean isDomainExists() {
        return domainExists;
    }

    public void setDomainExists(boolean domainExists) {
        this.domainExists = domainExists;
    }
}
