/*
 * Gson model of one cookie in a gateway response's cookie store. Only name and value can be read
 * back; the other fields are filled by deserialization but have no accessors. Fields typed Object
 * accept whatever JSON shape arrives, such as null, a string or a nested object, without failing
 * the parse.
 */
package com.cyberix.corelibrarypl.source.gatewayCommunications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cookie {

    @Expose
    @SerializedName("comment")
    private Object comment;
    @Expose
    @SerializedName("domain")
    private String domain;
    @Expose
    @SerializedName("expiryDate")
    private Object expiryDate;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("path")
    private String path;
    @Expose
    @SerializedName("commentURL")
    private Object commentURL;
    @Expose
    @SerializedName("persistent")
    private Boolean persistent;
    @Expose
    @SerializedName("secure")
    private Boolean secure;
    @Expose
    @SerializedName("value")
    private String value;
    @Expose
    @SerializedName("creationDate")
    private Object creationDate;
    @Expose
    @SerializedName("version")
    private Integer version;
    @Expose
    @SerializedName("ports")
    private Object ports;


    public String getName() {
        return name;
    }


    public String getValue() {
        return value;
    }

}
