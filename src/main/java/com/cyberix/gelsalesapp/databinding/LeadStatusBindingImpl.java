/*
 * Fills a lead status card from an UrbanSearchLead plus two Boolean flags, expanded and selected,
 * using a dirty-bit scheme. Each setter stores its value, sets one bit (0x1 expanded, 0x2 lead,
 * 0x4 selected) and asks for a rebind, while invalidateAll sets 0x8. executeBindings then takes
 * and clears those bits under the lock and repaints only the views they cover. For the lead it
 * writes each status field to its TextView, shows NA for empty values, prefixes both amounts with
 * a rupee symbol, and picks the action button label by whether the Perfios status equals
 * BITLY_EXPIRED. Expanded drives that button's visibility; selected drives the detail layout's.
 */
package com.cyberix.gelsalesapp.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.constants.PerfiosStatus;
import com.cyberix.gelsalesapp.ui.model.UrbanSearchLead;
import com.cyberix.gelsalesapp.util.FormatUtils;

public class LeadStatusBindingImpl extends UrbanSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives mapBindings array slots 19 to 29 for views found by resource ID; slots 0 to 18,
        // with the root at 0, come from views that mapBindings locates by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.llInitialLabel, 20);
        sViewsWithIds.put(R.id.imageViewSearchLead, 21);
        sViewsWithIds.put(R.id.tvSearchView, 22);
        sViewsWithIds.put(R.id.tvSearchViewNext, 23);
        sViewsWithIds.put(R.id.svMain, 24);
        sViewsWithIds.put(R.id.lead_status_card, 25);
        sViewsWithIds.put(R.id.tvLeadId, 26);
        sViewsWithIds.put(R.id.cru_pcu_status, 27);
        sViewsWithIds.put(R.id.pcu_remark_text, 28);
        sViewsWithIds.put(R.id.rejection, 29);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView leadNameView;
    @NonNull
    private final TextView sanctionAmountView;
    @NonNull
    private final TextView bre2View;
    @NonNull
    private final TextView bre1View;
    @NonNull
    private final TextView appDbStatusView;
    @NonNull
    private final TextView commentsView;
    @NonNull
    private final TextView statusCodeView;
    @NonNull
    private final TextView pendingReasonView;
    @NonNull
    private final TextView perfiosView;
    @NonNull
    private final TextView enachView;
    @NonNull
    private final TextView fcuStatusView;
    @NonNull
    private final TextView fcuRemarkView;
    @NonNull
    private final TextView crmHunterView;
    @NonNull
    private final TextView finalHunterView;
    @NonNull
    private final LinearLayout detailLayout;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * the first bind; setters and invalidateAll only ever put bits 0x1 to 0x8 here, while the
     * higher bits exist only in the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LeadStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 30 must exceed the highest slot used, 29, or storing the ID-found views
        // would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private LeadStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views the superclass exposes in the order of its constructor parameters, so
        // each index must match the type its cast expects; the 0 means no observable fields are
        // watched, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (Button) bindings[10]
            , (TextView) bindings[27]
            , (ImageView) bindings[21]
            , (CardView) bindings[25]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (ScrollView) bindings[24]
            , (View) bindings[19]
            , (TextView) bindings[26]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            );
        // Clears the binding tag that mapBindings used to find each tagged view; the ID-found
        // views in slots 19 to 29 are left as they are.
        this.subtitleText.setTag(null);
        this.actionButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leadNameView = (TextView) bindings[1];
        this.leadNameView.setTag(null);
        this.fcuStatusView = (TextView) bindings[14];
        this.fcuStatusView.setTag(null);
        this.sanctionAmountView = (TextView) bindings[12];
        this.sanctionAmountView.setTag(null);
        this.titleText.setTag(null);
        this.fcuRemarkView = (TextView) bindings[15];
        this.fcuRemarkView.setTag(null);
        this.crmHunterView = (TextView) bindings[16];
        this.crmHunterView.setTag(null);
        this.finalHunterView = (TextView) bindings[17];
        this.finalHunterView.setTag(null);
        this.pendingReasonView = (TextView) bindings[18];
        this.pendingReasonView.setTag(null);
        this.bre1View = (TextView) bindings[5];
        this.bre1View.setTag(null);
        this.detailLayout = (LinearLayout) bindings[7];
        this.detailLayout.setTag(null);
        this.enachView = (TextView) bindings[8];
        this.enachView.setTag(null);
        this.appDbStatusView = (TextView) bindings[4];
        this.appDbStatusView.setTag(null);
        this.commentsView = (TextView) bindings[3];
        this.commentsView.setTag(null);
        this.bre2View = (TextView) bindings[6];
        this.bre2View.setTag(null);
        this.perfiosView = (TextView) bindings[9];
        this.perfiosView.setTag(null);
        this.statusCodeView = (TextView) bindings[2];
        this.statusCodeView.setTag(null);
        // Marks the root as belonging to this binding, then invalidateAll flags everything so the
        // first executeBindings fills all views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x8, but every mask executeBindings tests (0x9, 0xa,
                // 0xc) includes 0x8, so a pending setter bit that is overwritten is still covered.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, as it has no included layouts whose
            // bindings could have pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable ID to its typed setter; an ID not listed returns false and changes
        // nothing. A wrongly typed object makes the cast throw ClassCastException, while null
        // passes through to the setter.
        boolean variableSet = true;
        if (180 == variableId) {
            setExpanded((Boolean) variable);
        }
        else if (17 == variableId) {
            setLead((UrbanSearchLead) variable);
        }
        else if (13 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpanded(@Nullable Boolean Expanded) {
        // Stores the value before setting bit 0x1, so the rebind the flag triggers reads the new
        // value; then notifies listeners of property 180, the same ID setVariable maps here, and
        // schedules executeBindings.
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }
    @Override
    public void setLead(@Nullable UrbanSearchLead Lead) {
        // Same pattern as setExpanded with bit 0x2; a null lead is allowed and makes every status
        // text fall back to NA.
        this.mLead = Lead;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable Boolean Selected) {
        // Same pattern with bit 0x4; this flag decides whether the detail layout is shown.
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because, with a local field count of 0, no observable field is registered
        // to report changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the dirty bits inside the lock, so a setter that runs while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables after the flags were taken, so the values set before the snapshot
        // are the ones bound.
        Boolean expanded = mExpanded;
        UrbanSearchLead lead = mLead;
        Boolean selected = mSelected;

        // the initiate button is only shown while expanded
        long expandedDirty = dirtyFlags & 0x9L;
        int actionButtonVisibility;
        // Mask 0x9 is the expanded bit plus the all bit. safeUnbox turns a null Boolean into
        // false, so null gives GONE, FALSE gives GONE and TRUE gives VISIBLE.
        if (expandedDirty != 0) {
            boolean expandedValue = ViewDataBinding.safeUnbox(expanded);
            if (expandedDirty != 0) {
                dirtyFlags |= expandedValue ? 0x20000L : 0x10000L;
            }
            actionButtonVisibility = expandedValue ? View.VISIBLE : View.GONE;
        } else {
            // This VISIBLE is only a placeholder; it is not applied, because setVisibility below
            // runs under the same 0x9 mask.
            actionButtonVisibility = View.VISIBLE;
        }

        // Mask 0xa is the lead bit 0x2 plus the all bit 0x8; the whole block below and every text
        // write at the end depend on it.
        long leadDirty = dirtyFlags & 0xaL;
        boolean bre2StatusBoolean;
        boolean perfiosBoolean;
        boolean appDbStatusBoolean;
        boolean commentsBoolean;
        boolean fcuRemarkBoolean;
        boolean fcuStatusBoolean;
        boolean crmHunterBoolean;
        boolean statusCodeBoolean;
        boolean pendingReasonBoolean;
        boolean enachBoolean;
        boolean bre1StatusBoolean;
        boolean finalHunterBoolean;
        String perfiosStatus;
        String sanctionAmountText;
        String aipAmountText;
        String perfiosButtonText;
        String bre2Status;
        String appDBCurrentStatus;
        String comments;
        String fcuRemark;
        String fcuStatus;
        String crmHunterStatus;
        String statusCode;
        String pendingReason;
        String enachStatus;
        String leadName;
        String bre1Status;
        String aipTenure;
        String finalHunterCheck;
        if (leadDirty != 0) {
            // Reads the expired-link status name once per pass for the case-insensitive comparison
            // with the lead's Perfios status further down.
            String bitlyExpired = PerfiosStatus.BITLY_EXPIRED.getStatusName();
            String aipAmount;
            String sanctionAmount;
            // A null lead leaves every field null, which the empty checks below turn into NA
            // texts.
            if (lead != null) {
                bre2Status = lead.getBre2Status();
                perfiosStatus = lead.getPerfiosStatus();
                appDBCurrentStatus = lead.getAppDBCurrentStatus();
                comments = lead.getComments();
                fcuRemark = lead.getFcuRemark();
                fcuStatus = lead.getFcuStatus();
                crmHunterStatus = lead.getCrmHunterStatus();
                statusCode = lead.getStatusCode();
                leadName = lead.getLeadName();
                pendingReason = lead.getPendingReason();
                enachStatus = lead.getEnachStatus();
                aipTenure = lead.getAipTenure();
                bre1Status = lead.getBre1Status();
                sanctionAmount = lead.getLeadSanctionAmount();
                finalHunterCheck = lead.getFinalHunterCheck();
                aipAmount = lead.getAipAmount();
            } else {
                perfiosStatus = null;
                sanctionAmount = null;
                aipAmount = null;
                bre2Status = null;
                appDBCurrentStatus = null;
                comments = null;
                fcuRemark = null;
                fcuStatus = null;
                crmHunterStatus = null;
                statusCode = null;
                pendingReason = null;
                enachStatus = null;
                leadName = null;
                bre1Status = null;
                aipTenure = null;
                finalHunterCheck = null;
            }

            // TextUtils.isEmpty is true for both null and the empty string, so either one shows as
            // NA.
            bre2StatusBoolean = TextUtils.isEmpty(bre2Status);
            perfiosBoolean = TextUtils.isEmpty(perfiosStatus);
            appDbStatusBoolean = TextUtils.isEmpty(appDBCurrentStatus);
            commentsBoolean = TextUtils.isEmpty(comments);
            fcuRemarkBoolean = TextUtils.isEmpty(fcuRemark);
            fcuStatusBoolean = TextUtils.isEmpty(fcuStatus);
            crmHunterBoolean = TextUtils.isEmpty(crmHunterStatus);
            statusCodeBoolean = TextUtils.isEmpty(statusCode);
            pendingReasonBoolean = TextUtils.isEmpty(pendingReason);
            enachBoolean = TextUtils.isEmpty(enachStatus);
            bre1StatusBoolean = TextUtils.isEmpty(bre1Status);
            String formattedSanctionAmount = FormatUtils.getInstance().formatDecimalOrZero(sanctionAmount);
            finalHunterBoolean = TextUtils.isEmpty(finalHunterCheck);
            String formattedAipAmount = FormatUtils.getInstance().formatDecimalOrZero(aipAmount);
            // Each field gets one bit of a pair, the higher for empty and the lower for non-empty,
            // and the non-empty bit later decides whether a value text is built. For example a
            // bre1 status of "Approved" sets 0x400, so bre1Text becomes " Approved"; an empty one
            // sets 0x800, so bre1Text starts null and is then replaced by " NA".
            if((dirtyFlags & 0xaL) != 0) {
                if(bre2StatusBoolean) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(perfiosBoolean) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(appDbStatusBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(commentsBoolean) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(fcuRemarkBoolean) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(fcuStatusBoolean) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(crmHunterBoolean) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(statusCodeBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(pendingReasonBoolean) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(enachBoolean) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(bre1StatusBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(finalHunterBoolean) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }

            // an expired perfios link is offered for re-initiation
            boolean perfiosExpired;
            // A null status cannot match and counts as not expired, which gives the initiate
            // label; the comparison ignores case.
            if (perfiosStatus != null) {
                perfiosExpired = perfiosStatus.equalsIgnoreCase(bitlyExpired);
            } else {
                perfiosExpired = false;
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(perfiosExpired) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // The rupee symbol resource is put in front of the formatted amount; the sanction text
            // goes to sanctionAmountView and the AIP amount to titleText.
            sanctionAmountText = sanctionAmountView.getResources().getString(R.string.rupees_symbol) + formattedSanctionAmount;
            aipAmountText = titleText.getResources().getString(R.string.rupees_symbol) + formattedAipAmount;
            Resources resources;
            int buttonTextId;
            // An expired link gets the re-initiate label and any other status the initiate label,
            // both read from the action button's resources.
            if (perfiosExpired) {
                resources = actionButton.getResources();
                buttonTextId = R.string.re_initiate;
            } else {
                resources = actionButton.getResources();
                buttonTextId = R.string.initiate_perfios;
            }
            perfiosButtonText = resources.getString(buttonTextId);
        } else {
            // When the lead is not dirty these placeholders are not written, because every setText
            // call below is guarded by the same 0xa mask.
            bre1Status = null;
            statusCode = null;
            appDBCurrentStatus = null;
            fcuStatus = null;
            enachStatus = null;
            comments = null;
            finalHunterCheck = null;
            crmHunterStatus = null;
            pendingReason = null;
            fcuRemark = null;
            perfiosStatus = null;
            bre2Status = null;
            leadName = null;
            aipTenure = null;
            aipAmountText = null;
            sanctionAmountText = null;
            perfiosButtonText = null;
            finalHunterBoolean = false;
            bre2StatusBoolean = false;
            perfiosBoolean = false;
            appDbStatusBoolean = false;
            commentsBoolean = false;
            fcuRemarkBoolean = false;
            fcuStatusBoolean = false;
            crmHunterBoolean = false;
            statusCodeBoolean = false;
            pendingReasonBoolean = false;
            enachBoolean = false;
            bre1StatusBoolean = false;
        }

        long selectedDirty = dirtyFlags & 0xcL;
        int detailVisibility;
        // Mask 0xc is the selected bit plus the all bit; as with expanded, a null selected unboxes
        // to false and hides the detail layout with GONE.
        if (selectedDirty != 0) {
            boolean selectedValue = ViewDataBinding.safeUnbox(selected);
            if (selectedDirty != 0) {
                dirtyFlags |= selectedValue ? 0x20L : 0x10L;
            }
            detailVisibility = selectedValue ? View.VISIBLE : View.GONE;
        } else {
            detailVisibility = View.VISIBLE;
        }

        // Only the non-empty bit builds a value text; comments, pending reason and FCU remark get
        // no leading space, the others get one space before the value.
        String bre1Text = (dirtyFlags & 0x400L) != 0 ? " " + bre1Status : null;
        String statusCodeText = (dirtyFlags & 0x40L) != 0 ? " " + statusCode : null;
        String appDbStatusText = (dirtyFlags & 0x100L) != 0 ? " " + appDBCurrentStatus : null;
        String fcuStatusText = (dirtyFlags & 0x40000L) != 0 ? " " + fcuStatus : null;
        String enachText = (dirtyFlags & 0x4000L) != 0 ? " " + enachStatus : null;
        String commentsText = (dirtyFlags & 0x40000000L) != 0 ? "" + comments : null;
        String finalHunterText = (dirtyFlags & 0x100000000L) != 0 ? " " + finalHunterCheck : null;
        String crmHunterText = (dirtyFlags & 0x1000000L) != 0 ? " " + crmHunterStatus : null;
        String pendingReasonText = (dirtyFlags & 0x4000000L) != 0 ? "" + pendingReason : null;
        String fcuRemarkText = (dirtyFlags & 0x400000L) != 0 ? "" + fcuRemark : null;
        String perfiosText = (dirtyFlags & 0x10000000L) != 0 ? " " + perfiosStatus : null;
        String bre2Text = (dirtyFlags & 0x100000L) != 0 ? " " + bre2Status : null;

        // empty values are shown as NA
        long textDirty = dirtyFlags & 0xaL;
        // Replaces each empty field's null text with NA: fcuRemark, pendingReason, comments and
        // finalHunter get "NA", the rest " NA".
        if (textDirty != 0) {
            if (statusCodeBoolean) {
                statusCodeText = " NA";
            }
            if (appDbStatusBoolean) {
                appDbStatusText = " NA";
            }
            if (bre1StatusBoolean) {
                bre1Text = " NA";
            }
            if (enachBoolean) {
                enachText = " NA";
            }
            if (fcuStatusBoolean) {
                fcuStatusText = " NA";
            }
            if (bre2StatusBoolean) {
                bre2Text = " NA";
            }
            if (fcuRemarkBoolean) {
                fcuRemarkText = "NA";
            }
            if (crmHunterBoolean) {
                crmHunterText = " NA";
            }
            if (pendingReasonBoolean) {
                pendingReasonText = "NA";
            }
            if (perfiosBoolean) {
                perfiosText = " NA";
            }
            if (commentsBoolean) {
                commentsText = "NA";
            }
            if (finalHunterBoolean) {
                finalHunterText = "NA";
            }
        } else {
            // With the lead not dirty every text stays null, and none is written because the
            // setText block uses the same test.
            perfiosText = null;
            statusCodeText = null;
            appDbStatusText = null;
            bre1Text = null;
            enachText = null;
            fcuStatusText = null;
            fcuRemarkText = null;
            commentsText = null;
            finalHunterText = null;
            crmHunterText = null;
            pendingReasonText = null;
            bre2Text = null;
        }

        // Writes every lead-derived text in one guarded block, including the raw AIP tenure, which
        // gets no NA substitution, and the Perfios button label.
        if (textDirty != 0) {
            TextViewBindingAdapter.setText(this.titleText, aipAmountText);
            TextViewBindingAdapter.setText(this.subtitleText, aipTenure);
            TextViewBindingAdapter.setText(this.actionButton, perfiosButtonText);
            TextViewBindingAdapter.setText(this.leadNameView, leadName);
            TextViewBindingAdapter.setText(this.sanctionAmountView, sanctionAmountText);
            TextViewBindingAdapter.setText(this.fcuStatusView, fcuStatusText);
            TextViewBindingAdapter.setText(this.fcuRemarkView, fcuRemarkText);
            TextViewBindingAdapter.setText(this.crmHunterView, crmHunterText);
            TextViewBindingAdapter.setText(this.finalHunterView, finalHunterText);
            TextViewBindingAdapter.setText(this.pendingReasonView, pendingReasonText);
            TextViewBindingAdapter.setText(this.statusCodeView, statusCodeText);
            TextViewBindingAdapter.setText(this.commentsView, commentsText);
            TextViewBindingAdapter.setText(this.appDbStatusView, appDbStatusText);
            TextViewBindingAdapter.setText(this.bre1View, bre1Text);
            TextViewBindingAdapter.setText(this.bre2View, bre2Text);
            TextViewBindingAdapter.setText(this.enachView, enachText);
            TextViewBindingAdapter.setText(this.perfiosView, perfiosText);
        }
        // Applies the expanded-driven visibility only when expanded or the all bit changed, so a
        // lead-only update leaves the button as it was.
        if ((dirtyFlags & 0x9L) != 0) {
            this.actionButton.setVisibility(actionButtonVisibility);
        }
        // Likewise the detail layout changes only when selected or the all bit is dirty.
        if ((dirtyFlags & 0xcL) != 0) {
            this.detailLayout.setVisibility(detailVisibility);
        }
    }
}
