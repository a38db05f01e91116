package com.cyberix.gelsalesapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyberix.gelsalesapp.ui.model.eb.ExistingBorrowerAdvanceSearchResult;

/**
 * Base for a layout showing one existing-borrower search result across seven text views. The
 * result is its only variable.
 */
public abstract class ExistingBorrowerBaseBinding extends ViewDataBinding {

    public final TextView tvBorrowerName;
    public final TextView tvBorrowerId;
    public final TextView tvDob;
    public final TextView tvMobile;
    public final TextView tvPan;
    public final TextView tvAddress;
    public final TextView tvStatus;

    /**
     * Protected so the subclass's binding pass can read what setResult stored.
     */
    protected ExistingBorrowerAdvanceSearchResult result;

    protected ExistingBorrowerBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                          TextView tvBorrowerName,
                                          TextView tvBorrowerId,
                                          TextView tvDob,
                                          TextView tvMobile,
                                          TextView tvPan,
                                          TextView tvAddress,
                                          TextView tvStatus
    ) {
        super(bindingComponent, root, localFieldCount);

        this.tvBorrowerName = tvBorrowerName;
        this.tvBorrowerId = tvBorrowerId;
        this.tvDob = tvDob;
        this.tvMobile = tvMobile;
        this.tvPan = tvPan;
        this.tvAddress = tvAddress;
        this.tvStatus = tvStatus;
    }

    public abstract void setResult(ExistingBorrowerAdvanceSearchResult result);
}
