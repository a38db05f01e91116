/*
 * Declares the raise-ticket form's views and data variables for RaiseTicketBinding to fill in. The
 * constructor takes the views in a fixed order and stores them in public final fields. The
 * variables are protected so the subclass's setters and executeBindings can read and write them,
 * while only categories and ticketRequest have public getters.
 */
package com.cyberix.gelsalesapp.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyberix.gelsalesapp.custom_views.CustomeEditText;
import com.cyberix.gelsalesapp.validation.FormValidator;
import com.cyberix.gelsalesapp.ui.adapter.CategoryAdapter;
import com.cyberix.gelsalesapp.ui.model.SapphireRaiseTicketReq;
import com.cyberix.gelsalesapp.util.OnItemClickListener;
import com.cyberix.gelsalesapp.util.SpinnerValidator;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

/**
 * Each view field's comment gives its slot in the binding array that the subclass casts from.
 */
public abstract class RaiseTicketBindingBase extends ViewDataBinding {
    // 5
    @NonNull
    public final AppBarLayout appBarLayout;
    // 12
    @NonNull
    public final AppCompatButton submitButton;
    // 4
    @NonNull
    public final TextInputEditText descriptionField;
    // 3
    @NonNull
    public final CustomeEditText referenceMobileField;
    // 1
    @NonNull
    public final TextInputEditText titleField;
    // 2
    @NonNull
    public final AppCompatSpinner incidentCategorySpinner;
    // 10
    @NonNull
    public final TextInputEditText incidentCategoryField;
    // 11
    @NonNull
    public final TextInputLayout descriptionLayout;
    // 8
    @NonNull
    public final TextInputLayout irrLayout;
    // 9
    @NonNull
    public final TextInputLayout incidentCategoryLayout;
    // 7
    @NonNull
    public final Toolbar toolbar;
    // 6
    @NonNull
    public final FrameLayout toolbarContainer;
    // variables
    protected FormValidator ticketHandler;
    /**
     * These variables start as null. The subclass setters assign them and mark the matching dirty
     * bit, and executeBindings reads them as they are, so any of them may still be null during a
     * rebind.
     */
    protected CategoryAdapter adapter;
    protected SapphireRaiseTicketReq ticketRequest;
    protected ArrayList<SpinnerValidator> categories;
    /**
     * Read by the subclass when wiring the spinner selection.
     */
    protected OnItemClickListener selectedCategory;


    @Nullable
    public ArrayList<SpinnerValidator> getCategories() {
        // Returns the list last passed to setCategories, or null before any call.
        return categories;
    }

    @Nullable
    public SapphireRaiseTicketReq getTicketRequest() {
        // Returns the request the inverse listeners write edits into. It is null until
        // setTicketRequest is called, and edits made while it is null are not kept.
        return ticketRequest;
    }

    /**
     * In RaiseTicketBinding each of these setters stores the value, sets its dirty bit, notifies
     * its property id and requests a rebind.
     */
    public abstract void setTicketHandler(@Nullable FormValidator ticketHandler);

    public abstract void setAdapter(@Nullable CategoryAdapter adapter);

    public abstract void setTicketRequest(@Nullable SapphireRaiseTicketReq ticketRequest);

    public abstract void setCategories(ArrayList<SpinnerValidator> categories);

    /**
     * Argument order must match the subclass's casts from the binding array. Swapping two views of
     * the same type would still compile but bind the wrong widget.
     */
    protected RaiseTicketBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , AppBarLayout appBarLayout
            , AppCompatButton submitButton
            , TextInputEditText descriptionField
            , CustomeEditText referenceMobileField
            , TextInputEditText titleField
            , AppCompatSpinner incidentCategorySpinner
            , TextInputEditText incidentCategoryField
            , TextInputLayout descriptionLayout
            , TextInputLayout irrLayout
            , TextInputLayout incidentCategoryLayout
            , Toolbar toolbar
            , FrameLayout toolbarContainer
    ) {
        // localFieldCount tells ViewDataBinding how many observable fields to track, and
        // RaiseTicketBinding passes 0.
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.submitButton = submitButton;
        this.descriptionField = descriptionField;
        this.referenceMobileField = referenceMobileField;
        this.titleField = titleField;
        this.incidentCategorySpinner = incidentCategorySpinner;
        this.incidentCategoryField = incidentCategoryField;
        this.descriptionLayout = descriptionLayout;
        this.irrLayout = irrLayout;
        this.incidentCategoryLayout = incidentCategoryLayout;
        this.toolbar = toolbar;
        this.toolbarContainer = toolbarContainer;
    }
}
