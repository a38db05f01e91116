/*
 * Declares the three gateway endpoints that Retrofit implements relative to the base URL: an
 * encrypted JSON request, session key generation, and a document upload whose raw body and Cookie
 * header value are supplied per call.
 */
package com.cyberix.corelibrarypl.source.gatewayCommunications;

import com.cyberix.corelibrarypl.source.document_upload.DocumentUploadResponse;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ApiInterface {

    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("request")
    Call<ServiceResponse> gatewayRequest(@Body GatewayRequest gatewayRequest);


    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("generateSessionKey")
    Call<SessionKeyResponse> generateSessionId(@Body SessionKeyRequest gatewayRequest);


    @POST("doc-upload")
    Call<DocumentUploadResponse> uploadFileOMNI(@Body RequestBody file, @Header("Cookie") String cookie);


}
