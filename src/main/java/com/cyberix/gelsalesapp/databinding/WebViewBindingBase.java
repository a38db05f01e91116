/*
 * Holds the web-view layout's views and links the included lead-not-found binding to this one as
 * its container.
 */
package com.cyberix.gelsalesapp.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the web-view layout. llLeadNotFound is an included layout that carries its own binding.
 */
public abstract class WebViewBindingBase extends ViewDataBinding {
    // views
    @NonNull
    public final RetryBaseBinding llLeadNotFound;
    @NonNull
    public final View toolbar;
    public final WebView webView;

    protected WebViewBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RetryBaseBinding leadNotFound
        , View toolbar
        , WebView webView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.llLeadNotFound = leadNotFound;
        // Registering the child as contained lets its rebind requests go through this binding
        // rather than running on their own.
        setContainedBinding(this.llLeadNotFound);

        this.toolbar = toolbar;
        this.webView = webView;
    }

}
