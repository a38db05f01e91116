/*
 * Binds a LeadStateViewModel to the lead details screen; the only data-driven view is the toolbar
 * subtitle. The constructor maps 24 views into a bindings array and hands all of them except the
 * root to the superclass. setViewModel and change notifications from the model set dirty bits and
 * request a rebind. executeBindings copies and clears those bits under the lock, reads the lead
 * id, and sets the subtitle to "Lead Id: " plus that id, or to an empty string when the id is null
 * or empty.
 */
package com.cyberix.gelsalesapp.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.viewmodel.LeadStateViewModel;

public class LeadDetailsBinding extends LeadDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 2 to 23 come from here, slot 0 is
     * the root and slot 1 the tagged toolbar.
     */
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with the
     * full-invalidation bit.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtVertical, 2);
        sViewsWithIds.put(R.id.subCategoryLayout, 3);
        sViewsWithIds.put(R.id.rlBasicInfo, 4);
        sViewsWithIds.put(R.id.rlBasicBgColor, 5);
        sViewsWithIds.put(R.id.basic_alpha, 6);
        sViewsWithIds.put(R.id.basic_info, 7);
        sViewsWithIds.put(R.id.basic_info_arrow, 8);
        sViewsWithIds.put(R.id.rlPersonalInfo, 9);
        sViewsWithIds.put(R.id.rlPersonalInfoBgColor, 10);
        sViewsWithIds.put(R.id.personal_alpha, 11);
        sViewsWithIds.put(R.id.personal_details, 12);
        sViewsWithIds.put(R.id.personal_info_arrow, 13);
        sViewsWithIds.put(R.id.etEmployer_layout, 14);
        sViewsWithIds.put(R.id.emp_bg_color, 15);
        sViewsWithIds.put(R.id.emp_alpha, 16);
        sViewsWithIds.put(R.id.employmenttext, 17);
        sViewsWithIds.put(R.id.employment_arrow, 18);
        sViewsWithIds.put(R.id.coAppPersonal, 19);
        sViewsWithIds.put(R.id.coAppEmp, 20);
        sViewsWithIds.put(R.id.fragmentContainer, 21);
        sViewsWithIds.put(R.id.ll_eligibility, 22);
        sViewsWithIds.put(R.id.btn_eligibility, 23);
    }

    public LeadDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // 24 is the array size: the root, the toolbar and the 22 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private LeadDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, slot 0, is reserved for the view model; the arguments follow the
        // superclass parameter order, not the slot numbers.
        super(bindingComponent, root, 1,
                (TextView) bindings[6],
                (TextView) bindings[7],
                (AppCompatImageView) bindings[8],
                (Button) bindings[23],
                (TextView) bindings[20],
                (TextView) bindings[19],
                (TextView) bindings[16],
                (RelativeLayout) bindings[15],
                (AppCompatImageView) bindings[18],
                (TextView) bindings[17],
                (RelativeLayout) bindings[14],
                (FrameLayout) bindings[21],
                (LinearLayout) bindings[22],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (AppCompatImageView) bindings[13],
                (RelativeLayout) bindings[5],
                (RelativeLayout) bindings[4],
                (RelativeLayout) bindings[9],
                (RelativeLayout) bindings[10],
                (LinearLayout) bindings[3],
                (Toolbar) bindings[1],
                (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the toolbar have their layout tags reset; the other views were found
        // by id.
        this.toolbar.setTag(null);

        setRootTag(root);
        // Forces a first pass, so the subtitle is set to an empty string before any model arrives.
        invalidateAll();
    }

    // Bit 0: whole model changed, bit 1: property 153 changed, bit 2: full invalidation.
    private boolean onLeadChanged(LeadStateViewModel model, int fieldId) {
        // Field id 0 means the model reported a change to all of its properties; ids other than 0
        // and 153 are ignored and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 153) {
            synchronized (this) {
                mDirtyFlags |= 1 << 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(LeadStateViewModel viewModel) {
        // Moves the slot 0 listener to the new model, so later notifications from it reach
        // onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= (1 << 0);
        }
        // 153 is also the variable id that setVariable maps to the view model.
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged.
        if (153 == variableId) {
            setViewModel((LeadStateViewModel) variable);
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
                return onLeadChanged((LeadStateViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags together means a change arriving mid-pass sets fresh bits
        // and triggers another rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LeadStateViewModel viewModel = this.mViewModel;
        boolean leadIdEmpty = false;
        String toolbarSubtitle = null;
        String string = null;
        // Any of bits 0 to 2 recomputes the subtitle, so a property 153 change alone (flags 0b10)
        // is enough.
        if ((dirtyFlags & 0b111L) != 0) {
            if (viewModel != null) {
                string = viewModel.getLeadId();
            }
            leadIdEmpty = TextUtils.isEmpty(string);
            if ((dirtyFlags & 0b111L) != 0) {
                if (leadIdEmpty) {
                    // Bit 4 marks an empty id and bit 3 a present one; only bit 3 leads to
                    // building the prefixed string below.
                    dirtyFlags |= 0b10000L;
                } else {
                    dirtyFlags |= 0b1000L;
                }
            }
        }
        String concatenate = null;
        if ((dirtyFlags & 0b1000L) != 0) {
            // A lead id "L1" yields "Lead Id: L1"; this string is built only when the id is
            // non-empty, so it never contains "null".
            concatenate = "Lead Id: " + string;
        }

        if ((dirtyFlags & 0b111L) != 0) {
            // A null or empty id gives an empty subtitle.
            toolbarSubtitle = leadIdEmpty ? "" : concatenate;
        }
        if ((dirtyFlags & 0b111L) != 0) {
            toolbar.setSubtitle(toolbarSubtitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Leaves only bit 2 set, which every check in executeBindings accepts.
            mDirtyFlags = 0b100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any change until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }
}
