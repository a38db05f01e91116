/*
 * One name-value header entry, serialized as header_name and header_value. It has setters only, so
 * GatewayManager builds instances and they are only written out.
 */
package com.cyberix.corelibrarypl.source.gatewayCommunications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Header {

    @Expose
    @SerializedName("header_name")
    private String headerName;
    @Expose
    @SerializedName("header_value")
    private String headerValue;

    public void setHeaderName(final String headerName) {
        this.headerName = headerName;
    }

    public void setHeaderValue(final String headerValue) {
        this.headerValue = headerValue;
    }

}
