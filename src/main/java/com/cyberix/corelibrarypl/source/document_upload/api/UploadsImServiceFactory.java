package com.cyberix.corelibrarypl.source.document_upload.api;

import com.cyberix.corelibrarypl.source.gatewayCommunications.ApiClientFactory;
import com.cyberix.corelibrarypl.source.gatewayCommunications.ApiInterface;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the gateway service used for document uploads, on the same pinned HTTPS client as the
 * gateway's other calls (the client reads its certificates through the context that the gateway
 * session set up).
 */
public final class UploadsImServiceFactory {

    private UploadsImServiceFactory() {
    }

    public static ApiInterface create(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(ApiClientFactory.buildHttpClient())
                .build()
                .create(ApiInterface.class);
    }
}
