/*
 * Shows uploaded document images as thumbnails in a RecyclerView and forwards remove and tap
 * events to an ImageListCallback. Each row loads its image through Picasso from the URI of the
 * matching list entry. Every event carries the document and user positions fixed at construction
 * plus the row's current position, so one callback can serve several of these adapters.
 */
package com.cyberix.gelsalesapp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.databinding.UploadedImageItemBinding;
import com.cyberix.gelsalesapp.ui.callbacks.ImageListCallback;
import com.cyberix.gelsalesapp.ui.model.document.UploadedDocument;

import java.util.ArrayList;

public class DocumentImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list is stored, not copied, so later changes to it show up only after the
     * adapter is notified.
     */
    private ArrayList<UploadedDocument> uploadedDocumentArrayList;
    private Context context;
    private int documentPosition;
    private int userPosition;
    private ImageListCallback imageListCallbackListener;
    private LayoutInflater layoutInflater;

    public DocumentImageAdapter(Context context, ArrayList<UploadedDocument> documentArrayList, int documentPosition, int userPosition, ImageListCallback imageCallBackListener) {
        this.imageListCallbackListener = imageCallBackListener;
        this.uploadedDocumentArrayList = documentArrayList;
        this.documentPosition = documentPosition;
        this.context = context;
        this.userPosition = userPosition;
        // Obtained once so that each new row reuses the same inflater.
        layoutInflater = LayoutInflater.from(context);
    }


    @Override
    public int getItemCount() {
        return uploadedDocumentArrayList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UploadedDocumentViewHolder(DataBindingUtil.inflate(layoutInflater, R.layout.row_document_uploaded_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UploadedDocumentViewHolder uploadedDocumentViewHolder = (UploadedDocumentViewHolder) holder;
        // fit() waits for the ImageView to be measured, then scales the image to its bounds.
        Picasso.with(context)
                .load(uploadedDocumentArrayList.get(position).getUri())
                .fit()
                .into(uploadedDocumentViewHolder.mBinding.uploadedImage);
    }

    class UploadedDocumentViewHolder extends RecyclerView.ViewHolder {
        private UploadedImageItemBinding mBinding;

        /**
         * Click listeners are set once per holder, because holders are recycled across rows.
         */
        UploadedDocumentViewHolder(UploadedImageItemBinding uploadedImageItemBinding) {
            super(uploadedImageItemBinding.getRoot());
            this.mBinding = uploadedImageItemBinding;
            mBinding.cancelUploadedImage.setOnClickListener(this::onRemoveClicked);
            mBinding.uploadedImage.setOnClickListener(this::onImageClicked);
        }

        private void onRemoveClicked(View view) {
            // The position is read at click time so it matches the list after rows move; it can be
            // RecyclerView.NO_POSITION (-1) once the row has been removed.
            imageListCallbackListener.onImageRemoved(documentPosition, userPosition, getAdapterPosition());
        }

        private void onImageClicked(View view) {
            imageListCallbackListener.onImageClicked(documentPosition, userPosition, getAdapterPosition());
        }
    }
}
