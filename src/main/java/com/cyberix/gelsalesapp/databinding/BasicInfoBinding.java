/*
 * Connects a loan-application form of text fields, spinners, radio buttons and section layouts to
 * a BasicInfoModel that it reads through a BasicInfoViewModel, in both directions. Setters and
 * observable-change callbacks only record which inputs changed, as bits in one long, and then
 * schedule a pass. executeBindings() later snapshots and clears those bits under the object lock,
 * reads the model once, and touches only the views whose masks match. User edits travel the other
 * way through InverseBindingListener fields, which the first full pass installs on the views and
 * which write straight into the model. Three observed slots (model 0, included buttons 1, view
 * model 2) feed onFieldChange(), and the included binding is invalidated, queried and executed
 * together with this one.
 */
package com.cyberix.gelsalesapp.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cyberix.gelsalesapp.listener2.MessageCallback;
import com.cyberix.gelsalesapp.ui.adapter.SpinnerBindingHelper;
import com.cyberix.gelsalesapp.ui.adapter.SpinnerHelper;
import com.cyberix.gelsalesapp.ui.adapter.ViewHelper;
import com.cyberix.gelsalesapp.ui.model.BasicInfoModel;
import com.cyberix.gelsalesapp.ui.model.SpinnerModel;
import com.cyberix.gelsalesapp.util.OnItemClickListener;
import com.cyberix.gelsalesapp.util.Refreshable;
import com.cyberix.gelsalesapp.util.SpinnerValidator;
import com.cyberix.gelsalesapp.validation.binding.RegexValidator;
import com.cyberix.gelsalesapp.validation.binding.ValidationBindingAdapter;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

/**
 * Binds the basic-info form to the BasicInfoModel returned by
 * BasicInfoViewModel.getBasicInfoMode(). Model values flow into fields and spinners in executeBindings(), and
 * user edits flow back through the listener fields below. Every view update is gated by bits in
 * mDirtyFlags, so a change touches only the views that read it.
 * In the comments and local names below, model.callbackRegistry stands for that model:
 * model.basicInfoMode, read with getBasicInfoMode().
 */
public class BasicInfoBinding extends DetailFormBinding  {

    /**
     * Tells mapBindings() where the single included layout sits: the slot of its container, its
     * layout resource, and the index its binding receives in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array indices for views that have an id but no binding expression,
     * so that mapBindings() can find them by id. Indices 40 to 80 are filled this way.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count 81 must equal the array size that the public constructor passes to
        // mapBindings(), since indices 0 to 80 are all read in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(81);
        // The include inside the view at slot 1, the LinearLayout kept as mboundView1, is stored
        // at index 39 and is cast to BaseNavigationButtonsBinding in the private constructor.
        sIncludes.setIncludes(1, 
            new String[] {"bottom_btn_layout"},
            new int[] {39},
            new int[] {com.cyberix.gelsalesapp.R.layout.bottom_btn_layout});
        // Each put pairs a resource id with the array index that the private constructor later
        // casts. These indices start after the tagged slots 0 to 38 and the include at 39, so the
        // two ranges do not overlap.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cyberix.gelsalesapp.R.id.textInputLayoutBorrowerType, 40);
        sViewsWithIds.put(com.cyberix.gelsalesapp.R.id.textInputEditTextBorrowerType, 41);
        sViewsWithIds.put(com.cyberix.gelsalesapp.R.id.textInputLayoutCoAppType, 42);
        sViewsWithIds.put(com.cyberix.gelsalesapp.R.id.textInputEditTextCoAppTYpe, 43);
        sViewsWithIds.put(com.cyberix.gelsalesapp.R.id.textInputLayoutIndustryType, 44);
        sViewsWithIds.put(com.cyberix.gelsalesapp.R.id.textInputEditTextIndustryType, 45);
        sViewsWithIds.put(com.cyberix.gelsalesapp.R.id.textInputLayoutGelSchemeCode, 46);
        sViewsWithIds.put(com.cyberix.gelsalesapp.R.id.textInputEditTextGelSchemeCode, 47);
        sViewsWithIds.put(com.cyberix.gelsalesapp.R.id.tilGelCampaignCode, 48);
        sViewsWithIds.put(com.cyberix.gelsalesapp.R.id.indeterminateGelCampaignCodeBar, 49);
        sViewsWithIds.put(com.cyberix.gelsalesapp.R.id.tenure_layout, 50);
        sViewsWithIds.put(com.cyberix.gelsalesapp.R.id.tenureMonth, 51);
        sViewsWithIds.put(com.cyberix.gelsalesapp.R.id.tilLoanAmount, 52);
        sViewsWithIds.put(com.cyberix.gelsalesapp.R.id.roi_layout, 53);
        sViewsWithIds.put(com.cyberix.gelsalesapp.R.id.textInputLayoutIRR, 54);
        sViewsWithIds.put(com.cyberix.gelsalesapp.R.id.textInputLayoutPurposeOfLoanType, 55);
        sViewsWithIds.put(com.cyberix.gelsalesapp.R.id.textInputEditTextPurposeOfLoanType, 56);
        sViewsWithIds.put(com.cyberix.gelsalesapp.R.id.tvMobileNoErrorMessage, 57);
        sViewsWithIds.put(com.cyberix.gelsalesapp.R.id.otpLayout, 58);
        sViewsWithIds.put(com.cyberix.gelsalesapp.R.id.ivCloseOTP, 59);
        sViewsWithIds.put(com.cyberix.gelsalesapp.R.id.enterPin, 60);
        sViewsWithIds.put(com.cyberix.gelsalesapp.R.id.tvResend, 61);
        sViewsWithIds.put(com.cyberix.gelsalesapp.R.id.btnVerify, 62);
        sViewsWithIds.put(com.cyberix.gelsalesapp.R.id.tilCity, 63);
        sViewsWithIds.put(com.cyberix.gelsalesapp.R.id.cityEditText, 64);
        sViewsWithIds.put(com.cyberix.gelsalesapp.R.id.tilBranch, 65);
        sViewsWithIds.put(com.cyberix.gelsalesapp.R.id.branchEditText, 66);
        sViewsWithIds.put(com.cyberix.gelsalesapp.R.id.channelGroup, 67);
        sViewsWithIds.put(com.cyberix.gelsalesapp.R.id.rbSourcingDetailsSelf, 68);
        sViewsWithIds.put(com.cyberix.gelsalesapp.R.id.rbSourcingDetailsChannel, 69);
        sViewsWithIds.put(com.cyberix.gelsalesapp.R.id.textInputLayoutChannelType, 70);
        sViewsWithIds.put(com.cyberix.gelsalesapp.R.id.textInputEditTextChannelTYpe, 71);
        sViewsWithIds.put(com.cyberix.gelsalesapp.R.id.tilROId, 72);
        sViewsWithIds.put(com.cyberix.gelsalesapp.R.id.indeterminateROIdBar, 73);
        sViewsWithIds.put(com.cyberix.gelsalesapp.R.id.tilChannelId, 74);
        sViewsWithIds.put(com.cyberix.gelsalesapp.R.id.indeterminateBar, 75);
        sViewsWithIds.put(com.cyberix.gelsalesapp.R.id.textInputLayoutChannelName, 76);
        sViewsWithIds.put(com.cyberix.gelsalesapp.R.id.textInputLayoutSchemeCode, 77);
        sViewsWithIds.put(com.cyberix.gelsalesapp.R.id.textInputEditTextSchemeCode, 78);
        sViewsWithIds.put(com.cyberix.gelsalesapp.R.id.tilCampaignCode, 79);
        sViewsWithIds.put(com.cyberix.gelsalesapp.R.id.indeterminateCampaignCodeBar, 80);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Shown, together with mboundView5, when IsCoApplicant is true, and hidden otherwise; the
     * co-applicant block in executeBindings() sets both from one value.
     */
    @NonNull
    private final RelativeLayout mboundView11;
    /**
     * Shown only when the model's getIsMobileNumberVerified() is true, which is always the
     * opposite of mobileVerifiedIcon's visibility.
     */
    @NonNull
    private final TextView mboundView22;
    /**
     * mboundView25, mboundView29 and mboundView30 always share one visibility, which comes from
     * rbSourcingDetailsChannel.isChecked() rather than from the model.
     */
    @NonNull
    private final LinearLayout mboundView25;
    @NonNull
    private final LinearLayout mboundView29;
    @NonNull
    private final FrameLayout mboundView30;
    /**
     * Hidden when IsCoApplicant is true and shown otherwise, so it is the inverse of mboundView11
     * and mboundView5.
     */
    @NonNull
    private final CardView mboundView34;
    /**
     * The only view that is shown when IsSelfSourcing is true; the four section layouts get the
     * opposite visibility in the same block.
     */
    @NonNull
    private final RelativeLayout mboundView38;
    @NonNull
    private final CardView mboundView5;
    // inverse binding listeners
    private androidx.databinding.InverseBindingListener etCampaignCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on every text change of campaignCodeField once the full pass has installed it as a
        // text watcher. It reads the current text and stores it as the name of the model's
        // campaign code.
        @Override
        public void onChange() {
            // Inverse of: model.callbackRegistry.campaignCode.setName(etCampaignCode.getText().toString())
            String campaignCodeNameValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(campaignCodeField);
            // viewModel
            com.cyberix.gelsalesapp.viewmodel.BasicInfoViewModel viewModel = searchModel;
            // searchModel is read when the callback fires, not when it was created, so after
            // setViewModel() the edits go to the new view model. If the view model, its
            // BasicInfoModel or the campaignCode SpinnerModel is null, the edit is dropped without
            // error.
            if ((viewModel != null) ? true : false) {
                // model.callbackRegistry
                BasicInfoModel modelCallbackRegistry = viewModel.getBasicInfoMode();
                if ((modelCallbackRegistry != null) ? true : false) {
                    // model.callbackRegistry.campaignCode
                    SpinnerModel modelCallbackRegistryCampaignCode = modelCallbackRegistry.getCampaignCode();
                    if ((modelCallbackRegistryCampaignCode != null) ? true : false) {
                        // Writing the model sets no dirty bit here, so this change by itself does
                        // not make executeBindings() rewrite the field.
                        modelCallbackRegistryCampaignCode.setName(campaignCodeNameValue);
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etChannelIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Stores the text of channelIdField as the code of the channel SpinnerModel. The
        // channel-name listener below writes the name of that same object, so the two fields edit
        // one SpinnerModel.
        @Override
        public void onChange() {
            // Inverse of: model.callbackRegistry.channel.setCode(etChannelId.getText().toString())
            String channelIdEtChannelIdGetTextToString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(channelIdField);
            // viewModel
            com.cyberix.gelsalesapp.viewmodel.BasicInfoViewModel viewModel = searchModel;
            if ((viewModel != null) ? true : false) {
                // model.callbackRegistry
                BasicInfoModel modelCallbackRegistry = viewModel.getBasicInfoMode();
                if ((modelCallbackRegistry != null) ? true : false) {
                    // model.callbackRegistry.channel
                    SpinnerModel modelCallbackRegistryChannel = modelCallbackRegistry.getChannel();
                    // A null channel drops the edit, because the listener never creates a
                    // SpinnerModel of its own.
                    if ((modelCallbackRegistryChannel != null) ? true : false) {
                        modelCallbackRegistryChannel.setCode(channelIdEtChannelIdGetTextToString);
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etChannelNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Stores the text of channelNameField as the channel's name. executeBindings() fills this
        // field from channel.getName() and channelIdField from channel.getCode() in the same
        // block.
        @Override
        public void onChange() {
            // Inverse of: model.callbackRegistry.channel.setName(etChannelName.getText().toString())
            String channelNameEtChannelNameGetTextToString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(channelNameField);
            // viewModel
            com.cyberix.gelsalesapp.viewmodel.BasicInfoViewModel viewModel = searchModel;
            if ((viewModel != null) ? true : false) {
                // model.callbackRegistry
                BasicInfoModel modelCallbackRegistry = viewModel.getBasicInfoMode();
                if ((modelCallbackRegistry != null) ? true : false) {
                    // model.callbackRegistry.channel
                    SpinnerModel modelCallbackRegistryChannel = modelCallbackRegistry.getChannel();
                    if ((modelCallbackRegistryChannel != null) ? true : false) {
                        modelCallbackRegistryChannel.setName(channelNameEtChannelNameGetTextToString);
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etGelCampaignCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // gelCampaignCodeField writes the same campaignCode name as campaignCodeField, and
        // executeBindings() puts the same campaignCodeName into both fields, so whichever field
        // was edited last determines the model value.
        @Override
        public void onChange() {
            // Inverse of: model.callbackRegistry.campaignCode.setName(etGelCampaignCode.getText().toString())
            String campaignCodeNameValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(gelCampaignCodeField);
            // viewModel
            com.cyberix.gelsalesapp.viewmodel.BasicInfoViewModel viewModel = searchModel;
            if ((viewModel != null) ? true : false) {
                // model.callbackRegistry
                BasicInfoModel modelCallbackRegistry = viewModel.getBasicInfoMode();
                if ((modelCallbackRegistry != null) ? true : false) {
                    // model.callbackRegistry.campaignCode
                    SpinnerModel modelCallbackRegistryCampaignCode = modelCallbackRegistry.getCampaignCode();
                    if ((modelCallbackRegistryCampaignCode != null) ? true : false) {
                        modelCallbackRegistryCampaignCode.setName(campaignCodeNameValue);
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etIRRandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The raw text is stored unparsed as preferredIRR. Format checking comes from the regex
        // and required validators that the full pass attaches to irrField, not from this listener.
        @Override
        public void onChange() {
            // Inverse of: model.callbackRegistry.setPreferredIRR(etIRR.getText().toString())
            String irrValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(irrField);
            // viewModel
            com.cyberix.gelsalesapp.viewmodel.BasicInfoViewModel viewModel = searchModel;
            if ((viewModel != null) ? true : false) {
                // model.callbackRegistry
                BasicInfoModel modelCallbackRegistry = viewModel.getBasicInfoMode();
                if ((modelCallbackRegistry != null) ? true : false) {
                    modelCallbackRegistry.setPreferredIRR(irrValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etLoanAmountRequiredandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Stores the field text through setDisplayLoanAmount(). executeBindings() reads the same
        // property back with getDisplayLoanAmount(), so the field and the model value round-trip.
        @Override
        public void onChange() {
            // Inverse of: model.callbackRegistry.setDisplayLoanAmount(etLoanAmountRequired.getText().toString())
            String displayLoanAmountValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loanAmountField);
            // viewModel
            com.cyberix.gelsalesapp.viewmodel.BasicInfoViewModel viewModel = searchModel;
            if ((viewModel != null) ? true : false) {
                // model.callbackRegistry
                BasicInfoModel modelCallbackRegistry = viewModel.getBasicInfoMode();
                if ((modelCallbackRegistry != null) ? true : false) {
                    // If the model then reports displayLoanAmount (bit 0x1000000), the rebind
                    // calls TextViewBindingAdapter.setText with identical text, and that call
                    // returns without touching the view, so typing is not interrupted.
                    modelCallbackRegistry.setDisplayLoanAmount(displayLoanAmountValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etMobileNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the mobile number text as typed, before any validation, into the model. The model
        // property has no dirty bit of its own in onChangeModel().
        @Override
        public void onChange() {
            // Inverse of: model.callbackRegistry.setMobileNumber(etMobileNumber.getText().toString())
            String mobileNumberValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mobileNumberField);
            // viewModel
            com.cyberix.gelsalesapp.viewmodel.BasicInfoViewModel viewModel = searchModel;
            if ((viewModel != null) ? true : false) {
                // model.callbackRegistry
                BasicInfoModel modelCallbackRegistry = viewModel.getBasicInfoMode();
                if ((modelCallbackRegistry != null) ? true : false) {
                    modelCallbackRegistry.setMobileNumber(mobileNumberValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etOfferCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // offerCodeField is dimmed to alpha 0.5 in the full pass but still has this watcher, so
        // any text that reaches it is written to the model.
        @Override
        public void onChange() {
            // Inverse of: model.callbackRegistry.setOfferCode(etOfferCode.getText().toString())
            String offerCodeValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(offerCodeField);
            // viewModel
            com.cyberix.gelsalesapp.viewmodel.BasicInfoViewModel viewModel = searchModel;
            if ((viewModel != null) ? true : false) {
                // model.callbackRegistry
                BasicInfoModel modelCallbackRegistry = viewModel.getBasicInfoMode();
                if ((modelCallbackRegistry != null) ? true : false) {
                    modelCallbackRegistry.setOfferCode(offerCodeValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPreviousLanandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Stores the text of previousLanField through setLan(). The same property decides, in
        // executeBindings(), whether lanClear is shown.
        @Override
        public void onChange() {
            // Inverse of: model.callbackRegistry.setLan(etPreviousLan.getText().toString())
            String lanValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(previousLanField);
            // viewModel
            com.cyberix.gelsalesapp.viewmodel.BasicInfoViewModel viewModel = searchModel;
            if ((viewModel != null) ? true : false) {
                // model.callbackRegistry
                BasicInfoModel modelCallbackRegistry = viewModel.getBasicInfoMode();
                if ((modelCallbackRegistry != null) ? true : false) {
                    modelCallbackRegistry.setLan(lanValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etROIandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Stores roiField text through setRoi(). roiField is disabled when IsCoApplicant is true,
        // so typed edits arrive here only while that flag is false.
        @Override
        public void onChange() {
            // Inverse of: model.callbackRegistry.setRoi(etROI.getText().toString())
            String roiValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(roiField);
            // viewModel
            com.cyberix.gelsalesapp.viewmodel.BasicInfoViewModel viewModel = searchModel;
            if ((viewModel != null) ? true : false) {
                // model.callbackRegistry
                BasicInfoModel modelCallbackRegistry = viewModel.getBasicInfoMode();
                if ((modelCallbackRegistry != null) ? true : false) {
                    modelCallbackRegistry.setRoi(roiValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etROIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Stores the text of roIdField as the name of the roId SpinnerModel; a null roId drops the
        // edit.
        @Override
        public void onChange() {
            // Inverse of: model.callbackRegistry.roId.setName(etROId.getText().toString())
            String roIdEtROIdGetTextToString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(roIdField);
            // viewModel
            com.cyberix.gelsalesapp.viewmodel.BasicInfoViewModel viewModel = searchModel;
            if ((viewModel != null) ? true : false) {
                // model.callbackRegistry
                BasicInfoModel modelCallbackRegistry = viewModel.getBasicInfoMode();
                if ((modelCallbackRegistry != null) ? true : false) {
                    // model.callbackRegistry.roId
                    SpinnerModel modelCallbackRegistryRoId = modelCallbackRegistry.getRoId();
                    if ((modelCallbackRegistryRoId != null) ? true : false) {
                        modelCallbackRegistryRoId.setName(roIdEtROIdGetTextToString);
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etTenureandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Tenure travels as a String; the length-2 limit and the tenure regex are attached to the
        // field in the full pass, not checked here.
        @Override
        public void onChange() {
            // Inverse of: model.callbackRegistry.setTenure(etTenure.getText().toString())
            String tenureNumber = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tenureField);
            // viewModel
            com.cyberix.gelsalesapp.viewmodel.BasicInfoViewModel viewModel = searchModel;
            if ((viewModel != null) ? true : false) {
                // model.callbackRegistry
                BasicInfoModel modelCallbackRegistry = viewModel.getBasicInfoMode();
                if ((modelCallbackRegistry != null) ? true : false) {
                    modelCallbackRegistry.setTenure(tenureNumber);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener rbSourcingDetailsChannelandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // the checked state is read directly from the radio button, so only mark it dirty and rebind
            synchronized (BasicInfoBinding.this) {
                // Bit 0x80000000 is the only per-input bit for the channel-details block in executeBindings().
                // Setting it makes executeBindings() re-read rbSourcingDetailsChannel.isChecked().
                BasicInfoBinding.this.mDirtyFlags = BasicInfoBinding.this.mDirtyFlags | 0x80000000L;
            }
            // The rebind is requested outside the lock, after the bit is already visible to
            // executeBindings().
            BasicInfoBinding.this.requestRebind();
        }
    };
    private androidx.databinding.InverseBindingListener spnBorrowerTypeselectedValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the borrower-type selection changes, through the
        // SpinnerHelper.bindSpinnerSelection call made once in the full pass. The selected item is
        // cast to SpinnerModel: a null passes the cast, while any other item type throws
        // ClassCastException.
        @Override
        public void onChange() {
            // Inverse of: model.callbackRegistry.setBorrowerType((SpinnerModel)spnBorrowerType.getSelectedItem())
            Object borrowerTypeNewVal = borrowerTypeSpinner.getSelectedItem();
            // viewModel
            com.cyberix.gelsalesapp.viewmodel.BasicInfoViewModel viewModel = searchModel;
            if ((viewModel != null) ? true : false) {
                // model.callbackRegistry
                BasicInfoModel modelCallbackRegistry = viewModel.getBasicInfoMode();
                if ((modelCallbackRegistry != null) ? true : false) {
                    // If the model reports borrowerType (field 137), bit 0x100000 is set and the
                    // rebind calls selectModel on this spinner with the value that was just
                    // chosen.
                    modelCallbackRegistry.setBorrowerType((com.cyberix.gelsalesapp.ui.model.SpinnerModel)borrowerTypeNewVal);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener spnBranchselectedValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Installed, and installed again, only when the inputValidator bit 0x10000 or the
        // full-rebind bit is set, together with the listeners for the other six spinners in that
        // block.
        @Override
        public void onChange() {
            // Inverse of: model.callbackRegistry.setBranch((SpinnerModel)spnBranch.getSelectedItem())
            Object branchNewVal = branchSpinner.getSelectedItem();
            // viewModel
            com.cyberix.gelsalesapp.viewmodel.BasicInfoViewModel viewModel = searchModel;
            if ((viewModel != null) ? true : false) {
                // model.callbackRegistry
                BasicInfoModel modelCallbackRegistry = viewModel.getBasicInfoMode();
                if ((modelCallbackRegistry != null) ? true : false) {
                    modelCallbackRegistry.setBranch((com.cyberix.gelsalesapp.ui.model.SpinnerModel)branchNewVal);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener spnChannelTypeselectedValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Installed once in the full pass with channelTypeLayout and no item listener, unlike the
        // spinners that follow inputValidator.
        @Override
        public void onChange() {
            // Inverse of: model.callbackRegistry.setChannelType((SpinnerModel)spnChannelType.getSelectedItem())
            Object channelTypeNewVal = channelTypeSpinner.getSelectedItem();
            // viewModel
            com.cyberix.gelsalesapp.viewmodel.BasicInfoViewModel viewModel = searchModel;
            if ((viewModel != null) ? true : false) {
                // model.callbackRegistry
                BasicInfoModel modelCallbackRegistry = viewModel.getBasicInfoMode();
                if ((modelCallbackRegistry != null) ? true : false) {
                    modelCallbackRegistry.setChannelType((com.cyberix.gelsalesapp.ui.model.SpinnerModel)channelTypeNewVal);
                }
            }
        }
    };
    /**
     * City uses SpinnerBindingHelper rather than SpinnerHelper for both its selection listener and
     * selectModel in executeBindings(), so keep the two calls on the same helper.
     */
    private androidx.databinding.InverseBindingListener spnCityselectedCodeValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads getSelectedItem() and casts it to SpinnerModel the same way as the other spinner
        // listeners.
        @Override
        public void onChange() {
            // Inverse of: model.callbackRegistry.setCity((SpinnerModel)spnCity.getSelectedItem())
            Object cityNewVal = citySpinner.getSelectedItem();
            // viewModel
            com.cyberix.gelsalesapp.viewmodel.BasicInfoViewModel viewModel = searchModel;
            if ((viewModel != null) ? true : false) {
                // model.callbackRegistry
                BasicInfoModel modelCallbackRegistry = viewModel.getBasicInfoMode();
                if ((modelCallbackRegistry != null) ? true : false) {
                    modelCallbackRegistry.setCity((com.cyberix.gelsalesapp.ui.model.SpinnerModel)cityNewVal);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener spnEmpTypeselectedValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: model.callbackRegistry.setEmploymentType((SpinnerModel)spnEmpType.getSelectedItem())
            Object employmentTypeNewVal = employmentTypeSpinner.getSelectedItem();
            // viewModel
            com.cyberix.gelsalesapp.viewmodel.BasicInfoViewModel viewModel = searchModel;
            if ((viewModel != null) ? true : false) {
                // model.callbackRegistry
                BasicInfoModel modelCallbackRegistry = viewModel.getBasicInfoMode();
                if ((modelCallbackRegistry != null) ? true : false) {
                    modelCallbackRegistry.setEmploymentType((com.cyberix.gelsalesapp.ui.model.SpinnerModel)employmentTypeNewVal);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener spnGelSchemeCodeselectedValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // gelSchemeCodeSpinner and schemeCodeSpinner both write setSchemeCode(). executeBindings()
        // selects the same schemeCode on both, so a choice on either spinner is shown on both
        // after a rebind.
        @Override
        public void onChange() {
            // Inverse of: model.callbackRegistry.setSchemeCode((SpinnerModel)spnGelSchemeCode.getSelectedItem())
            Object schemeCodeNewVal = gelSchemeCodeSpinner.getSelectedItem();
            // viewModel
            com.cyberix.gelsalesapp.viewmodel.BasicInfoViewModel viewModel = searchModel;
            if ((viewModel != null) ? true : false) {
                // model.callbackRegistry
                BasicInfoModel modelCallbackRegistry = viewModel.getBasicInfoMode();
                if ((modelCallbackRegistry != null) ? true : false) {
                    modelCallbackRegistry.setSchemeCode((com.cyberix.gelsalesapp.ui.model.SpinnerModel)schemeCodeNewVal);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener spnIndustryTypeselectedValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Stores the industry-type selection. Field 176 in onChangeModel() maps this property to
        // bit 0x400000, which re-runs only the selectModel call for this spinner.
        @Override
        public void onChange() {
            // Inverse of: model.callbackRegistry.setIndustryType((SpinnerModel)spnIndustryType.getSelectedItem())
            Object industryTypeNewVal = industryTypeSpinner.getSelectedItem();
            // viewModel
            com.cyberix.gelsalesapp.viewmodel.BasicInfoViewModel viewModel = searchModel;
            if ((viewModel != null) ? true : false) {
                // model.callbackRegistry
                BasicInfoModel modelCallbackRegistry = viewModel.getBasicInfoMode();
                if ((modelCallbackRegistry != null) ? true : false) {
                    modelCallbackRegistry.setIndustryType((com.cyberix.gelsalesapp.ui.model.SpinnerModel)industryTypeNewVal);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener spnPurposeOfLoanselectedValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Stores the purpose-of-loan selection. Bit 0x4000000 re-runs only the
        // purposeOfLoanSpinner selection.
        @Override
        public void onChange() {
            // Inverse of: model.callbackRegistry.setPurposeOfLoan((SpinnerModel)spnPurposeOfLoan.getSelectedItem())
            Object purposeOfLoanNewVal = purposeOfLoanSpinner.getSelectedItem();
            // viewModel
            com.cyberix.gelsalesapp.viewmodel.BasicInfoViewModel viewModel = searchModel;
            if ((viewModel != null) ? true : false) {
                // model.callbackRegistry
                BasicInfoModel modelCallbackRegistry = viewModel.getBasicInfoMode();
                if ((modelCallbackRegistry != null) ? true : false) {
                    modelCallbackRegistry.setPurposeOfLoan((com.cyberix.gelsalesapp.ui.model.SpinnerModel)purposeOfLoanNewVal);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener spnSchemeCodeselectedValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same target property as the gel scheme listener above; the two spinners share
        // schemeAdapter and schemeCodeLayout.
        @Override
        public void onChange() {
            // Inverse of: model.callbackRegistry.setSchemeCode((SpinnerModel)spnSchemeCode.getSelectedItem())
            Object schemeCodeNewVal = schemeCodeSpinner.getSelectedItem();
            // viewModel
            com.cyberix.gelsalesapp.viewmodel.BasicInfoViewModel viewModel = searchModel;
            if ((viewModel != null) ? true : false) {
                // model.callbackRegistry
                BasicInfoModel modelCallbackRegistry = viewModel.getBasicInfoMode();
                if ((modelCallbackRegistry != null) ? true : false) {
                    modelCallbackRegistry.setSchemeCode((com.cyberix.gelsalesapp.ui.model.SpinnerModel)schemeCodeNewVal);
                }
            }
        }
    };
    /**
     * Each bit marks one input as stale. 0x1, 0x2 and 0x4 follow the model, the included buttons
     * and the view model. 0x8 to 0x80000 follow the setter variables. 0x100000 to 0x40000000
     * follow single model properties, and 0x80000000 follows the channel radio button. 0x100000000
     * forces every block in executeBindings() to run, because every mask there includes it. The -1 start value
     * is replaced by invalidateAll() before the constructor returns.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings() walks the view tree under root and fills an 81-element array: tagged bound
     * views go to slots 0 to 38, the include goes to slot 39, and id-only views go to the slots
     * given in sViewsWithIds.
     */
    public BasicInfoBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 81, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array and splits it between the superclass fields and the mboundView fields
     * of this class.
     */
    private BasicInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, and it must cover the slots used with
        // updateRegistration() and handled in onFieldChange(): 0 model, 1 bottom buttons, 2 view
        // model.
        super(bindingComponent, root, 3
            , (com.cyberix.gelsalesapp.databinding.BaseNavigationButtonsBinding) bindings[39]
            , (com.google.android.material.textfield.TextInputEditText) bindings[66]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[62]
            , (android.widget.RadioGroup) bindings[67]
            , (com.google.android.material.textfield.TextInputEditText) bindings[64]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (com.cyberix.gelsalesapp.custom_views.Pinview) bindings[60]
            , (com.cyberix.gelsalesapp.custom_views.KMPAutoComplTextView) bindings[36]
            , (com.cyberix.gelsalesapp.custom_views.KMPAutoComplTextView) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[33]
            , (com.cyberix.gelsalesapp.custom_views.KMPAutoComplTextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.cyberix.gelsalesapp.custom_views.CustomeEditText) bindings[10]
            , (com.cyberix.gelsalesapp.custom_views.CustomeEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.cyberix.gelsalesapp.custom_views.CustomeEditText) bindings[12]
            , (com.cyberix.gelsalesapp.custom_views.KMPAutoComplTextView) bindings[27]
            , (com.cyberix.gelsalesapp.custom_views.CustomeEditText) bindings[9]
            , (android.widget.ProgressBar) bindings[75]
            , (android.widget.ProgressBar) bindings[80]
            , (android.widget.ProgressBar) bindings[49]
            , (android.widget.ProgressBar) bindings[73]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[59]
            , (androidx.cardview.widget.CardView) bindings[58]
            , (android.widget.RadioButton) bindings[69]
            , (android.widget.RadioButton) bindings[68]
            , (com.google.android.material.textfield.TextInputLayout) bindings[53]
            , (android.widget.ScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[24]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[26]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[23]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[15]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (com.google.android.material.textfield.TextInputEditText) bindings[41]
            , (com.google.android.material.textfield.TextInputEditText) bindings[71]
            , (com.google.android.material.textfield.TextInputEditText) bindings[43]
            , (com.google.android.material.textfield.TextInputEditText) bindings[47]
            , (com.google.android.material.textfield.TextInputEditText) bindings[45]
            , (com.google.android.material.textfield.TextInputEditText) bindings[56]
            , (com.google.android.material.textfield.TextInputEditText) bindings[78]
            , (com.google.android.material.textfield.TextInputLayout) bindings[40]
            , (com.google.android.material.textfield.TextInputLayout) bindings[76]
            , (com.google.android.material.textfield.TextInputLayout) bindings[70]
            , (com.google.android.material.textfield.TextInputLayout) bindings[42]
            , (com.google.android.material.textfield.TextInputLayout) bindings[46]
            , (com.google.android.material.textfield.TextInputLayout) bindings[54]
            , (com.google.android.material.textfield.TextInputLayout) bindings[44]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[55]
            , (com.google.android.material.textfield.TextInputLayout) bindings[77]
            , (com.google.android.material.textfield.TextInputLayout) bindings[65]
            , (com.google.android.material.textfield.TextInputLayout) bindings[79]
            , (com.google.android.material.textfield.TextInputLayout) bindings[74]
            , (com.google.android.material.textfield.TextInputLayout) bindings[63]
            , (com.google.android.material.textfield.TextInputLayout) bindings[48]
            , (com.google.android.material.textfield.TextInputLayout) bindings[52]
            , (com.google.android.material.textfield.TextInputLayout) bindings[72]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[61]
            );
        // Slots not handed to the superclass are kept as mboundView fields named by slot index.
        // Only their visibility is changed, in executeBindings().
        this.mboundView1 = (LinearLayout) bindings[1];
        // Clearing the tag removes the binding marker that mapBindings() matched the view by;
        // id-only views carry no such marker and are not cleared.
        this.mboundView1.setTag(null);
        this.mboundView11 = (RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView25 = (LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView29 = (LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (FrameLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView34 = (CardView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView38 = (RelativeLayout) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView5 = (CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mobileVerifiedIcon.setTag(null);
        this.layoutSourcing.setTag(null);
        this.layoutIncome.setTag(null);
        this.layoutRates.setTag(null);
        this.layoutCampaign.setTag(null);
        this.campaignCodeField.setTag(null);
        this.channelIdField.setTag(null);
        this.channelNameField.setTag(null);
        this.gelCampaignCodeField.setTag(null);
        this.irrField.setTag(null);
        this.loanAmountField.setTag(null);
        this.mobileNumberField.setTag(null);
        this.offerCodeField.setTag(null);
        this.previousLanField.setTag(null);
        this.roiField.setTag(null);
        this.roIdField.setTag(null);
        this.tenureField.setTag(null);
        this.scrollView.setTag(null);
        this.borrowerTypeSpinner.setTag(null);
        this.branchSpinner.setTag(null);
        this.channelTypeSpinner.setTag(null);
        this.citySpinner.setTag(null);
        this.employmentTypeSpinner.setTag(null);
        this.gelSchemeCodeSpinner.setTag(null);
        this.industryTypeSpinner.setTag(null);
        this.purposeOfLoanSpinner.setTag(null);
        this.schemeCodeSpinner.setTag(null);
        this.offerCodeClear.setTag(null);
        this.lanClear.setTag(null);
        this.roiErrorMessage.setTag(null);
        // Associates this binding with root, so the binding can later be looked up from its root
        // view.
        this.setRootTag(root);
        // Queues a full first bind: invalidateAll() sets only the 0x100000000 bit, which every mask in executeBindings()
        // includes.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than OR-ing into them, since the full-rebind bit already covers
     * every block in executeBindings(). The included toolbar binding is reset as well, so both are rebound
     * together.
     */
    @Override
    public void invalidateAll() {
        // Writing under the lock keeps this assignment from interleaving with executeBindings()
        // reading and clearing the flags.
        synchronized (this) {
            mDirtyFlags = 0x100000000L;
        }
        // The included binding gets a full pass too, because executeBindingsOn(toolbar) runs at
        // the end of the pass that this call schedules.
        toolbar.invalidateAll();
        // Schedules the pass instead of binding at once, so the constructor returns before any
        // view is written.
        requestRebind();
    }

    /**
     * Reports pending work in this binding or in the included toolbar binding. The flags are read
     * under the same lock that the setters and executeBindings() use.
     */
    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, including bits that no block in executeBindings() tests.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's lock is released, so the two bindings' states are never
        // read under one lock.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner to the included binding, so that both bindings observe lifecycle-aware
     * data with the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the BasicInfoModel, slot 1 the included buttons and slot 2 the BasicInfoViewModel.
     * These numbers must match the first argument of updateRegistration(0, model) in executeBindings() and updateRegistration(2, ViewModel) in
     * setViewModel. An unknown slot returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts as true and becomes false only for an id that no branch matches, which tells the
        // caller the variable was ignored.
        boolean variableSet = true;
        // Each number is a generated BR property id. Ids 22 and 26 unbox to boolean, so a null
        // value throws NullPointerException; the other ids throw ClassCastException for a value of
        // the wrong type.
        if (22 == variableId) {
            setIsSelfSourcing((boolean) variable);
        }
        else if (26 == variableId) {
            setIsCoApplicant((boolean) variable);
        }
        else if (92 == variableId) {
            setPurposeOfLoanAdapter((com.cyberix.gelsalesapp.ui.adapter.SpinnerModelAdapter) variable);
        }
        else if (128 == variableId) {
            setBranchAdapter((com.cyberix.gelsalesapp.ui.adapter.SpinnerModelAdapter) variable);
        }
        else if (59 == variableId) {
            setSchemeAdapter((com.cyberix.gelsalesapp.ui.adapter.SpinnerModelAdapter) variable);
        }
        else if (14 == variableId) {
            setEmploymentAdapter((com.cyberix.gelsalesapp.ui.adapter.SpinnerModelAdapter) variable);
        }
        else if (77 == variableId) {
            setCityAdapter((com.cyberix.gelsalesapp.ui.adapter.SpinnerModelAdapter) variable);
        }
        else if (1 == variableId) {
            setChannelAdapter((com.cyberix.gelsalesapp.ui.adapter.SpinnerModelAdapter) variable);
        }
        else if (85 == variableId) {
            setIndustryAdapter((com.cyberix.gelsalesapp.ui.adapter.SpinnerModelAdapter) variable);
        }
        else if (124 == variableId) {
            // Routed through setViewModel() so that the view model is registered in slot 2, not
            // merely stored.
            setViewModel((com.cyberix.gelsalesapp.viewmodel.BasicInfoViewModel) variable);
        }
        else if (47 == variableId) {
            setFieldFormatter((com.cyberix.gelsalesapp.util.Refreshable) variable);
        }
        else if (48 == variableId) {
            // The ArrayList cast is unchecked, so its element type is not verified here; a wrong
            // element type surfaces only where the items are later used.
            setHistoryItems((ArrayList<com.cyberix.gelsalesapp.util.SpinnerValidator>) variable);
        }
        else if (129 == variableId) {
            setInputValidator((com.cyberix.gelsalesapp.util.OnItemClickListener) variable);
        }
        else if (167 == variableId) {
            setBorrowerAdapter((com.cyberix.gelsalesapp.ui.adapter.SpinnerModelAdapter) variable);
        }
        else if (49 == variableId) {
            setValidationRules((com.cyberix.gelsalesapp.validation.FormValidator) variable);
        }
        else if (143 == variableId) {
            setListItems((ArrayList<com.cyberix.gelsalesapp.util.SpinnerValidator>) variable);
        }
        else {
            // An unknown id changes no state and sets no dirty bit.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
        // localFieldId is the slot given to updateRegistration(). Returning true tells
        // ViewDataBinding that a bit was set and a rebind is needed; false means the change is
        // ignored.
        switch(localFieldId) {
            case 0 :
                return onChangeModel((com.cyberix.gelsalesapp.ui.model.BasicInfoModel) variable, fieldId);
            case 1 :
                return onChangeBottomBtn((com.cyberix.gelsalesapp.databinding.BaseNavigationButtonsBinding) variable, fieldId);
            case 2 :
                return onChangeViewModel((com.cyberix.gelsalesapp.viewmodel.BasicInfoViewModel) variable, fieldId);
        }
        // A slot number outside 0 to 2 is ignored.
        return false;
    }
    /**
     * Field 0 means the whole model changed and sets bit 0x1, which every model-read mask in executeBindings()
     * includes, so every model-backed view refreshes. Only the listed properties have a bit of
     * their own. roId, campaignCode, channel, preferredIRR, mobileNumber, offerCode, lan and
     * tenure have no case here. Their fields refresh only through field 0, a view model change or
     * a full rebind; any other field id returns false.
     */
    private boolean onChangeModel(BasicInfoModel Model, int fieldId) {
        // fieldId 0 stands for the whole object; other values are BR property ids. For example, a
        // city change (117) sets 0x10000000, and the only masks that contain that bit are the city
        // read and the citySpinner selectModel call, so only that spinner's selection is
        // refreshed.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
            }
            case 137: { // borrowerType
                synchronized(this) {
                        mDirtyFlags |= 0x100000L;
                    }
                return true;
            }
            case 190: { // employmentType
                synchronized(this) {
                        mDirtyFlags |= 0x200000L;
                    }
                return true;
            }
            case 176: { // industryType
                synchronized(this) {
                        mDirtyFlags |= 0x400000L;
                    }
                return true;
            }
            case 29: { // schemeCode
                synchronized(this) {
                        mDirtyFlags |= 0x800000L;
                    }
                return true;
            }
            case 45: { // displayLoanAmount
                synchronized(this) {
                        mDirtyFlags |= 0x1000000L;
                    }
                return true;
            }
            case 175: { // roi
                synchronized(this) {
                        // Bit 0x2000000 reaches both roiField's text and roiErrorMessage's
                        // visibility, because both use mask 0x102000005.
                        mDirtyFlags |= 0x2000000L;
                    }
                return true;
            }
            case 56: { // purposeOfLoan
                synchronized(this) {
                        mDirtyFlags |= 0x4000000L;
                    }
                return true;
            }
            case 42: { // isMobileNumberVerified
                synchronized(this) {
                        // This bit reaches only mobileVerifiedIcon and mboundView22, through mask
                        // 0x108000005.
                        mDirtyFlags |= 0x8000000L;
                    }
                return true;
            }
            case 117: { // city
                synchronized(this) {
                        // City is selected with SpinnerBindingHelper.selectModel(), not with
                        // SpinnerHelper like the other spinners.
                        mDirtyFlags |= 0x10000000L;
                    }
                return true;
            }
            case 2: { // branch
                synchronized(this) {
                        mDirtyFlags |= 0x20000000L;
                    }
                return true;
            }
            case 52: { // channelType
                synchronized(this) {
                        mDirtyFlags |= 0x40000000L;
                    }
                return true;
            }
        }
        // Properties without a case, and unknown ids, request no rebind.
        return false;
    }
    private boolean onChangeBottomBtn(BaseNavigationButtonsBinding BottomBtn, int fieldId) {
        // Only field 0, the whole-object change of the included binding, is handled here.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.cyberix.gelsalesapp.viewmodel.BasicInfoViewModel ViewModel, int fieldId) {
        // Bit 0x4 is in every model-read mask, so any whole-view-model change re-reads
        // getBasicInfoMode() and re-registers slot 0.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                return true;
            }
        }
        return false;
    }

    /**
     * Each setter stores the value, sets its own dirty bit and notifies its property id. The bit
     * chooses which blocks of executeBindings() run. IsSelfSourcing (0x10) controls the four section layouts and
     * mboundView38.
     */
    @Override
    public void setIsSelfSourcing(boolean IsSelfSourcing) {
        // The value is stored before the bit is set; executeBindings() reads the field, not a
        // value carried with the bit.
        this.IsSelfSourcing = IsSelfSourcing;
        synchronized (this) {
            // Bit 0x10 drives the four section layouts and mboundView38. Mask 0x100000010 is used
            // both where the value is computed and where it is applied.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setIsCoApplicant(boolean IsCoApplicant) {
        this.IsCoApplicant = IsCoApplicant;
        synchronized (this) {
            // Bit 0x20 drives whether roiField is enabled, the visibility of mboundView11,
            // mboundView34 and mboundView5, and which scheme spinner receives listItems.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setPurposeOfLoanAdapter(@Nullable com.cyberix.gelsalesapp.ui.adapter.SpinnerModelAdapter PurposeOfLoanAdapter) {
        this.purposeOfLoanAdapter = PurposeOfLoanAdapter;
        synchronized (this) {
            // Bit 0x40 re-runs only purposeOfLoanSpinner.setAdapter(), not the selection. The
            // selection re-runs only when the model or the view model changes, so a new adapter is
            // not reselected by itself outside a full pass.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setBranchAdapter(@Nullable com.cyberix.gelsalesapp.ui.adapter.SpinnerModelAdapter BranchAdapter) {
        this.branchAdapter = BranchAdapter;
        synchronized (this) {
            // Bit 0x80 re-runs only branchSpinner.setAdapter().
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Override
    public void setSchemeAdapter(@Nullable com.cyberix.gelsalesapp.ui.adapter.SpinnerModelAdapter SchemeAdapter) {
        this.schemeAdapter = SchemeAdapter;
        synchronized (this) {
            // Bit 0x100 sets the same adapter on both gelSchemeCodeSpinner and schemeCodeSpinner.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setEmploymentAdapter(@Nullable com.cyberix.gelsalesapp.ui.adapter.SpinnerModelAdapter EmploymentAdapter) {
        this.employmentAdapter = EmploymentAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setCityAdapter(@Nullable com.cyberix.gelsalesapp.ui.adapter.SpinnerModelAdapter CityAdapter) {
        this.cityAdapter = CityAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setChannelAdapter(@Nullable com.cyberix.gelsalesapp.ui.adapter.SpinnerModelAdapter ChannelAdapter) {
        this.channelAdapter = ChannelAdapter;
        synchronized (this) {
            // The channel adapter uses bit 0x8, the lowest setter bit, and reaches only
            // channelTypeSpinner.setAdapter().
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setIndustryAdapter(@Nullable com.cyberix.gelsalesapp.ui.adapter.SpinnerModelAdapter IndustryAdapter) {
        this.industryAdapter = IndustryAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cyberix.gelsalesapp.viewmodel.BasicInfoViewModel ViewModel) {
        // Moves the slot-2 observer from the old view model to the new one before the field
        // changes, so onChangeViewModel() fires only for the current one.
        updateRegistration(2, ViewModel);
        // searchModel is read by executeBindings() and by every inverse listener, so this
        // assignment redirects both directions of the binding.
        this.searchModel = ViewModel;
        synchronized (this) {
            // For example, setViewModel(null) leads to a null model in the next pass: every
            // model-backed text field is set to null, every spinner is passed a null selection,
            // and slot 0 is registered with null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setFieldFormatter(@Nullable com.cyberix.gelsalesapp.util.Refreshable FieldFormatter) {
        this.fieldFormatter = FieldFormatter;
        synchronized (this) {
            // Bit 0x2000 reaches only the loanAmountField validation binding, whose mask
            // 0x100042000 also includes validationRules.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setHistoryItems(@Nullable ArrayList<com.cyberix.gelsalesapp.util.SpinnerValidator> HistoryItems) {
        this.historyItems = HistoryItems;
        synchronized (this) {
            // Bit 0x4000 reaches only the channelTypeSpinner validation, which is the only one
            // that uses historyItems instead of listItems.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setInputValidator(@Nullable com.cyberix.gelsalesapp.util.OnItemClickListener InputValidator) {
        this.inputValidator = InputValidator;
        synchronized (this) {
            // Bit 0x10000 re-binds the selection listeners of seven spinners; borrower type and
            // channel type are not among them.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public void setBorrowerAdapter(@Nullable com.cyberix.gelsalesapp.ui.adapter.SpinnerModelAdapter BorrowerAdapter) {
        this.borrowerAdapter = BorrowerAdapter;
        synchronized (this) {
            // Bit 0x20000 reaches only borrowerTypeSpinner.setAdapter().
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    @Override
    public void setValidationRules(@Nullable com.cyberix.gelsalesapp.validation.FormValidator ValidationRules) {
        this.validationRules = ValidationRules;
        synchronized (this) {
            // Bit 0x40000 re-binds the focus and edit-text validation on seven text fields, and,
            // together with 0x2000, the loan amount validation.
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setListItems(@Nullable ArrayList<com.cyberix.gelsalesapp.util.SpinnerValidator> ListItems) {
        this.listItems = ListItems;
        synchronized (this) {
            // Bit 0x80000 re-runs the spinner validation for branch, city, employment type,
            // industry type and purpose of loan, and also the co-applicant block that chooses the
            // scheme lists.
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    // Applies the changed model values and variables to the views, guided by the dirty flags.
    @Override
    protected void executeBindings() {
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals, so the whole pass works with one consistent set of values
        // even if a setter runs meanwhile.
        com.cyberix.gelsalesapp.ui.adapter.SpinnerModelAdapter channelAdapter = this.channelAdapter;
        boolean isSelfSourcing = this.IsSelfSourcing;
        boolean isCoApplicant = this.IsCoApplicant;
        com.cyberix.gelsalesapp.ui.adapter.SpinnerModelAdapter purposeOfLoanAdapter = this.purposeOfLoanAdapter;
        com.cyberix.gelsalesapp.ui.adapter.SpinnerModelAdapter branchAdapter = this.branchAdapter;
        com.cyberix.gelsalesapp.ui.adapter.SpinnerModelAdapter schemeAdapter = this.schemeAdapter;
        com.cyberix.gelsalesapp.ui.adapter.SpinnerModelAdapter employmentAdapter = this.employmentAdapter;
        com.cyberix.gelsalesapp.ui.adapter.SpinnerModelAdapter cityAdapter = this.cityAdapter;
        com.cyberix.gelsalesapp.ui.adapter.SpinnerModelAdapter industryAdapter = this.industryAdapter;
        com.cyberix.gelsalesapp.viewmodel.BasicInfoViewModel searchModel = this.searchModel;
        com.cyberix.gelsalesapp.util.Refreshable fieldFormatter = this.fieldFormatter;
        java.util.ArrayList<com.cyberix.gelsalesapp.util.SpinnerValidator> historyItems = this.historyItems;
        com.cyberix.gelsalesapp.util.OnItemClickListener inputValidator = this.inputValidator;
        com.cyberix.gelsalesapp.ui.adapter.SpinnerModelAdapter borrowerAdapter = this.borrowerAdapter;
        com.cyberix.gelsalesapp.validation.FormValidator validationRules = this.validationRules;
        java.util.ArrayList<com.cyberix.gelsalesapp.util.SpinnerValidator> listItems = this.listItems;

        // The self-sourcing bit 0x10 or the full-rebind bit; the same mask guards the block that
        // applies these values.
        long selfSourcingFlags = dirtyFlags & 0x100000010L;
        int channelSectionVisibility;
        int fieldIconVisibility;
        if (selfSourcingFlags != 0L) {
            if (isSelfSourcing) {
                dirtyFlags |= 0x400000000000L | 0x4000000000000L;
            } else {
                dirtyFlags |= 0x200000000000L | 0x2000000000000L;
            }
            // Example: isSelfSourcing true gives VISIBLE for mboundView38 and GONE for the four
            // section layouts; false swaps them.
            channelSectionVisibility = isSelfSourcing ? View.VISIBLE : View.GONE;
            fieldIconVisibility = isSelfSourcing ? View.GONE : View.VISIBLE;
        } else {
            // These zeros are never applied, because the block that applies them uses the same
            // mask that was just tested.
            channelSectionVisibility = 0;
            fieldIconVisibility = 0;
        }

        int coApplicantHiddenVisibility;
        boolean roiEnabled;
        int coApplicantVisibility;
        // Covers co-applicant 0x20, listItems 0x80000 and full rebind. When only listItems
        // changed, the block is entered but the visibility values stay as placeholders, and the
        // apply block, which tests 0x100000020, skips them.
        if ((dirtyFlags & 0x100080020L) != 0L) {
            if ((dirtyFlags & 0x100000020L) != 0L) {
                if (isCoApplicant) {
                    dirtyFlags |= 0x10000000000L | 0x1000000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L | 0x800000000000L;
                }
            }
            if ((dirtyFlags & 0x100080020L) != 0L) {
                if (isCoApplicant) {
                    dirtyFlags |= 0x10000000000000L | 0x100000000000000L;
                } else {
                    dirtyFlags |= 0x8000000000000L | 0x80000000000000L;
                }
            }
            if ((dirtyFlags & 0x100000020L) != 0L) {
                // Example: isCoApplicant true gives mboundView34 GONE, roiField disabled, and
                // mboundView11 and mboundView5 VISIBLE.
                coApplicantHiddenVisibility = isCoApplicant ? View.GONE : View.VISIBLE;
                roiEnabled = !isCoApplicant;
                coApplicantVisibility = isCoApplicant ? View.VISIBLE : View.GONE;
            } else {
                coApplicantHiddenVisibility = 0;
                roiEnabled = false;
                coApplicantVisibility = 0;
            }
        } else {
            coApplicantHiddenVisibility = 0;
            roiEnabled = false;
            coApplicantVisibility = 0;
        }

        String roi;
        int roiLabelVisibility;
        SpinnerModel industryType;
        String roIdName;
        String campaignCodeName;
        String channelCode;
        SpinnerModel borrowerType;
        String displayLoanAmount;
        SpinnerModel channelType;
        SpinnerModel city;
        SpinnerModel purposeOfLoan;
        SpinnerModel branch;
        SpinnerModel employmentType;
        String mobileNumber;
        String lan;
        int verifyButtonVisibility;
        int offerCodeVisibility;
        String preferredIRR;
        String channelName;
        int lanVisibility;
        int verifiedLabelVisibility;
        String offerCode;
        String tenure;
        SpinnerModel schemeCode;
        // Covers model 0x1, view model 0x4, the eleven single-property bits 0x100000 to
        // 0x40000000, and full rebind. When none of them is set, the model is neither read nor
        // registered again in this pass.
        if ((dirtyFlags & 0x17ff00005L) != 0L) {
            BasicInfoModel model;
            if (searchModel != null) {
                // A null view model yields a null model, and every value below then falls back to
                // null, false or 0.
                model = searchModel.getBasicInfoMode();
            } else {
                model = null;
            }
            // Re-registering slot 0 on each pass makes the binding follow whatever model the view
            // model currently returns; the previously observed model stops being observed.
            updateRegistration(0, model);
            // The ten text fields share this mask of model, view model and full rebind only; a
            // single-property bit such as 0x1000000 never reaches them.
            long modelTextFlags = dirtyFlags & 0x100000005L;
            if (modelTextFlags != 0L) {
                SpinnerModel roId;
                SpinnerModel campaignCode;
                SpinnerModel channel;
                if (model != null) {
                    roId = model.getRoId();
                    campaignCode = model.getCampaignCode();
                    preferredIRR = model.getPreferredIRR();
                    mobileNumber = model.getMobileNumber();
                    channel = model.getChannel();
                    offerCode = model.getOfferCode();
                    lan = model.getLan();
                    tenure = model.getTenure();
                } else {
                    roId = null;
                    campaignCode = null;
                    preferredIRR = null;
                    mobileNumber = null;
                    channel = null;
                    offerCode = null;
                    lan = null;
                    tenure = null;
                }
                // A null SpinnerModel yields a null name, which setText then writes into the
                // field.
                if (roId != null) {
                    roIdName = roId.getName();
                } else {
                    roIdName = null;
                }
                if (campaignCode != null) {
                    campaignCodeName = campaignCode.getName();
                } else {
                    campaignCodeName = null;
                }
                if (channel != null) {
                    channelName = channel.getName();
                    channelCode = channel.getCode();
                } else {
                    channelCode = null;
                    channelName = null;
                }
                // TextUtils.isEmpty treats null as empty. For example, a null lan gives lanClear
                // GONE, and a non-empty offerCode gives offerCodeClear VISIBLE.
                boolean offerCodeEmpty = TextUtils.isEmpty(offerCode);
                boolean lanEmpty = TextUtils.isEmpty(lan);
                if (modelTextFlags != 0L) {
                    dirtyFlags |= offerCodeEmpty ? 0x4000000000L : 0x2000000000L;
                }
                if ((dirtyFlags & 0x100000005L) != 0L) {
                    dirtyFlags |= lanEmpty ? 0x400000000L : 0x200000000L;
                }
                offerCodeVisibility = offerCodeEmpty ? View.GONE : View.VISIBLE;
                lanVisibility = lanEmpty ? View.GONE : View.VISIBLE;
            } else {
                roIdName = null;
                campaignCodeName = null;
                preferredIRR = null;
                mobileNumber = null;
                channelCode = null;
                offerCode = null;
                lan = null;
                tenure = null;
                channelName = null;
                offerCodeVisibility = 0;
                lanVisibility = 0;
            }
            // Each spinner value is read only when its own bit or a model, view model or full bit
            // is set and the model is non-null. Otherwise null flows to the matching selectModel
            // call, which uses the same mask.
            if ((dirtyFlags & 0x100100005L) != 0L && model != null) {
                borrowerType = model.getBorrowerType();
            } else {
                borrowerType = null;
            }
            if ((dirtyFlags & 0x101000005L) != 0L && model != null) {
                displayLoanAmount = model.getDisplayLoanAmount();
            } else {
                displayLoanAmount = null;
            }
            if ((dirtyFlags & 0x140000005L) != 0L && model != null) {
                channelType = model.getChannelType();
            } else {
                channelType = null;
            }
            if ((dirtyFlags & 0x110000005L) != 0L && model != null) {
                city = model.getCity();
            } else {
                city = null;
            }
            if ((dirtyFlags & 0x100800005L) != 0L && model != null) {
                schemeCode = model.getSchemeCode();
            } else {
                schemeCode = null;
            }
            if ((dirtyFlags & 0x104000005L) != 0L && model != null) {
                purposeOfLoan = model.getPurposeOfLoan();
            } else {
                purposeOfLoan = null;
            }
            if ((dirtyFlags & 0x120000005L) != 0L && model != null) {
                branch = model.getBranch();
            } else {
                branch = null;
            }
            if ((dirtyFlags & 0x100200005L) != 0L && model != null) {
                employmentType = model.getEmploymentType();
            } else {
                employmentType = null;
            }
            // Covers the roi bit 0x2000000 plus model, view model and full rebind.
            long roiFlags = dirtyFlags & 0x102000005L;
            if (roiFlags != 0L) {
                if (model != null) {
                    roi = model.getRoi();
                } else {
                    roi = null;
                }
                boolean roiNotAvailable;
                // The comparison uses the not_available string resource from roiErrorMessage's
                // resources, so it matches the text of the current configuration.
                if (roi != null) {
                    roiNotAvailable = roi.equals(this.roiErrorMessage.getResources()
                            .getString(com.cyberix.gelsalesapp.R.string.not_available));
                } else {
                    roiNotAvailable = false;
                }
                // The non-short-circuit | is harmless here, because isEmpty accepts null.
                boolean hideRoi = roiNotAvailable | TextUtils.isEmpty(roi);
                if (roiFlags != 0L) {
                    dirtyFlags |= hideRoi ? 0x100000000000L : 0x80000000000L;
                }
                // roiErrorMessage is hidden when roi is null, empty or equal to the not_available
                // text. A roi that is non-empty and differs from that text makes it VISIBLE.
                roiLabelVisibility = hideRoi ? View.GONE : View.VISIBLE;
            } else {
                roi = null;
                roiLabelVisibility = 0;
            }
            if ((dirtyFlags & 0x100400005L) != 0L && model != null) {
                industryType = model.getIndustryType();
            } else {
                industryType = null;
            }
            long mobileVerifiedFlags = dirtyFlags & 0x108000005L;
            if (mobileVerifiedFlags != 0L) {
                boolean isMobileNumberVerified;
                if (model != null) {
                    // With no model, the number counts as not verified: mobileVerifiedIcon is
                    // shown and mboundView22 is hidden.
                    isMobileNumberVerified = model.getIsMobileNumberVerified();
                } else {
                    isMobileNumberVerified = false;
                }
                if (mobileVerifiedFlags != 0L) {
                    if (isMobileNumberVerified) {
                        dirtyFlags |= 0x1000000000L | 0x40000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L | 0x20000000000000L;
                    }
                }
                verifiedLabelVisibility = isMobileNumberVerified ? View.VISIBLE : View.GONE;
                verifyButtonVisibility = isMobileNumberVerified ? View.GONE : View.VISIBLE;
            } else {
                verifiedLabelVisibility = 0;
                verifyButtonVisibility = 0;
            }
        } else {
            // These placeholders are never applied, because every apply block that reads them uses
            // a mask contained in 0x17ff00005.
            lan = null;
            channelCode = null;
            mobileNumber = null;
            tenure = null;
            channelName = null;
            campaignCodeName = null;
            roIdName = null;
            preferredIRR = null;
            offerCode = null;
            displayLoanAmount = null;
            roi = null;
            borrowerType = null;
            branch = null;
            channelType = null;
            city = null;
            employmentType = null;
            schemeCode = null;
            industryType = null;
            purposeOfLoan = null;
            verifiedLabelVisibility = 0;
            verifyButtonVisibility = 0;
            lanVisibility = 0;
            offerCodeVisibility = 0;
            roiLabelVisibility = 0;
        }

        long channelCheckedFlags = dirtyFlags & 0x180000000L;
        int channelDetailsVisibility;
        if (channelCheckedFlags != 0L) {
            // The value is read from the view itself, so the result follows the radio button even
            // when the model knows nothing about it.
            boolean checked = rbSourcingDetailsChannel.isChecked();
            if (channelCheckedFlags != 0L) {
                dirtyFlags |= checked ? 0x40000000000L : 0x20000000000L;
            }
            // Example: the user checks the channel button, its listener sets 0x80000000, and this
            // pass makes mboundView25, mboundView29 and mboundView30 VISIBLE.
            channelDetailsVisibility = checked ? View.VISIBLE : View.GONE;
        } else {
            channelDetailsVisibility = 0;
        }
        long inputValidatorFlags = dirtyFlags & 0x100010000L;
        long borrowerAdapterFlags = dirtyFlags & 0x100020000L;
        long listItemsFlags = dirtyFlags & 0x100080000L;
        // The same mask as the co-applicant block, so listItems or isCoApplicant changes re-run
        // the scheme list choice.
        long schemeItemsFlags = dirtyFlags & 0x100080020L;
        ArrayList<SpinnerValidator> schemeCodeItems;
        ArrayList<SpinnerValidator> gelSchemeCodeItems;
        if (schemeItemsFlags != 0L) {
            // Example: isCoApplicant true sends listItems to gelSchemeCodeSpinner and null to
            // schemeCodeSpinner; false does the reverse.
            schemeCodeItems = isCoApplicant ? null : listItems;
            gelSchemeCodeItems = isCoApplicant ? listItems : null;
        } else {
            gelSchemeCodeItems = null;
            schemeCodeItems = null;
        }

        if ((dirtyFlags & 0x108000005L) != 0L) {
            // verifyButtonVisibility goes to mobileVerifiedIcon and verifiedLabelVisibility to
            // mboundView22, so exactly one of the two is visible.
            this.mobileVerifiedIcon.setVisibility(verifyButtonVisibility);
            this.mboundView22.setVisibility(verifiedLabelVisibility);
        }
        if ((dirtyFlags & 0x100000010L) != 0L) {
            this.layoutSourcing.setVisibility(fieldIconVisibility);
            this.layoutIncome.setVisibility(fieldIconVisibility);
            this.layoutRates.setVisibility(fieldIconVisibility);
            this.layoutCampaign.setVisibility(fieldIconVisibility);
            this.mboundView38.setVisibility(channelSectionVisibility);
        }
        // All ten model text fields and both clear controls refresh together, because they were
        // computed under this same mask.
        if ((dirtyFlags & 0x100000005L) != 0L) {
            // TextViewBindingAdapter.setText returns early when the content is unchanged, which
            // keeps the inverse text watchers from looping and the cursor from jumping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.campaignCodeField, campaignCodeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelIdField, channelCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelNameField, channelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gelCampaignCodeField, campaignCodeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.irrField, preferredIRR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileNumberField, mobileNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerCodeField, offerCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.previousLanField, lan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roIdField, roIdName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tenureField, tenure);
            this.offerCodeClear.setVisibility(offerCodeVisibility);
            this.lanClear.setVisibility(lanVisibility);
        }
        // Only the full-rebind bit enters here, so this one-time setup runs in the first pass
        // after construction and again after each later invalidateAll().
        if ((dirtyFlags & 0x100000000L) != 0L) {
            // Null locals fill the optional message and callback arguments.
            String noMessage = null;
            androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged beforeTextChanged = null;
            androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged onTextChanged = null;
            androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged afterTextChanged = null;
            SpinnerHelper.setSecureTag(this.campaignCodeField, false);
            ValidationBindingAdapter.bindMaxLength(this.campaignCodeField, 16, noMessage, true);
            // The watcher carries only the inverse listener; the three text callbacks are null, so
            // each change goes only to the model write above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.campaignCodeField, beforeTextChanged, onTextChanged, afterTextChanged, etCampaignCodeandroidTextAttrChanged);
            ValidationBindingAdapter.bindRequired(this.campaignCodeField, true, noMessage, false);
            SpinnerHelper.setSecureTag(this.channelIdField, false);
            ValidationBindingAdapter.bindMaxLength(this.channelIdField, 15, noMessage, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.channelIdField, beforeTextChanged, onTextChanged, afterTextChanged, etChannelIdandroidTextAttrChanged);
            ValidationBindingAdapter.bindRequired(this.channelIdField, true, noMessage, false);
            SpinnerHelper.setSecureTag(this.channelNameField, false);
            ValidationBindingAdapter.bindMaxLength(this.channelNameField, 100, noMessage, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.channelNameField, beforeTextChanged, onTextChanged, afterTextChanged, etChannelNameandroidTextAttrChanged);
            ValidationBindingAdapter.bindRequired(this.channelNameField, true, noMessage, false);
            SpinnerHelper.setSecureTag(this.gelCampaignCodeField, false);
            ValidationBindingAdapter.bindMaxLength(this.gelCampaignCodeField, 16, noMessage, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.gelCampaignCodeField, beforeTextChanged, onTextChanged, afterTextChanged, etGelCampaignCodeandroidTextAttrChanged);
            ValidationBindingAdapter.bindRequired(this.gelCampaignCodeField, true, noMessage, false);
            SpinnerHelper.setSecureTag(this.irrField, false);
            // Both the pattern and the error text come from string resources of irrField's
            // context.
            RegexValidator.bindRegex(this.irrField,
                    this.irrField.getResources().getString(com.cyberix.gelsalesapp.R.string.preferred_irr_regex),
                    this.irrField.getResources().getString(com.cyberix.gelsalesapp.R.string.preferred_irr_error), false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.irrField, beforeTextChanged, onTextChanged, afterTextChanged, etIRRandroidTextAttrChanged);
            ValidationBindingAdapter.bindRequired(this.irrField, true, noMessage, false);
            // The loan field keeps its cursor at the end, while a length limit of 9 and a required
            // check are attached to it.
            ViewHelper.setCursorAtEnd(this.loanAmountField, true);
            SpinnerHelper.setSecureTag(this.loanAmountField, false);
            ValidationBindingAdapter.bindMaxLength(this.loanAmountField, 9, noMessage, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loanAmountField, beforeTextChanged, onTextChanged, afterTextChanged, etLoanAmountRequiredandroidTextAttrChanged);
            ValidationBindingAdapter.bindRequired(this.loanAmountField, true, noMessage, false);
            SpinnerHelper.setSecureTag(this.mobileNumberField, false);
            // The mobile number gets required, regex, and both maximum and minimum length 10.
            ValidationBindingAdapter.bindRequired(this.mobileNumberField, true, noMessage, true);
            RegexValidator.bindRegex(this.mobileNumberField,
                    this.mobileNumberField.getResources().getString(com.cyberix.gelsalesapp.R.string.mobile_regex),
                    this.mobileNumberField.getResources().getString(com.cyberix.gelsalesapp.R.string.mobile_regex_message), false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileNumberField, beforeTextChanged, onTextChanged, afterTextChanged, etMobileNumberandroidTextAttrChanged);
            ValidationBindingAdapter.bindMaxLength(this.mobileNumberField, 10, noMessage, false);
            ValidationBindingAdapter.bindMinLength(this.mobileNumberField, 10, noMessage, false);
            SpinnerHelper.setSecureTag(this.offerCodeField, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.offerCodeField, beforeTextChanged, onTextChanged, afterTextChanged, etOfferCodeandroidTextAttrChanged);
            SpinnerHelper.setSecureTag(this.previousLanField, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.previousLanField, beforeTextChanged, onTextChanged, afterTextChanged, etPreviousLanandroidTextAttrChanged);
            SpinnerHelper.setSecureTag(this.roiField, false);
            ValidationBindingAdapter.bindRequired(this.roiField, true, noMessage, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.roiField, beforeTextChanged, onTextChanged, afterTextChanged, etROIandroidTextAttrChanged);
            // roIdField gets a length limit of 200, a watcher and a required check.
            ValidationBindingAdapter.bindMaxLength(this.roIdField, 200, noMessage, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.roIdField, beforeTextChanged, onTextChanged, afterTextChanged, etROIdandroidTextAttrChanged);
            ValidationBindingAdapter.bindRequired(this.roIdField, true, noMessage, false);
            SpinnerHelper.setSecureTag(this.tenureField, false);
            ValidationBindingAdapter.bindMaxLength(this.tenureField, 2, noMessage, true);
            RegexValidator.bindRegex(this.tenureField,
                    this.tenureField.getResources().getString(com.cyberix.gelsalesapp.R.string.tenure_regex),
                    this.tenureField.getResources().getString(com.cyberix.gelsalesapp.R.string.tenure_error), false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tenureField, beforeTextChanged, onTextChanged, afterTextChanged, etTenureandroidTextAttrChanged);
            ValidationBindingAdapter.bindRequired(this.tenureField, true, noMessage, false);
            // Any checked change of the channel radio button calls its listener, which sets
            // 0x80000000 and requests a rebind.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbSourcingDetailsChannel, (CompoundButton.OnCheckedChangeListener) null,
                    rbSourcingDetailsChannelandroidCheckedAttrChanged);
            // Borrower type and channel type get their selection listeners once here with no item
            // listener; the other seven spinners follow inputValidator further down.
            ViewHelper.setInteractive(this.borrowerTypeSpinner, true);
            OnItemClickListener noItemListener = null;
            SpinnerHelper.bindSpinnerSelection(this.borrowerTypeSpinner, noItemListener, spnBorrowerTypeselectedValueAttrChanged,
                    (TextInputLayout) null);
            SpinnerHelper.bindSpinnerSelection(this.channelTypeSpinner, noItemListener, spnChannelTypeselectedValueAttrChanged, channelTypeLayout);
            // setAlpha exists only from API level 11, hence the guard.
            if (getBuildSdkInt() >= 11) {
                // Five views are dimmed to half opacity once; nothing in this pass restores full
                // opacity.
                this.offerCodeField.setAlpha(0.5F);
                this.previousLanField.setAlpha(0.5F);
                this.borrowerTypeSpinner.setAlpha(0.5F);
                this.offerCodeClear.setAlpha(0.5F);
                this.lanClear.setAlpha(0.5F);
            }
        }
        // Re-runs whenever validationRules changes, so the validators are rebuilt with the new
        // rules.
        if ((dirtyFlags & 0x100040000L) != 0L) {
            ViewHelper.bindInputWithFocusValidation(this.channelNameField, validationRules);
            ViewHelper.bindInputWithFocusValidation(this.irrField, validationRules);
            // The maximum length comes from an integer resource and the prefix from the
            // country_code string resource.
            ViewHelper.bindEditTextWithPrefix(this.mobileNumberField,
                    this.mobileNumberField.getResources().getInteger(com.cyberix.gelsalesapp.R.integer.mobile_no_max_length), validationRules,
                    this.mobileNumberField.getResources().getString(com.cyberix.gelsalesapp.R.string.country_code), (TextView) null,
                    (MessageCallback) null);
            ViewHelper.bindInputWithFocusValidation(this.offerCodeField, validationRules);
            ViewHelper.bindInputWithFocusValidation(this.previousLanField, validationRules);
            String noPrefix = null;
            Refreshable noFormatter = null;
            // roiField and tenureField report their errors into roiErrorMessage and
            // tenureErrorMessage, with no prefix and no formatter.
            ViewHelper.bindEditTextWithValidation(this.roiField, validationRules, noPrefix, this.roiErrorMessage, noFormatter);
            ViewHelper.bindEditTextWithValidation(this.tenureField, validationRules, noPrefix, this.tenureErrorMessage, noFormatter);
        }
        // loanAmountField is filled only under its own bit or a model, view model or full change,
        // separately from the other text fields.
        if ((dirtyFlags & 0x101000005L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loanAmountField, displayLoanAmount);
        }
        // Loan amount validation depends on both fieldFormatter (0x2000) and validationRules
        // (0x40000), and uses the rs_space string as its prefix.
        if ((dirtyFlags & 0x100042000L) != 0L) {
            ViewHelper.bindEditTextWithValidation(this.loanAmountField, validationRules,
                    this.loanAmountField.getResources().getString(com.cyberix.gelsalesapp.R.string.rs_space), (TextView) null,
                    fieldFormatter);
        }
        // The text and the visibility of the message come from the same roi value read in this
        // pass.
        if ((dirtyFlags & 0x102000005L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roiField, roi);
            this.roiErrorMessage.setVisibility(roiLabelVisibility);
        }
        // Applies the co-applicant values, which were computed under this same mask.
        if ((dirtyFlags & 0x100000020L) != 0L) {
            this.roiField.setEnabled(roiEnabled);
            this.mboundView11.setVisibility(coApplicantVisibility);
            this.mboundView34.setVisibility(coApplicantHiddenVisibility);
            this.mboundView5.setVisibility(coApplicantVisibility);
        }
        // Applies the channel-details visibility to the three views that share it.
        if ((dirtyFlags & 0x180000000L) != 0L) {
            this.mboundView25.setVisibility(channelDetailsVisibility);
            this.mboundView29.setVisibility(channelDetailsVisibility);
            this.mboundView30.setVisibility(channelDetailsVisibility);
        }
        // Adapters are set before selections within each spinner's pair of blocks, so a full pass
        // sets the adapter first and the selection second.
        if (borrowerAdapterFlags != 0L) {
            this.borrowerTypeSpinner.setAdapter(borrowerAdapter);
        }
        if ((dirtyFlags & 0x100100005L) != 0L) {
            SpinnerHelper.selectModel(this.borrowerTypeSpinner, borrowerType);
        }
        if ((dirtyFlags & 0x100000080L) != 0L) {
            this.branchSpinner.setAdapter(branchAdapter);
        }
        if ((dirtyFlags & 0x120000005L) != 0L) {
            SpinnerHelper.selectModel(this.branchSpinner, branch);
        }
        // These five spinners share listItems and one generic message resource, each with its own
        // layout.
        if (listItemsFlags != 0L) {
            SpinnerHelper.addSpinnerValidation(this.branchSpinner, branchLayout,
                    this.branchSpinner.getResources()
                    .getString(com.cyberix.gelsalesapp.R.string.spinner_select_value_generic_message), listItems);
            SpinnerHelper.addSpinnerValidation(this.citySpinner, cityLayout,
                    this.citySpinner.getResources()
                    .getString(com.cyberix.gelsalesapp.R.string.spinner_select_value_generic_message), listItems);
            SpinnerHelper.addSpinnerValidation(this.employmentTypeSpinner, employmentTypeLayout,
                    this.employmentTypeSpinner.getResources()
                    .getString(com.cyberix.gelsalesapp.R.string.spinner_select_value_generic_message), listItems);
            SpinnerHelper.addSpinnerValidation(this.industryTypeSpinner, industryTypeLayout,
                    this.industryTypeSpinner.getResources()
                    .getString(com.cyberix.gelsalesapp.R.string.spinner_select_value_generic_message), listItems);
            SpinnerHelper.addSpinnerValidation(this.purposeOfLoanSpinner, purposeOfLoanLayout,
                    this.purposeOfLoanSpinner.getResources()
                    .getString(com.cyberix.gelsalesapp.R.string.spinner_select_value_generic_message), listItems);
        }
        // Both scheme spinners report through schemeCodeLayout, and inputValidator is passed to
        // each of these seven spinners.
        if (inputValidatorFlags != 0L) {
            SpinnerHelper.bindSpinnerSelection(this.branchSpinner, inputValidator, spnBranchselectedValueAttrChanged, branchLayout);
            SpinnerBindingHelper.bindSpinnerSelection(this.citySpinner, inputValidator, spnCityselectedCodeValueAttrChanged, cityLayout);
            SpinnerHelper.bindSpinnerSelection(this.employmentTypeSpinner, inputValidator, spnEmpTypeselectedValueAttrChanged, employmentTypeLayout);
            SpinnerHelper.bindSpinnerSelection(this.gelSchemeCodeSpinner, inputValidator, spnGelSchemeCodeselectedValueAttrChanged, schemeCodeLayout);
            SpinnerHelper.bindSpinnerSelection(this.industryTypeSpinner, inputValidator, spnIndustryTypeselectedValueAttrChanged, industryTypeLayout);
            SpinnerHelper.bindSpinnerSelection(this.purposeOfLoanSpinner, inputValidator, spnPurposeOfLoanselectedValueAttrChanged, purposeOfLoanLayout);
            SpinnerHelper.bindSpinnerSelection(this.schemeCodeSpinner, inputValidator, spnSchemeCodeselectedValueAttrChanged, schemeCodeLayout);
        }
        // Only the channel adapter bit 0x8 or a full rebind replaces this adapter.
        if ((dirtyFlags & 0x100000008L) != 0L) {
            this.channelTypeSpinner.setAdapter(channelAdapter);
        }
        if ((dirtyFlags & 0x140000005L) != 0L) {
            SpinnerHelper.selectModel(this.channelTypeSpinner, channelType);
        }
        // Only channelTypeSpinner is validated against historyItems.
        if ((dirtyFlags & 0x100004000L) != 0L) {
            SpinnerHelper.addSpinnerValidation(this.channelTypeSpinner, channelTypeLayout,
                    this.channelTypeSpinner.getResources()
                    .getString(com.cyberix.gelsalesapp.R.string.spinner_select_value_generic_message), historyItems);
        }
        if ((dirtyFlags & 0x100000400L) != 0L) {
            this.citySpinner.setAdapter(cityAdapter);
        }
        if ((dirtyFlags & 0x110000005L) != 0L) {
            SpinnerBindingHelper.selectModel(this.citySpinner, city);
        }
        if ((dirtyFlags & 0x100000200L) != 0L) {
            this.employmentTypeSpinner.setAdapter(employmentAdapter);
        }
        if ((dirtyFlags & 0x100200005L) != 0L) {
            SpinnerHelper.selectModel(this.employmentTypeSpinner, employmentType);
        }
        // Both scheme spinners receive the same adapter here and the same schemeCode in the next
        // block.
        if ((dirtyFlags & 0x100000100L) != 0L) {
            this.gelSchemeCodeSpinner.setAdapter(schemeAdapter);
            this.schemeCodeSpinner.setAdapter(schemeAdapter);
        }
        if ((dirtyFlags & 0x100800005L) != 0L) {
            SpinnerHelper.selectModel(this.gelSchemeCodeSpinner, schemeCode);
            SpinnerHelper.selectModel(this.schemeCodeSpinner, schemeCode);
        }
        // Whichever scheme spinner is hidden for the current co-applicant state receives a null
        // list here.
        if (schemeItemsFlags != 0L) {
            SpinnerHelper.addSpinnerValidation(this.gelSchemeCodeSpinner, schemeCodeLayout,
                    this.gelSchemeCodeSpinner.getResources()
                    .getString(com.cyberix.gelsalesapp.R.string.spinner_select_value_generic_message), gelSchemeCodeItems);
            SpinnerHelper.addSpinnerValidation(this.schemeCodeSpinner, schemeCodeLayout,
                    this.schemeCodeSpinner.getResources()
                    .getString(com.cyberix.gelsalesapp.R.string.spinner_select_value_generic_message), schemeCodeItems);
        }
        if ((dirtyFlags & 0x100001000L) != 0L) {
            this.industryTypeSpinner.setAdapter(industryAdapter);
        }
        if ((dirtyFlags & 0x100400005L) != 0L) {
            SpinnerHelper.selectModel(this.industryTypeSpinner, industryType);
        }
        if ((dirtyFlags & 0x100000040L) != 0L) {
            this.purposeOfLoanSpinner.setAdapter(purposeOfLoanAdapter);
        }
        if ((dirtyFlags & 0x104000005L) != 0L) {
            SpinnerHelper.selectModel(this.purposeOfLoanSpinner, purposeOfLoan);
        }
        // The included binding runs last, after every view of this layout has been updated in this
        // pass.
        executeBindingsOn(toolbar);
    }
}
