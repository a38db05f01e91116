/*
 * Fills a search-result card with one existing borrower's identity details, taken from an
 * ExistingBorrowerAdvanceSearchResult. setResult, or setVariable with id 145, stores the result
 * and marks bit 1 of mDirtyFlags. invalidateAll marks bit 2, and requestRebind schedules
 * executeBindings. executeBindings reads and clears the flags under the object lock, then writes
 * every text view. Empty or null ID fields show "NA", and the name view joins the first name, an
 * optional middle name and the last name. The views are the fields inherited from
 * ExistingBorrowerBaseBinding, handed over by the constructor.
 */
package com.cyberix.gelsalesapp.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyberix.gelsalesapp.ui.adapter.ViewHelper;
import com.cyberix.gelsalesapp.ui.model.eb.ExistingBorrowerAdvanceSearchResult;

/**
 * Binds no observable fields, so only an explicit setResult or invalidateAll triggers a refresh;
 * onFieldChange always returns false.
 */
public class BorrowerSearchResultBinding extends ExistingBorrowerBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 means a new result was set and bit 2 means a full refresh was requested. Starting at
     * -1 sets every bit, and the constructor's invalidateAll then replaces that with 2, so the
     * first pass binds everything.
     */
    private long mDirtyFlags = -1L;
    private final CardView cardView;

    public BorrowerSearchResultBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 8 views; with no id map or included layouts, slots 0 to 7 are the
        // root card and the seven text views passed to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BorrowerSearchResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[5]);
        this.cardView = (CardView) bindings[0];
        // Clears the tags once the views are resolved, so the layout's binding tags do not stay on
        // the views.
        this.cardView.setTag(null);
        this.custIdText.setTag(null);
        this.nameText.setTag(null);
        this.drivingLicenseText.setTag(null);
        this.dobText.setTag(null);
        this.mobileNumberText.setTag(null);
        this.panText.setTag(null);
        this.voterIdText.setTag(null);
        setRootTag(root);
        // Marks a full refresh so the first executeBindings fills every view, even if setResult is
        // never called.
        invalidateAll();
    }

    @Override
    public void setResult(ExistingBorrowerAdvanceSearchResult result) {
        this.result = result;
        // The flag update is locked because executeBindings reads and clears the same field under
        // this lock; without it, a flag set during a pass could be lost.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 145 is accepted; any other id returns false and leaves the result
        // untouched.
        if (145 == variableId) {
            setResult((ExistingBorrowerAdvanceSearchResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot and resets the flags in one locked step, so a setter running later
        // marks a fresh flag for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ExistingBorrowerAdvanceSearchResult result = this.result;
        String drivingLicense = null;
        String dob = null;
        String lastName = null;
        String mobileNumber = null;
        String custId = null;
        String pan = null;
        String voterIdNumber = null;
        String middleName = null;
        String firstNameWithSpace = null;
        boolean drivingLicenseEmpty = false;
        boolean middleNameEmpty = false;
        boolean mobileNumberEmpty = false;
        boolean custIdEmpty = false;
        boolean panEmpty = false;
        boolean voterIdEmpty = false;
        // Mask 3 covers both the new-result bit and the full-refresh bit; when neither is set, no
        // field is read and no view is touched.
        if ((dirtyFlags & 3L) != 0) {
            String firstName = null;
            // A null result leaves every field null, so each ID view gets "NA" and the name is
            // built from null pieces.
            if (result != null) {
                drivingLicense = result.getDrivingLicense();
                firstName = result.getFirstName();
                dob = result.getDob();
                lastName = result.getLastName();
                middleName = result.getMiddleName();
                mobileNumber = result.getMobileNumber();
                custId = result.getCustId();
                pan = result.getPan();
                voterIdNumber = result.getVoterIdNumber();
            }
            drivingLicenseEmpty = TextUtils.isEmpty(drivingLicense);
            firstNameWithSpace = firstName + " ";
            middleNameEmpty = TextUtils.isEmpty(middleName);
            mobileNumberEmpty = TextUtils.isEmpty(mobileNumber);
            custIdEmpty = TextUtils.isEmpty(custId);
            panEmpty = TextUtils.isEmpty(pan);
            voterIdEmpty = TextUtils.isEmpty(voterIdNumber);
            // The higher bits set here only record which branch each field took during this pass;
            // of them, only bit 4 (middle name present) is read again below.
            if ((dirtyFlags & 3) != 0) {
                if (drivingLicenseEmpty) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
            if ((3 & dirtyFlags) != 0) {
                if (middleNameEmpty) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if ((3 & dirtyFlags) != 0) {
                if (mobileNumberEmpty) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            if ((3 & dirtyFlags) != 0) {
                if (custIdEmpty) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if ((3 & dirtyFlags) != 0) {
                if (panEmpty) {
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 4096;
                }
            }
            if ((3 & dirtyFlags) != 0) {
                if (voterIdEmpty) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
        }
        String drivingLicenseValue = null;
        String custIdValue = null;
        String panValue = null;
        String voterIdValue = null;
        String mobileNumberValue = null;
        if ((3 & dirtyFlags) != 0) {
            // Example: a pan of "" gives panValue "NA", while a pan of "X1" stays "X1".
            drivingLicenseValue = drivingLicenseEmpty ? "NA" : drivingLicense;
            custIdValue = custIdEmpty ? "NA" : custId;
            panValue = panEmpty ? "NA" : pan;
            voterIdValue = voterIdEmpty ? "NA" : voterIdNumber;
            mobileNumberValue = mobileNumberEmpty ? "NA" : mobileNumber;
        }
        String middleNameWithSpace = null;
        // Bit 4 was set above only when the middle name is non-empty, so the trailing space is
        // added only for a real middle name.
        if ((4 & dirtyFlags) != 0) {
            middleNameWithSpace = middleName + " ";
        }
        String fullName = null;
        if ((3 & dirtyFlags) != 0) {
            // Example: first "A", middle "B" and last "C" give "A B C"; with an empty middle name
            // the same inputs give "A C", with no double space.
            String firstAndMiddleName = firstNameWithSpace + (middleNameEmpty ? "" : middleNameWithSpace);
            fullName = firstAndMiddleName + lastName;
        }
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.custIdText, custIdValue);
            TextViewBindingAdapter.setText(this.nameText, fullName);
            TextViewBindingAdapter.setText(this.drivingLicenseText, drivingLicenseValue);
            // The date of birth goes through ViewHelper.setTextOrNa instead of the inline NA
            // substitution used for the other fields.
            ViewHelper.setTextOrNa(this.dobText, dob);
            TextViewBindingAdapter.setText(this.mobileNumberText, mobileNumberValue);
            TextViewBindingAdapter.setText(this.panText, panValue);
            TextViewBindingAdapter.setText(this.voterIdText, voterIdValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any pending bit 1, which does no harm because bit
            // 2 alone still passes the mask 3 checks and rewrites every view.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, including the initial full-refresh bit, is still waiting for
            // executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
