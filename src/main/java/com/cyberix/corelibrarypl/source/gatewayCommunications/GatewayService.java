/*
 * Sends one gateway request asynchronously through Retrofit and reports the outcome to a
 * GatewayServiceCallback. sendRequest optionally shows a progress dialog, builds an ApiInterface
 * for the given base URL and enqueues the call. The session's secret key is read before enqueueing
 * and used in the response handler to decrypt the payload into a GatewayResponse. HTTP statuses
 * other than 200 become a JSON ApiResponse body that is delivered through onSuccess, while
 * gateway-level errors, parse failures and transport failures go to onError.
 */
package com.cyberix.corelibrarypl.source.gatewayCommunications;

import android.content.Context;

import com.cyberix.corelibrarypl.source.model.ApiResponse;
import com.cyberix.corelibrarypl.source.model.SessionData;
import com.cyberix.corelibrarypl.source.utils.ProgressDialog2;
import com.cyberix.corelibrarypl.source.utils.ResponseCipher;
import com.google.gson.Gson;

import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GatewayService {



    /**
     * Lazily created singleton; getInstance is synchronized so concurrent first calls still create
     * only one object.
     */
    private static GatewayService instance = null;

    private GatewayService() {
        // Exists only to defeat instantiation.
    }

    public static synchronized GatewayService getInstance() {
        if (instance == null) {
            instance = new GatewayService();
        }
        return instance;
    }


     /**
      * A new Retrofit client is built for every call from baseUrl and context. sessionData must be
      * non-null because its secret key is read before the call is enqueued.
      */
     void sendRequest(final Context context, GatewayRequest gatewayRequest, final boolean showProgress, String baseUrl, SessionData sessionData, final GatewayServiceCallback callback) {
        if (showProgress) {
            ProgressDialog2.show(context);
        }

        final ApiInterface apiService =
                ApiClientFactory.createRetrofit(baseUrl, context).create(ApiInterface.class);

        // Read once and captured by the anonymous callback, which uses it to decrypt the response.
        final String secretKey = sessionData.getSecretKey();

        Call<ServiceResponse> call = apiService.gatewayRequest(gatewayRequest);
        call.enqueue(new Callback<ServiceResponse>() {
            @Override
            public void onResponse(Call<ServiceResponse> call, Response<ServiceResponse> response) {
                int statusCode = response.code();
                if (showProgress) {
                    ProgressDialog2.dismiss();
                }

                // Needs both HTTP 200 and a body. A 200 with a null body falls to the mapping
                // below, and since "200" matches none of the listed codes it is reported as 400
                // with "Some Error Occured".
                if (response.body() != null && statusCode == 200) {
                    try {
                        ServiceResponse serviceResponse = response.body();
                        // This is the gateway's own status inside the body. A null status would
                        // throw on unboxing, and the catch below reports it as 406.
                        if (serviceResponse.getStatusCode() == 200) {
                            if (serviceResponse.getResponse() != null) {
                                // Any exception from decryption or from Gson parsing is caught
                                // below.
                                String decrypted = ResponseCipher.decrypt(serviceResponse.getResponse(), secretKey);
                                Gson gson = new Gson();
                                GatewayResponse gatewayResponse = gson.fromJson(decrypted, GatewayResponse.class);

                                callback.onSuccess(gatewayResponse);
                            } else {
                                callback.onError(serviceResponse.getStatusCode().intValue(), serviceResponse.getErrorDescription());
                            }
                        } else {
                            callback.onError(serviceResponse.getStatusCode().intValue(), serviceResponse.getErrorDescription());
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        // Every exception in this block is reported as 406 with no description.
                        callback.onError(406, null);
                    }
                } else {
                    // The HTTP code is matched as a string. For example, 502 reaches the final
                    // else and becomes status 400 with a generic message. Errors are wrapped as
                    // ApiResponse JSON in the GatewayResponse body and passed to onSuccess, so
                    // callers must inspect the body to tell them apart.
                    String errorCode = "" + statusCode;
                    ApiResponse apiResponse = new ApiResponse();
                    String errorMsg = null;
                    if (errorCode.equalsIgnoreCase("400")) {
                        apiResponse.setStatusCode(400L);
                        errorMsg = "Bad Request - The request could not be understood by the server due to malformed syntax.";
                    } else if (errorCode.equalsIgnoreCase("401")) {
                        apiResponse.setStatusCode(401L);
                        errorMsg = "Unauthorized - The request requires user authentication.";
                    } else if (errorCode.equalsIgnoreCase("403")) {
                        apiResponse.setStatusCode(403L);
                        errorMsg = "Forbidden - The request for the user is refused.";
                    } else if (errorCode.equalsIgnoreCase("404")) {
                        apiResponse.setStatusCode(404L);
                        errorMsg = "Not Found - Server not found";
                    } else if (errorCode.equalsIgnoreCase("500")) {
                        apiResponse.setStatusCode(500L);
                        errorMsg = "Internal Server Error - The server encountered an unexpected condition";
                    } else {
                        apiResponse.setStatusCode(400L);
                        errorMsg = "Some Error Occured";
                    }
                    apiResponse.setDescription(errorMsg);

                    GatewayResponse gatewayResponse = new GatewayResponse();
                    gatewayResponse.setBody(new Gson().toJson(apiResponse));
                    callback.onSuccess(gatewayResponse);


                }
            }

            @Override
            public void onFailure(Call<ServiceResponse> call, Throwable t) {
                // Dismissed whether or not showProgress was set.
                ProgressDialog2.dismiss();
                // Timeouts are reported as 408; any other failure, such as no connection, is
                // reported as 406 with no description.
                if (t instanceof SocketTimeoutException) {
                    callback.onError(408, "Timeout error ocurred.");
                } else {
                    callback.onError(406, null);
                }
            }
        });
    }

}
