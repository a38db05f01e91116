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
import androidx.databinding.f_2;
import androidx.fragment.app.c_2;

import c.c.b.g;
import c.c.b.o;

import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.databinding.LeadLayoutBinding;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Dialog showing a generated lead id. The id arrives in the arguments under "LeadID", which
 * Companion.newInstance puts there.
 */
public final class LeadIdGeneratedDialogFragment extends c_2 {
    private HashMap viewCache;
    private String leadId;
    public LeadLayoutBinding binding;


    /**
     * Formats R.string.lead_id_generated with leadId and sets it on the view, then replaces it
     * with a spanned copy of that same text.
     */
    private final void showLeadId(String leadId) {
        o stringCompanion = o.a;
        String template = this.a(R.string.lead_id_generated);
        g.a(template, "getString(R.string.lead_id_generated)");
        Object[] args = new Object[]{leadId};
        java.lang.String format = String.format(template, Arrays.copyOf(args, args.length));
        g.a(format, "java.lang.String.format(format, *args)");
        LeadLayoutBinding currentBinding = this.binding;
        if (currentBinding == null) {
            g.b("binding");
        }

        TextView display = currentBinding.leadIdDisplay;
        g.a(display, "binding.leadIdDisplay");
        display.setText((CharSequence) format);
        currentBinding = this.binding;
        if (currentBinding == null) {
            g.b("binding");
        }

        display = currentBinding.leadIdDisplay;
        g.a(display, "binding.leadIdDisplay");
        CharSequence text = display.getText();
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        Context context = this.o();
        if (context == null) {
            g.a();
        }

        int color = androidx.core.a.a_2.c(context, R.color.colorPrimary);
        // colours characters 7 to 16 of the message in the primary colour
        builder.setSpan(new ForegroundColorSpan(color), 7, 16, 18);
        currentBinding = this.binding;
        if (currentBinding == null) {
            g.b("binding");
        }

        display = currentBinding.leadIdDisplay;
        g.a(display, "binding.leadIdDisplay");
        display.setText((CharSequence) builder);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        g.b(inflater, "inflater");
        super.a(inflater, container, savedInstanceState);
        ViewDataBinding inflated = f_2.a(inflater, R.layout.dialog_lead_id_generated, container, false);
        g.a(inflated, "DataBindingUtil.inflate(\u2026erated, container, false)");
        this.binding = (LeadLayoutBinding) inflated;
        this.a(false);
        // leadId is read only when arguments exist. Otherwise it keeps its previous value.
        if (this.l() != null) {
            Bundle arguments = this.l();
            if (arguments == null) {
                g.a();
            }

            this.leadId = arguments.getString("LeadID");
        }

        String id = this.leadId;
        if (id == null) {
            g.a();
        }

        this.showLeadId(id);
        LeadLayoutBinding currentBinding = this.binding;
        if (currentBinding == null) {
            g.b("binding");
        }

        com.appdynamics.eumagent.runtime.i.a(currentBinding.btnDismiss, (View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                LeadIdGeneratedDialogFragment.this.a();
            }
        }));
        currentBinding = this.binding;
        if (currentBinding == null) {
            g.b("binding");
        }

        return currentBinding.g();
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }


    @Override
    public void j() {
        super.j();
        this.clearViewCache();
    }


    public static final LeadIdGeneratedDialogFragment.Companion companion = new LeadIdGeneratedDialogFragment.Companion((c.c.b.e_2) null);

    public static final class Companion {
        public final LeadIdGeneratedDialogFragment newInstance(String leadId) {
            // The "LeadID" key must match the one read when the dialog's view is created.
            g.b(leadId, "leadId");
            LeadIdGeneratedDialogFragment f = new LeadIdGeneratedDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("LeadID", leadId);
            f.g(bundle);
            return f;
        }

        private Companion() {
        }

        public Companion(c.c.b.e_2 $constructor_marker) {
            this();
        }
    }
}
