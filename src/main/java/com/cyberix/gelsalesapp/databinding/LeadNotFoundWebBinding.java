/*
 * Exposes a WebView and a nested RetryBaseBinding. The nested binding is registered as contained
 * right after it is stored.
 */
package com.cyberix.gelsalesapp.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LeadNotFoundWebBinding extends ViewDataBinding {
  public final RetryBaseBinding leadNotFound;

  public final WebView webView;

  protected LeadNotFoundWebBinding(DataBindingComponent k, View v, int i,
      RetryBaseBinding leadNotFound, WebView webView) {
    super(k, v, i);
    this.leadNotFound = leadNotFound;
    setContainedBinding(this.leadNotFound);
    this.webView = webView;
  }
}
