/*
 * Shows one lead as a list row: its full name, a "Lead ID:" label, the AIP status and the overall
 * status, all read from the Lead inside a LeadItemViewModel. Unlike a plain setter binding, it
 * observes its model. setLead registers the view model under local field id 0. A property change
 * then arrives through onFieldChange and onLeadChanged, which mark a dirty bit, and the base class
 * rebinds. Bit 1 means a new or wholly changed model, bit 2 a change of property 132, and bit 4 a
 * full refresh. executeBindings rereads everything when any of these bits is set.
 */
package com.cyberix.gelsalesapp.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.ui.model.Lead;
import com.cyberix.gelsalesapp.viewmodel.LeadItemViewModel;

public class LeadItemBinding extends LeadItemBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vwDivider, 5);
    }

    private final LinearLayout rootLayout;
    private final TextView aipStatusText;
    private final TextView overallStatusText;
    private long mDirtyFlags = -1L;

    public LeadItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LeadItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument 1 tells the base class that one local field is observed; slot 5 is
        // the divider found by id, and slots 1 to 4 hold the tagged text views.
        super(bindingComponent, root, 1, (TextView) bindings[1], (TextView) bindings[2], (View) bindings[5]);
        this.nameText.setTag(null);
        this.leadIdText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.aipStatusText = (TextView) bindings[3];
        this.aipStatusText.setTag(null);
        this.overallStatusText = (TextView) bindings[4];
        this.overallStatusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A fieldId of 0 means every property may have changed and sets bit 1, and fieldId 132 sets
     * bit 2. Any other id returns false, so that change is ignored and no rebind is requested.
     */
    private boolean onLeadChanged(LeadItemViewModel leadItemViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 132) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setLead(LeadItemViewModel lead) {
        // Registering moves the observer from the previous view model to this one, so changes to
        // an old model no longer refresh this row.
        updateRegistration(0, lead);
        this.lead = lead;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 189 is the only variable accepted; other ids return false.
        if (189 == variableId) {
            setLead((LeadItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLeadChanged((LeadItemViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LeadItemViewModel leadItemViewModel = this.lead;
        String overallStatus = null;
        String aipStatus = null;
        String middleName = null;
        String lastName = null;
        String leadId = null;
        String firstNameWithSpace = null;
        boolean overallStatusEmpty = false;
        boolean aipStatusEmpty = false;
        boolean middleNameEmpty = false;
        boolean leadIdEmpty = false;
        // Mask 7 covers a new model, a change to property 132 and a full refresh; in each case all
        // four views are recomputed from the current Lead.
        if ((7 & dirtyFlags) != 0) {
            Lead leadValue = null;
            String firstName = null;
            if (leadItemViewModel != null) {
                leadValue = leadItemViewModel.getLead();
            }
            // The Lead is null when the view model is null or returns no Lead. Then both statuses
            // show "NA", the label is the bare "Lead ID: " prefix, and the name is built from null
            // pieces.
            if (leadValue != null) {
                overallStatus = leadValue.getOverallStatus();
                aipStatus = leadValue.getAipStatus();
                middleName = leadValue.getMiddleName();
                lastName = leadValue.getLastName();
                leadId = leadValue.getLeadId();
                firstName = leadValue.getFirstName();
            }
            overallStatusEmpty = TextUtils.isEmpty(overallStatus);
            aipStatusEmpty = TextUtils.isEmpty(aipStatus);
            middleNameEmpty = TextUtils.isEmpty(middleName);
            leadIdEmpty = TextUtils.isEmpty(leadId);
            firstNameWithSpace = firstName + " ";
            // These extra bits record the per-field choices for this pass only; bits 512 and 128
            // are read below to build the lead ID label and the middle name piece.
            if ((dirtyFlags & 7) != 0) {
                if (overallStatusEmpty) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if ((7 & dirtyFlags) != 0) {
                if (aipStatusEmpty) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if ((7 & dirtyFlags) != 0) {
                if (middleNameEmpty) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            if ((7 & dirtyFlags) != 0) {
                if (leadIdEmpty) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
        }
        String aipStatusValue = null;
        String overallStatusValue = null;
        if ((7 & dirtyFlags) != 0) {
            // Example: an empty AIP status shows "NA", while "X" stays "X".
            aipStatusValue = aipStatusEmpty ? "NA" : aipStatus;
            overallStatusValue = overallStatusEmpty ? "NA" : overallStatus;
        }
        String leadIdLabel = null;
        // Built only when the lead ID is present; for example, a leadId of "L7" gives "Lead ID:
        // L7".
        if ((512 & dirtyFlags) != 0) {
            leadIdLabel = "Lead ID: " + leadId;
        }
        String middleNameWithSpace = null;
        if ((128 & dirtyFlags) != 0) {
            middleNameWithSpace = middleName + " ";
        }
        String name = null;
        if ((7 & dirtyFlags) != 0) {
            // An empty middle name becomes "", so the join below adds no second space. Example:
            // first "A", an empty middle and last "C" give "A C"; with middle "B" they give "A B
            // C".
            if (middleNameEmpty) {
                middleNameWithSpace = "";
            }
            // Replaces the null left by the skipped 512 branch, so an empty ID still shows the
            // prefix.
            if (leadIdEmpty) {
                leadIdLabel = "Lead ID: ";
            }
            String firstAndMiddleName = firstNameWithSpace + middleNameWithSpace;
            name = firstAndMiddleName + lastName;
        }
        if ((7 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.leadIdText, leadIdLabel);
            TextViewBindingAdapter.setText(this.aipStatusText, aipStatusValue);
            TextViewBindingAdapter.setText(this.overallStatusText, overallStatusValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full refresh uses bit 4, above the two change bits, so mask 7 covers all three
            // reasons.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
