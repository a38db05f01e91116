/*
 * Gives typed access to the views of one document type row, so callers reach the header views and
 * the llSubView container without looking them up. The concrete binding finds each view once and
 * passes it to the constructor; nothing here observes data or binds values.
 */
package com.cyberix.gelsalesapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One document type row of the documents step (row_document_upload_main): the header, and llSubView
 * that holds one sub-row per user. No variables.
 */
public abstract class DocumentTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDocumentIcon;

  @NonNull
  public final ImageView ivUpDownArrow;

  @NonNull
  public final ImageView ivUploadGreenIcon;

  /**
   * Callers add the per-user sub-rows into this container; no code in the binding reads or changes
   * its children.
   */
  @NonNull
  public final LinearLayout llSubView;

  @NonNull
  public final TextView tvDocumentType;

  @NonNull
  public final TextView tvTotalDocumentUploaded;

  @NonNull
  public final RelativeLayout viewMain;

  @NonNull
  public final View vwDivider;

  /**
   * Only stores the views it receives. _localFieldCount goes to ViewDataBinding as the number of
   * observed fields.
   */
  protected DocumentTypeItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDocumentIcon, ImageView ivUpDownArrow,
      ImageView ivUploadGreenIcon, LinearLayout llSubView, TextView tvDocumentType,
      TextView tvTotalDocumentUploaded, RelativeLayout viewMain, View vwDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDocumentIcon = ivDocumentIcon;
    this.ivUpDownArrow = ivUpDownArrow;
    this.ivUploadGreenIcon = ivUploadGreenIcon;
    this.llSubView = llSubView;
    this.tvDocumentType = tvDocumentType;
    this.tvTotalDocumentUploaded = tvTotalDocumentUploaded;
    this.viewMain = viewMain;
    this.vwDivider = vwDivider;
  }
}
