/*
 * Binds a financial-details form both ways to a FinancialDetailsViewModel and its
 * FinancialDetailsModel. executeBindings pushes model values into nine CustomeEditText fields and
 * three spinners, and the InverseBindingListener fields copy user edits and selections back into
 * the model. Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, and refreshes only the views
 * whose mask overlaps the snapshot. The 0x80000 bit, set by invalidateAll, is in every mask and
 * also gates a one-time setup of validators, watchers and the test-program selection listener; two
 * included layouts share lifecycle, invalidation and rebinding with this binding.
 */
package com.cyberix.gelsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.custom_views.CustomeEditText;
import com.cyberix.gelsalesapp.validation.FormValidator;
import com.cyberix.gelsalesapp.validation.binding.RegexValidator;
import com.cyberix.gelsalesapp.validation.binding.ValidationBindingAdapter;
import com.cyberix.gelsalesapp.ui.adapter.SpinnerHelper;
import com.cyberix.gelsalesapp.ui.adapter.SpinnerModelAdapter;
import com.cyberix.gelsalesapp.ui.adapter.ViewHelper;
import com.cyberix.gelsalesapp.ui.model.FinancialDetailsModel;
import com.cyberix.gelsalesapp.ui.model.SpinnerModel;
import com.cyberix.gelsalesapp.util.OnItemClickListener;
import com.cyberix.gelsalesapp.util.SpinnerValidator;
import com.cyberix.gelsalesapp.viewmodel.FinancialDetailsViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

public class FinancialDetailsBinding extends FormDataBinding {

    /**
     * Include table for the 34-slot binding array: the view at slot 1 embeds the button bar layout
     * at slot 15, and the root at slot 0 embeds the lead-not-found layout at slot 16.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(34);
    /**
     * Maps plain view ids to binding slots 17 to 33, so mapBindings can place views found by id
     * rather than by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 15 is later cast to BaseNavigationButtonsBinding and handed to the superclass as
        // bottomButtons.
        sIncludes.setIncludes(1, new String[]{"bottom_btn_layout"}, new int[]{15}, new int[]{R.layout.bottom_btn_layout});
        // Slot 16 is later cast to RetryBaseBinding and becomes leadNotFoundLayout.
        sIncludes.setIncludes(0, new String[]{"layout_lead_not_found"}, new int[]{16}, new int[]{R.layout.layout_lead_not_found});
        sViewsWithIds.put(R.id.viewMain, 17);
        sViewsWithIds.put(R.id.textInputLayoutProgramType, 18);
        sViewsWithIds.put(R.id.textInputEditProgramType, 19);
        sViewsWithIds.put(R.id.textInputLayoutProgramVariant, 20);
        sViewsWithIds.put(R.id.textInputEditTextProgramVariant, 21);
        sViewsWithIds.put(R.id.textInputLayoutTestProgram, 22);
        sViewsWithIds.put(R.id.textInputEditTextTestProgram, 23);
        sViewsWithIds.put(R.id.textInputLayoutMonthlyEmi, 24);
        sViewsWithIds.put(R.id.textInputLayoutBankCredit, 25);
        sViewsWithIds.put(R.id.textInputLayoutABB, 26);
        sViewsWithIds.put(R.id.llRepaymentMOBTrack, 27);
        sViewsWithIds.put(R.id.textInputLayoutRepaymentTrack, 28);
        sViewsWithIds.put(R.id.textInputLayoutMOB, 29);
        sViewsWithIds.put(R.id.textInputLayoutLoanAmount, 30);
        sViewsWithIds.put(R.id.textInputLayoutUnsecuredExposure, 31);
        sViewsWithIds.put(R.id.textInputLayoutAccountNumber, 32);
        sViewsWithIds.put(R.id.textInputLayoutIfscCode, 33);
    }

    /**
     * Root view from slot 0. This class keeps it only so its tag can be cleared in the
     * constructor.
     */
    private final FrameLayout rootFrame;
    /**
     * Slot 1, the parent that holds the included button bar.
     */
    private final LinearLayout contentLayout;
    /**
     * Slot 14. executeBindings shows it while loading is true and sets it to GONE otherwise.
     */
    private final RelativeLayout loadingContainer;
    /**
     * Reverse binding for the mobileNumber view: on each text change the current text is written
     * to financialDetails.displayAbbLastThreeMonths. It is installed as the mobileNumber text
     * watcher during the one-time setup block of executeBindings.
     */
    private InverseBindingListener abbTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // localize variables for thread safety
            // displayAbbLastThreeMonths
            final String displayAbbLastThreeMonths = TextViewBindingAdapter.getTextString(mobileNumber);
            // leadData
            final FinancialDetailsViewModel leadData = FinancialDetailsBinding.this.leadData;
            // leadData != null
            boolean leadDataJavaLangObjectNull = false;
            // leadData.financialDetails != null
            boolean leadDataFinancialDetailsJavaLangObjectNull = false;


            // When leadData or its financialDetails is null, the edit is dropped. The view keeps
            // the typed text, but the model is not updated. The same null guard appears in every
            // listener below.
            leadDataJavaLangObjectNull = (leadData) != (null);
            if (leadDataJavaLangObjectNull) {
                // leadData.financialDetails
                final FinancialDetailsModel financialDetails = leadData.getFinancialDetails();

                leadDataFinancialDetailsJavaLangObjectNull = (financialDetails) != (null);
                if (leadDataFinancialDetailsJavaLangObjectNull) {
                    financialDetails.setDisplayAbbLastThreeMonths(displayAbbLastThreeMonths);
                }
            }
        }
    };
    /**
     * Copies emailAddress text into financialDetails.accountNumber. It runs only after the
     * one-time setup has attached it as that view's watcher.
     */
    private InverseBindingListener accountNumberTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // localize variables for thread safety
            // accountNumber
            final String accountNumber = TextViewBindingAdapter.getTextString(emailAddress);
            // leadData
            final FinancialDetailsViewModel leadData = FinancialDetailsBinding.this.leadData;
            // leadData != null
            boolean leadDataJavaLangObjectNull = false;
            // leadData.financialDetails != null
            boolean leadDataFinancialDetailsJavaLangObjectNull = false;


            leadDataJavaLangObjectNull = (leadData) != (null);
            if (leadDataJavaLangObjectNull) {
                // leadData.financialDetails
                final FinancialDetailsModel financialDetails = leadData.getFinancialDetails();

                leadDataFinancialDetailsJavaLangObjectNull = (financialDetails) != (null);
                if (leadDataFinancialDetailsJavaLangObjectNull) {
                    financialDetails.setAccountNumber(accountNumber);
                }
            }
        }
    };
    /**
     * Copies panNumber text into financialDetails.displayAbcLastSixMonths.
     */
    private InverseBindingListener bankCreditTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // localize variables for thread safety
            // displayAbcLastSixMonths
            final String displayAbcLastSixMonths = TextViewBindingAdapter.getTextString(panNumber);
            // leadData
            final FinancialDetailsViewModel leadData = FinancialDetailsBinding.this.leadData;
            // leadData != null
            boolean leadDataJavaLangObjectNull = false;
            // leadData.financialDetails != null
            boolean leadDataFinancialDetailsJavaLangObjectNull = false;


            leadDataJavaLangObjectNull = (leadData) != (null);
            if (leadDataJavaLangObjectNull) {
                // leadData.financialDetails
                final FinancialDetailsModel financialDetails = leadData.getFinancialDetails();

                leadDataFinancialDetailsJavaLangObjectNull = (financialDetails) != (null);
                if (leadDataFinancialDetailsJavaLangObjectNull) {
                    financialDetails.setDisplayAbcLastSixMonths(displayAbcLastSixMonths);
                }
            }
        }
    };
    /**
     * Copies aadhaarNumber text into financialDetails.ifscCode.
     */
    private InverseBindingListener ifscCodeTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // localize variables for thread safety
            // ifsc_code
            final String ifsc_code = TextViewBindingAdapter.getTextString(aadhaarNumber);
            // leadData
            final FinancialDetailsViewModel leadData = FinancialDetailsBinding.this.leadData;
            // leadData != null
            boolean leadDataJavaLangObjectNull = false;
            // leadData.financialDetails != null
            boolean leadDataFinancialDetailsJavaLangObjectNull = false;


            leadDataJavaLangObjectNull = (leadData) != (null);
            if (leadDataJavaLangObjectNull) {
                // leadData.financialDetails
                final FinancialDetailsModel financialDetails = leadData.getFinancialDetails();

                leadDataFinancialDetailsJavaLangObjectNull = (financialDetails) != (null);
                if (leadDataFinancialDetailsJavaLangObjectNull) {
                    financialDetails.setIfscCode(ifsc_code);
                }
            }
        }
    };
    /**
     * Copies dateOfBirth text into financialDetails.displayLoanTrack.
     */
    private InverseBindingListener loanAmountTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // localize variables for thread safety
            // displayLoanTrack
            final String displayLoanTrack = TextViewBindingAdapter.getTextString(dateOfBirth);
            // leadData
            final FinancialDetailsViewModel leadData = FinancialDetailsBinding.this.leadData;
            // leadData != null
            boolean leadDataJavaLangObjectNull = false;
            // leadData.financialDetails != null
            boolean leadDataFinancialDetailsJavaLangObjectNull = false;


            leadDataJavaLangObjectNull = (leadData) != (null);
            if (leadDataJavaLangObjectNull) {
                // leadData.financialDetails
                final FinancialDetailsModel financialDetails = leadData.getFinancialDetails();

                leadDataFinancialDetailsJavaLangObjectNull = (financialDetails) != (null);
                if (leadDataFinancialDetailsJavaLangObjectNull) {
                    financialDetails.setDisplayLoanTrack(displayLoanTrack);
                }
            }
        }
    };
    /**
     * Copies fullName text into financialDetails.mobTrack.
     */
    private InverseBindingListener mobTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // localize variables for thread safety
            // mobTrack
            final String mobTrack = TextViewBindingAdapter.getTextString(fullName);
            // leadData
            final FinancialDetailsViewModel leadData = FinancialDetailsBinding.this.leadData;
            // leadData != null
            boolean leadDataJavaLangObjectNull = false;
            // leadData.financialDetails != null
            boolean leadDataFinancialDetailsJavaLangObjectNull = false;


            leadDataJavaLangObjectNull = (leadData) != (null);
            if (leadDataJavaLangObjectNull) {
                // leadData.financialDetails
                final FinancialDetailsModel financialDetails = leadData.getFinancialDetails();

                leadDataFinancialDetailsJavaLangObjectNull = (financialDetails) != (null);
                if (leadDataFinancialDetailsJavaLangObjectNull) {
                    financialDetails.setMobTrack(mobTrack);
                }
            }
        }
    };
    /**
     * Copies address text into financialDetails.displayMonthlyEMIObligation.
     */
    private InverseBindingListener monthlyEmiTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // localize variables for thread safety
            // displayMonthlyEMIObligation
            final String displayMonthlyEMIObligation = TextViewBindingAdapter.getTextString(address);
            // leadData
            final FinancialDetailsViewModel leadData = FinancialDetailsBinding.this.leadData;
            // leadData != null
            boolean leadDataJavaLangObjectNull = false;
            // leadData.financialDetails != null
            boolean leadDataFinancialDetailsJavaLangObjectNull = false;


            leadDataJavaLangObjectNull = (leadData) != (null);
            if (leadDataJavaLangObjectNull) {
                // leadData.financialDetails
                final FinancialDetailsModel financialDetails = leadData.getFinancialDetails();

                leadDataFinancialDetailsJavaLangObjectNull = (financialDetails) != (null);
                if (leadDataFinancialDetailsJavaLangObjectNull) {
                    financialDetails.setDisplayMonthlyEMIObligation(displayMonthlyEMIObligation);
                }
            }
        }
    };
    /**
     * Copies pinCode text into financialDetails.displayRepaymentTrackLoan.
     */
    private InverseBindingListener repaymentTrackTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // localize variables for thread safety
            // displayRepaymentTrackLoan
            final String displayRepaymentTrackLoan = TextViewBindingAdapter.getTextString(pinCode);
            // leadData
            final FinancialDetailsViewModel leadData = FinancialDetailsBinding.this.leadData;
            // leadData != null
            boolean leadDataJavaLangObjectNull = false;
            // leadData.financialDetails != null
            boolean leadDataFinancialDetailsJavaLangObjectNull = false;


            leadDataJavaLangObjectNull = (leadData) != (null);
            if (leadDataJavaLangObjectNull) {
                // leadData.financialDetails
                final FinancialDetailsModel financialDetails = leadData.getFinancialDetails();

                leadDataFinancialDetailsJavaLangObjectNull = (financialDetails) != (null);
                if (leadDataFinancialDetailsJavaLangObjectNull) {
                    financialDetails.setDisplayRepaymentTrackLoan(displayRepaymentTrackLoan);
                }
            }
        }
    };
    /**
     * Copies loanAmount text into financialDetails.displayUnsecuredExposure.
     */
    private InverseBindingListener unsecuredExposureTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // localize variables for thread safety
            // displayUnsecuredExposure
            final String displayUnsecuredExposure = TextViewBindingAdapter.getTextString(loanAmount);
            // leadData
            final FinancialDetailsViewModel leadData = FinancialDetailsBinding.this.leadData;
            // leadData != null
            boolean leadDataJavaLangObjectNull = false;
            // leadData.financialDetails != null
            boolean leadDataFinancialDetailsJavaLangObjectNull = false;


            leadDataJavaLangObjectNull = (leadData) != (null);
            if (leadDataJavaLangObjectNull) {
                // leadData.financialDetails
                final FinancialDetailsModel financialDetails = leadData.getFinancialDetails();

                leadDataFinancialDetailsJavaLangObjectNull = (financialDetails) != (null);
                if (leadDataFinancialDetailsJavaLangObjectNull) {
                    financialDetails.setDisplayUnsecuredExposure(displayUnsecuredExposure);
                }
            }
        }
    };
    /**
     * Copies the selected item of programTypeSpinner into financialDetails.programType. It is
     * attached through SpinnerHelper.bindSpinnerSelection whenever the 0x80080 mask fires.
     */
    private InverseBindingListener programTypeSelectionChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // localize variables for thread safety
            // programType
            final Object programType = programTypeSpinner.getSelectedItem();
            // leadData
            final FinancialDetailsViewModel leadData = FinancialDetailsBinding.this.leadData;
            // leadData != null
            boolean leadDataJavaLangObjectNull = false;
            // leadData.financialDetails != null
            boolean leadDataFinancialDetailsJavaLangObjectNull = false;


            leadDataJavaLangObjectNull = (leadData) != (null);
            if (leadDataJavaLangObjectNull) {
                // leadData.financialDetails
                final FinancialDetailsModel financialDetails = leadData.getFinancialDetails();

                leadDataFinancialDetailsJavaLangObjectNull = (financialDetails) != (null);
                if (leadDataFinancialDetailsJavaLangObjectNull) {
                    // The selected item is cast to SpinnerModel, so an adapter holding any other
                    // item type throws ClassCastException here. A null selection passes through as
                    // null.
                    financialDetails.setProgramType((SpinnerModel) programType);
                }
            }
        }
    };
    /**
     * Copies the programVariantSpinner selection into financialDetails.programVariant, with the
     * same SpinnerModel cast.
     */
    private InverseBindingListener programVariantSelectionChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // localize variables for thread safety
            // programVariant
            final Object programVariant = programVariantSpinner.getSelectedItem();
            // leadData
            final FinancialDetailsViewModel leadData = FinancialDetailsBinding.this.leadData;
            // leadData != null
            boolean leadDataJavaLangObjectNull = false;
            // leadData.financialDetails != null
            boolean leadDataFinancialDetailsJavaLangObjectNull = false;


            leadDataJavaLangObjectNull = (leadData) != (null);
            if (leadDataJavaLangObjectNull) {
                // leadData.financialDetails
                final FinancialDetailsModel financialDetails = leadData.getFinancialDetails();

                leadDataFinancialDetailsJavaLangObjectNull = (financialDetails) != (null);
                if (leadDataFinancialDetailsJavaLangObjectNull) {
                    financialDetails.setProgramVariant((SpinnerModel) programVariant);
                }
            }
        }
    };
    /**
     * Copies the testProgramSpinner selection into financialDetails.testProgram. This listener is
     * attached only in the one-time setup block.
     */
    private InverseBindingListener testProgramSelectionChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // localize variables for thread safety
            // testProgram
            final Object testProgram = testProgramSpinner.getSelectedItem();
            // leadData
            final FinancialDetailsViewModel leadData = FinancialDetailsBinding.this.leadData;
            // leadData != null
            boolean leadDataJavaLangObjectNull = false;
            // leadData.financialDetails != null
            boolean leadDataFinancialDetailsJavaLangObjectNull = false;


            leadDataJavaLangObjectNull = (leadData) != (null);
            if (leadDataJavaLangObjectNull) {
                // leadData.financialDetails
                final FinancialDetailsModel financialDetails = leadData.getFinancialDetails();

                leadDataFinancialDetailsJavaLangObjectNull = (financialDetails) != (null);
                if (leadDataFinancialDetailsJavaLangObjectNull) {
                    financialDetails.setTestProgram((SpinnerModel) testProgram);
                }
            }
        }
    };
    /**
     * Bit set of pending updates, guarded by synchronized(this). Bits 0x1 and 0x2 mark the
     * included layouts, 0x4 leadData, and 0x8 financialDetails as a whole. Bits 0x10 to 0x200 mark
     * the six other variables, 0x400 to 0x40000 single model properties, and 0x80000 a full
     * refresh. It starts as all ones, but the constructor's invalidateAll replaces that with
     * 0x80000.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 34-slot array with tagged views, includes and
     * id-mapped views. The private constructor then unpacks that array.
     */
    public FinancialDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private FinancialDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding watches: local ids 0 to 3,
        // dispatched in onFieldChange. The slot order must match the superclass parameter order.
        // Swapping two casts of the same type would still compile but would bind the wrong view.
        super(bindingComponent, root, 4
                , (BaseNavigationButtonsBinding) bindings[15]
                , (CustomeEditText) bindings[7]
                , (CustomeEditText) bindings[12]
                , (CustomeEditText) bindings[6]
                , (CustomeEditText) bindings[13]
                , (CustomeEditText) bindings[10]
                , (CustomeEditText) bindings[9]
                , (CustomeEditText) bindings[5]
                , (CustomeEditText) bindings[8]
                , (CustomeEditText) bindings[11]
                , (RetryBaseBinding) bindings[16]
                , (LinearLayout) bindings[27]
                , (AppCompatSpinner) bindings[2]
                , (AppCompatSpinner) bindings[3]
                , (AppCompatSpinner) bindings[4]
                , (TextInputEditText) bindings[19]
                , (TextInputEditText) bindings[21]
                , (TextInputEditText) bindings[23]
                , (TextInputLayout) bindings[26]
                , (TextInputLayout) bindings[32]
                , (TextInputLayout) bindings[25]
                , (TextInputLayout) bindings[33]
                , (TextInputLayout) bindings[30]
                , (TextInputLayout) bindings[29]
                , (TextInputLayout) bindings[24]
                , (TextInputLayout) bindings[18]
                , (TextInputLayout) bindings[20]
                , (TextInputLayout) bindings[28]
                , (TextInputLayout) bindings[22]
                , (TextInputLayout) bindings[31]
                , (ScrollView) bindings[17]
        );
        // initialize components
        this.mobileNumber.setTag(null);
        // Clears the tags the layout used to mark bound views for mapBindings, leaving each view's
        // tag empty once the views are resolved.
        this.emailAddress.setTag(null);
        this.panNumber.setTag(null);
        this.aadhaarNumber.setTag(null);
        this.dateOfBirth.setTag(null);
        this.fullName.setTag(null);
        this.address.setTag(null);
        this.pinCode.setTag(null);
        this.loanAmount.setTag(null);

        // These three views are not fields of the superclass, so this class keeps its own
        // references to them.
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);

        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);

        this.loadingContainer = (RelativeLayout) bindings[14];
        this.loadingContainer.setTag(null);

        this.programTypeSpinner.setTag(null);
        this.programVariantSpinner.setTag(null);
        this.testProgramSpinner.setTag(null);

        // setRootTag links the root view to this binding. invalidateAll then queues the first full
        // pass, which includes the one-time setup.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reached through onFieldChange slot 1. fieldId 0 marks a change of the whole button-bar
     * object and sets 0x2, which makes mDirtyFlags non-zero so a pass runs. Any other id returns
     * false and schedules nothing. The button bar itself is rebound by executeBindingsOn at the
     * end of every pass.
     */
    private boolean onChangeBottomBtnLayout(BaseNavigationButtonsBinding BottomBtnLayout
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 counterpart for the lead-not-found layout. It uses bit 0x1 and follows the same rules
     * as the button bar handler.
     */
    private boolean onChangeLeadNotFoundLayout(RetryBaseBinding LeadNotFoundLayout
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, leadData. A whole-object change sets 0x4, which is part of every model mask. The
     * next pass therefore rereads every model-driven field and re-registers slot 3, so a replaced
     * financialDetails object is picked up.
     */
    private boolean onChangeViewModel(FinancialDetailsViewModel ViewModel
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, the current financialDetails. fieldId 0 sets 0x8, which refreshes every model field.
     * Each other listed id sets one bit that executeBindings ties to one property. accountNumber,
     * ifscCode, mobTrack and the test-program adapter have no bit of their own, so they are reread
     * only when 0x4, 0x8 or 0x80000 is set.
     */
    private boolean onChangeFinancialDetails(FinancialDetailsModel FinancialDetails
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 186) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 109) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 168) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 136) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 140) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 156) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == 142) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == 133) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        } else if (fieldId == 82) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so any lifecycle-aware observation inside them
        // follows this screen's owner as well.
        super.setLifecycleOwner(lifecycleOwner);
        this.bottomButtons.setLifecycleOwner(lifecycleOwner);
        this.leadNotFoundLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores the listener in loanDetails and marks 0x80. The next pass rebinds the selection
     * handling of the program-type and program-variant spinners with it. The id 129 is the one
     * setVariable dispatches on.
     */
    @Override
    public void setOnItemClickListener(OnItemClickListener LoanDetails) {
        this.loanDetails = LoanDetails;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    /**
     * Bit 0x200 makes the next pass re-attach formViewModel to all nine edit texts. A null
     * validator is passed through as null.
     */
    @Override
    public void setFormViewModel(FormValidator formViewModel) {
        this.formViewModel = formViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLeadData(FinancialDetailsViewModel LeadData) {
        // Registration moves slot 2 to the new object before the field is assigned, so the old
        // view model's notifications stop reaching onChangeViewModel. Bit 0x4 then forces every
        // model field to be reread. With null leadData, every text field is set to null.
        updateRegistration(2, LeadData);
        this.leadData = LeadData;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    /**
     * Bit 0x20: the next pass sets formHandler as the programTypeSpinner adapter.
     */
    @Override
    public void setFormHandler(SpinnerModelAdapter formHandler) {
        this.formHandler = formHandler;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    /**
     * Bit 0x40: the next pass passes this list to the spinner validation of the program-type and
     * program-variant spinners only.
     */
    @Override
    public void setSchemes(ArrayList<SpinnerValidator> Schemes) {
        this.schemes = Schemes;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    /**
     * Bit 0x100: the next pass shows loadingContainer for true and sets it to GONE for false.
     */
    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (129 == variableId) {
            setOnItemClickListener((OnItemClickListener) variable);
        }
        else if (49 == variableId) {
            setFormViewModel((FormValidator) variable);
        }
        else if (141 == variableId) {
            setLeadData((FinancialDetailsViewModel) variable);
        }
        else if (164 == variableId) {
            setFormHandler((SpinnerModelAdapter) variable);
        }
        else if (172 == variableId) {
            setSchemes((ArrayList<SpinnerValidator>) variable);
        }
        else if (108 == variableId) {
            setLoading((boolean) variable);
        }
        else if (165 == variableId) {
            setSecondaryHandler((SpinnerModelAdapter) variable);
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
                return onChangeLeadNotFoundLayout((RetryBaseBinding) object, fieldId);
            case 1:
                return onChangeBottomBtnLayout((BaseNavigationButtonsBinding) object, fieldId);
            case 2:
                return onChangeViewModel((FinancialDetailsViewModel) object, fieldId);
            case 3:
                return onChangeFinancialDetails((FinancialDetailsModel) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x10: the next pass sets secondaryHandler as the programVariantSpinner adapter.
     */
    @Override
    public void setSecondaryHandler(SpinnerModelAdapter secondaryHandler) {
        this.secondaryHandler = secondaryHandler;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock. A change that arrives while views are
        // being updated then sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read into locals once, so the whole pass uses one consistent set even if a
        // setter runs meanwhile.
        SpinnerModelAdapter secondaryHandler = this.secondaryHandler;
        SpinnerModelAdapter formHandler = this.formHandler;
        ArrayList<SpinnerValidator> schemes = this.schemes;
        // localize all variables for thread safety
        // financialDetails.testProgram
        SpinnerModel financialDetailsTestProgram = null;
        // financialDetails.displayAbcLastSixMonths
        String financialDetailsDisplayAbcLastSixMonths = null;
        // financialDetails.displayLoanTrack
        String financialDetailsDisplayLoanTrack = null;
        // leadData
        FinancialDetailsViewModel leadData = this.leadData;
        // financialDetails.displayRepaymentTrackLoan
        String financialDetailsDisplayRepaymentTrackLoan = null;
        // financialDetails.programVariant
        SpinnerModel financialDetailsProgramVariant = null;
        // financialDetails.displayMonthlyEMIObligation
        String financialDetailsDisplayMonthlyEMIObligation = null;
        OnItemClickListener loanDetails = this.loanDetails;
        // Holds the loading visibility. It is only applied under the same mask that computes it,
        // so its 0 default is never used alone.
        int viewVISIBLELeadDataLoadingVIEWGONE = 0;
        boolean loading = this.loading;
        FormValidator formViewModel = this.formViewModel;
        // financialDetails.displayUnsecuredExposure
        String financialDetailsDisplayUnsecuredExposure = null;
        // financialDetails.displayAbbLastThreeMonths
        String financialDetailsDisplayAbbLastThreeMonths = null;
        // financialDetails.programType
        SpinnerModel financialDetailsProgramType = null;
        // financialDetails.accountNumber
        String financialDetailsAccountNumber = null;
        // financialDetails.ifscCode
        String financialDetailsIfscCode = null;
        // financialDetails.mobTrack
        String financialDetailsMobTrack = null;
        // financialDetails.testProgramSpinnerAdapter
        SpinnerModelAdapter financialDetailsTestProgramSpinnerAdapter = null;

        // 0xffc0c is the union of every model mask (0x4, 0x8 and 0x400 to 0x80000), so
        // financialDetails is read whenever any of those bits is set.
        if ((dirtyFlags & 0xffc0cL) != 0) {
            // read leadData.financialDetails
            FinancialDetailsModel financialDetails = leadData != null ? leadData.getFinancialDetails() : null;
            // Re-registers slot 3 on every such pass. This moves the observer to whatever object
            // leadData returns now, or drops it when that is null.
            updateRegistration(3, financialDetails);

            // With a null model all the locals stay null, so the setText calls further down clear
            // their fields.
            if (financialDetails != null) {
                // Each mask is 0x80000, 0x8 and 0x4 plus at most one property bit. Example: a
                // displayLoanTrack notification sets 0x20000. 0x20000 & 0xa000c is non-zero, so
                // only that getter runs, and the later blocks with other masks are skipped.
                if ((dirtyFlags & 0x8000cL) != 0) {
                    financialDetailsAccountNumber = financialDetails.getAccountNumber();
                    financialDetailsIfscCode = financialDetails.getIfscCode();
                    financialDetailsTestProgramSpinnerAdapter = financialDetails.getTestProgramSpinnerAdapter();
                    financialDetailsMobTrack = financialDetails.getMobTrack();
                }
                if ((dirtyFlags & 0xa000cL) != 0) {
                    financialDetailsDisplayLoanTrack = financialDetails.getDisplayLoanTrack();
                }
                if ((dirtyFlags & 0x8100cL) != 0) {
                    financialDetailsTestProgram = financialDetails.getTestProgram();
                }
                if ((dirtyFlags & 0x8400cL) != 0) {
                    financialDetailsDisplayAbcLastSixMonths = financialDetails.getDisplayAbcLastSixMonths();
                }
                if ((dirtyFlags & 0xc000cL) != 0) {
                    financialDetailsDisplayUnsecuredExposure = financialDetails.getDisplayUnsecuredExposure();
                }
                if ((dirtyFlags & 0x8040cL) != 0) {
                    financialDetailsProgramType = financialDetails.getProgramType();
                }
                if ((dirtyFlags & 0x8200cL) != 0) {
                    financialDetailsDisplayMonthlyEMIObligation = financialDetails.getDisplayMonthlyEMIObligation();
                }
                if ((dirtyFlags & 0x9000cL) != 0) {
                    financialDetailsDisplayRepaymentTrackLoan = financialDetails.getDisplayRepaymentTrackLoan();
                }
                if ((dirtyFlags & 0x8800cL) != 0) {
                    financialDetailsDisplayAbbLastThreeMonths = financialDetails.getDisplayAbbLastThreeMonths();
                }
                if ((dirtyFlags & 0x8080cL) != 0) {
                    financialDetailsProgramVariant = financialDetails.getProgramVariant();
                }
            }
        }


        // 0x80100 combines the full-refresh bit with the loading bit.
        if ((dirtyFlags & 0x80100L) != 0) {

            if ((dirtyFlags & 0x80100L) != 0) {
                if (loading) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }


            // Example: loading true gives View.VISIBLE and loadingContainer appears. False gives
            // View.GONE, which also removes its space from the layout.
            if ((dirtyFlags & 0x80100L) != 0) {
                // read loading ? View.VISIBLE : View.GONE
                viewVISIBLELeadDataLoadingVIEWGONE = loading ? View.VISIBLE : View.GONE;
            }
        }

        // mobileNumber displays displayAbbLastThreeMonths, and abbTextChanged writes edits back to
        // that same property.
        if ((dirtyFlags & 0x8800cL) != 0) {
            // read financialDetails.displayAbbLastThreeMonths
            TextViewBindingAdapter.setText(this.mobileNumber, financialDetailsDisplayAbbLastThreeMonths);
        }
        // In this class only invalidateAll sets 0x80000. This block therefore runs on the first
        // pass and after later invalidations, not on ordinary variable or model changes.
        if ((dirtyFlags & 0x80000L) != 0) {

            // one-time setup of the field adapters and text watchers

            SpinnerHelper.setSecureTag(this.address, false);

            ViewHelper.setCursorAtEnd(this.address, true);

            // address accepts at most 17 characters and is required. Its edits go to
            // displayMonthlyEMIObligation.
            ValidationBindingAdapter.bindMaxLength(this.address, 17, null, true);

            TextViewBindingAdapter.setTextWatcher(
                    this.address
                    , (TextViewBindingAdapter.BeforeTextChanged) null
                    , (TextViewBindingAdapter.OnTextChanged) null
                    , (TextViewBindingAdapter.AfterTextChanged) null
                    , monthlyEmiTextChanged);

            ValidationBindingAdapter.bindRequired(this.address, true, null, false);


            SpinnerHelper.setSecureTag(this.aadhaarNumber, false);

            ViewHelper.setCursorAtEnd(this.aadhaarNumber, true);

            // aadhaarNumber is required and has both minimum and maximum length 11, so exactly 11
            // characters pass.
            ValidationBindingAdapter.bindRequired(this.aadhaarNumber, true, null, true);

            ValidationBindingAdapter.bindMaxLength(this.aadhaarNumber, 11, null, true);

            ValidationBindingAdapter.bindMinLength(this.aadhaarNumber, 11, null, true);

            // The pattern and its error message are read from string resources. Appending ""
            // leaves the pattern string unchanged.
            RegexValidator.bindRegex(this.aadhaarNumber, this.aadhaarNumber.getResources().getString(R.string.ifsc_regex) + "", this.aadhaarNumber.getResources().getString(R.string.ifsc_error), false);

            // Text typed here reaches financialDetails.ifscCode through ifscCodeTextChanged.
            TextViewBindingAdapter.setTextWatcher(
                    this.aadhaarNumber
                    , (TextViewBindingAdapter.BeforeTextChanged) null
                    , (TextViewBindingAdapter.OnTextChanged) null
                    , (TextViewBindingAdapter.AfterTextChanged) null
                    , ifscCodeTextChanged);


            SpinnerHelper.setSecureTag(this.dateOfBirth, false);

            ViewHelper.setCursorAtEnd(this.dateOfBirth, true);

            // dateOfBirth accepts at most 15 characters and is required. Its edits go to
            // displayLoanTrack.
            ValidationBindingAdapter.bindMaxLength(this.dateOfBirth, 15, null, true);

            TextViewBindingAdapter.setTextWatcher(
                    this.dateOfBirth
                    , (TextViewBindingAdapter.BeforeTextChanged) null
                    , (TextViewBindingAdapter.OnTextChanged) null
                    , (TextViewBindingAdapter.AfterTextChanged) null
                    , loanAmountTextChanged);

            ValidationBindingAdapter.bindRequired(this.dateOfBirth, true, null, false);


            // emailAddress gets no secure tag. It is required, must be 9 to 18 characters long,
            // and its edits go to accountNumber.
            ViewHelper.setCursorAtEnd(this.emailAddress, true);

            ValidationBindingAdapter.bindRequired(this.emailAddress, true, null, true);

            ValidationBindingAdapter.bindMaxLength(this.emailAddress, 18, null, true);

            ValidationBindingAdapter.bindMinLength(this.emailAddress, 9, null, true);

            TextViewBindingAdapter.setTextWatcher(
                    this.emailAddress
                    , (TextViewBindingAdapter.BeforeTextChanged) null
                    , (TextViewBindingAdapter.OnTextChanged) null
                    , (TextViewBindingAdapter.AfterTextChanged) null
                    , accountNumberTextChanged);


            SpinnerHelper.setSecureTag(this.fullName, false);

            ViewHelper.setCursorAtEnd(this.fullName, true);

            // fullName accepts at most 3 characters and is required. Its edits go to mobTrack.
            ValidationBindingAdapter.bindMaxLength(this.fullName, 3, null, true);

            TextViewBindingAdapter.setTextWatcher(
                    this.fullName
                    , (TextViewBindingAdapter.BeforeTextChanged) null
                    , (TextViewBindingAdapter.OnTextChanged) null
                    , (TextViewBindingAdapter.AfterTextChanged) null
                    , mobTextChanged);

            ValidationBindingAdapter.bindRequired(this.fullName, true, null, false);


            // loanAmount and, below, mobileNumber get no length or required validators, only a
            // watcher. Their edits go to displayUnsecuredExposure and displayAbbLastThreeMonths.
            ViewHelper.setCursorAtEnd(this.loanAmount, true);

            SpinnerHelper.setSecureTag(this.loanAmount, false);

            TextViewBindingAdapter.setTextWatcher(
                    this.loanAmount
                    , (TextViewBindingAdapter.BeforeTextChanged) null
                    , (TextViewBindingAdapter.OnTextChanged) null
                    , (TextViewBindingAdapter.AfterTextChanged) null
                    , unsecuredExposureTextChanged);


            ViewHelper.setCursorAtEnd(this.mobileNumber, true);

            SpinnerHelper.setSecureTag(this.mobileNumber, false);

            TextViewBindingAdapter.setTextWatcher(
                    this.mobileNumber
                    , (TextViewBindingAdapter.BeforeTextChanged) null
                    , (TextViewBindingAdapter.OnTextChanged) null
                    , (TextViewBindingAdapter.AfterTextChanged) null
                    , abbTextChanged);


            SpinnerHelper.setSecureTag(this.pinCode, false);

            ViewHelper.setCursorAtEnd(this.pinCode, true);

            // pinCode accepts at most 17 characters and is required. Its edits go to
            // displayRepaymentTrackLoan.
            ValidationBindingAdapter.bindMaxLength(this.pinCode, 17, null, true);

            TextViewBindingAdapter.setTextWatcher(
                    this.pinCode
                    , (TextViewBindingAdapter.BeforeTextChanged) null
                    , (TextViewBindingAdapter.OnTextChanged) null
                    , (TextViewBindingAdapter.AfterTextChanged) null
                    , repaymentTrackTextChanged);

            ValidationBindingAdapter.bindRequired(this.pinCode, true, null, false);


            SpinnerHelper.setSecureTag(this.panNumber, false);

            ViewHelper.setCursorAtEnd(this.panNumber, true);

            // panNumber accepts at most 9 characters and is required. Its edits go to
            // displayAbcLastSixMonths.
            ValidationBindingAdapter.bindMaxLength(this.panNumber, 9, null, true);

            TextViewBindingAdapter.setTextWatcher(
                    this.panNumber
                    , (TextViewBindingAdapter.BeforeTextChanged) null
                    , (TextViewBindingAdapter.OnTextChanged) null
                    , (TextViewBindingAdapter.AfterTextChanged) null
                    , bankCreditTextChanged);

            ValidationBindingAdapter.bindRequired(this.panNumber, true, null, false);


            // The test-program spinner gets its selection listener only here, with no click
            // listener and no layout. Unlike the other two spinners, it is not rebound when
            // loanDetails changes.
            SpinnerHelper.bindSpinnerSelection(this.testProgramSpinner, null, testProgramSelectionChanged, null);

        }

        // Runs on a full refresh or after setFormViewModel sets 0x200, so replacing the validator
        // rebinds all nine fields in one pass.
        if ((dirtyFlags & 0x80200L) != 0) {
            // attach the form validator to every field
            ViewHelper.bindEditTextWithValidation(this.mobileNumber, formViewModel, null, null, null);
            ViewHelper.bindEditTextWithValidation(this.emailAddress, formViewModel, null, null, null);
            ViewHelper.bindEditTextWithValidation(this.panNumber, formViewModel, null, null, null);
            ViewHelper.bindEditTextWithValidation(this.aadhaarNumber, formViewModel, null, null, null);
            ViewHelper.bindEditTextWithValidation(this.dateOfBirth, formViewModel, null, null, null);
            ViewHelper.bindEditTextWithValidation(this.fullName, formViewModel, null, null, null);
            ViewHelper.bindEditTextWithValidation(this.address, formViewModel, null, null, null);
            ViewHelper.bindEditTextWithValidation(this.pinCode, formViewModel, null, null, null);
            ViewHelper.bindEditTextWithValidation(this.loanAmount, formViewModel, null, null, null);
        }

        // These four values share a mask with no property bit of their own. They update only on a
        // leadData change, a whole-model change or a full refresh.
        if ((dirtyFlags & 0x8000cL) != 0) {
            // read financialDetails.accountNumber
            TextViewBindingAdapter.setText(this.emailAddress, financialDetailsAccountNumber);
            // read financialDetails.ifscCode
            TextViewBindingAdapter.setText(this.aadhaarNumber, financialDetailsIfscCode);
            // read financialDetails.mobTrack
            TextViewBindingAdapter.setText(this.fullName, financialDetailsMobTrack);
            // read financialDetails.testProgramSpinnerAdapter
            this.testProgramSpinner.setAdapter(financialDetailsTestProgramSpinnerAdapter);
        }
        if ((dirtyFlags & 0x8400cL) != 0) {
            // read financialDetails.displayAbcLastSixMonths
            TextViewBindingAdapter.setText(this.panNumber, financialDetailsDisplayAbcLastSixMonths);
        }
        if ((dirtyFlags & 0xa000cL) != 0) {
            // read financialDetails.displayLoanTrack
            TextViewBindingAdapter.setText(this.dateOfBirth, financialDetailsDisplayLoanTrack);
        }
        if ((dirtyFlags & 0x8200cL) != 0) {
            // read financialDetails.displayMonthlyEMIObligation
            TextViewBindingAdapter.setText(this.address, financialDetailsDisplayMonthlyEMIObligation);
        }
        if ((dirtyFlags & 0x9000cL) != 0) {
            // read financialDetails.displayRepaymentTrackLoan
            TextViewBindingAdapter.setText(this.pinCode, financialDetailsDisplayRepaymentTrackLoan);
        }
        if ((dirtyFlags & 0xc000cL) != 0) {
            // read financialDetails.displayUnsecuredExposure
            TextViewBindingAdapter.setText(this.loanAmount, financialDetailsDisplayUnsecuredExposure);
        }
        // Applies the visibility computed earlier under the same mask.
        if ((dirtyFlags & 0x80100L) != 0) {
            // read loading ? View.VISIBLE : View.GONE
            this.loadingContainer.setVisibility(viewVISIBLELeadDataLoadingVIEWGONE);
        }
        // The adapter is assigned before the selectModel call below in the same pass, so the
        // restored selection is applied against the current adapter.
        if ((dirtyFlags & 0x80020L) != 0) {
            // read formHandler
            this.programTypeSpinner.setAdapter(formHandler);
        }
        if ((dirtyFlags & 0x8040cL) != 0) {
            // Pushes the model's programType into the spinner. User choices come back through
            // programTypeSelectionChanged.
            SpinnerHelper.selectModel(this.programTypeSpinner, financialDetailsProgramType);
        }
        if ((dirtyFlags & 0x80040L) != 0) {

            // Both validations use the same generic select-a-value message and the current schemes
            // list.
            SpinnerHelper.addSpinnerValidation(this.programTypeSpinner, this.programTypeLayout, this.programTypeSpinner.getResources().getString(R.string.spinner_select_value_generic_message), schemes);

            SpinnerHelper.addSpinnerValidation(this.programVariantSpinner, this.programVariantLayout, this.programVariantSpinner.getResources().getString(R.string.spinner_select_value_generic_message), schemes);
        }
        if ((dirtyFlags & 0x80080L) != 0) {

            // Re-attaches the selection listeners with the current loanDetails, together with each
            // spinner's TextInputLayout.
            SpinnerHelper.bindSpinnerSelection(this.programTypeSpinner, loanDetails, programTypeSelectionChanged, this.programTypeLayout);

            SpinnerHelper.bindSpinnerSelection(this.programVariantSpinner, loanDetails, programVariantSelectionChanged, this.programVariantLayout);
        }
        if ((dirtyFlags & 0x80010L) != 0) {
            // read secondaryHandler
            this.programVariantSpinner.setAdapter(secondaryHandler);
        }
        if ((dirtyFlags & 0x8080cL) != 0) {
            // Restores programVariant from the model into the spinner.
            SpinnerHelper.selectModel(this.programVariantSpinner, financialDetailsProgramVariant);
        }
        if ((dirtyFlags & 0x8100cL) != 0) {
            // Restores testProgram after the model-supplied adapter was set earlier in the same
            // pass.
            SpinnerHelper.selectModel(this.testProgramSpinner, financialDetailsTestProgram);
        }
        // The included bindings run their own pending updates after this binding's views are set,
        // and they do so on every pass.
        executeBindingsOn(this.bottomButtons);
        executeBindingsOn(this.leadNotFoundLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Any pending bits are replaced, but 0x80000 is in every
            // mask, so the next pass refreshes everything and repeats the one-time setup.
            mDirtyFlags = 0x80000L;
        }
        // The children are invalidated too, so they also fully rebind when executeBindingsOn runs.
        this.bottomButtons.invalidateAll();
        this.leadNotFoundLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding has any, so a check for
        // a settled screen also covers the child layouts.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomButtons.hasPendingBindings()) {
            return true;
        }
        if (leadNotFoundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
