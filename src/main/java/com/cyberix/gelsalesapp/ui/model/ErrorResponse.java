/*
 * Maps the error object of a failed reply through Gson. Each level is null when its key is absent,
 * so callers check error, then fieldErrors, then each code.
 */
package com.cyberix.gelsalesapp.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The data of a failed reply that carries field errors: {"error": {"fieldErrors": [{"code": ...}]}}.
 */
public class ErrorResponse {

    /**
     * Gson fills this from the "error" key; Expose matters only to a Gson built to exclude fields
     * without it.
     */
    @SerializedName("error")
    @Expose
    private Error error;

    public Error getError() {
        return error;
    }

    /**
     * Holds only the list of field errors; other keys under "error" are not read.
     */
    public static class Error {
        @SerializedName("fieldErrors")
        @Expose
        private List<FieldError> fieldErrors;

        public List<FieldError> getFieldErrors() {
            return fieldErrors;
        }
    }

    /**
     * Each field error keeps only its code.
     */
    public static class FieldError {
        @SerializedName("code")
        @Expose
        private String code;

        public String getCode() {
            return code;
        }
    }
}
