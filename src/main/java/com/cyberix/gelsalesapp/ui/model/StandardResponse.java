/*
 * Gson-mapped response envelope holding two int codes, a description, a JsonObject payload, an
 * untyped request path and a Long date. Each field is bound to the JSON key named in its
 * @SerializedName.
 */
package com.cyberix.gelsalesapp.ui.model;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This is the POJO class, which gets the response details in the form of key value pairs
 */
public class StandardResponse {

    /**
     * A missing status or statusCode key leaves the int at 0, because primitives cannot hold null,
     * so a value of 0 cannot be told apart from an absent key.
     */
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("statusCode")
    @Expose
    private int statusCode;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * A raw JsonObject, so the caller must turn it into a typed model itself. An absent or null
     * key leaves it null.
     */
    @SerializedName("data")
    @Expose
    private JsonObject data;
    /**
     * Typed as Object, so Gson fills it with whatever shape the JSON has, such as a string,
     * number, map or list.
     */
    @SerializedName("requestPath")
    @Expose
    private Object requestPath;
    /**
     * Unlike the int codes, this is a boxed Long, so an absent date stays null instead of 0.
     */
    @SerializedName("date")
    @Expose
    private Long date;

    /**
     * All the fields defined in this class contain the getter and setter methods
     */

    public JsonObject getData() {
        return data;
    }

    public Long getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public Object getRequestPath() {
        return requestPath;
    }

    public int getStatus() {
        return status;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setData(JsonObject data) {
        this.data = data;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setRequestPath(Object requestPath) {
        this.requestPath = requestPath;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

}
