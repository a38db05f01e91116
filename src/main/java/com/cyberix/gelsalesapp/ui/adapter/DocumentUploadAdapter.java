/*
 * A RecyclerView adapter that shows one expandable card per document type, each listing the users
 * who must supply that document and the images captured for them. Binding a card picks an icon
 * from the document code, sums the images across its users, and marks the card complete when every
 * user has at least one image. It then rebuilds one sub row per user and chooses the layout from
 * the document's subtype string. Each sub row hosts a nested DocumentImageAdapter that calls back
 * into this adapter to delete images. Capture taps go to the DocumentListener, and the host then
 * calls addUploadedDocuments to store the new images for that user. The single expandedPosition
 * field, shared by all holders, keeps at most one card open.
 */
package com.cyberix.gelsalesapp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.constants.DocumentType2;
import com.cyberix.gelsalesapp.custom_views.CustomToast;
import com.cyberix.gelsalesapp.databinding.DocumentTypeItemBinding;
import com.cyberix.gelsalesapp.databinding.ItrBankingOptionsBinding;
import com.cyberix.gelsalesapp.databinding.ItrOnlinePhysicalBinding;
import com.cyberix.gelsalesapp.databinding.SalarySlipUploadBinding;
import com.cyberix.gelsalesapp.ui.callbacks.DocumentListener;
import com.cyberix.gelsalesapp.ui.callbacks.ImageListCallback;
import com.cyberix.gelsalesapp.ui.model.document.DocumentSubType;
import com.cyberix.gelsalesapp.ui.model.document.DocumentType;
import com.cyberix.gelsalesapp.ui.model.document.DocumentUser;
import com.cyberix.gelsalesapp.ui.model.document.UploadedDocument;
import com.cyberix.gelsalesapp.util.SalesAppController;

import java.io.File;
import java.util.ArrayList;

public final class DocumentUploadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ImageListCallback {

    /**
     * Used to inflate the per-user rows, resolve colors and strings, and show the delete-failure
     * toast.
     */
    private final Context context;
    /**
     * Held by reference from the caller: every upload, delete and clear edits the nested users'
     * image lists inside this list in place.
     */
    private final ArrayList<DocumentType> uploadedDocumentList;
    /**
     * Receives capture taps from the per-user rows and the image lists forwarded by
     * onImageRemoved.
     */
    private final DocumentListener onDocumentUploadCallbackListener;
    private final LayoutInflater layoutInflater;
    /**
     * Adapter position of the one expanded card, or -1 when none is open; onBindViewHolder and the
     * holder's click handler both read and write it.
     */
    private int expandedPosition = -1;

    public DocumentUploadAdapter(Context context, ArrayList<DocumentType> uploadedDocumentList, DocumentListener onDocumentUploadCallbackListener) {
        this.context = context;
        this.uploadedDocumentList = uploadedDocumentList;
        this.onDocumentUploadCallbackListener = onDocumentUploadCallbackListener;
        // Created once so each bind reuses it for the many per-user rows it inflates.
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // One card per document type; the users become sub rows inside the card, not separate
        // adapter items.
        return uploadedDocumentList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every card uses the same layout whatever the viewType, so the cast below relies on
        // row_document_upload_main generating a DocumentTypeItemBinding.
        ViewDataBinding documentUploadBinding = DataBindingUtil.inflate(layoutInflater, R.layout.row_document_upload_main, parent, false);
        DocumentTypeItemBinding documentTypeItemBinding = (DocumentTypeItemBinding) documentUploadBinding;
        return new DocumentViewHolder(documentTypeItemBinding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates DocumentViewHolder.
        DocumentViewHolder viewHolderItem = (DocumentViewHolder) holder;
        viewHolderItem.getViewBinding().tvDocumentType.setText(uploadedDocumentList.get(position).getDocument().getName());
        // Codes are compared case-insensitively against the six DocumentType2 constants; when the
        // code matches none of them, this method sets no icon.
        if (DocumentType2.ADDRESS_PROOF.getDocCode().equalsIgnoreCase(uploadedDocumentList.get(position).getDocument().getCode())) {
            viewHolderItem.getViewBinding().ivDocumentIcon.setImageResource(R.drawable.address_icon);
        } else if (DocumentType2.ID_PROOF.getDocCode().equalsIgnoreCase(uploadedDocumentList.get(position).getDocument().getCode())) {
            viewHolderItem.getViewBinding().ivDocumentIcon.setImageResource(R.drawable.id_proof_icon);
        } else if (DocumentType2.ITR.getDocCode().equalsIgnoreCase(uploadedDocumentList.get(position).getDocument().getCode())) {
            viewHolderItem.getViewBinding().ivDocumentIcon.setImageResource(R.drawable.itrs_icon);
        } else if (DocumentType2.BANK_PASSBOOK_OR_STATEMENT.getDocCode().equalsIgnoreCase(uploadedDocumentList.get(position).getDocument().getCode())) {
            viewHolderItem.getViewBinding().ivDocumentIcon.setImageResource(R.drawable.bank_statement_icon);
        } else if (DocumentType2.SALARY_SLIP_OR_CERTIFICATE.getDocCode().equalsIgnoreCase(uploadedDocumentList.get(position).getDocument().getCode())) {
            viewHolderItem.getViewBinding().ivDocumentIcon.setImageResource(R.drawable.salary_slip_icon);
        } else if (DocumentType2.OTHER.getDocCode().equalsIgnoreCase(uploadedDocumentList.get(position).getDocument().getCode())) {
            viewHolderItem.getViewBinding().ivDocumentIcon.setImageResource(R.drawable.others_icon);
        }

        // A null users list takes the else branch at the end, which shows a count of 0 with no
        // green icon and no sub rows.
        if (uploadedDocumentList.get(position).getUsers() != null) {
            int totalDocumentImages = 0;
            // Starts true, so an empty users list skips the loop and still shows the green icon
            // with a count of 0. With users holding 2 and 0 images, the total is 2 and the flag
            // turns false; with 3 and 1, the total is 4 and the flag stays true.
            boolean allDocumentUploaded = true;
            if (uploadedDocumentList.get(position).getUsers().size() > 0) {
                for(DocumentUser documentUser : uploadedDocumentList.get(position).getUsers()) {
                    if (documentUser != null && documentUser.getUploadedDocumentArrayList() != null) {
                        totalDocumentImages += documentUser.getUploadedDocumentArrayList().size();
                    }
                    // a missing user or a user without images means the document type is not complete
                    if (documentUser == null || documentUser.getUploadedDocumentArrayList() == null || documentUser.getUploadedDocumentArrayList().size() == 0) {
                        allDocumentUploaded = false;
                    }
                }
            }
            if (allDocumentUploaded) {
                viewHolderItem.getViewBinding().tvTotalDocumentUploaded.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                viewHolderItem.getViewBinding().ivUploadGreenIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolderItem.getViewBinding().ivUploadGreenIcon.setVisibility(View.GONE);
                viewHolderItem.getViewBinding().tvTotalDocumentUploaded.setTextColor(ContextCompat.getColor(context, R.color.main_text));
            }
            // The total image count over all users fills the string resource's placeholder.
            viewHolderItem.getViewBinding().tvTotalDocumentUploaded.setText(context.getString(R.string.documents_uploaded_with_place_holder, String.valueOf(totalDocumentImages)));
            // A recycled holder still carries the sub rows of its previous item, so they are
            // removed first; without this, rows would pile up on each bind.
            viewHolderItem.getViewBinding().llSubView.removeAllViews();
            // The subtype string picks the row layout per user: a case-insensitive match on
            // "Banking" gives the banking row, a match on "ITR" gives the ITR row, and anything
            // else goes to the normal row. A null subtype matches neither, because
            // equalsIgnoreCase(null) is false.
            for (int i = 0; i < uploadedDocumentList.get(position).getUsers().size(); i++) {
                if (DocumentSubType.Banking.name().equalsIgnoreCase(uploadedDocumentList.get(position).getDocumentType())) {
                    // With a null parent the attach flag has no effect; the root is added to
                    // llSubView explicitly below.
                    ItrBankingOptionsBinding bankingOptionsBinding = DataBindingUtil.inflate(layoutInflater, R.layout.row_document_upload_banking, null, true);
                    if (uploadedDocumentList.get(position).getUsers().get(i).isMandatory()) {
                        // The trailing " *" marks a user whose document is mandatory.
                        bankingOptionsBinding.tvUserName.setText(uploadedDocumentList.get(position).getUsers().get(i).getUserName() + " *");
                    } else {
                        bankingOptionsBinding.tvUserName.setText(uploadedDocumentList.get(position).getUsers().get(i).getUserName());
                    }
                    // The user type code is turned into a display label by the app-wide controller
                    // instance.
                    bankingOptionsBinding.tvUserType.setText(SalesAppController.Companion.getOurInstance().getUserTypeLabel(context, uploadedDocumentList.get(position).getUsers().get(i).getUserType()));
                    if (uploadedDocumentList.get(position).getUsers().get(i).getUploadedDocumentArrayList() != null && uploadedDocumentList.get(position).getUsers().get(i).getUploadedDocumentArrayList().size() > 0) {
                        // The nested adapter is handed this user's list reference together with
                        // the document and user indices, and this adapter as its
                        // ImageListCallback, so its image clicks come back to onImageClicked with
                        // those indices.
                        bankingOptionsBinding.setAdapter(new DocumentImageAdapter(context, uploadedDocumentList.get(position).getUsers().get(i).getUploadedDocumentArrayList(), position, i, DocumentUploadAdapter.this));
                        bankingOptionsBinding.rvUploadedDocuments.setVisibility(View.VISIBLE);
                    } else {
                        bankingOptionsBinding.rvUploadedDocuments.setVisibility(View.GONE);
                    }
                    if (uploadedDocumentList.get(position).getUsers().get(i).getUploadedDocumentArrayList() != null) {
                        // The capture button hides once the user reaches the maximum: with a
                        // maximum of 3, three images hide it and two show it; a null list always
                        // shows it.
                        if (uploadedDocumentList.get(position).getUsers().get(i).getUploadedDocumentArrayList().size() >= uploadedDocumentList.get(position).getUsers().get(i).getMaximumAllowedImages()) {
                            bankingOptionsBinding.ivCaptureImage.setVisibility(View.GONE);
                        } else {
                            bankingOptionsBinding.ivCaptureImage.setVisibility(View.VISIBLE);
                        }
                    } else {
                        bankingOptionsBinding.ivCaptureImage.setVisibility(View.VISIBLE);
                    }
                    // Copied into an effectively final local so the anonymous listener can capture
                    // it; the card position is likewise the value from this bind.
                    int finalI = i;
                    bankingOptionsBinding.ivCaptureImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The document and user objects are read from the list when the tap
                            // happens, at the indices captured during the bind.
                            onDocumentUploadCallbackListener.onDocumentSelected(position, finalI, uploadedDocumentList.get(position),  uploadedDocumentList.get(position).getUsers().get(finalI));
                        }
                    });
                    viewHolderItem.getViewBinding().llSubView.addView(bankingOptionsBinding.getRoot());
                } else if (!DocumentSubType.ITR.name().equalsIgnoreCase(uploadedDocumentList.get(position).getDocumentType())) {
                    SalarySlipUploadBinding documentUploadBinding = DataBindingUtil.inflate(layoutInflater, R.layout.row_document_upload_normal, null, false);
                    if (uploadedDocumentList.get(position).getUsers().get(i).isMandatory()) {
                        documentUploadBinding.tvUserName.setText(uploadedDocumentList.get(position).getUsers().get(i).getUserName() + " *");
                    } else {
                        documentUploadBinding.tvUserName.setText(uploadedDocumentList.get(position).getUsers().get(i).getUserName());
                    }
                    documentUploadBinding.tvUserType.setText(SalesAppController.Companion.getOurInstance().getUserTypeLabel(context, uploadedDocumentList.get(position).getUsers().get(i).getUserType()));
                    if (uploadedDocumentList.get(position).getUsers().get(i).getUploadedDocumentArrayList() != null && uploadedDocumentList.get(position).getUsers().get(i).getUploadedDocumentArrayList().size() > 0) {
                        documentUploadBinding.setAdapter(new DocumentImageAdapter(context, uploadedDocumentList.get(position).getUsers().get(i).getUploadedDocumentArrayList(), position, i, DocumentUploadAdapter.this));
                        documentUploadBinding.rvUploadedDocuments.setVisibility(View.VISIBLE);
                    } else {
                        documentUploadBinding.rvUploadedDocuments.setVisibility(View.GONE);
                    }
                    if (uploadedDocumentList.get(position).getUsers().get(i).getUploadedDocumentArrayList() != null) {
                        if (uploadedDocumentList.get(position).getUsers().get(i).getUploadedDocumentArrayList().size() >= uploadedDocumentList.get(position).getUsers().get(i).getMaximumAllowedImages()) {
                            documentUploadBinding.ivCaptureImage.setVisibility(View.GONE);
                        } else {
                            documentUploadBinding.ivCaptureImage.setVisibility(View.VISIBLE);
                        }
                    } else {
                        documentUploadBinding.ivCaptureImage.setVisibility(View.VISIBLE);
                    }
                    // Same per-user steps as the banking branch: mandatory marker, type label,
                    // nested image list, capture limit and tap forwarding, but with the normal row
                    // layout.
                    int finalI1 = i;
                    documentUploadBinding.ivCaptureImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onDocumentUploadCallbackListener.onDocumentSelected(position, finalI1, uploadedDocumentList.get(position),  uploadedDocumentList.get(position).getUsers().get(finalI1));
                        }
                    });
                    viewHolderItem.getViewBinding().llSubView.addView(documentUploadBinding.getRoot());
                } else {
                    // ITR subtype: the same per-user steps again, inflated from the ITR row
                    // layout.
                    ItrOnlinePhysicalBinding itrOnlinePhysicalBinding = DataBindingUtil.inflate(layoutInflater, R.layout.row_document_upload_itr, null, false);
                    if (uploadedDocumentList.get(position).getUsers().get(i).isMandatory()) {
                        itrOnlinePhysicalBinding.tvUserName.setText(uploadedDocumentList.get(position).getUsers().get(i).getUserName() + " *");
                    } else {
                        itrOnlinePhysicalBinding.tvUserName.setText(uploadedDocumentList.get(position).getUsers().get(i).getUserName());
                    }
                    itrOnlinePhysicalBinding.tvUserType.setText(SalesAppController.Companion.getOurInstance().getUserTypeLabel(context, uploadedDocumentList.get(position).getUsers().get(i).getUserType()));
                    if (uploadedDocumentList.get(position).getUsers().get(i).getUploadedDocumentArrayList() != null && uploadedDocumentList.get(position).getUsers().get(i).getUploadedDocumentArrayList().size() > 0) {
                        itrOnlinePhysicalBinding.setAdapter(new DocumentImageAdapter(context, uploadedDocumentList.get(position).getUsers().get(i).getUploadedDocumentArrayList(), position, i, DocumentUploadAdapter.this));
                        itrOnlinePhysicalBinding.rvUploadedDocuments.setVisibility(View.VISIBLE);
                    } else {
                        itrOnlinePhysicalBinding.rvUploadedDocuments.setVisibility(View.GONE);
                    }
                    if (uploadedDocumentList.get(position).getUsers().get(i).getUploadedDocumentArrayList() != null) {
                        if (uploadedDocumentList.get(position).getUsers().get(i).getUploadedDocumentArrayList().size() >= uploadedDocumentList.get(position).getUsers().get(i).getMaximumAllowedImages()) {
                            itrOnlinePhysicalBinding.ivCaptureImage.setVisibility(View.GONE);
                        } else {
                            itrOnlinePhysicalBinding.ivCaptureImage.setVisibility(View.VISIBLE);
                        }
                    } else {
                        itrOnlinePhysicalBinding.ivCaptureImage.setVisibility(View.VISIBLE);
                    }
                    int finalI2 = i;
                    itrOnlinePhysicalBinding.ivCaptureImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onDocumentUploadCallbackListener.onDocumentSelected(position, finalI2, uploadedDocumentList.get(position),  uploadedDocumentList.get(position).getUsers().get(finalI2));
                        }
                    });
                    viewHolderItem.getViewBinding().llSubView.addView(itrOnlinePhysicalBinding.getRoot());
                }
            }
        } else {
            // Every part the users branch would set is reset here, because the holder may be
            // recycled from a card that had rows, a green icon or a coloured count.
            viewHolderItem.getViewBinding().llSubView.removeAllViews();
            viewHolderItem.getViewBinding().ivUploadGreenIcon.setVisibility(View.GONE);
            viewHolderItem.getViewBinding().tvTotalDocumentUploaded.setTextColor(ContextCompat.getColor(context, R.color.main_text));
            viewHolderItem.getViewBinding().tvTotalDocumentUploaded.setText(context.getString(R.string.documents_uploaded_with_place_holder, String.valueOf(0)));
        }

        // Expansion is reapplied on every bind so a recycled holder follows expandedPosition
        // rather than the state it had for its previous item.
        if (expandedPosition == position) {
            applySubViewState(viewHolderItem.getViewBinding().vwDivider, viewHolderItem.getViewBinding().llSubView, viewHolderItem.getViewBinding().ivUpDownArrow, View.VISIBLE, R.drawable.ic_up_arrow_black);
        } else {
            applySubViewState(viewHolderItem.getViewBinding().vwDivider, viewHolderItem.getViewBinding().llSubView, viewHolderItem.getViewBinding().ivUpDownArrow, View.GONE, R.drawable.ic_down_arrow_black);
        }
    }

    // Shows or hides the user rows of an item and swaps the arrow icon
    private void applySubViewState(View vwDivider, LinearLayout llSubView, ImageView ivUpDownArrow, int gone, int ic_down_arrow_black) {
        // The parameter named gone carries either VISIBLE or GONE, and ic_down_arrow_black carries
        // whichever arrow drawable applies; the divider and the sub rows always share one
        // visibility.
        vwDivider.setVisibility(gone);
        llSubView.setVisibility(gone);
        ivUpDownArrow.setImageResource(ic_down_arrow_black);
    }

    /**
     * Empties the user's image list in place and leaves a null list alone. No notify is issued
     * here, so the card shows the change on its next bind.
     */
    public void clearUserDocuments(int listPosition, int groupPos) {
        if (uploadedDocumentList.get(listPosition).getUsers().get(groupPos).getUploadedDocumentArrayList() != null) {
            uploadedDocumentList.get(listPosition).getUsers().get(groupPos).getUploadedDocumentArrayList().clear();
        }
    }

    @Override
    public void onImageClicked(int documentPosition, int userPosition, int position) {
        // The image's Uri is turned into a filesystem path with getPath, so the file is expected
        // to be a local file addressed by its path.
        String filePath = uploadedDocumentList.get(documentPosition).getUsers().get(userPosition).getUploadedDocumentArrayList().get(position).getUri().getPath();
        File toBeDeleted = new File(filePath);
        // If the file is already missing, nothing changes: the entry stays in the list and no
        // toast appears.
        if (toBeDeleted.exists()) {
            boolean deleted = toBeDeleted.delete();
            if (deleted) {
                // The entry is removed only after the file is gone, and the card is rebound, which
                // rebuilds its nested image adapters from the shortened list.
                uploadedDocumentList.get(documentPosition).getUsers().get(userPosition).getUploadedDocumentArrayList().remove(position);
                notifyItemChanged(documentPosition);
            } else {
                CustomToast.INSTANCE.message(context, context.getString(R.string.unable_to_delete_warning_message));
            }
        }
    }

    @Override
    public void onImageRemoved(int documentPosition, int groupPosition, int userPosition) {
        // Forwards the image list at groupPosition to the listener; the guard only checks that the
        // document has at least one user.
        if (uploadedDocumentList.get(documentPosition).getUsers().size() > 0) {
            onDocumentUploadCallbackListener.onDocumentsLoaded(uploadedDocumentList.get(documentPosition).getUsers().get(groupPosition).getUploadedDocumentArrayList());
        }
    }

    /**
     * Replaces the user's images wholesale rather than appending: a null list is created, an
     * existing one is cleared, then each Uri is wrapped in an UploadedDocument. With 2 existing
     * images and 3 Uris, the user ends with exactly 3 images.
     */
    public void addUploadedDocuments(ArrayList<Uri> uriArrayList, int documentPosition, int userPosition) {
        if (uploadedDocumentList.get(documentPosition).getUsers().get(userPosition).getUploadedDocumentArrayList() == null) {
            uploadedDocumentList.get(documentPosition).getUsers().get(userPosition).setUploadedDocumentArrayList(new ArrayList<>());
        } else {
            uploadedDocumentList.get(documentPosition).getUsers().get(userPosition).getUploadedDocumentArrayList().clear();
        }
        for(int i = 0; i < uriArrayList.size(); i++) {
            UploadedDocument uploadedDocument = new UploadedDocument();
            uploadedDocument.setUri(uriArrayList.get(i));
            uploadedDocumentList.get(documentPosition).getUsers().get(userPosition).getUploadedDocumentArrayList().add(uploadedDocument);
            // Set inside the loop, so an empty uriArrayList clears the images while leaving the
            // uploaded flag as it was.
            uploadedDocumentList.get(documentPosition).getUsers().get(userPosition).setDocumentUploaded(true);
        }
        // Rebinding the card refreshes the count, the green icon, the capture button and the
        // nested image list.
        notifyItemChanged(documentPosition);
    }

    public final ArrayList<DocumentType> getUploadedDocumentList() {
        // Returns the same list instance the adapter edits, so callers see all in-place upload,
        // delete and clear changes.
        return uploadedDocumentList;
    }

    /**
     * An inner, non-static class so its click handler can read and set the adapter's
     * expandedPosition and call notifyItemChanged.
     */
    public final class DocumentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final DocumentTypeItemBinding viewBinding;

        public DocumentViewHolder(DocumentTypeItemBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            // Only the card's header view toggles expansion, and the holder serves as its own
            // listener.
            this.viewBinding.viewMain.setOnClickListener(this);
        }

        public final DocumentTypeItemBinding getViewBinding() {
            return viewBinding;
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == viewBinding.viewMain.getId()) {
                // Tapping the open card collapses it directly, without waiting for a rebind.
                if (expandedPosition == getAdapterPosition()) {
                    expandedPosition = -1;
                    applySubViewState(viewBinding.vwDivider, viewBinding.llSubView, viewBinding.ivUpDownArrow, View.GONE, R.drawable.ic_down_arrow_black);
                } else {
                    if (expandedPosition >= 0) {
                        // The previously open card is rebound; expandedPosition changes on the
                        // next line before the rebind runs, so the bind sees a mismatch and
                        // collapses it. If card 1 is open and card 3 is tapped, card 1 rebinds
                        // collapsed and card 3 opens at once.
                        notifyItemChanged(expandedPosition);
                    }
                    expandedPosition = getAdapterPosition();
                    applySubViewState(viewBinding.vwDivider, viewBinding.llSubView, viewBinding.ivUpDownArrow, View.VISIBLE, R.drawable.ic_up_arrow_black);
                }
            }
        }
    }
}
