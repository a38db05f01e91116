/*
 * Base binding for the document selection header: it exposes six views as public final fields and
 * keeps two spinner adapters as bindable variables. Subclasses supply the two setters and apply
 * each adapter to its spinner; the getters return what those setters stored, which is null until
 * set.
 */
package com.cyberix.gelsalesapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyberix.gelsalesapp.ui.adapter.PrePostDocumentTypeAdapter;
import com.cyberix.gelsalesapp.ui.adapter.SpinnerModelAdapter;

/**
 * Header row of the document check-list: the lead's name and id, the document type spinner
 * (pre / post approval), the document spinner and the take-photo button.
 */
public abstract class LeadDocumentSelectionBinding extends ViewDataBinding {
    @NonNull
    public final CardView capturedDocumentsCard;
    @NonNull
    public final TextView customerNameText;
    @NonNull
    public final AppCompatSpinner documentTypeSpinner;
    @NonNull
    public final TextView leadIdText;
    @NonNull
    public final AppCompatSpinner prePostDocumentTypeSpinner;
    @NonNull
    public final Button takePhotoButton;

    /**
     * Set by the subclass on documentTypeSpinner.
     */
    @Bindable
    protected SpinnerModelAdapter mDocumentTypeAdapter;
    /**
     * Set by the subclass on prePostDocumentTypeSpinner.
     */
    @Bindable
    protected PrePostDocumentTypeAdapter mPrePostAdapter;

    /**
     * The views arrive already found in the inflated tree; each field is set once and never
     * replaced.
     */
    protected LeadDocumentSelectionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CardView capturedDocumentsCard
        , TextView customerNameText
        , AppCompatSpinner documentTypeSpinner
        , TextView leadIdText
        , AppCompatSpinner prePostDocumentTypeSpinner
        , Button takePhotoButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.capturedDocumentsCard = capturedDocumentsCard;
        this.customerNameText = customerNameText;
        this.documentTypeSpinner = documentTypeSpinner;
        this.leadIdText = leadIdText;
        this.prePostDocumentTypeSpinner = prePostDocumentTypeSpinner;
        this.takePhotoButton = takePhotoButton;
    }

    /**
     * The concrete setter stores the adapter in mDocumentTypeAdapter, marks it dirty and schedules
     * a rebind that sets it on documentTypeSpinner.
     */
    public abstract void setDocumentTypeAdapter(@Nullable SpinnerModelAdapter documentTypeAdapter);

    @Nullable
    public SpinnerModelAdapter getDocumentTypeAdapter() {
        return mDocumentTypeAdapter;
    }

    /**
     * The concrete setter stores into mPrePostAdapter and schedules the rebind that sets it on
     * prePostDocumentTypeSpinner.
     */
    public abstract void setPrePostAdapter(@Nullable PrePostDocumentTypeAdapter prePostAdapter);

    @Nullable
    public PrePostDocumentTypeAdapter getPrePostAdapter() {
        return mPrePostAdapter;
    }
}
