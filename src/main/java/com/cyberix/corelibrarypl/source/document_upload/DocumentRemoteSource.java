package com.cyberix.corelibrarypl.source.document_upload;

import com.cyberix.corelibrarypl.source.gatewayCommunications.ApiInterface;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends a multipart upload to the gateway's doc-upload endpoint and reports the reply as an
 * UploadResult.
 */
public class DocumentRemoteSource {
    private final ApiInterface service;

    public interface ResultListener {
        void onResult(UploadResult result);

        void onError(String errorText);
    }

    public DocumentRemoteSource(ApiInterface service) {
        this.service = service;
    }

    public void upload(RequestBody body, String cookie, final ResultListener listener) {
        service.uploadFileOMNI(body, cookie).enqueue(new Callback<DocumentUploadResponse>() {
            @Override
            public void onResponse(Call<DocumentUploadResponse> call, Response<DocumentUploadResponse> response) {
                DocumentUploadResponse reply = response.body();
                if (response.isSuccessful() && reply != null) {
                    int code = reply.getStatusCode() != null ? reply.getStatusCode() : response.code();
                    listener.onResult(new UploadResult(code, reply.getData(), reply.getErrorDescription()));
                } else {
                    listener.onResult(new UploadResult(response.code(), null, response.message()));
                }
            }

            @Override
            public void onFailure(Call<DocumentUploadResponse> call, Throwable t) {
                listener.onError(t.getMessage());
            }
        });
    }
}
