package com.cyberix.corelibrarypl.source.document_upload;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Uploads documents for a lead: reads each file, sends them in one multipart request with the
 * upload's identifiers, and hands the reply to the callback on the main thread.
 */
public class DocumentPresenter {
    private final Context context;
    private final DocumentFileReader fileReader;
    private final DocumentRemoteSource remoteSource;
    private final DocumentContract.Callback callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DocumentPresenter(Context context, DocumentFileReader fileReader, DocumentRemoteSource remoteSource,
                             DocumentContract.Callback callback) {
        this.context = context;
        this.fileReader = fileReader;
        this.remoteSource = remoteSource;
        this.callback = callback;
    }

    /**
     * @param documents    URIs of the files to send
     * @param documentType the gateway's document type id
     * @param activityId   the user's vertical
     * @param sessionId    the gateway session cookie sent with the upload
     * @param leadId       the lead the documents belong to
     * @param baseUrl      the gateway base URL (the remote source's service is bound to it)
     * @param actionName   the upload's action name, e.g. DocCheckList
     */
    public void submitDocuments(List<?> documents, String documentType, String activityId, String sessionId,
                                String leadId, String baseUrl, String actionName) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("actionName", actionName)
                .addFormDataPart("documentType", documentType)
                .addFormDataPart("activityId", activityId)
                .addFormDataPart("leadId", String.valueOf(leadId));
        try {
            for (Object document : documents) {
                Uri uri = (Uri) document;
                byte[] bytes = fileReader.read(uri);
                builder.addFormDataPart("file", fileReader.getFileName(uri),
                        RequestBody.create(MediaType.parse("application/pdf"), bytes));
            }
        } catch (IOException e) {
            callback.onUploadError(e.getMessage());
            return;
        }
        remoteSource.upload(builder.build(), sessionId, new DocumentRemoteSource.ResultListener() {
            @Override
            public void onResult(UploadResult result) {
                mainHandler.post(() -> callback.onUploadResult(result));
            }

            @Override
            public void onError(String errorText) {
                mainHandler.post(() -> callback.onUploadError(errorText));
            }
        });
    }
}
