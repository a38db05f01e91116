/*
 * Gives callers direct fields for a thumbnail row's image view and its remove button; a subclass
 * passes in both views, already found in the inflated layout.
 */
package com.cyberix.gelsalesapp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One captured image thumbnail with its remove button.
 */
public abstract class UploadedImageItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cancelUploadedImage;
    @NonNull
    public final ImageView uploadedImage;

    /**
     * localFieldCount goes to ViewDataBinding unchanged; note that the remove button comes before
     * the image in this parameter list.
     */
    protected UploadedImageItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView cancelUploadedImage
        , ImageView uploadedImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cancelUploadedImage = cancelUploadedImage;
        this.uploadedImage = uploadedImage;
    }
}
