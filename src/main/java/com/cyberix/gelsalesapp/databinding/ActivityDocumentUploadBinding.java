/*
 * Exposes the document screen's views as public final fields for the activity to use. The subclass
 * constructor fills them once, from the array the binding library builds out of the layout. The
 * included retry layout is held as a binding of its own and registered as contained, so its
 * rebinds are tied to this binding.
 */
package com.cyberix.gelsalesapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the document check-list screen. llLeadNotFound is the included retry layout, shown in
 * place of svMain until a lead is found.
 */
public abstract class ActivityDocumentUploadBinding extends ViewDataBinding {
    @NonNull
    public final Button btnUpload;
    @Nullable
    public final LinearLayout initialLabelLayout;
    @NonNull
    public final RetryBaseBinding llLeadNotFound;
    @NonNull
    public final RecyclerView rvUploadedDocumentList;
    @NonNull
    public final NestedScrollView svMain;
    @NonNull
    public final View toolbar;
    @NonNull
    public final TextView tvSize;

    protected ActivityDocumentUploadBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btnUpload
        , LinearLayout initialLabelLayout
        , RetryBaseBinding llLeadNotFound
        , RecyclerView rvUploadedDocumentList
        , NestedScrollView svMain
        , View toolbar
        , TextView tvSize
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnUpload = btnUpload;
        this.initialLabelLayout = initialLabelLayout;
        this.llLeadNotFound = llLeadNotFound;
        // Registering the include as a contained binding makes this binding its parent, so a
        // rebind the include requests is routed through this binding and not run on its own.
        setContainedBinding(this.llLeadNotFound);
        this.rvUploadedDocumentList = rvUploadedDocumentList;
        this.svMain = svMain;
        this.toolbar = toolbar;
        this.tvSize = tvSize;
    }
}
