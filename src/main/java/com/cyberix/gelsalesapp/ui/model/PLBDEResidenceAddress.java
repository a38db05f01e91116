/*
 * Models a residence address for a pin code and also runs the lookup that fills one.
 * callPinCodeMaster builds a PinCodeRequest, serializes it to JSON and sends it through the shared
 * ApiClient, then parses the response data back into this same class. A parsed address with both
 * city and state goes to the listener's onAddressSelected, and a failure goes to onAddressChanged
 * with the error text. A response that is incomplete or can't be parsed only shows a toast. Fields
 * carry Gson Expose and SerializedName annotations matching their JSON keys.
 */
package com.cyberix.gelsalesapp.ui.model;

import androidx.fragment.app.FragmentActivity;

import com.cyberix.corelibrarypl.source.utils.JsonUtils;
import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.constants.ApiAction;
import com.cyberix.gelsalesapp.constants.OperationType;
import com.cyberix.gelsalesapp.custom_views.CustomToast;
import com.cyberix.gelsalesapp.network.ApiClient;
import com.cyberix.gelsalesapp.ui.callbacks.ApiCallback;
import com.cyberix.gelsalesapp.ui.callbacks.ResidenceAddressListener;
import com.cyberix.gelsalesapp.ui.model.pincode.PinCodeRequest;

public final class PLBDEResidenceAddress {

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("city")
    private String city;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("district")
    private String district;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("id")
    private String id;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("pincode")
    private String pincode;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("state")
    private String state;

    /**
     * The outcome arrives through the listener or through a toast shown on activity, never through
     * this object's own fields.
     */
    public final void callPinCodeMaster(
            String pinCode,
            String appId,
            String userName,
            String strScreenName,
            final FragmentActivity activity, final ResidenceAddressListener pinCodeAPICallback
    ) {
        // Only pin code, app id and user name go into the request body; strScreenName is passed to
        // callApi separately.
        PinCodeRequest request = new PinCodeRequest();
        request.setPincode(pinCode);
        request.setAppId(appId);
        request.setUserName(userName);

        String postJson = JsonUtils.toJson(request);
        ApiClient.Companion.getInstance()
                .callApi(activity, postJson, ApiAction.FETCH_PIN_CODE.getActionName(),
                        OperationType.FETCH_PIN_CODE.getOperationName(), strScreenName, true, new ApiCallback() {
                            @Override
                            public void onAPIFailure(String error, int errorCode) {
                                // The error string is handed to onAddressChanged; errorCode is not
                                // passed on.
                                pinCodeAPICallback.onAddressChanged(error);
                            }

                            @Override
                            public void onAPISuccess(
                                    StandardResponse standardResponse
                            ) {
                                // Parses the data element, by its string form, into a new instance
                                // rather than filling the one this method was called on.
                                PLBDEResidenceAddress addressBD = JsonUtils.fromJson(standardResponse.getData().toString(),
                                        PLBDEResidenceAddress.class);

                                if (addressBD != null) {

                                    // A result missing city or state counts as no match: the
                                    // listener is not called and the server's description is
                                    // toasted instead.
                                    if (addressBD.getCity() != null && addressBD.getState() != null) {
                                        pinCodeAPICallback.onAddressSelected(addressBD);
                                    } else {
                                        CustomToast.INSTANCE.message(activity,
                                                standardResponse.getDescription());
                                    }
                                } else {
                                    // A null parse gives the listener nothing and shows the
                                    // generic technical-issue text.
                                    CustomToast.INSTANCE.message(activity,
                                            activity.getString(R.string.technical_issue));
                                }
                            }
                        });
    }

    public final String getCity() {
        return city;
    }

    public final String getDistrict() {
        return district;
    }

    public final String getId() {
        return id;
    }

    public final String getPincode() {
        return pincode;
    }

    public final String getState() {
        return state;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setDistrict(String district) {
        this.district = district;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public final void setState(String state) {
        this.state = state;
    }
}
