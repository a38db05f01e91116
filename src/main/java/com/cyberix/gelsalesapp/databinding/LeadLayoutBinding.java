/*
 * Holds the lead layout's next button, lead id text and inner linear layout as public fields for
 * callers to use directly; it declares no variables, so nothing is bound into these views.
 */
package com.cyberix.gelsalesapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LeadLayoutBinding extends ViewDataBinding {
  public final AppCompatButton btnNext;

  public final TextView leadIdDisplay;

  public final LinearLayout leadLayout;

  protected LeadLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNext, TextView leadIdDisplay,
      LinearLayout leadLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.leadIdDisplay = leadIdDisplay;
    this.leadLayout = leadLayout;
  }
}
