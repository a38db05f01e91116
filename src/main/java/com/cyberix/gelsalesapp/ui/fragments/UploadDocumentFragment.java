/*
 * Runs the documents step in three phases that share the adapter, the presenter and the upload
 * queue. fetchRequiredDocuments loads the required document types and builds the adapter. Choosing
 * a row asks for the camera permission and then opens the camera activity, whose result puts image
 * URIs back into the adapter at the positions it was started with. On upload, the images are
 * checked against the minimums and each document type with captures is queued. uploadNext then
 * turns each borrower's images into one PDF and hands them to the presenter, and onUploadResult
 * removes the head of the queue and calls uploadNext again until the queue is empty. Capture
 * results and uploads do nothing until the adapter exists.
 */
package com.cyberix.gelsalesapp.ui.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cyberix.corelibrarypl.source.document_upload.DocumentContract;
import com.cyberix.corelibrarypl.source.document_upload.DocumentFileReader;
import com.cyberix.corelibrarypl.source.document_upload.DocumentPresenter;
import com.cyberix.corelibrarypl.source.document_upload.DocumentRemoteSource;
import com.cyberix.corelibrarypl.source.document_upload.UploadResult;
import com.cyberix.corelibrarypl.source.document_upload.api.UploadsImServiceFactory;
import com.cyberix.corelibrarypl.source.document_upload.camera.LongImageCameraActivity;
import com.cyberix.corelibrarypl.source.gatewayCommunications.GatewayManager;
import com.cyberix.corelibrarypl.source.utils.JsonUtils;
import com.cyberix.corelibrarypl.source.utils.ProgressDialog2;
import com.cyberix.corelibrarypl.source.utils.ResponseCipher;
import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.constants.ApiAction;
import com.cyberix.gelsalesapp.constants.OperationType;
import com.cyberix.gelsalesapp.constants.ScreenAction;
import com.cyberix.gelsalesapp.custom_views.CustomToast;
import com.cyberix.gelsalesapp.databinding.LeadListBaseBinding;
import com.cyberix.gelsalesapp.network.ApiClient;
import com.cyberix.gelsalesapp.ui.NewLeadActivity;
import com.cyberix.gelsalesapp.ui.adapter.DocumentUploadAdapter;
import com.cyberix.gelsalesapp.ui.base.BaseFragment;
import com.cyberix.gelsalesapp.ui.callbacks.ApiCallback;
import com.cyberix.gelsalesapp.ui.callbacks.DocumentListener;
import com.cyberix.gelsalesapp.ui.callbacks.FormCallbacks;
import com.cyberix.gelsalesapp.ui.callbacks.ViewModelHelper;
import com.cyberix.gelsalesapp.ui.model.StandardResponse;
import com.cyberix.gelsalesapp.ui.model.document.DocumentResponse;
import com.cyberix.gelsalesapp.ui.model.document.DocumentType;
import com.cyberix.gelsalesapp.ui.model.document.DocumentUser;
import com.cyberix.gelsalesapp.ui.model.document.UploadDocumentResponse;
import com.cyberix.gelsalesapp.ui.model.document.UploadedDocument;
import com.cyberix.gelsalesapp.util.AppUtils;
import com.cyberix.gelsalesapp.util.DocumentPreviewUtils;
import com.cyberix.gelsalesapp.util.ImagesToPdf;
import com.cyberix.gelsalesapp.util.PermissionHelper;
import com.cyberix.gelsalesapp.util.SalesAppController;
import com.cyberix.gelsalesapp.util.SessionStore;
import com.cyberix.gelsalesapp.viewmodel.ApplicationViewModel;
import com.cyberix.gelsalesapp.viewmodel.LeadStateViewModel;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * The documents step: lists the documents the server requires for each borrower
 * ("requiredDocument"), captures them per borrower with the camera, and uploads one PDF per
 * borrower for each document type ("DocUpload" on the doc-upload endpoint).
 */
public class UploadDocumentFragment extends BaseFragment implements View.OnClickListener, DocumentListener,
        DocumentContract.Callback {

    /**
     * Ties startCamera's request to the result that onActivityResult accepts; results with any
     * other code are ignored.
     */
    private static final int CAPTURE_REQUEST_CODE = 1234;
    /**
     * Name of the app-private directory that is passed to the camera, used for the generated PDFs,
     * measured for the size label and deleted after a successful upload.
     */
    private static final String DIRECTORY_NAME = "FullertonPLSales";

    /**
     * The host activity, taken in onAttach and cleared in onDetach; onCreateView and the final
     * navigation call it.
     */
    private FormCallbacks formCallbacks;
    private LeadListBaseBinding binding;
    /**
     * Taken from the activity scope, so the lead id it holds is shared with the other steps of the
     * same host.
     */
    private LeadStateViewModel leadStateViewModel;
    /**
     * Null until the required documents load, and replaced by a new adapter on each successful
     * fetch, so captures held by an earlier adapter are no longer listed.
     */
    private DocumentUploadAdapter adapter;
    /**
     * Built in onCreateView with this fragment as its callback; the upload results come back
     * through onUploadResult and onUploadError.
     */
    private DocumentPresenter presenter;
    /**
     * Document types still to be uploaded by the current "Upload and proceed".
     */
    private final List<DocumentType> uploadQueue = new ArrayList<>();
    /**
     * The capture the camera permission was asked for; it goes on once the user allows the camera.
     */
    private Runnable pendingCapture;

    public static UploadDocumentFragment newInstance() {
        return new UploadDocumentFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (!(context instanceof FormCallbacks)) {
            // Failing at attach stops a host without FormCallbacks before onCreateView calls
            // onTabSelected on it.
            throw new RuntimeException(context.toString() + getString(R.string.must_implement_new_lead_toolbar_interface));
        }
        formCallbacks = (FormCallbacks) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        formCallbacks = null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_upload_document, container, false);
        leadStateViewModel = ViewModelHelper.INSTANCE.getViewModel(getActivity(), LeadStateViewModel.class);
        binding.btnUploadAndProceed.setOnClickListener(this);
        binding.layoutLeadNotFound.btnRetry.setOnClickListener(this);
        binding.lilTotalSize.setVisibility(View.GONE);
        formCallbacks.onTabSelected(ScreenAction.UPLOAD_DOCUMENT.getScreenIndex());
        // The gateway address can be overridden by a system property; the same lookup is repeated
        // in uploadNext for the submit call.
        String baseUrl = System.getProperty("gateway.baseUrl", "https://gateway.example/common_gateway/api/common/gateway/");
        presenter = new DocumentPresenter(getContext(), new DocumentFileReader(requireContext().getContentResolver()),
                new DocumentRemoteSource(UploadsImServiceFactory.create(baseUrl)), this);
        // The list is requested each time the view is created, and the retry button sends the same
        // request again.
        fetchRequiredDocuments();
        return binding.getRoot();
    }

    /**
     * Null when the host is not NewLeadActivity; that null then goes into the request as the id.
     */
    private String appId() {
        return getActivity() instanceof NewLeadActivity ? ((NewLeadActivity) getActivity()).getCurrentAppId() : null;
    }

    private void fetchRequiredDocuments() {
        JSONObject request = new JSONObject();
        try {
            request.put("actionName", ApiAction.REQUIRE_DOC.getActionName());
            request.put("id", appId());
            request.put("leadId", leadStateViewModel.getLeadId());
            request.put("userName", SessionStore.getString("pl_user_id"));
        } catch (JSONException e) {
            // A failed put sends nothing and leaves the screen as it was.
            return;
        }
        ApiClient.Companion.getInstance().callApi(getActivity(), request.toString(), ApiAction.REQUIRE_DOC.getActionName(),
                OperationType.REQUIRE_DOC.getOperationName(), "UploadDocument", true, new ApiCallback() {
                    @Override
                    public void onAPISuccess(StandardResponse standardResponse) {
                        DocumentResponse response = JsonUtils.fromJson(standardResponse.getData(), DocumentResponse.class);
                        // The reply is parsed first, then dropped if the view has been destroyed
                        // meanwhile.
                        if (binding == null) {
                            return;
                        }
                        // A missing response, a missing list and an empty list all show the retry
                        // view, because there is nothing to capture.
                        if (response == null || response.getDocuments() == null || response.getDocuments().isEmpty()) {
                            showRetry();
                            return;
                        }
                        adapter = new DocumentUploadAdapter(getContext(), response.getDocuments(), UploadDocumentFragment.this);
                        binding.setAdapter(adapter);
                        SalesAppController.Companion.getOurInstance().showMainView(binding.viewMain, binding.layoutLeadNotFound.llInitialLabel);
                    }

                    @Override
                    public void onAPIFailure(String message, int code) {
                        if (binding != null) {
                            showRetry();
                        }
                    }
                });
    }

    private void showRetry() {
        SalesAppController.Companion.getOurInstance().showRetryView(binding.viewMain, binding.layoutLeadNotFound.llInitialLabel,
                binding.layoutLeadNotFound.ivRetryIcon, binding.layoutLeadNotFound.tvRetry, binding.layoutLeadNotFound.tvRetrySubLabel,
                binding.layoutLeadNotFound.btnRetry, R.drawable.document_upload, R.string.technical_issue_retry, 0, R.string.retry);
    }

    // ------------------------------------------------------------------------------------------
    // Capture

    @Override
    public void onDocumentSelected(int adapterPosition, int chooserPosition, DocumentType documentType, DocumentUser documentUser) {
        // Keeps the capture so it can run from the helper's callback or, after the system dialog,
        // from onRequestPermissionsResult.
        pendingCapture = () -> startCamera(adapterPosition, chooserPosition, documentType, documentUser);
        PermissionHelper.getInstance().requestCameraPermissionsFromFragment(this, 1, (granted, requestCode) -> {
            // Only a reported value of 1 starts the camera; any other value leaves the capture
            // pending.
            if (granted == 1) {
                pendingCapture.run();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Finds CAMERA by name in the result arrays rather than by index, so the order of
        // permissions asked in one request does not matter.
        int camera = Arrays.asList(permissions).indexOf(Manifest.permission.CAMERA);
        if (camera >= 0 && grantResults[camera] == PackageManager.PERMISSION_GRANTED && pendingCapture != null) {
            pendingCapture.run();
        }
    }

    private void startCamera(int documentPosition, int userPosition, DocumentType documentType, DocumentUser documentUser) {
        HashMap<String, String> watermark = new HashMap<>();
        // The watermark map pairs localized labels with the uploader's id and the borrower's name;
        // the camera receives it together with isWaterMark set to false.
        watermark.put(getString(R.string.doc_uploaded_by), String.valueOf(SessionStore.getString("pl_user_id")));
        watermark.put(getString(R.string.doc_application_type), documentUser.getUserName());
        Intent intent = new Intent(getActivity(), LongImageCameraActivity.class);
        intent.putExtra("type", documentType.getDocument().getCode());
        intent.putExtra("type_name", documentType.getDocument().getName());
        intent.putExtra("applicants", documentUser.getUserType());
        // Caps how many images the camera takes for this borrower.
        intent.putExtra("totalCount", documentUser.getMaximumAllowedImages());
        intent.putExtra("lead_id", leadStateViewModel.getLeadId());
        intent.putExtra("isWaterMark", false);
        // Both positions travel with the intent so that onActivityResult can put the images on the
        // row that started the capture.
        intent.putExtra("documentPosition", documentPosition);
        intent.putExtra("userPosition", userPosition);
        intent.putExtra("DirectoryName", DIRECTORY_NAME);
        intent.putExtra("watermark", watermark);
        SalesAppController.Companion.getOurInstance().startIntentForResult(getActivity(), this, intent, CAPTURE_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture, an empty result, or a result that arrives before the adapter exists
        // is ignored.
        if (requestCode == CAPTURE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null
                && adapter != null) {
            Bundle bundle = data.getExtras();
            // The URI list is read under the key "totalImageCount"; a result without it adds
            // nothing and leaves the size label unchanged.
            ArrayList<Uri> uris = bundle.getParcelableArrayList("totalImageCount");
            if (uris != null) {
                adapter.addUploadedDocuments(uris, bundle.getInt("documentPosition"), bundle.getInt("userPosition"));
                showTotalSize();
            }
        }
    }

    /**
     * The size of everything captured for this lead, which the camera keeps under the lead's
     * folder.
     */
    private void showTotalSize() {
        // getDir returns the private directory under this name; the lead's own subfolder inside it
        // is what gets measured.
        File directory = new ContextWrapper(requireContext()).getDir(DIRECTORY_NAME, Context.MODE_PRIVATE);
        binding.lilTotalSize.setVisibility(View.VISIBLE);
        binding.tvSize.setText(AppUtils.INSTANCE.getReadableSize(new File(directory, String.valueOf(leadStateViewModel.getLeadId()))));
    }

    @Override
    public void onDocumentsLoaded(ArrayList<UploadedDocument> uploadedDocumentArrayList) {
        // The presenter's loaded documents are shown in a preview from the current activity.
        DocumentPreviewUtils.showDocumentPreview(getActivity(), uploadedDocumentArrayList);
    }

    // ------------------------------------------------------------------------------------------
    // Upload

    /**
     * Every mandatory borrower needs at least the minimum number of images of each document.
     */
    private boolean isCaptureComplete() {
        for (DocumentType documentType : adapter.getUploadedDocumentList()) {
            for (DocumentUser user : documentType.getUsers()) {
                // A borrower with no list counts as 0 captured.
                int captured = user.getUploadedDocumentArrayList() == null ? 0 : user.getUploadedDocumentArrayList().size();
                // The minimum is raised to at least 1. For example, a minimum of 0 still needs one
                // image, and a minimum of 3 with 2 captured fails. Borrowers who are not mandatory
                // never block.
                if (user.isMandatory() && captured < Math.max(1, user.getMinimumImagesRequired())) {
                    return false;
                }
            }
        }
        return true;
    }

    private void uploadDocuments() {
        if (adapter == null) {
            return;
        }
        // The check covers every document type before anything is sent, so a missing image stops
        // the whole upload.
        if (!isCaptureComplete()) {
            CustomToast.INSTANCE.message(getContext(), getString(R.string.capture_image_warning_message));
            return;
        }
        // The queue is rebuilt from all captured types on every click, so after a failed run the
        // next click sends all of them again.
        uploadQueue.clear();
        for (DocumentType documentType : adapter.getUploadedDocumentList()) {
            for (DocumentUser user : documentType.getUsers()) {
                // A type is queued once as soon as one borrower has an image; the break stops a
                // second borrower from adding it again.
                if (user.getUploadedDocumentArrayList() != null && !user.getUploadedDocumentArrayList().isEmpty()) {
                    uploadQueue.add(documentType);
                    break;
                }
            }
        }
        // The dialog stays up across the whole chain of uploads and is hidden on the empty queue
        // or on any failure.
        ProgressDialog2.show(getActivity());
        uploadNext();
    }

    /**
     * Uploads the first document type of the queue: one PDF per borrower, named by the borrower's
     * user type. With an empty queue the step is done.
     */
    private void uploadNext() {
        // An empty queue counts as success, so with nothing captured and nothing mandatory the
        // step finishes without any upload.
        if (uploadQueue.isEmpty()) {
            ProgressDialog2.hide();
            onDocumentsUploaded();
            return;
        }
        // Without a gateway session there is no key id to send or secret to read the reply with,
        // so the chain stops and leaves the queue untouched.
        if (GatewayManager.session == null) {
            ProgressDialog2.hide();
            SalesAppController.Companion.getOurInstance().showSessionExpiredDialog(getActivity(), getString(R.string.session_expired), false);
            return;
        }
        // The head of the queue stays in place until the server confirms it; onUploadResult
        // removes it.
        DocumentType documentType = uploadQueue.get(0);
        String code = documentType.getDocument().getCode();
        File directory = new ContextWrapper(requireContext()).getDir(DIRECTORY_NAME, Context.MODE_PRIVATE);
        List<Uri> pdfs = new ArrayList<>();
        for (DocumentUser user : documentType.getUsers()) {
            if (user.getUploadedDocumentArrayList() == null || user.getUploadedDocumentArrayList().isEmpty()) {
                continue;
            }
            List<Uri> images = new ArrayList<>();
            for (UploadedDocument document : user.getUploadedDocumentArrayList()) {
                images.add(document.getUri());
            }
            // For example, lead 42, code PAN and user type APPLICANT give
            // <dir>/42/PAN/APPLICANT.pdf, so each borrower gets one file per document type.
            String path = directory + File.separator + leadStateViewModel.getLeadId() + File.separator + code
                    + File.separator + user.getUserType() + ".pdf";
            // Creates the lead and code folders, which must exist before the PDF is written.
            new File(path).getParentFile().mkdirs();
            pdfs.add(ImagesToPdf.getInstance().saveImagesToPdf(path, images));
        }
        // Sends all borrowers' PDFs of this type in one submit, together with the vertical from
        // the session store and the session's key id.
        presenter.submitDocuments(pdfs, code, String.valueOf(SessionStore.getString("verticalValue")),
                GatewayManager.session.getKeyId(), leadStateViewModel.getLeadId(),
                System.getProperty("gateway.baseUrl", "https://gateway.example/common_gateway/api/common/gateway/"),
                ApiAction.DOCS_UPLOAD.getActionName());
    }

    @Override
    public void onUploadResult(UploadResult result) {
        // A null result, or a result that arrives after the fragment has left its activity, only
        // hides the dialog.
        if (result == null || getActivity() == null) {
            ProgressDialog2.hide();
            return;
        }
        // An HTTP 200 alone is not success: the body is decrypted with the session's secret key,
        // and the server status inside it decides. A 200 without a session falls through to the
        // technical-issue toast.
        if (result.getCode() == 200 && GatewayManager.session != null) {
            String decrypted = ResponseCipher.decrypt(String.valueOf(result.getBody()), GatewayManager.session.getSecretKey());
            UploadDocumentResponse response = JsonUtils.fromJson(decrypted, UploadDocumentResponse.class);
            if (response != null && response.getStatusCode() == 200) {
                // Removing the head and calling uploadNext continues the chain; each type is sent
                // only after the previous one was confirmed.
                uploadQueue.remove(0);
                uploadNext();
                return;
            }
            ProgressDialog2.hide();
            // A 401 or 402 in the decrypted body is treated as an expired session, like the same
            // HTTP codes below.
            if (response != null && (response.getStatusCode() == 401 || response.getStatusCode() == 402)) {
                SalesAppController.Companion.getOurInstance().showSessionExpiredDialog(getActivity(), response.getDescription(), false);
            } else {
                CustomToast.INSTANCE.message(getContext(), response == null ? getString(R.string.technical_issue) : response.getDescription());
            }
        } else if (result.getCode() == 401 || result.getCode() == 402) {
            ProgressDialog2.hide();
            SalesAppController.Companion.getOurInstance().showSessionExpiredDialog(getActivity(), result.getMessage(), false);
        } else {
            ProgressDialog2.hide();
            CustomToast.INSTANCE.message(getContext(), getString(R.string.technical_issue));
        }
    }

    @Override
    public void onUploadError(String errorText) {
        // Transport errors stop the chain with the head still queued; a null text falls back to
        // the generic message.
        ProgressDialog2.hide();
        CustomToast.INSTANCE.message(getContext(), errorText == null ? getString(R.string.technical_issue) : errorText);
    }

    private void onDocumentsUploaded() {
        // Deletes the whole capture directory, covering every lead's folder and the PDFs just
        // built, not only this lead's.
        AppUtils.INSTANCE.deleteRecursively(new ContextWrapper(requireContext()).getDir(DIRECTORY_NAME, Context.MODE_PRIVATE));
        // Both the lead state and the application model are marked as uploaded before moving on.
        leadStateViewModel.setIsDocumentUploades(true);
        ViewModelHelper.INSTANCE.getViewModel(getActivity(), ApplicationViewModel.class).getApplicationModel().setDocumentUploaded(true);
        CustomToast.INSTANCE.message(getContext(), getString(R.string.document_upload_success_message));
        // Moves the host to the next step's page.
        formCallbacks.onPageSelected(ScreenAction.INITIATE_PERFIOS.getScreenIndex());
    }

    @Override
    public void onClick(View v) {
        // Both buttons share this listener and are told apart by view id.
        if (v.getId() == R.id.btnUploadAndProceed) {
            uploadDocuments();
        } else if (v.getId() == R.id.btnRetry) {
            fetchRequiredDocuments();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here on, the API callbacks see null and leave the views alone.
        binding = null;
    }
}
