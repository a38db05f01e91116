/*
 * Declares the typed views of a layout that has an upload button, two LinearLayout rows, a size
 * text, a main RelativeLayout and an included RetryBaseBinding. It also holds the
 * DocumentUploadAdapter variable a subclass binds. The constructor stores each view and registers
 * the include as a contained binding. Subclasses implement setAdapter to accept the adapter.
 */
package com.cyberix.gelsalesapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyberix.gelsalesapp.ui.adapter.DocumentUploadAdapter;

public abstract class LeadListBaseBinding extends ViewDataBinding {

    public final Button btnUploadAndProceed;
    public final LinearLayout lilTotalSize;
    public final LinearLayout llBtnBackAndProceed;
    public final RetryBaseBinding layoutLeadNotFound;
    public final TextView tvSize;
    public final RelativeLayout viewMain;

    protected DocumentUploadAdapter adapter;

    protected LeadListBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                  Button btnUploadAndProceed,
                                  LinearLayout lilTotalSize,
                                  LinearLayout llBtnBackAndProceed,
                                  RetryBaseBinding layoutLeadNotFound,
                                  TextView tvSize,
                                  RelativeLayout viewMain) {
        super(bindingComponent, root, localFieldCount);

        this.btnUploadAndProceed = btnUploadAndProceed;
        this.lilTotalSize = lilTotalSize;
        this.llBtnBackAndProceed = llBtnBackAndProceed;
        this.layoutLeadNotFound = layoutLeadNotFound;
        // Registering the include makes this binding its container, so the include's rebind
        // requests are handled through this one.
        setContainedBinding(this.layoutLeadNotFound);
        this.tvSize = tvSize;
        this.viewMain = viewMain;
    }

    /**
     * The concrete binding decides how the adapter reaches its list view and when.
     */
    public abstract void setAdapter(DocumentUploadAdapter adapter);
}
