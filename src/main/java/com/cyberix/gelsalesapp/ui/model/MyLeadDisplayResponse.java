/*
 * Keeps the lead list given to its constructor, narrowed by an unchecked cast, and hands back that
 * same list reference.
 */
package com.cyberix.gelsalesapp.ui.model;

import java.util.List;

public final class MyLeadDisplayResponse {
    private final List<Lead> resultList;

    public MyLeadDisplayResponse( final List<? extends Lead> resultList) {
        this.resultList = (List<Lead>) resultList;
    }

    public final List<Lead> getResultList() {
        return this.resultList;
    }
}
