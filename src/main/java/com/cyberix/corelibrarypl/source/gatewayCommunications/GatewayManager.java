/*
 * Sends encrypted requests to the gateway and creates the session they depend on. getInstance
 * creates a single instance, but the application id, base URL and session live in static fields
 * shared by all callers. generateSession makes a random AES key, wraps it with the caller's key,
 * sends it to generateSessionKey, decrypts the returned session key with it and stores the
 * resulting SessionData in session. sendRequest reads that session to fill a GatewayRequest,
 * encrypts the payload with the AES key and hands it to GatewayService. It turns gateway status
 * codes 100 and 401 into error 402.
 */
package com.cyberix.corelibrarypl.source.gatewayCommunications;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.cyberix.corelibrarypl.R;
import com.cyberix.corelibrarypl.source.logging.Logger;
import com.cyberix.corelibrarypl.source.logging.ToastUtils;
import com.cyberix.corelibrarypl.source.model.ApiResponse;
import com.cyberix.corelibrarypl.source.model.NetworkUtils;
import com.cyberix.corelibrarypl.source.model.SessionData;
import com.cyberix.corelibrarypl.source.utils.KeyboardUtils;
import com.cyberix.corelibrarypl.source.utils.ProgressDialog2;
import com.cyberix.corelibrarypl.source.utils.ResponseCipher;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class GatewayManager {

    public static ApiResponse response = new ApiResponse();
    static String applicationId = "";
    static String baseUrl = "";
    public static GatewayManager instance;
    /**
     * Replaced each time generateSession succeeds, and read on every sendRequest call, so requests
     * use the latest session.
     */
    public static SessionData session;


    /**
     * Only the first call constructs the manager; later calls return it and ignore their
     * arguments, so a second call with a different base URL still uses the first one.
     */
    public static synchronized GatewayManager getInstance(final String applicationId,
                                                          final String baseurl,
                                                          final SessionData sessionData) {
        if (instance == null) {
            instance = new GatewayManager(applicationId, baseurl, sessionData);
        }
        return instance;
    }

    /**
     * Writes the arguments into static fields, so every reference to the class shares them.
     */
    private GatewayManager(final String applicationId,
                           final String baseurl,
                           final SessionData sessionData) {
        GatewayManager.applicationId = applicationId;
        GatewayManager.session = sessionData;
        GatewayManager.baseUrl = baseurl;
    }

    /**
     * Returns a new mutable list on each call, because sendRequest appends cipher and Cookie
     * headers to it.
     */
    public ArrayList<Header> buildDefaultHeaders() {
        ArrayList<Header> headers = new ArrayList<>();

        Header contentTypeAccept = new Header();
        contentTypeAccept.setHeaderName("Content-Type");
        contentTypeAccept.setHeaderValue("application/json");
        headers.add(contentTypeAccept);
        return headers;
    }

    /**
     * A caller-supplied headers list is appended to in place, so it must be mutable. If it is
     * reused across calls, the added cipher and Cookie entries pile up.
     */
    public void sendRequest(Activity activity, final String method, final String data, List<Header> headers,
                            boolean hideKeyboard,
                            final GatewayCallback callback) {

        // Without a session only login requests are let through
        if (session == null && data != null && !data.contains("username=") && !data.contains("&password=")) {
            // Reached only when there is no session and data is non-null and contains neither
            // marker. For example, "amount=5" gets 402 here, while "username=a&password=b" or null
            // data goes on.
            callback.onError(402, null);
        } else {

            if (NetworkUtils.isNetworkAvailable(activity)) {
                try {
                    if (hideKeyboard) {
                        KeyboardUtils.hideKeyboard(activity);
                    }
                    GatewayRequest request = new GatewayRequest();
                    // key_id gets the server's request id stored as the session id, while the
                    // sessionId field below carries the session key encrypted under the AES secret
                    // key.
                    request.setKeyId(session.getSessionId());
                    request.setMethod(method);

                    if (headers == null) {
                        headers = buildDefaultHeaders();
                    }

                    headers.addAll(ResponseCipher.buildHeaders(activity));

                    // The session's keyId, when present, is added as a Cookie entry in the
                    // request's header list.
                    if (session.getKeyId() != null) {
                        Header header = new Header();
                        header.setHeaderName("Cookie");
                        header.setHeaderValue(session.getKeyId());
                        headers.add(header);
                    }

                    request.setHeaders(headers);
                    request.setApplicationId(applicationId);
                    request.setSessionId(ResponseCipher.encrypt(session.getSessionKey(), session.getSecretKey()));
                    // The same wrapped key that generateSession sent to generateSessionKey.
                    request.setSecretKey(session.getEncryptedSecretKey());
                    String _secretkey = session.getSecretKey();
                    String encData = "";
                    // With an empty or null secret key, the data field is sent as an empty string
                    // rather than as the raw payload.
                    if(!TextUtils.isEmpty(_secretkey)){ encData = ResponseCipher.encrypt(data, _secretkey); }
                    request.setData(encData);

                    GatewayService.getInstance().sendRequest(activity, request, hideKeyboard, baseUrl, session, new GatewayServiceCallback() {
                        @Override
                        public void onSuccess(GatewayResponse response) {
                            if (response != null) {
                                try {
                                    Gson gson = new Gson();
                                    // Parsed only for the debug log; the status check below reads
                                    // the raw body through JSONObject.
                                    ApiResponse response1 = gson.fromJson(response.getBody(), ApiResponse.class);

                                    final JSONObject jsonObject = new JSONObject(response.getBody());
                                    boolean isLogout = false;
                                    // Status 100 and 401 mean the session is no longer valid
                                    if ("100".equalsIgnoreCase(jsonObject.optString("statusCode")) ||
                                            "401".equalsIgnoreCase(jsonObject.optString("statusCode"))) {
                                        isLogout = true;
                                        // optString turns a numeric or quoted statusCode into
                                        // text, so 100 and "100" both match. The body's
                                        // description becomes the message, and isLogout keeps
                                        // onSuccess from also firing.
                                        callback.onError(402, jsonObject.optString("description"));
                                    }
                                    Logger.debug("GATEWAY_COMMUNICATION", "Response ::: " + response1.toString());
                                    if(!isLogout) callback.onSuccess(response);
                                    // Returning here skips the 500 fallback below, which is
                                    // reached only on a null response or on an exception while
                                    // parsing or in the callback.
                                    return;
                                } catch (Exception ex) {
                                    Logger.error("GATEWAY_COMMUNICATION", ex.getLocalizedMessage());
                                }
                            } else {
                                Logger.error("GATEWAY_COMMUNICATION", "");

                            }
                            callback.onError(500, activity.getString(R.string.technical_issue));
                        }

                        @Override
                        public void onError(int errorCode, String response) {
                            callback.onError(errorCode, response);
                        }
                    });

                } catch (Exception e) {
                    // Any exception while building or encrypting the request is reported as 500
                    // with the localized technical-issue text.
                    Log.e("ex", "" + e.getMessage());
                    callback.onError(500, activity.getString(R.string.technical_issue));
                }

            } else {
                String msg = "There is no internet connection, please check your network or try again later.";
                // Without network the user sees a toast, and the callback still gets 500 with the
                // same text.
                ToastUtils.show(activity, msg);
                callback.onError(500, msg);
            }
        }
    }

    /**
     * Runs asynchronously: the method returns once the call is enqueued. sessionCallback fires
     * later only if the HTTP status is 200, the body's statusCode is 200 and its data is
     * non-empty; any other outcome shows a toast, prints a stack trace or does nothing visible.
     * The progress dialog shown here is dismissed in both onResponse and onFailure.
     */
    public void generateSession(final Context context, String secretKey, SessionCallback sessionCallback) throws IOException, NoSuchAlgorithmException, InvalidKeyException, SignatureException, InvalidAlgorithmParameterException, NoSuchPaddingException, BadPaddingException, UnrecoverableEntryException, KeyStoreException, NoSuchProviderException, IllegalBlockSizeException {
        if (NetworkUtils.isNetworkAvailable(context)) {
            ProgressDialog2.show(context);

            // This overload also stores context in ApiClientFactory, and the certificate loading
            // there needs it.
            final Retrofit retrofit = ApiClientFactory.createRetrofit(baseUrl, context);


            ApiInterface apiInterface = retrofit.create(ApiInterface.class);
            SessionKeyRequest request = new SessionKeyRequest();
            request.setApplicationId(applicationId);
            final String aesKey = generateAesKey();
            // ResponseCipher.encryptKey combines the caller's secretKey with the new AES key, and
            // the parameter is overwritten with the result.
            secretKey = ResponseCipher.encryptKey(aesKey, secretKey);
            request.setSecretKey(secretKey);

            // A final copy is needed because the anonymous callback cannot capture the reassigned
            // parameter.
            final String finalSecretKey = secretKey;

            apiInterface.generateSessionId(request).enqueue(new Callback<SessionKeyResponse>() {
                @Override
                public void onResponse(Call<SessionKeyResponse> call, Response<SessionKeyResponse> response) {
                    int statusCode = response.code();
                    ProgressDialog2.dismiss();
                    if (statusCode == 200) {
                        try {
                            SessionKeyResponse response1 = response.body();
                            if (response1 != null) {

                                if (response1.getStatusCode() == 200) {
                                    if (!TextUtils.isEmpty(response1.getData())) {
                                        // data holds the session key encrypted under the AES key
                                        // generated above.
                                        String sessionKey = ResponseCipher.decrypt(response1.getData(),
                                                aesKey);
                                        SessionData sessionData = new SessionData();
                                        sessionData.setSecretKey(aesKey);
                                        sessionData.setSessionKey(sessionKey);
                                        sessionData.setSessionId(response1.getRequestId());
                                        sessionData.setEncryptedSecretKey(finalSecretKey);
                                        // Publishing to the static field makes later sendRequest
                                        // calls use this session; keyId stays unset here.
                                        session = sessionData;
                                        sessionCallback.onSessionCreated(sessionData);
                                    }
                                }

                            } else {
                                ToastUtils.show(context, "We are facing some technical issues, please try again after some time.");
                            }

                        } catch (Exception e) {
                            // Also catches a JSONException thrown by onSessionCreated, after
                            // session has already been replaced.
                            e.printStackTrace();
                        }
                    } else {
                        ToastUtils.show(context, "We are facing some technical issues, please try again after some time.");
                    }


                }

                @Override
                public void onFailure(Call<SessionKeyResponse> call, Throwable t) {
                    ProgressDialog2.dismiss();
                    String msg = "We are facing some technical issues, please try again after some time.";
                    if (t instanceof SocketTimeoutException || t instanceof ConnectException) {
                        msg = "Timeout error ocurred.";
                    }
                    ToastUtils.show(context, msg);
                }
            });

        } else {
            ToastUtils.show(context, "There is no internet connection, please check your network or try again later.");
        }

    }

    /**
     * Returns a fresh 256-bit AES key as Base64; with Base64.DEFAULT the 32 bytes become 44
     * characters followed by a newline.
     */
    public String generateAesKey() throws NoSuchAlgorithmException, NoSuchProviderException,
            InvalidAlgorithmParameterException, NoSuchPaddingException, InvalidKeyException,
            IllegalBlockSizeException, KeyStoreException, BadPaddingException, SignatureException,
            UnrecoverableEntryException, IOException {

        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
        keyGenerator.init(256);
        return Base64.encodeToString(keyGenerator.generateKey().getEncoded(), Base64.DEFAULT);
    }

}
