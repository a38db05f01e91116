/*
 * Binds a PL_BRE_DETAILS object to a scrolling details screen whose buttons come from an included
 * layout with its own binding. The constructor maps the view tree into a 19-slot array, passes the
 * named views up to BreBaseBinding, and keeps the unnamed text views as private fields. Setting
 * the details or invalidating marks bits in mDirtyFlags and asks for a rebind. executeBindings
 * then reads five values from the details, formats the loan amount, writes the values to text
 * views, and finishes by running the bottom buttons' bindings.
 */
package com.cyberix.gelsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.ui.model.PL_BRE_DETAILS;
import com.cyberix.gelsalesapp.util.FormatUtils;

public class BreDetailsBinding extends BreBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayout, hosts one included layout, bottom_btn_bre_layout, whose
        // binding fills slot 7. The 19 is the total slot count and must match the size passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1
            , new String[] {"bottom_btn_bre_layout"}
            , new int[] {7}
            , new int[] {R.layout.bottom_btn_bre_layout});
        // Views that have an id but no binding expression get fixed slots 8 to 18 so they can be
        // handed to the base class. Slots 0 to 6 are bound views, and the constructor clears their
        // tags with setTag(null).
        sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(R.id.aip_user_Data, 8);
                sViewsWithIds.put(R.id.ivBRE1CongratulationsIcon, 9);
                sViewsWithIds.put(R.id.tvGreetMessage, 10);
                sViewsWithIds.put(R.id.tvDeviationMessage, 11);
                sViewsWithIds.put(R.id.llScheme, 12);
                sViewsWithIds.put(R.id.tvScheme, 13);
                sViewsWithIds.put(R.id.llLeadId, 14);
                sViewsWithIds.put(R.id.llAIPLoanAmount, 15);
                sViewsWithIds.put(R.id.llCIBILScore, 16);
                sViewsWithIds.put(R.id.llRiskGrade, 17);
                sViewsWithIds.put(R.id.tvRiskStatus, 18);
    }
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    /**
     * All bits start set, but the constructor's invalidateAll replaces them with 0x4 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;
    public BreDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the views and the included binding indexed by
        // slot. The private constructor then casts each slot to the type it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private BreDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Only field 0, the bottom buttons binding,
        // is watched, as onFieldChange shows.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[8]
            , (BasePagerButtonsBinding) bindings[7]
            , (AppCompatImageView) bindings[9]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[18]
            , (TextView) bindings[13]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // retryLayout is held by BreBaseBinding. Its tag is cleared like the other bound views,
        // and executeBindings writes the risk grade into it.
        this.retryLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass shows the current details, or null text if none
        // have been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR: a full invalidate supersedes any
                // pending single flags, because bit 0x4 alone passes the 0x6 mask in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so one call refreshes both layouts.
        bottomButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included buttons counts as pending here, because their bindings run
        // inside this binding's executeBindings.
        if (bottomButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setBreDetails(@Nullable PL_BRE_DETAILS BreDetails) {
        // Null is accepted. executeBindings then leaves all five strings null but still calls the
        // formatter.
        this.breDetails = BreDetails;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 37 is the property id for breDetails, the same id that setVariable accepts.
        notifyPropertyChanged(37);
        super.requestRebind();
    }


    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this binding has no such variable.
        if (37 == variableId) {
            setBreDetails((PL_BRE_DETAILS) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomButtons((BasePagerButtonsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomButtons(BasePagerButtonsBinding BottomButtons, int fieldId) {
        // Field id 0 means the included binding reported a change to all of its properties. Other
        // ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so flags raised by a setter during
            // this pass are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PL_BRE_DETAILS breDetails = this.breDetails;
        String breDetailsBreText = null;
        String breDetailsLeadId = null;
        String formattedLoanAmount = null;
        String breDetailsLoanAmount = null;
        String breDetailsRiskGrade = null;
        String breDetailsL_RPCIBIL_Score = null;

        // 0x6 covers breDetails (0x2) and invalidate all (0x4). A change only in the bottom
        // buttons (0x1) skips every read and text update here.
        if ((dirtyFlags & 0x6L) != 0) {


                if (breDetails != null) {
                    // read breDetails.breText
                    breDetailsBreText = breDetails.getBreText();
                    // read breDetails.leadId
                    breDetailsLeadId = breDetails.getLeadId();
                    // read breDetails.loanAmount
                    breDetailsLoanAmount = breDetails.getLoanAmount();
                    // read breDetails.riskGrade
                    breDetailsRiskGrade = breDetails.getRiskGrade();
                    // read breDetails.l_RPCIBIL_Score
                    breDetailsL_RPCIBIL_Score = breDetails.getL_RPCIBIL_Score();
                }


                // This runs even when breDetails is null, so the formatter then receives a null
                // amount.
                formattedLoanAmount = FormatUtils.getInstance().formatDecimalOrZero(breDetailsLoanAmount);

        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, breDetailsBreText);
            TextViewBindingAdapter.setText(this.mboundView3, breDetailsLeadId);
            // The displayed amount is the rupees_symbol string, read from this view's resources,
            // followed by the formatted value.
            TextViewBindingAdapter.setText(this.mboundView4, this.mboundView4.getResources().getString(R.string.rupees_symbol) + formattedLoanAmount);
            TextViewBindingAdapter.setText(this.mboundView5, breDetailsL_RPCIBIL_Score);
            TextViewBindingAdapter.setText(this.retryLayout, breDetailsRiskGrade);
        }
        // Runs the included buttons' pending bindings on every pass, whichever flags were set.
        executeBindingsOn(bottomButtons);
    }
    /* flag mapping
        flag 0 (0x1L): bottomButtons
        flag 1 (0x2L): breDetails
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
