package com.cyberix.gelsalesapp.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the e-NACH / e-consent screen: the toolbar, the web view and the included retry layout
 * shown when the page fails.
 */
public abstract class ActivityInitiateEnachBinding extends ViewDataBinding {
    @NonNull
    public final RetryBaseBinding llLeadNotFound;
    @NonNull
    public final View toolbar;
    @NonNull
    public final WebView webView;

    /**
     * The subclass passes the include from slot 2, the toolbar from slot 1 and webView from slot
     * 3, so keep this parameter order.
     */
    protected ActivityInitiateEnachBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RetryBaseBinding llLeadNotFound
        , View toolbar
        , WebView webView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.llLeadNotFound = llLeadNotFound;
        // Makes the retry include a child of this binding.
        setContainedBinding(this.llLeadNotFound);
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
