/*
 * Gives an urban search item layout final, typed references to its fourteen views, each passed
 * once through the constructor. It also holds three bound values: the lead, an expanded flag and a
 * selected flag. Callers set the values through the abstract setters; only the lead can be read
 * back, through getLead.
 */
package com.cyberix.gelsalesapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyberix.gelsalesapp.ui.model.UrbanSearchLead;

/**
 * Abstract binding for an urban search item. The subclass implements the setters and writes the
 * protected mLead, mExpanded and mSelected fields.
 */
public abstract class UrbanSearchBinding extends ViewDataBinding {
    /**
     * Each view argument is stored as given, with no null check, after the superclass is set up
     * with the binding component, root view and local field count.
     */
    protected UrbanSearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , TextView titleText, TextView subtitleText, Button actionButton, TextView statusText, ImageView iconImage, CardView cardView, LinearLayout contentLayout, TextView amountText, TextView dateText, ScrollView scrollView, View divider, TextView phoneText, TextView emailText, TextView addressText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.statusText = statusText;
        this.iconImage = iconImage;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.amountText = amountText;
        this.dateText = dateText;
        this.scrollView = scrollView;
        this.divider = divider;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.addressText = addressText;
    }
    public abstract void setLead(UrbanSearchLead lead);
    public abstract void setExpanded(Boolean expanded);
    public abstract void setSelected(Boolean selected);
    public final TextView titleText;
    public final TextView subtitleText;
    public final Button actionButton;
    public final TextView statusText;
    public final ImageView iconImage;
    public final CardView cardView;
    public final LinearLayout contentLayout;
    public final TextView amountText;
    /**
     * Null until a subclass assigns it, so getLead can return null.
     */
    protected UrbanSearchLead mLead;
    public final TextView dateText;
    public final ScrollView scrollView;
    public final View divider;
    public final TextView phoneText;
    public final TextView emailText;
    public final TextView addressText;
    /**
     * The flags are boxed Booleans, so null means the value was never set, which is different from
     * false.
     */
    protected Boolean mExpanded;
    protected Boolean mSelected;

    /**
     * Returns whatever lead the subclass last stored, or null if none has been stored.
     */
    public UrbanSearchLead getLead() {
        return mLead;
    }

}
