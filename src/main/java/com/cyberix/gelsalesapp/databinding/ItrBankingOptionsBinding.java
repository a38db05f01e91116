package com.cyberix.gelsalesapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberix.gelsalesapp.ui.adapter.DocumentImageAdapter;

/**
 * A user sub-row of the banking document type (row_document_upload_banking): the user's name and type, the capture button and the
 * images taken so far. The one variable is adapter, the list of those images.
 */
public abstract class ItrBankingOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCaptureImage;

  @NonNull
  public final RecyclerView rvUploadedDocuments;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserType;

  @Bindable
  protected DocumentImageAdapter adapter;

  /**
   * Views come in already cast. The subclass decides which slot of the mapped view array each one
   * comes from.
   */
  protected ItrBankingOptionsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCaptureImage, RecyclerView rvUploadedDocuments, TextView tvUserName,
      TextView tvUserType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCaptureImage = ivCaptureImage;
    this.rvUploadedDocuments = rvUploadedDocuments;
    this.tvUserName = tvUserName;
    this.tvUserType = tvUserType;
  }

  /**
   * The subclass stores the value and schedules a rebind. Null is allowed and is passed to the
   * list as is.
   */
  public abstract void setAdapter(@Nullable DocumentImageAdapter adapter);

  /**
   * Returns the last value set, which may not be on the list yet while a rebind is pending.
   */
  @Nullable
  public DocumentImageAdapter getAdapter() {
    return adapter;
  }
}
