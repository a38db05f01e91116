/*
 * Declares the views and bindable values of a confirmation dialog layout: nine views fixed at
 * construction and three variables, title, message and iconResId, that subclasses set through
 * abstract setters. The constructor hands the shared binding state to ViewDataBinding and then
 * stores each view. Nothing here reads the variables, so how they reach the views is left to the
 * concrete class.
 */
package com.cyberix.gelsalesapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatButton positiveButton;

  @NonNull
  public final AppCompatButton negativeButton;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView footerView;

  @Bindable
  protected String title;

  @Bindable
  protected String message;

  /**
   * Uses Integer rather than int, so null is a possible value distinct from any resource id.
   */
  @Bindable
  protected Integer iconResId;

  protected ConfirmDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, AppCompatButton positiveButton, AppCompatButton negativeButton,
      AppCompatImageView icon, RelativeLayout header, TextView titleView, TextView messageView,
      TextView subtitleView, TextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.icon = icon;
    this.header = header;
    this.titleView = titleView;
    this.messageView = messageView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setIconResId(@Nullable Integer iconResId);

  public abstract void setMessage(@Nullable String message);
}
