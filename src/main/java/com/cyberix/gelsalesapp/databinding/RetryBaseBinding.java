/*
 * Holds the views of a retry panel (a button, an icon, two texts and the root LinearLayout) as
 * public final fields that screens wire up directly.
 */
package com.cyberix.gelsalesapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RetryBaseBinding extends ViewDataBinding {
    public final Button btnRetry;
    public final ImageView ivRetryIcon;
    public final LinearLayout llInitialLabel;
    public final TextView tvRetry;
    public final TextView tvRetrySubLabel;

    protected RetryBaseBinding(DataBindingComponent dataBindingComponent, View root, int i, Button retryButton, ImageView retryIcon, LinearLayout rootLayout, TextView retryText, TextView retrySubLabel) {
        super(dataBindingComponent, root, i);
        this.btnRetry = retryButton;
        this.ivRetryIcon = retryIcon;
        // The root layout is stored under the name llInitialLabel.
        this.llInitialLabel = rootLayout;
        this.tvRetry = retryText;
        this.tvRetrySubLabel = retrySubLabel;
    }
}
