/*
 * Holds direct, final references to the views of a lead detail screen (toolbar, header, search
 * bar, the amount, tenure, email, phone and status rows, and an action button) on top of
 * ViewDataBinding, together with a LeadStateViewModel slot. A concrete subclass passes every view
 * into the protected constructor, which stores each one into its matching field. That subclass
 * also implements setViewModel and decides how the model is kept. getViewModel then reads back
 * whatever that subclass stored in mViewModel.
 */
package com.cyberix.gelsalesapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyberix.gelsalesapp.viewmodel.LeadStateViewModel;

public abstract class LeadDetailBinding extends ViewDataBinding {
  /**
   * Stays null until a subclass assigns it, since this class never writes it; getViewModel simply
   * returns whatever is here.
   */
  protected LeadStateViewModel mViewModel;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final AppCompatImageView iconBack;

  @NonNull
  public final Button buttonAction;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView labelSubtitle;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final AppCompatImageView iconClose;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final AppCompatImageView iconSearch;

  @NonNull
  public final RelativeLayout layoutAmount;

  @NonNull
  public final RelativeLayout layoutEmail;

  @NonNull
  public final RelativeLayout layoutPhone;

  @NonNull
  public final RelativeLayout layoutTenure;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView textTenure;

  protected LeadDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView textAmount, TextView textCount, AppCompatImageView iconBack, Button buttonAction,
      TextView textEmail, TextView textHeader, TextView labelSubtitle, RelativeLayout layoutSearch,
      AppCompatImageView iconClose, TextView labelTitle, RelativeLayout layoutHeader,
      FrameLayout frameContent, LinearLayout layoutInfo, TextView textPhone, TextView textStatus,
      AppCompatImageView iconSearch, RelativeLayout layoutAmount, RelativeLayout layoutEmail,
      RelativeLayout layoutPhone, RelativeLayout layoutTenure, LinearLayout layoutStatus,
      Toolbar toolbar, TextView textTenure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textAmount = textAmount;
    this.textCount = textCount;
    this.iconBack = iconBack;
    this.buttonAction = buttonAction;
    this.textEmail = textEmail;
    this.textHeader = textHeader;
    this.labelSubtitle = labelSubtitle;
    this.layoutSearch = layoutSearch;
    this.iconClose = iconClose;
    this.labelTitle = labelTitle;
    this.layoutHeader = layoutHeader;
    this.frameContent = frameContent;
    this.layoutInfo = layoutInfo;
    this.textPhone = textPhone;
    this.textStatus = textStatus;
    this.iconSearch = iconSearch;
    this.layoutAmount = layoutAmount;
    this.layoutEmail = layoutEmail;
    this.layoutPhone = layoutPhone;
    this.layoutTenure = layoutTenure;
    this.layoutStatus = layoutStatus;
    this.toolbar = toolbar;
    this.textTenure = textTenure;
  }

  /**
   * Left abstract so the concrete binding decides how the model reaches mViewModel and how the
   * views are refreshed from it; the parameter accepts null.
   */
  public abstract void setViewModel(@Nullable LeadStateViewModel viewModel);

  /**
   * Returns null until a subclass has stored a model in mViewModel.
   */
  @Nullable
  public LeadStateViewModel getViewModel() {
    return mViewModel;
  }
}
