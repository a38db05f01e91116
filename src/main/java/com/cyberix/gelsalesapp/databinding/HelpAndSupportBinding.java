/*
 * Maps the help screen's view tree into typed fields once, then copies the helpSapphire contacts
 * into nine text views and the loginActivity flag into the raise-ticket button's visibility. Each
 * setter stores its value, sets one dirty bit and schedules a rebind. executeBindings later takes
 * and clears the bits under the lock and updates only the views whose bit, or the full-pass bit,
 * is set. The included retry binding is tied in at each stage: invalidation, the pending check,
 * the lifecycle owner and the final execute step all pass through to it.
 */
package com.cyberix.gelsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.ui.model.HelpSapphire;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the help-and-support screen (activity_help_and_support): the support phone and email, the
 * three escalation levels from helpSapphire, and the retry view (llLeadNotFound, an include). The
 * raise-ticket button is shown only after login (loginActivity false), since a raised ticket ends
 * on the home screen.
 */
public class HelpAndSupportBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 19 slots in all: 0 is the root, 1 to 10 are the views written in
        // executeBindings, 11 is the include and 12 to 18 are views found only by id. The include
        // sits inside slot 0 and fills slot 11.
        sIncludes = new IncludedLayouts(19);
        sIncludes.setIncludes(0
                , new String[]{"layout_lead_not_found"}
                , new int[]{11}
                , new int[]{R.layout.layout_lead_not_found});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.helpView, 13);
        sViewsWithIds.put(R.id.viewPhoneSupport, 14);
        sViewsWithIds.put(R.id.viewEmailSupport, 15);
        sViewsWithIds.put(R.id.llEscalationLevelOnePhone, 16);
        sViewsWithIds.put(R.id.llEscalationLevelTwoPhone, 17);
        sViewsWithIds.put(R.id.llEscalationLevelThreePhone, 18);
    }

    // views
    @NonNull
    public final MaterialButton btnRaiseTicket;
    @NonNull
    public final View helpView;
    @NonNull
    public final RetryBaseBinding llLeadNotFound;
    @NonNull
    public final LinearLayout llEscalationLevelOnePhone;
    @NonNull
    public final LinearLayout llEscalationLevelThreePhone;
    @NonNull
    public final LinearLayout llEscalationLevelTwoPhone;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvDigitalSupportName;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvLevelOneEscalationName;
    @NonNull
    public final TextView tvLevelOneEscalationPhone;
    @NonNull
    public final TextView tvLevelThreeEscalationName;
    @NonNull
    public final TextView tvLevelThreeEscalationPhone;
    @NonNull
    public final TextView tvLevelTwoEscalationName;
    @NonNull
    public final TextView tvLevelTwoEscalationPhone;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final RelativeLayout viewEmailSupport;
    @NonNull
    public final RelativeLayout viewPhoneSupport;
    @NonNull
    private final LinearLayout mboundView0;

    // variables
    @Bindable
    protected HelpSapphire mHelpSapphire;
    @Bindable
    protected boolean mLoginActivity;

    /**
     * Dirty bits: 0x1 the include, 0x2 helpSapphire, 0x4 loginActivity, 0x8 full pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps the whole tree once; the array must hold 19 entries to match the slot indices read
     * below.
     */
    public HelpAndSupportBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private HelpAndSupportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: local field 0 is the included retry binding.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view written in executeBindings has its binding tag cleared; the id-only views in
        // slots 12 to 18 are not touched.
        this.mboundView0.setTag(null);
        this.tvDigitalSupportName = (TextView) bindings[1];
        this.tvDigitalSupportName.setTag(null);
        this.tvPhone = (TextView) bindings[2];
        this.tvPhone.setTag(null);
        this.tvEmail = (TextView) bindings[3];
        this.tvEmail.setTag(null);
        this.tvLevelOneEscalationName = (TextView) bindings[4];
        this.tvLevelOneEscalationName.setTag(null);
        this.tvLevelOneEscalationPhone = (TextView) bindings[5];
        this.tvLevelOneEscalationPhone.setTag(null);
        this.tvLevelTwoEscalationName = (TextView) bindings[6];
        this.tvLevelTwoEscalationName.setTag(null);
        this.tvLevelTwoEscalationPhone = (TextView) bindings[7];
        this.tvLevelTwoEscalationPhone.setTag(null);
        this.tvLevelThreeEscalationName = (TextView) bindings[8];
        this.tvLevelThreeEscalationName.setTag(null);
        this.tvLevelThreeEscalationPhone = (TextView) bindings[9];
        this.tvLevelThreeEscalationPhone.setTag(null);
        this.btnRaiseTicket = (MaterialButton) bindings[10];
        this.btnRaiseTicket.setTag(null);
        this.llLeadNotFound = (RetryBaseBinding) bindings[11];
        // Links the include to this binding, so a rebind the include asks for is routed through
        // this one.
        setContainedBinding(this.llLeadNotFound);
        this.toolbar = (Toolbar) bindings[12];
        this.helpView = (View) bindings[13];
        this.viewPhoneSupport = (RelativeLayout) bindings[14];
        this.viewEmailSupport = (RelativeLayout) bindings[15];
        this.llEscalationLevelOnePhone = (LinearLayout) bindings[16];
        this.llEscalationLevelTwoPhone = (LinearLayout) bindings[17];
        this.llEscalationLevelThreePhone = (LinearLayout) bindings[18];
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Queues the first pass, which sets every text and the button's visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-pass bit 0x8 rather than adding to them.
            mDirtyFlags = 0x8L;
        }
        // The include is invalidated as well, because its flags are kept apart from these.
        llLeadNotFound.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // When none of this binding's own bits are pending, work still waiting in the include
        // counts as pending.
        return llLeadNotFound.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.cyberix.gelsalesapp.BR.helpSapphire == variableId) {
            setHelpSapphire((HelpSapphire) variable);
        } else if (com.cyberix.gelsalesapp.BR.loginActivity == variableId) {
            // loginActivity must be a non-null Boolean, because null fails on unboxing with
            // NullPointerException; a value of the wrong type for either id throws
            // ClassCastException.
            setLoginActivity((Boolean) variable);
        } else {
            // Unknown ids return false without touching any state.
            variableSet = false;
        }
        return variableSet;
    }

    @Nullable
    public HelpSapphire getHelpSapphire() {
        return mHelpSapphire;
    }

    public void setHelpSapphire(@Nullable HelpSapphire helpSapphire) {
        this.mHelpSapphire = helpSapphire;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding hear the change at once, while the views are only updated in
        // the scheduled pass.
        notifyPropertyChanged(com.cyberix.gelsalesapp.BR.helpSapphire);
        super.requestRebind();
    }

    public boolean isLoginActivity() {
        return mLoginActivity;
    }

    public void setLoginActivity(boolean loginActivity) {
        this.mLoginActivity = loginActivity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.cyberix.gelsalesapp.BR.loginActivity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the include observes with the same lifecycle as this screen.
        llLeadNotFound.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include, and fieldId 0 means all of its properties changed; any
        // other change is ignored and returns false.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 is in neither mask of executeBindings, so it marks the binding pending
                // without rewriting this screen's views.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are taken and cleared in one locked step; a setter that runs afterwards
            // sets its bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so the whole pass works from one snapshot of them.
        HelpSapphire helpSapphire = mHelpSapphire;
        boolean loginActivity = mLoginActivity;
        // 0xA is helpSapphire (0x2) or a full pass (0x8). For example, after setLoginActivity
        // alone dirtyFlags is 0x4, and 0x4 & 0xA is 0, so the nine texts stay as they are.
        if ((dirtyFlags & 0xAL) != 0) {
            String digitalSupportName = null;
            String phoneNumber = null;
            String email = null;
            String level1Name = null;
            String level1Phone = null;
            String level2Name = null;
            String level2Phone = null;
            String level3Name = null;
            String level3Phone = null;
            // With a null helpSapphire every value stays null, so all nine texts are cleared.
            if (helpSapphire != null) {
                digitalSupportName = helpSapphire.getDigitalSupportName();
                phoneNumber = helpSapphire.getPhoneNumber();
                email = helpSapphire.getEmail();
                level1Name = helpSapphire.getLevel1Name();
                level1Phone = helpSapphire.getLevel1Phone();
                level2Name = helpSapphire.getLevel2Name();
                level2Phone = helpSapphire.getLevel2Phone();
                level3Name = helpSapphire.getLevel3Name();
                level3Phone = helpSapphire.getLevel3Phone();
            }
            TextViewBindingAdapter.setText(this.tvDigitalSupportName, digitalSupportName);
            TextViewBindingAdapter.setText(this.tvPhone, phoneNumber);
            TextViewBindingAdapter.setText(this.tvEmail, email);
            TextViewBindingAdapter.setText(this.tvLevelOneEscalationName, level1Name);
            TextViewBindingAdapter.setText(this.tvLevelOneEscalationPhone, level1Phone);
            TextViewBindingAdapter.setText(this.tvLevelTwoEscalationName, level2Name);
            TextViewBindingAdapter.setText(this.tvLevelTwoEscalationPhone, level2Phone);
            TextViewBindingAdapter.setText(this.tvLevelThreeEscalationName, level3Name);
            TextViewBindingAdapter.setText(this.tvLevelThreeEscalationPhone, level3Phone);
        }
        // 0xC is loginActivity (0x4) or a full pass (0x8); a helpSapphire change alone (0x2)
        // leaves the button as it is.
        if ((dirtyFlags & 0xCL) != 0) {
            // loginActivity ? View.GONE : View.VISIBLE
            this.btnRaiseTicket.setVisibility(loginActivity ? View.GONE : View.VISIBLE);
        }
        // Runs the include's own pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(llLeadNotFound);
    }
}
