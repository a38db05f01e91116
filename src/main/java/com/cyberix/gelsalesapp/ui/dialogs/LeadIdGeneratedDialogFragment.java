/*
 * Non-cancelable dialog that tells the user a lead id was generated. Companion.newInstance stores
 * the id in the arguments Bundle under LeadID. onCreateView inflates the layout and reads the id
 * back, and showLeadId formats R.string.lead_id_generated with it and highlights part of the text
 * in colorPrimary. The only way out is btnNext, which dismisses the dialog.
 * BaseFragment.showLeadIdDialog creates and shows it.
 */
package com.cyberix.gelsalesapp.ui.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.databinding.LeadLayoutBinding;

import java.util.Arrays;
import java.util.HashMap;

public final class LeadIdGeneratedDialogFragment extends DialogFragment {
    private HashMap viewCache;
    /**
     * Set only from the LeadID argument. If no arguments were given it stays null, and
     * onCreateView throws.
     */
    private String leadId;
    /**
     * Assigned in onCreateView, and any use before that throws
     * UninitializedPropertyAccessException.
     */
    public LeadLayoutBinding binding;


    private final void showLeadId(String leadId) {
        String template = this.getString(R.string.lead_id_generated);
        Intrinsics.checkNotNullExpressionValue(template, "getString(R.string.lead_id_generated)");
        Object[] args = new Object[]{leadId};
        // The single format argument is the lead id, and formatting uses the default locale.
        java.lang.String format = String.format(template, Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        LeadLayoutBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        TextView display = currentBinding.leadIdDisplay;
        Intrinsics.checkNotNullExpressionValue(display, "binding.leadIdDisplay");
        // The plain text is set first so that getText() returns the formatted string to wrap in a
        // SpannableStringBuilder.
        display.setText(format);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        display = currentBinding.leadIdDisplay;
        Intrinsics.checkNotNullExpressionValue(display, "binding.leadIdDisplay");
        CharSequence text = display.getText();
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        Context context = this.getContext();
        if (context == null) {
            Intrinsics.throwNpe();
        }

        int color = ContextCompat.getColor(context, R.color.colorPrimary);
        // colours characters 7 to 16 of the message in the primary colour
        builder.setSpan(new ForegroundColorSpan(color), 7, 16, 18);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        display = currentBinding.leadIdDisplay;
        Intrinsics.checkNotNullExpressionValue(display, "binding.leadIdDisplay");
        // Setting the builder replaces the plain text with the styled copy.
        display.setText(builder);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The superclass view is ignored, and the inflated binding root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState);
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.dialog_lead_id_generated, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "DataBindingUtil.inflate(\u2026erated, container, false)");
        this.binding = (LeadLayoutBinding) inflated;
        // Back presses and outside touches do not dismiss the dialog, so btnNext is the only exit.
        this.setCancelable(false);
        if (this.getArguments() != null) {
            Bundle arguments = this.getArguments();
            if (arguments == null) {
                Intrinsics.throwNpe();
            }

            // Reads the key that Companion.newInstance writes, and a missing entry leaves leadId
            // null.
            this.leadId = arguments.getString("LeadID");
        }

        String id = this.leadId;
        if (id == null) {
            Intrinsics.throwNpe();
        }

        this.showLeadId(id);
        LeadLayoutBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // The click listener only dismisses the dialog, and nothing is reported back to the
        // caller.
        currentBinding.btnNext.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                LeadIdGeneratedDialogFragment.this.dismiss();
            }
        }));
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        return currentBinding.getRoot();
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }


    public static final LeadIdGeneratedDialogFragment.Companion companion = new LeadIdGeneratedDialogFragment.Companion((kotlin.jvm.internal.DefaultConstructorMarker) null);

    public static final class Companion {
        /**
         * Rejects a null leadId before building the fragment, so onCreateView finds a value under
         * LeadID when the fragment is created through here.
         */
        public final LeadIdGeneratedDialogFragment newInstance(String leadId) {
            Intrinsics.checkNotNullParameter(leadId, "leadId");
            LeadIdGeneratedDialogFragment f = new LeadIdGeneratedDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("LeadID", leadId);
            f.setArguments(bundle);
            return f;
        }

        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
