/*
 * Receives API results: a StandardResponse on success, or a response string and code on failure;
 * the success handler may throw JSONException.
 */
package com.cyberix.gelsalesapp.ui.callbacks;

import com.cyberix.gelsalesapp.ui.model.StandardResponse;

import org.json.JSONException;

public interface ApiCallback {

    void onAPISuccess(StandardResponse standardResponse) throws JSONException;
    void onAPIFailure(String response,int response_code);


}
