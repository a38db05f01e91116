/*
 * Shows a lead's document capture screen as one header row followed by one row per captured
 * document group, where each group is a DocumentUser name with its list of captured image URIs.
 * The header holds the lead name and id, a document-type spinner, and a dependent pre/post
 * send-to-credit spinner whose selection picks the watermark. The photo button passes that
 * watermark and its current image count to the DocumentActionListener. addDocuments merges
 * captured URIs into the groups. Image callbacks from each row's DocumentImageAdapter come back
 * through onImageClicked and onImageRemoved, which delete files and drop emptied groups.
 * updateSpinnerEnabled disables the type spinner while groups exist, and the listener is told
 * whether anything is pending.
 */
package com.cyberix.gelsalesapp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.databinding.DocumentListBaseBinding;
import com.cyberix.gelsalesapp.databinding.LeadDocumentSelectionBinding;
import com.cyberix.gelsalesapp.custom_views.CustomToast;
import com.cyberix.gelsalesapp.ui.callbacks.DocumentActionListener;
import com.cyberix.gelsalesapp.ui.callbacks.ImageListCallback;
import com.cyberix.gelsalesapp.ui.model.document.DocumentUser;
import com.cyberix.gelsalesapp.ui.model.document.DocumentWatermark;
import com.cyberix.gelsalesapp.ui.model.document.UploadedDocument;

import java.io.File;
import java.util.ArrayList;

public class DocumentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ImageListCallback {

    /**
     * Position 0 is always the header and every later position is a document group.
     */
    private final int VIEW_HEADER = 1;
    private final int VIEW_ITEM = 2;
    private DocumentActionListener onPendingDocumentUploadCallbackListener;
    private SpinnerModelAdapter spinnerAdapter;
    private PrePostDocumentTypeAdapter spinnerAdapterForPreSendToCredit, spinnerAdapterForPostSendToCredit;
    private LayoutInflater layoutInflater;
    private Context context;
    private DocumentWatermark spinnerModelSelectedDocumentWatermarkType = null;
    /**
     * Last chosen document type: 0 means none, 1 selects the pre-send adapter and 2 the post-send
     * adapter for the second spinner. Picking position 0 of the type spinner never overwrites it.
     */
    private int selectedDocType = 0;
    /**
     * Recomputed on each photo click as the number of images already captured for the chosen
     * watermark's group.
     */
    private int docUploadedCount = 0;
    private AppCompatSpinner spinnerDocType; // disabled while captured documents are pending
    private int spinnerDocumentTypeSelectedPosition = 0;
    private int spinnerPrePostSendToCreditDocumentTypeSelectedPosition = 0;

    private int spinnerDocumentTypeItemCount = 0;
    /**
     * Holds the item count of whichever pre/post adapter was set last, and is used to skip
     * restoring a stored selection that is out of range.
     */
    private int spinnerPrePostSentToCreditDocumentTypeItemCount = 0;
    /**
     * Null until the first addDocuments call and again after clearDocuments. Null and empty both
     * mean no pending documents.
     */
    private ArrayList<DocumentUser> documentTypeArrayList;
    private String strLeadName, strLeadId;


    public DocumentAdapter(Context context, DocumentActionListener documentActionListener) {
        this.context = context;
        this.onPendingDocumentUploadCallbackListener = documentActionListener;
        layoutInflater = LayoutInflater.from(context);
    }


    /**
     * Enables the spinner only when no groups are pending. It does nothing until a header holder
     * has stored spinnerDocType.
     */
    private void updateSpinnerEnabled() {
        if (spinnerDocType != null) {
            spinnerDocType.setEnabled(documentTypeArrayList == null || documentTypeArrayList.size() <= 0);
        }
    }

    @Override
    public int getItemCount() {
        // One header plus one row per group: two groups give three rows, and a null list gives
        // just the header.
        return documentTypeArrayList != null ? documentTypeArrayList.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return VIEW_HEADER;
        return VIEW_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_HEADER:
                LeadDocumentSelectionBinding viewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.row_upload_pending_document_header, parent, false);
                return new HeaderViewHolder(viewDataBinding);

            case VIEW_ITEM:
            default:
                DocumentListBaseBinding viewItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.row_captured_document, parent, false);
                return new ItemViewHolder(viewItemBinding);
        }
    }

    /**
     * userPosition is the group index, not an adapter position. The group's whole image list is
     * handed to the listener only when it holds at least one image.
     */
    @Override
    public void onImageClicked(int userPosition, int url, int position) {
        if (documentTypeArrayList.get(userPosition).getUploadedDocumentArrayList().size() > 0)
            onPendingDocumentUploadCallbackListener.onDocumentsUpdated(documentTypeArrayList.get(userPosition).getUploadedDocumentArrayList());
    }

    @Override
    public void onImageRemoved(int userPosition, int url, int position) {
        // Treats the image URI's path as a local file. The entry is removed only after the file is
        // actually deleted, a failed delete shows a warning toast, and nothing happens when the
        // file does not exist.
        File file = new File(documentTypeArrayList.get(userPosition).getUploadedDocumentArrayList().get(position).getUri().getPath());
        if (file.exists()) {
            if (file.delete()) {
                documentTypeArrayList.get(userPosition).getUploadedDocumentArrayList().remove(position);

                // An emptied group is dropped with a full refresh, because later rows shift up and
                // the header's captured-documents card may need hiding. When the last group goes,
                // the listener learns that nothing is pending and the type spinner is re-enabled.
                if (documentTypeArrayList.get(userPosition).getUploadedDocumentArrayList().size() == 0) {
                    documentTypeArrayList.remove(userPosition);
                    if (documentTypeArrayList.size() == 0) {
                        onPendingDocumentUploadCallbackListener.onUploadStateChanged(false);
                        updateSpinnerEnabled();
                    }
                    notifyDataSetChanged();
                } else {
                    notifyItemChanged(userPosition + 1);// +1 for adjusting the bind for header view
                }

            } else CustomToast.INSTANCE.message(context, (R.string.unable_to_delete_warning_message));
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
        switch (holder1.getItemViewType()) {
            case VIEW_HEADER:
                HeaderViewHolder holder = (HeaderViewHolder) holder1;
                holder.viewBinding.setDocumentTypeAdapter(spinnerAdapter);
                // Rebinding the header restores the adapter for the last chosen type: 1 picks the
                // pre-send adapter, and any other value picks the post-send adapter.
                holder.viewBinding.setPrePostAdapter(selectedDocType == 1 ? spinnerAdapterForPreSendToCredit : spinnerAdapterForPostSendToCredit);

                // When no type has been chosen, the selection is left alone, so a fresh header
                // keeps its default first item.
                if (selectedDocType > 0) {
                    holder.viewBinding.documentTypeSpinner.setSelection(selectedDocType);
                }

                // The stored pre/post position is restored only while it is within the current
                // adapter's size. For example, a stored position of 3 with 3 items is skipped.
                if (spinnerPrePostSentToCreditDocumentTypeItemCount > spinnerPrePostSendToCreditDocumentTypeSelectedPosition) {
                    holder.viewBinding.prePostDocumentTypeSpinner.setSelection(spinnerPrePostSendToCreditDocumentTypeSelectedPosition);
                }
                // The captured-documents card is shown only while at least one group exists.
                if (documentTypeArrayList != null && documentTypeArrayList.size() != 0) {
                    holder.viewBinding.capturedDocumentsCard.setVisibility(View.VISIBLE);
                } else {
                    holder.viewBinding.capturedDocumentsCard.setVisibility(View.GONE);
                }


                holder.viewBinding.customerNameText.setText(strLeadName);
                holder.viewBinding.leadIdText.setText(context.getString(R.string.lead_id_with_place_holder, strLeadId));

                break;

            case VIEW_ITEM:
                ItemViewHolder holder2 = (ItemViewHolder) holder1;
                // The group index is position - 1 because of the header. The numbers are added
                // before the string join, so position 1 shows "1. " followed by the group name.
                holder2.viewBinding.documentNameText.setText((position - 1) + 1 + ". " + documentTypeArrayList.get(position - 1).getUserName()); // -1 to adjust to header view
                if (documentTypeArrayList.get(position - 1).getUploadedDocumentArrayList() != null && documentTypeArrayList.get(position - 1).getUploadedDocumentArrayList().size() > 0) {
                    // A new DocumentImageAdapter is built on every bind and given the group index
                    // and this adapter as its callback, so image taps and removals come back with
                    // the right userPosition.
                    DocumentImageAdapter documentImageAdapter = new DocumentImageAdapter(context, documentTypeArrayList.get(position - 1).getUploadedDocumentArrayList(), position - 1, 0, this);
                    holder2.viewBinding.setAdapter(documentImageAdapter);
                    holder2.viewBinding.documentList.setVisibility(View.VISIBLE);
                } else holder2.viewBinding.documentList.setVisibility(View.GONE);
                break;
        }

    }


    public void setDocumentTypeSpinnerAdapter(SpinnerModelAdapter spinnerAdapter) {
        this.spinnerAdapter = spinnerAdapter;
        if (spinnerAdapter != null)
            this.spinnerDocumentTypeItemCount = spinnerAdapter.getCount();
    }

    public void setPreSendSpinnerAdapter(PrePostDocumentTypeAdapter spinnerAdapterForPreSendToCredit) {
        this.spinnerAdapterForPreSendToCredit = spinnerAdapterForPreSendToCredit;
        // The pre and post setters write the same item-count field, so the later call decides
        // which count limits the restored selection.
        if (spinnerAdapterForPreSendToCredit != null)
            this.spinnerPrePostSentToCreditDocumentTypeItemCount = spinnerAdapterForPreSendToCredit.getCount();
    }

    /**
     * Resets the stored spinner positions but keeps selectedDocType, and rebinds only the header
     * row, leaving the group rows untouched.
     */
    public void setLeadInfo(String leadId, String name) {
        this.strLeadId = leadId;
        this.strLeadName = name;
        this.spinnerDocumentTypeSelectedPosition = 0;
        this.spinnerPrePostSendToCreditDocumentTypeSelectedPosition = 0;
        updateSpinnerEnabled();
        notifyItemChanged(0);
    }

    /**
     * Groups are keyed by userName, matched case-insensitively. A matching group has its image
     * list replaced by the new URIs rather than extended, and an unmatched name becomes a new
     * group at the end. For example, adding 2 URIs for "Alpha" and then 3 for "alpha" leaves one
     * group with 3 images.
     */
    public void addDocuments(String userName, final ArrayList<Uri> uris, int docType, int prePostDocumentTypeSelectedPosition) {
        if (documentTypeArrayList == null) {
            documentTypeArrayList = new ArrayList<>();
            DocumentUser documentTypeToUpload = new DocumentUser();
            documentTypeToUpload.setUserName(userName);
            documentTypeToUpload.setUploadedDocumentArrayList(new ArrayList<UploadedDocument>());
            for (int i = 0; i < uris.size(); i++) {
                UploadedDocument document = new UploadedDocument();
                document.setUri(uris.get(i));
                documentTypeToUpload.getUploadedDocumentArrayList().add(document);
            }
            documentTypeArrayList.add(documentTypeToUpload);
        } else {
            boolean isDocumentTypeMatched = false;
            for (int i = 0; i < documentTypeArrayList.size(); i++) {
                // userName must not be null here, since equalsIgnoreCase is called on it and would
                // throw a NullPointerException.
                if (userName.equalsIgnoreCase(documentTypeArrayList.get(i).getUserName())) {
                    isDocumentTypeMatched = true;
                    // A matching group with a null list gets a new one, so the clear and addAll
                    // below can run.
                    if (documentTypeArrayList.get(i).getUploadedDocumentArrayList() == null)
                        documentTypeArrayList.get(i).setUploadedDocumentArrayList(new ArrayList<UploadedDocument>());
                    documentTypeArrayList.get(i).getUploadedDocumentArrayList().clear();
                    ArrayList<UploadedDocument> uploadedDocumentArrayList = new ArrayList<>();
                    for (int j = 0; j < uris.size(); j++) {
                        UploadedDocument pendingDocument = new UploadedDocument();
                        pendingDocument.setUri(uris.get(j));
                        uploadedDocumentArrayList.add(pendingDocument);
                    }
                    documentTypeArrayList.get(i).getUploadedDocumentArrayList().addAll(uploadedDocumentArrayList);
                }
            }
            if (!isDocumentTypeMatched) {
                DocumentUser documentTypeToUpload = new DocumentUser();
                documentTypeToUpload.setUserName(userName);
                documentTypeToUpload.setUploadedDocumentArrayList(new ArrayList<UploadedDocument>());
                ArrayList<UploadedDocument> uploadedDocumentArrayList = new ArrayList<>();
                for (int j = 0; j < uris.size(); j++) {
                    UploadedDocument pendingDocument = new UploadedDocument();
                    pendingDocument.setUri(uris.get(j));
                    uploadedDocumentArrayList.add(pendingDocument);
                }
                documentTypeToUpload.getUploadedDocumentArrayList().addAll(uploadedDocumentArrayList);
                documentTypeArrayList.add(documentTypeToUpload);
            }
        }
        // A full refresh is used because a group may have been added or replaced. The spinner
        // state and the pending flag are then updated from the new list.
        notifyDataSetChanged();

        updateSpinnerEnabled();

        onPendingDocumentUploadCallbackListener.onUploadStateChanged((documentTypeArrayList != null && documentTypeArrayList.size() > 0));
    }

    public void setPostSendSpinnerAdapter(PrePostDocumentTypeAdapter spinnerAdapterForPostSendToCredit) {
        this.spinnerAdapterForPostSendToCredit = spinnerAdapterForPostSendToCredit;
        if (spinnerAdapterForPostSendToCredit != null)
            this.spinnerPrePostSentToCreditDocumentTypeItemCount = spinnerAdapterForPostSendToCredit.getCount();
    }


    /**
     * Shares state with the adapter: its spinner listeners write the stored positions,
     * selectedDocType and the chosen watermark, which onBindViewHolder and onUploadClicked read.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        private LeadDocumentSelectionBinding viewBinding;

        HeaderViewHolder(LeadDocumentSelectionBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;


            this.viewBinding.takePhotoButton.setOnClickListener(this::onUploadClicked);
            // Makes the type spinner reachable from updateSpinnerEnabled.
            spinnerDocType = viewBinding.documentTypeSpinner;
            this.viewBinding.documentTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    spinnerDocumentTypeSelectedPosition = position;
                    // Position 0 with no type chosen yet resets the pre/post spinner to its first
                    // item and locks it, as long as that spinner has items.
                    if (position == 0 && selectedDocType == 0) {
                        if (viewBinding.prePostDocumentTypeSpinner.getCount() > 0) {
                            spinnerPrePostSendToCreditDocumentTypeSelectedPosition = 0;
                            viewBinding.prePostDocumentTypeSpinner.setSelection(0);
                            viewBinding.prePostDocumentTypeSpinner.setEnabled(false);
                        }
                    } else {
                        // Picking position 0 after a type was chosen falls back to that type. With
                        // selectedDocType 2, for example, the post-send adapter is set again and
                        // the spinner moves back to 2. Any other position becomes the new
                        // selectedDocType.
                        if (position == 0) {
                            position = selectedDocType;
                        } else {
                            selectedDocType = position;
                        }
                        viewBinding.prePostDocumentTypeSpinner.setEnabled(true);
                        if (position == 1) {
                            viewBinding.setPrePostAdapter(spinnerAdapterForPreSendToCredit);
                        } else if (position == 2) {
                            viewBinding.setPrePostAdapter(spinnerAdapterForPostSendToCredit);
                        }
                        viewBinding.documentTypeSpinner.setSelection(selectedDocType);

                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            this.viewBinding.prePostDocumentTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    spinnerPrePostSendToCreditDocumentTypeSelectedPosition = position;
                    // Position 0 clears the watermark, so the photo button refuses to continue
                    // until a real item is picked. Other positions cast the selected item to
                    // DocumentWatermark.
                    if (position == 0) {
                        spinnerModelSelectedDocumentWatermarkType = null;
                    } else {
                        spinnerModelSelectedDocumentWatermarkType = ((DocumentWatermark) parent.getSelectedItem());
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }

        private void onUploadClicked(View view) {
            docUploadedCount = 0;
            // Without a chosen watermark, only a validation toast is shown and the listener is not
            // called.
            if (spinnerModelSelectedDocumentWatermarkType == null) {
                CustomToast.INSTANCE.message(context, R.string.select_document_type_validation_message);
            } else {
                if (documentTypeArrayList != null) {
                    for (int i = 0; i < documentTypeArrayList.size(); i++) {
                        // Matches a group whose name equals the watermark name exactly, case
                        // included. With no match the count stays 0, and with several matches the
                        // last one wins.
                        if (documentTypeArrayList.get(i).getUserName().equals(spinnerModelSelectedDocumentWatermarkType.getName()))
                            docUploadedCount = documentTypeArrayList.get(i).getUploadedDocumentArrayList().size();
                    }
                }
                onPendingDocumentUploadCallbackListener.onWatermarkApplied(spinnerModelSelectedDocumentWatermarkType, docUploadedCount);

            }
        }
    }

    /**
     * Drops all groups so that only the header remains, and re-enables the type spinner.
     */
    public void clearDocuments() {
        this.documentTypeArrayList = null;
        updateSpinnerEnabled();
        notifyDataSetChanged();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private DocumentListBaseBinding viewBinding;

        ItemViewHolder(DocumentListBaseBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }

    /**
     * Returns the adapter's own list rather than a copy, so callers see its later changes. Returns
     * null when no documents have been added or after clearDocuments.
     */
    public ArrayList<DocumentUser> getDocumentTypeList() {
        return documentTypeArrayList;
    }
}
