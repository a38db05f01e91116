/*
 * Keeps an employment-details form in step with the EmploymentDetailsModel that an
 * EmploymentDetailsViewModel returns, in both directions. Setters and observed model changes OR
 * bits into mDirtyFlags and request a rebind. executeBindings then takes those bits, reads only
 * the model properties they cover, and pushes text, spinner adapters, selections and visibilities
 * into the views. User edits flow back through the InverseBindingListener fields, and each one
 * writes a view's text or selection into one model setter. Many properties back two views, one
 * named with Self and one without, so both copies show the same value and either one can change
 * it.
 */
package com.cyberix.gelsalesapp.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.custom_views.CustomeEditText;
import com.cyberix.gelsalesapp.custom_views.KMPAutoComplTextView;
import com.cyberix.gelsalesapp.custom_views.Pinview;
import com.cyberix.gelsalesapp.listener2.MessageCallback;
import com.cyberix.gelsalesapp.ui.adapter.SpinnerHelper;
import com.cyberix.gelsalesapp.ui.adapter.SpinnerModelAdapter;
import com.cyberix.gelsalesapp.ui.adapter.ViewHelper;
import com.cyberix.gelsalesapp.ui.model.EmploymentDetailsModel;
import com.cyberix.gelsalesapp.ui.model.SpinnerModel;
import com.cyberix.gelsalesapp.util.Refreshable;
import com.cyberix.gelsalesapp.util.OnItemClickListener;
import com.cyberix.gelsalesapp.util.SpinnerValidator;
import com.cyberix.gelsalesapp.validation.FormValidator;
import com.cyberix.gelsalesapp.validation.binding.RegexValidator;
import com.cyberix.gelsalesapp.validation.binding.TypeValidator;
import com.cyberix.gelsalesapp.validation.binding.ValidationBindingAdapter;
import com.cyberix.gelsalesapp.viewmodel.EmploymentDetailsViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

/**
 * Binding for a layout whose root ScrollView (slot 0) holds a LinearLayout (slot 1) that includes
 * the bottom_btn_layout binding. Slots 0–55 are tagged views, slot 56 is the include and slots
 * 57–82 are views found by id, which makes 83 in total. Every mask tested in executeBindings
 * contains the 0x40000000 bit, so one full invalidation refreshes every output the class manages.
 */
public class EmploymentDetailsFragmentBinding extends EmploymentDetailsBinding {

    /**
     * Sized to the 83 binding slots; it only records which slot receives an included layout, and
     * mapBindings reads it while walking the view tree.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(83);
    /**
     * Maps layout ids to slots 57–82 for views located by id rather than by a binding tag; the
     * constructor casts these slots into superclass fields such as tilOrgType or pvEnterPin.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1, the LinearLayout, includes bottom_btn_layout, and its binding lands in slot 56,
        // which the constructor hands to the superclass as the bottom-button binding.
        sIncludes.setIncludes(
                1,
                new String[] {"bottom_btn_layout"},
                new int[] {56},
                new int[] {R.layout.bottom_btn_layout});
        // Each put pairs a layout id with a slot number, and the constructor casts each slot in
        // the order the superclass constructor expects, so changing a slot here means changing the
        // matching cast below as well.
        sViewsWithIds.put(R.id.textInputLayoutCoAppType, 57);
        sViewsWithIds.put(R.id.textInputEditTextCoAppTYpe, 58);
        sViewsWithIds.put(R.id.salaried_layout, 59);
        sViewsWithIds.put(R.id.indeterminateBar, 60);
        sViewsWithIds.put(R.id.tilOrgType, 61);
        sViewsWithIds.put(R.id.orgTypeEditText, 62);
        sViewsWithIds.put(R.id.tilDesignation, 63);
        sViewsWithIds.put(R.id.tilGrossSal, 64);
        sViewsWithIds.put(R.id.yearTxt, 65);
        sViewsWithIds.put(R.id.monthTxt, 66);
        sViewsWithIds.put(R.id.yearSelfTxt, 67);
        sViewsWithIds.put(R.id.sendEmailLayout, 68);
        sViewsWithIds.put(R.id.sendUANLayout, 69);
        sViewsWithIds.put(R.id.cvUANOTPView, 70);
        sViewsWithIds.put(R.id.ivCancelOTPView, 71);
        sViewsWithIds.put(R.id.pvEnterPin, 72);
        sViewsWithIds.put(R.id.tvResend, 73);
        sViewsWithIds.put(R.id.btnVerify, 74);
        sViewsWithIds.put(R.id.self_emp, 75);
        sViewsWithIds.put(R.id.tilSelfOrgType, 76);
        sViewsWithIds.put(R.id.etSelfOrg, 77);
        sViewsWithIds.put(R.id.tiNature, 78);
        sViewsWithIds.put(R.id.yearBusinessTxt, 79);
        sViewsWithIds.put(R.id.root_layout, 80);
        sViewsWithIds.put(R.id.tvAssetName, 81);
        sViewsWithIds.put(R.id.cbSameAddress, 82);
    }
    // views
    private final ScrollView mboundView0;
    /**
     * Views kept only in this class because the superclass has no field for them; each is taken
     * from its slot in the constructor and is used only as a visibility target in executeBindings.
     */
    private final LinearLayout mboundView1;
    /**
     * Shown when the model reports the salaried pin code as verified and hidden otherwise, always
     * opposite to btnPinCodeVerify.
     */
    private final TextView mboundView21;
    /**
     * Hidden when the model's city value is null or empty and shown otherwise; mboundView51 always
     * receives the same visibility.
     */
    private final TextInputLayout mboundView22;
    /**
     * Hidden when the model's state is null or empty; it shares its visibility with mboundView53.
     */
    private final LinearLayout mboundView24;
    /**
     * Shown once the office email is verified, while btnEmailVerify is hidden at the same time.
     */
    private final TextView mboundView28;
    /**
     * Shown once the office UAN number is verified, always opposite to btnUanVerify.
     */
    private final TextView mboundView31;
    /**
     * Shown when the self pin code is verified, always opposite to btnSelfPinCodeVerify.
     */
    private final TextView mboundView50;
    /**
     * Second container driven by the city value, set together with mboundView22.
     */
    private final TextInputLayout mboundView51;
    /**
     * Second container driven by the state value, set together with mboundView24.
     */
    private final LinearLayout mboundView53;
    /**
     * Visible while the form is loading or after it is submitted, and gone only when both flags
     * are false.
     */
    private final RelativeLayout mboundView55;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAddress1androidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change on etAddress1, once executeBindings has attached it with
        // setTextWatcher, and copies the text into address1. If the view model or its model is
        // null, the edit stays only in the view. etSelfEmpAdd1 writes the same property, so
        // whichever of the two was edited last decides the stored value.
        @Override
        public void onChange() {
            // The view is read first, and mViewModel is copied to a local once, so the null check
            // and the later use see the same object.
            String text = TextViewBindingAdapter.getTextString(etAddress1);
            EmploymentDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // The model is fetched on every edit, so the text goes to whatever model the view
                // model holds now and not to one captured earlier.
                EmploymentDetailsModel model = viewModel.getEmploymentDetailsMode();
                if (model != null) {
                    model.setAddress1(text);
                }
            }
        }
    };
    private InverseBindingListener etAddress2androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for etAddress2 into address2, a property it shares with etSelfEmpAdd2; on
        // the next rebind caused by that property, both views get the stored text back.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etAddress2);
            EmploymentDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                EmploymentDetailsModel model = viewModel.getEmploymentDetailsMode();
                if (model != null) {
                    model.setAddress2(text);
                }
            }
        }
    };
    private InverseBindingListener etAddress3androidTextAttrChanged = new InverseBindingListener() {
        // Copies etAddress3 into address3, which etSelfEmpAdd3 also writes and also displays.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etAddress3);
            EmploymentDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                EmploymentDetailsModel model = viewModel.getEmploymentDetailsMode();
                if (model != null) {
                    model.setAddress3(text);
                }
            }
        }
    };
    private InverseBindingListener etAnnualPatandroidTextAttrChanged = new InverseBindingListener() {
        // Writes into the display form of the annual PAT; executeBindings reads it back with
        // getDisplayAnnualPAT when bit 0x8000000 (fieldId 183) is dirty.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etAnnualPat);
            EmploymentDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                EmploymentDetailsModel model = viewModel.getEmploymentDetailsMode();
                if (model != null) {
                    model.setDisplayAnnualPAT(text);
                }
            }
        }
    };
    private InverseBindingListener etBusinessTotalExperienceandroidTextAttrChanged = new InverseBindingListener() {
        // Writes totalExperience, which etTotalExperience also writes; both views are refilled
        // from that one property in the 0x4000000c group.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etBusinessTotalExperience);
            EmploymentDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                EmploymentDetailsModel model = viewModel.getEmploymentDetailsMode();
                if (model != null) {
                    model.setTotalExperience(text);
                }
            }
        }
    };
    private InverseBindingListener etBusinessTurnOverandroidTextAttrChanged = new InverseBindingListener() {
        // Stores the edited turnover text through setDisplayBusinessTurnOver, the property whose
        // fieldId 111 triggers a refresh of this view.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etBusinessTurnOver);
            EmploymentDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                EmploymentDetailsModel model = viewModel.getEmploymentDetailsMode();
                if (model != null) {
                    model.setDisplayBusinessTurnOver(text);
                }
            }
        }
    };
    private InverseBindingListener etCitySalandroidTextAttrChanged = new InverseBindingListener() {
        // Writes cityValue, which is shared with etSelfEmpCity. If the model reports the change
        // under fieldId 123, an empty value hides both city containers on the next pass.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etCitySal);
            EmploymentDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                EmploymentDetailsModel model = viewModel.getEmploymentDetailsMode();
                if (model != null) {
                    model.setCityValue(text);
                }
            }
        }
    };
    private InverseBindingListener etDateOfIncorporationandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the date-of-incorporation text into dateOfIncorporate, which refreshes only with
        // the 0x4000000c group.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etDateOfIncorporation);
            EmploymentDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                EmploymentDetailsModel model = viewModel.getEmploymentDetailsMode();
                if (model != null) {
                    model.setDateOfIncorporate(text);
                }
            }
        }
    };
    private InverseBindingListener etEmpDojandroidTextAttrChanged = new InverseBindingListener() {
        // Text from etEmpDoj goes into epfDOJ.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etEmpDoj);
            EmploymentDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                EmploymentDetailsModel model = viewModel.getEmploymentDetailsMode();
                if (model != null) {
                    model.setEpfDOJ(text);
                }
            }
        }
    };
    private InverseBindingListener etEmpOfficeEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Writes officeEmailId, shared with etSelfOfficeEmail; the verified state that hides
        // btnEmailVerify comes from a separate model flag, not from this text.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etEmpOfficeEmail);
            EmploymentDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                EmploymentDetailsModel model = viewModel.getEmploymentDetailsMode();
                if (model != null) {
                    model.setOfficeEmailId(text);
                }
            }
        }
    };
    private InverseBindingListener etEmpOfficeUANandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the UAN text into officeUANNumber; the view can also be disabled through
        // uanEnabled in executeBindings.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etEmpOfficeUAN);
            EmploymentDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                EmploymentDetailsModel model = viewModel.getEmploymentDetailsMode();
                if (model != null) {
                    model.setOfficeUANNumber(text);
                }
            }
        }
    };
    private InverseBindingListener etEmployerNameandroidTextAttrChanged = new InverseBindingListener() {
        // Writes employerName, which has its own refresh bit 0x4000 (fieldId 33).
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etEmployerName);
            EmploymentDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                EmploymentDetailsModel model = viewModel.getEmploymentDetailsMode();
                if (model != null) {
                    model.setEmployerName(text);
                }
            }
        }
    };
    private InverseBindingListener etEpfEmpNameandroidTextAttrChanged = new InverseBindingListener() {
        // Stores the EPF employer name text through setEpfEmployerName.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etEpfEmpName);
            EmploymentDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                EmploymentDetailsModel model = viewModel.getEmploymentDetailsMode();
                if (model != null) {
                    model.setEpfEmployerName(text);
                }
            }
        }
    };
    private InverseBindingListener etFirmNameandroidTextAttrChanged = new InverseBindingListener() {
        // Writes firm_name through setFirm_name.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etFirmName);
            EmploymentDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                EmploymentDetailsModel model = viewModel.getEmploymentDetailsMode();
                if (model != null) {
                    model.setFirm_name(text);
                }
            }
        }
    };
    private InverseBindingListener etGrossSalandroidTextAttrChanged = new InverseBindingListener() {
        // Writes the display form of the gross salary, refreshed in the view under bit 0x8000
        // (fieldId 90).
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etGrossSal);
            EmploymentDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                EmploymentDetailsModel model = viewModel.getEmploymentDetailsMode();
                if (model != null) {
                    model.setDisplayGrossSalary(text);
                }
            }
        }
    };
    private InverseBindingListener etLandLineandroidTextAttrChanged = new InverseBindingListener() {
        // Writes employerLandLineNumber, which etSelfLandLineNo shares.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etLandLine);
            EmploymentDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                EmploymentDetailsModel model = viewModel.getEmploymentDetailsMode();
                if (model != null) {
                    model.setEmployerLandLineNumber(text);
                }
            }
        }
    };
    private InverseBindingListener etLandmarkandroidTextAttrChanged = new InverseBindingListener() {
        // Writes landmark, which etSelfBusinessLandmark also writes; both are refreshed together
        // under bit 0x100000.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etLandmark);
            EmploymentDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                EmploymentDetailsModel model = viewModel.getEmploymentDetailsMode();
                if (model != null) {
                    model.setLandmark(text);
                }
            }
        }
    };
    private InverseBindingListener etMobileNumberandroidTextAttrChanged = new InverseBindingListener() {
        // Writes employerMobileNumber, which etSelfMobileNumber shares.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etMobileNumber);
            EmploymentDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                EmploymentDetailsModel model = viewModel.getEmploymentDetailsMode();
                if (model != null) {
                    model.setEmployerMobileNumber(text);
                }
            }
        }
    };
    private InverseBindingListener etNetSalaryandroidTextAttrChanged = new InverseBindingListener() {
        // Stores the net salary display text, refreshed under bit 0x10000 (fieldId 119).
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etNetSalary);
            EmploymentDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                EmploymentDetailsModel model = viewModel.getEmploymentDetailsMode();
                if (model != null) {
                    model.setDisplayNetSalary(text);
                }
            }
        }
    };
    private InverseBindingListener etPinCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Writes pincodeValue, which etSelfBusinessPinCode shares; both views are refilled under
        // bit 0x200000 (fieldId 83).
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etPinCode);
            EmploymentDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                EmploymentDetailsModel model = viewModel.getEmploymentDetailsMode();
                if (model != null) {
                    model.setPincodeValue(text);
                }
            }
        }
    };
    private InverseBindingListener etSelfBusinessLandmarkandroidTextAttrChanged = new InverseBindingListener() {
        // Writes the same landmark property as etLandmark.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etSelfBusinessLandmark);
            EmploymentDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                EmploymentDetailsModel model = viewModel.getEmploymentDetailsMode();
                if (model != null) {
                    model.setLandmark(text);
                }
            }
        }
    };
    private InverseBindingListener etSelfBusinessPinCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Writes the same pincodeValue as etPinCode.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etSelfBusinessPinCode);
            EmploymentDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                EmploymentDetailsModel model = viewModel.getEmploymentDetailsMode();
                if (model != null) {
                    model.setPincodeValue(text);
                }
            }
        }
    };
    private InverseBindingListener etSelfEmpAdd1androidTextAttrChanged = new InverseBindingListener() {
        // Writes address1, the same property as etAddress1.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etSelfEmpAdd1);
            EmploymentDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                EmploymentDetailsModel model = viewModel.getEmploymentDetailsMode();
                if (model != null) {
                    model.setAddress1(text);
                }
            }
        }
    };
    private InverseBindingListener etSelfEmpAdd2androidTextAttrChanged = new InverseBindingListener() {
        // Writes address2, shared with etAddress2.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etSelfEmpAdd2);
            EmploymentDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                EmploymentDetailsModel model = viewModel.getEmploymentDetailsMode();
                if (model != null) {
                    model.setAddress2(text);
                }
            }
        }
    };
    private InverseBindingListener etSelfEmpAdd3androidTextAttrChanged = new InverseBindingListener() {
        // Writes address3, shared with etAddress3.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etSelfEmpAdd3);
            EmploymentDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                EmploymentDetailsModel model = viewModel.getEmploymentDetailsMode();
                if (model != null) {
                    model.setAddress3(text);
                }
            }
        }
    };
    private InverseBindingListener etSelfEmpCityandroidTextAttrChanged = new InverseBindingListener() {
        // Writes cityValue, shared with etCitySal, so an edit here also controls the visibility of
        // both city containers.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etSelfEmpCity);
            EmploymentDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                EmploymentDetailsModel model = viewModel.getEmploymentDetailsMode();
                if (model != null) {
                    model.setCityValue(text);
                }
            }
        }
    };
    private InverseBindingListener etSelfEmpStateandroidTextAttrChanged = new InverseBindingListener() {
        // Writes state, shared with etStateSal; an empty value hides mboundView24 and mboundView53
        // once the model reports fieldId 9.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etSelfEmpState);
            EmploymentDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                EmploymentDetailsModel model = viewModel.getEmploymentDetailsMode();
                if (model != null) {
                    model.setState(text);
                }
            }
        }
    };
    private InverseBindingListener etSelfLandLineNoandroidTextAttrChanged = new InverseBindingListener() {
        // Writes employerLandLineNumber, shared with etLandLine.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etSelfLandLineNo);
            EmploymentDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                EmploymentDetailsModel model = viewModel.getEmploymentDetailsMode();
                if (model != null) {
                    model.setEmployerLandLineNumber(text);
                }
            }
        }
    };
    private InverseBindingListener etSelfMobileNumberandroidTextAttrChanged = new InverseBindingListener() {
        // Writes employerMobileNumber, shared with etMobileNumber.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etSelfMobileNumber);
            EmploymentDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                EmploymentDetailsModel model = viewModel.getEmploymentDetailsMode();
                if (model != null) {
                    model.setEmployerMobileNumber(text);
                }
            }
        }
    };
    private InverseBindingListener etSelfOfficeEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Writes officeEmailId, shared with etEmpOfficeEmail.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etSelfOfficeEmail);
            EmploymentDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                EmploymentDetailsModel model = viewModel.getEmploymentDetailsMode();
                if (model != null) {
                    model.setOfficeEmailId(text);
                }
            }
        }
    };
    private InverseBindingListener etStateSalandroidTextAttrChanged = new InverseBindingListener() {
        // Writes state, the same property as etSelfEmpState.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etStateSal);
            EmploymentDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                EmploymentDetailsModel model = viewModel.getEmploymentDetailsMode();
                if (model != null) {
                    model.setState(text);
                }
            }
        }
    };
    private InverseBindingListener etTotalExperienceandroidTextAttrChanged = new InverseBindingListener() {
        // Writes totalExperience, shared with etBusinessTotalExperience.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etTotalExperience);
            EmploymentDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                EmploymentDetailsModel model = viewModel.getEmploymentDetailsMode();
                if (model != null) {
                    model.setTotalExperience(text);
                }
            }
        }
    };
    private InverseBindingListener spnBusinessOrgTypeselectedValueAttrChanged = new InverseBindingListener() {
        // Spinner counterpart: it reads getSelectedItem and casts it to SpinnerModel. A null
        // selection is passed on as null, and an item of another type throws ClassCastException.
        // It writes employerOrganisationType, the same property spnOrgType writes and selects.
        @Override
        public void onChange() {
            Object selectedItem = spnBusinessOrgType.getSelectedItem();
            EmploymentDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                EmploymentDetailsModel model = viewModel.getEmploymentDetailsMode();
                if (model != null) {
                    model.setEmployerOrganisationType((SpinnerModel) selectedItem);
                }
            }
        }
    };
    private InverseBindingListener spnDesignationselectedValueAttrChanged = new InverseBindingListener() {
        // Writes the selected SpinnerModel into designation, which SpinnerHelper.selectModel later
        // uses to restore the selection.
        @Override
        public void onChange() {
            Object selectedItem = spnDesignation.getSelectedItem();
            EmploymentDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                EmploymentDetailsModel model = viewModel.getEmploymentDetailsMode();
                if (model != null) {
                    model.setDesignation((SpinnerModel) selectedItem);
                }
            }
        }
    };
    private InverseBindingListener spnEmpTypeselectedValueAttrChanged = new InverseBindingListener() {
        // Writes employmentType from spnEmpType's selection.
        @Override
        public void onChange() {
            Object selectedItem = spnEmpType.getSelectedItem();
            EmploymentDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                EmploymentDetailsModel model = viewModel.getEmploymentDetailsMode();
                if (model != null) {
                    model.setEmploymentType((SpinnerModel) selectedItem);
                }
            }
        }
    };
    private InverseBindingListener spnNatureOfBusinessselectedValueAttrChanged = new InverseBindingListener() {
        // Writes natureOfBusiness from spnNatureOfBusiness's selection.
        @Override
        public void onChange() {
            Object selectedItem = spnNatureOfBusiness.getSelectedItem();
            EmploymentDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                EmploymentDetailsModel model = viewModel.getEmploymentDetailsMode();
                if (model != null) {
                    model.setNatureOfBusiness((SpinnerModel) selectedItem);
                }
            }
        }
    };
    private InverseBindingListener spnOrgTypeselectedValueAttrChanged = new InverseBindingListener() {
        // Writes employerOrganisationType, shared with spnBusinessOrgType, so both spinners are
        // re-selected to the same model on the next 0x4000000c pass.
        @Override
        public void onChange() {
            Object selectedItem = spnOrgType.getSelectedItem();
            EmploymentDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                EmploymentDetailsModel model = viewModel.getEmploymentDetailsMode();
                if (model != null) {
                    model.setEmployerOrganisationType((SpinnerModel) selectedItem);
                }
            }
        }
    };
    private InverseBindingListener spnWorkingMonthsandroidTextAttrChanged = new InverseBindingListener() {
        // This view is read as text through getTextString, not as a selection, and its text goes
        // into workingSinceMonths.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(spnWorkingMonths);
            EmploymentDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                EmploymentDetailsModel model = viewModel.getEmploymentDetailsMode();
                if (model != null) {
                    model.setWorkingSinceMonths(text);
                }
            }
        }
    };
    private InverseBindingListener spnWorkingYearandroidTextAttrChanged = new InverseBindingListener() {
        // Also read as text, into workingSinceYears.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(spnWorkingYear);
            EmploymentDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                EmploymentDetailsModel model = viewModel.getEmploymentDetailsMode();
                if (model != null) {
                    model.setWorkingSinceYears(text);
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills an 83-slot array, using sIncludes for the included layout
     * and sViewsWithIds for id-only views; the private constructor then casts each slot.
     */
    public EmploymentDetailsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 83, sIncludes, sViewsWithIds));
    }

    private EmploymentDetailsFragmentBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 4 is the number of observable local fields, which matches the four cases of
        // onFieldChange. The casts follow the superclass constructor's parameter order, so a
        // layout change that moves a view to another slot must be mirrored here.
        super(bindingComponent, root, 4
                , (BaseNavigationButtonsBinding) bindings[56]
            , (Button) bindings[27]
            , (Button) bindings[20]
            , (Button) bindings[49]
            , (Button) bindings[30]
            , (Button) bindings[74]
            , (AppCompatCheckBox) bindings[82]
            , (AppCompatImageView) bindings[4]
            , (CardView) bindings[70]
            , (TextInputEditText) bindings[15]
            , (TextInputEditText) bindings[16]
            , (TextInputEditText) bindings[17]
            , (CustomeEditText) bindings[38]
            , (CustomeEditText) bindings[43]
            , (CustomeEditText) bindings[42]
            , (TextInputEditText) bindings[23]
            , (TextInputEditText) bindings[37]
            , (TextInputEditText) bindings[6]
            , (TextInputEditText) bindings[33]
            , (TextInputEditText) bindings[26]
            , (CustomeEditText) bindings[29]
            , (KMPAutoComplTextView) bindings[3]
            , (TextInputEditText) bindings[32]
            , (TextInputEditText) bindings[34]
            , (CustomeEditText) bindings[8]
            , (TextInputEditText) bindings[12]
            , (TextInputEditText) bindings[18]
            , (CustomeEditText) bindings[13]
            , (CustomeEditText) bindings[9]
            , (TextInputEditText) bindings[19]
            , (TextInputEditText) bindings[47]
            , (TextInputEditText) bindings[48]
            , (TextInputEditText) bindings[44]
            , (TextInputEditText) bindings[45]
            , (TextInputEditText) bindings[46]
            , (TextInputEditText) bindings[52]
            , (TextInputEditText) bindings[54]
            , (TextInputEditText) bindings[39]
            , (TextInputEditText) bindings[40]
            , (TextInputEditText) bindings[41]
            , (TextInputEditText) bindings[77]
            , (TextInputEditText) bindings[25]
            , (CustomeEditText) bindings[14]
            , (ProgressBar) bindings[60]
            , (ImageView) bindings[71]
            , (TextView) bindings[66]
            , (TextInputEditText) bindings[62]
            , (Pinview) bindings[72]
            , (LinearLayout) bindings[80]
            , (LinearLayout) bindings[59]
            , (LinearLayout) bindings[75]
            , (FrameLayout) bindings[68]
            , (FrameLayout) bindings[69]
            , (AppCompatSpinner) bindings[35]
            , (AppCompatSpinner) bindings[7]
            , (AppCompatSpinner) bindings[2]
            , (AppCompatSpinner) bindings[36]
            , (AppCompatSpinner) bindings[5]
            , (CustomeEditText) bindings[11]
            , (CustomeEditText) bindings[10]
            , (TextInputEditText) bindings[58]
            , (TextInputLayout) bindings[57]
            , (TextInputLayout) bindings[78]
            , (TextInputLayout) bindings[63]
            , (TextInputLayout) bindings[64]
            , (TextInputLayout) bindings[61]
            , (TextInputLayout) bindings[76]
            , (TextView) bindings[81]
            , (TextView) bindings[73]
            , (TextView) bindings[79]
            , (TextView) bindings[67]
            , (TextView) bindings[65]
        );
        // Clears the binding tag of every tagged view so that none remain on the views after
        // mapping.
        this.btnEmailVerify.setTag(null);
        this.btnPinCodeVerify.setTag(null);
        this.btnSelfPinCodeVerify.setTag(null);
        this.btnUanVerify.setTag(null);
        this.employerIcon.setTag(null);
        this.etAddress1.setTag(null);
        this.etAddress2.setTag(null);
        this.etAddress3.setTag(null);
        this.etAnnualPat.setTag(null);
        this.etBusinessTotalExperience.setTag(null);
        this.etBusinessTurnOver.setTag(null);
        this.etCitySal.setTag(null);
        this.etDateOfIncorporation.setTag(null);
        this.etDepartment.setTag(null);
        this.etEmpDoj.setTag(null);
        this.etEmpOfficeEmail.setTag(null);
        this.etEmpOfficeUAN.setTag(null);
        this.etEmployerName.setTag(null);
        this.etEpfEmpName.setTag(null);
        this.etFirmName.setTag(null);
        this.etGrossSal.setTag(null);
        this.etLandLine.setTag(null);
        this.etLandmark.setTag(null);
        this.etMobileNumber.setTag(null);
        this.etNetSalary.setTag(null);
        this.etPinCode.setTag(null);
        this.etSelfBusinessLandmark.setTag(null);
        this.etSelfBusinessPinCode.setTag(null);
        this.etSelfEmpAdd1.setTag(null);
        this.etSelfEmpAdd2.setTag(null);
        this.etSelfEmpAdd3.setTag(null);
        this.etSelfEmpCity.setTag(null);
        this.etSelfEmpState.setTag(null);
        this.etSelfLandLineNo.setTag(null);
        this.etSelfMobileNumber.setTag(null);
        this.etSelfOfficeEmail.setTag(null);
        this.etStateSal.setTag(null);
        this.etTotalExperience.setTag(null);
        // Views without superclass fields are assigned here, before invalidateAll at the end, so a
        // rebind never finds these fields unset.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextInputLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView28 = (TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView31 = (TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView50 = (TextView) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (TextInputLayout) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView53 = (LinearLayout) bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView55 = (RelativeLayout) bindings[55];
        this.mboundView55.setTag(null);
        this.spnBusinessOrgType.setTag(null);
        this.spnDesignation.setTag(null);
        this.spnEmpType.setTag(null);
        this.spnNatureOfBusiness.setTag(null);
        this.spnOrgType.setTag(null);
        this.spnWorkingMonths.setTag(null);
        this.spnWorkingYear.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomBtnLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40000000L;
        }
        bottomBtnLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setFormValidator(FormValidator formValidator) {
        this.mFormValidator = formValidator;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setViewModel(EmploymentDetailsViewModel viewModel) {
        updateRegistration(3, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setSalariedValidators(ArrayList<SpinnerValidator> salariedValidators) {
        this.mSalariedValidators = salariedValidators;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void setSelfEmployedValidators(ArrayList<SpinnerValidator> selfEmployedValidators) {
        this.mSelfEmployedValidators = selfEmployedValidators;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    public void setEditMode(boolean editMode) {
        this.mEditMode = editMode;
    }

    @Override
    public void setFromReview(boolean fromReview) {
        this.mFromReview = fromReview;
    }

    @Override
    public void setSubmitted(boolean submitted) {
        this.mSubmitted = submitted;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setFormValidator((FormValidator) variable);
        }
        else if (15 == variableId) {
            setViewModel((EmploymentDetailsViewModel) variable);
        }
        else if (86 == variableId) {
            setSalariedValidators((ArrayList<SpinnerValidator>) variable);
        }
        else if (162 == variableId) {
            setSelfEmployedValidators((ArrayList<SpinnerValidator>) variable);
        }
        else if (197 == variableId) {
            setEditMode((boolean) variable);
        }
        else if (198 == variableId) {
            setFromReview((boolean) variable);
        }
        else if (22 == variableId) {
            setSubmitted((boolean) variable);
        }
        else if (114 == variableId) {
            setLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBottomBtnLayout((BaseNavigationButtonsBinding) object, fieldId);
            case 1:
                return onChangeModel((EmploymentDetailsModel) object, fieldId);
            case 2:
                return onChangeModelFields((EmploymentDetailsModel) object, fieldId);
            case 3:
                return onChangeViewModel((EmploymentDetailsViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Records only fieldId 0, the id data binding uses for a change to the whole object, as bit
     * 0x1; any other field id is ignored.
     */
    private boolean onChangeBottomBtnLayout(BaseNavigationButtonsBinding BottomBtnLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Records only a whole-object change, as bit 0x2.
     */
    private boolean onChangeModel(EmploymentDetailsModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each model property id to one bit so the next pass refreshes only the views that depend
     * on it. For example, fieldId 9 sets 0x1000000, which passes the outer mask 0x7fffc00c and the
     * state mask 0x4100000c. The pass then re-reads state and updates both state views and
     * containers, while blocks gated by other bits are skipped. fieldId 0 sets 0x4, which is in
     * every model mask.
     */
    private boolean onChangeModelFields(EmploymentDetailsModel ModelFields, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 192) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 191) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 187) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 127) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 183) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        // Any other property id returns false. Properties read in the 0x4000000c group, such as
        // officeEmailId, the spinner adapters or the working-since texts, have no bit of their
        // own, so they refresh only on fieldId 0, a view-model change or a full rebind.
        return false;
    }
    /**
     * A whole-object change of the view model sets 0x8, the same bit setViewModel sets, so every
     * model-driven view is re-read.
     */
    private boolean onChangeViewModel(EmploymentDetailsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomBtnLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change reported while this pass runs sets a fresh
        // bit in mDirtyFlags and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass works from one set of values even if
        // a setter runs during it.
        boolean loading = mLoading;
        FormValidator formValidator = mFormValidator;
        ArrayList<SpinnerValidator> selfEmployedValidators = mSelfEmployedValidators;
        boolean submitted = mSubmitted;
        ArrayList<SpinnerValidator> salariedValidators = mSalariedValidators;
        boolean uanLocked = mUanLocked;
        EmploymentDetailsViewModel viewModel = mViewModel;
        // Mask 0x40000440 means a full rebind, submitted (0x400) or loading (0x40); within it,
        // only the submitted bit or a full rebind decides the employer icon.
        long submittedDirty = dirtyFlags & 0x40000440L;
        int employerIconVisibility;
        if (submittedDirty != 0L) {
            if (submittedDirty != 0L) {
                if (submitted) {
                    dirtyFlags |= 0x1000000000L;
                }
                else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            if ((dirtyFlags & 0x40000400L) != 0L) {
                if (submitted) {
                    dirtyFlags |= 0x100000000000000L;
                }
                else {
                    dirtyFlags |= 0x80000000000000L;
                }
            }
            // Example: when submitted is true the icon becomes GONE, and when it is false the icon
            // stays VISIBLE; the value is applied under mask 0x40000400.
            if (submitted) {
                employerIconVisibility = View.GONE;
            }
            else {
                employerIconVisibility = View.VISIBLE;
            }
        }
        else {
            // This default is never written out, because the apply step for employerIcon uses a
            // mask that is clean whenever this branch runs.
            employerIconVisibility = View.VISIBLE;
        }
        // uanEnabled is the inverse of mUanLocked when bit 0x2000 or a full rebind is pending.
        // Otherwise it is false, but the setEnabled call near the end is skipped by the same mask,
        // so the view keeps its current state.
        boolean uanEnabled = (dirtyFlags & 0x40002000L) != 0L ? !uanLocked : false;
        int verifyUanButtonVisibility;
        SpinnerModelAdapter orgTypeSpinner;
        SpinnerModelAdapter spinnerAdapterEmpType;
        String dateOfIncorporate;
        String epfEmployerName;
        String workingSinceMonths;
        SpinnerModelAdapter natureOfBusinessSpinnerAdapter;
        SpinnerModel natureOfBusiness;
        SpinnerModel employmentType;
        SpinnerModelAdapter businessOrgTypeSpinner;
        String officeUANNumber;
        SpinnerModelAdapter designationSpinner;
        String workingSinceYears;
        String firm_name;
        String epfDOJ;
        SpinnerModel designation;
        String displayNetSalary;
        String employerName;
        int verifySelfPinButtonVisibility;
        int selfPinVerifiedLabelVisibility;
        String displayBusinessTurnOver;
        int emailVerifiedLabelVisibility;
        int verifyEmailButtonVisibility;
        String displayAnnualPAT;
        String displayGrossSalary;
        int salariedPinVerifiedLabelVisibility;
        int verifySalariedPinButtonVisibility;
        int uanVerifiedLabelVisibility;
        String address1;
        String address2;
        String address3;
        String totalExperience;
        String officeEmailId;
        String employerLandLineNumber;
        String employerMobileNumber;
        SpinnerModel employerOrganisationType;
        String cityValue;
        int cityVisibility;
        String landmark;
        String pincodeValue;
        String state;
        int stateVisibility;
        // Mask 0x7fffc00c covers the full-rebind bit, the view-model bit 0x8, the whole-model bit
        // 0x4 and every per-property bit from 0x4000 to 0x20000000. When none of them is set, the
        // else branch below fills defaults that no apply step uses.
        if ((dirtyFlags & 0x7fffc00cL) != 0L) {
            EmploymentDetailsModel model;
            // A null view model, or a view model that returns no model, leads to null texts, null
            // adapters and unverified flags below.
            if (viewModel != null) {
                model = viewModel.getEmploymentDetailsMode();
            }
            else {
                model = null;
            }
            // Registers the current model under local field 2 so its property notifications reach
            // onChangeModelFields. If the view model now returns a different model, observation
            // moves to that model, and a null model stops it.
            updateRegistration(2, model);
            // This group has no per-property bit, so it is read only on a full rebind, a
            // view-model change or a whole-model change; otherwise every value in it stays null
            // and unused.
            if ((dirtyFlags & 0x4000000cL) != 0L && model != null) {
                orgTypeSpinner = model.getOrgTypeSpinner();
                totalExperience = model.getTotalExperience();
                spinnerAdapterEmpType = model.getSpinnerAdapterEmpType();
                employerMobileNumber = model.getEmployerMobileNumber();
                employerOrganisationType = model.getEmployerOrganisationType();
                dateOfIncorporate = model.getDateOfIncorporate();
                employerLandLineNumber = model.getEmployerLandLineNumber();
                epfEmployerName = model.getEpfEmployerName();
                workingSinceMonths = model.getWorkingSinceMonths();
                natureOfBusinessSpinnerAdapter = model.getNatureOfBusinessSpinnerAdapter();
                natureOfBusiness = model.getNatureOfBusiness();
                employmentType = model.getEmploymentType();
                businessOrgTypeSpinner = model.getBusinessOrgTypeSpinner();
                officeUANNumber = model.getOfficeUANNumber();
                designationSpinner = model.getDesignationSpinner();
                workingSinceYears = model.getWorkingSinceYears();
                firm_name = model.getFirm_name();
                officeEmailId = model.getOfficeEmailId();
                epfDOJ = model.getEpfDOJ();
                designation = model.getDesignation();
            }
            else {
                orgTypeSpinner = null;
                totalExperience = null;
                spinnerAdapterEmpType = null;
                employerMobileNumber = null;
                employerOrganisationType = null;
                dateOfIncorporate = null;
                employerLandLineNumber = null;
                epfEmployerName = null;
                workingSinceMonths = null;
                natureOfBusinessSpinnerAdapter = null;
                natureOfBusiness = null;
                employmentType = null;
                businessOrgTypeSpinner = null;
                officeUANNumber = null;
                designationSpinner = null;
                workingSinceYears = null;
                firm_name = null;
                officeEmailId = null;
                epfDOJ = null;
                designation = null;
            }
            // Each property with its own bit is read when that bit or any bit of 0x4000000c is
            // set. For example, fieldId 192 sets 0x20000, so mask 0x4002000c matches and address1
            // is read.
            if ((dirtyFlags & 0x4002000cL) != 0L && model != null) {
                address1 = model.getAddress1();
            }
            else {
                address1 = null;
            }
            if ((dirtyFlags & 0x4001000cL) != 0L && model != null) {
                displayNetSalary = model.getDisplayNetSalary();
            }
            else {
                displayNetSalary = null;
            }
            if ((dirtyFlags & 0x4004000cL) != 0L && model != null) {
                address2 = model.getAddress2();
            }
            else {
                address2 = null;
            }
            if ((dirtyFlags & 0x4000400cL) != 0L && model != null) {
                employerName = model.getEmployerName();
            }
            else {
                employerName = null;
            }
            if ((dirtyFlags & 0x4020000cL) != 0L && model != null) {
                pincodeValue = model.getPincodeValue();
            }
            else {
                pincodeValue = null;
            }
            // One flag yields a pair of visibilities: verified gives the label VISIBLE and the
            // verify button GONE. Unverified, including when the model is null, gives the reverse,
            // so exactly one of the two shows.
            long selfPinDirty = dirtyFlags & 0x6000000cL;
            if (selfPinDirty != 0L) {
                boolean selfPinCodeVerified;
                if (model != null) {
                    selfPinCodeVerified = model.getSelfPinCodeVerified();
                }
                else {
                    selfPinCodeVerified = false;
                }
                if (selfPinDirty != 0L) {
                    if (selfPinCodeVerified) {
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x800000000000L;
                    }
                }
                if (selfPinCodeVerified) {
                    selfPinVerifiedLabelVisibility = View.VISIBLE;
                }
                else {
                    selfPinVerifiedLabelVisibility = View.GONE;
                }
                if (selfPinCodeVerified) {
                    verifySelfPinButtonVisibility = View.GONE;
                }
                else {
                    verifySelfPinButtonVisibility = View.VISIBLE;
                }
            }
            else {
                // These defaults are not applied, because the matching setVisibility calls use the
                // same clean mask 0x6000000c.
                verifySelfPinButtonVisibility = View.VISIBLE;
                selfPinVerifiedLabelVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x5000000cL) != 0L && model != null) {
                displayBusinessTurnOver = model.getDisplayBusinessTurnOver();
            }
            else {
                displayBusinessTurnOver = null;
            }
            // TextUtils.isEmpty treats null and empty text alike, so a missing model or blank
            // state hides both state containers. For example, an empty state gives GONE, and any
            // non-empty text gives VISIBLE.
            long stateDirty = dirtyFlags & 0x4100000cL;
            if (stateDirty != 0L) {
                if (model != null) {
                    state = model.getState();
                }
                else {
                    state = null;
                }
                boolean stateEmpty = TextUtils.isEmpty(state);
                if (stateDirty != 0L) {
                    if (stateEmpty) {
                        dirtyFlags |= 0x4000000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                if (stateEmpty) {
                    stateVisibility = View.GONE;
                }
                else {
                    stateVisibility = View.VISIBLE;
                }
            }
            else {
                // state stays null when its bits are clean; the matching setText is gated by the
                // same mask, so this null is never written to the views.
                state = null;
                stateVisibility = View.VISIBLE;
            }
            // The office email verified flag hides btnEmailVerify and shows mboundView28 when
            // true; when it is false or the model is null, the button shows and the label hides.
            long emailDirty = dirtyFlags & 0x4200000cL;
            if (emailDirty != 0L) {
                boolean isOfficeEmailIdVerified;
                if (model != null) {
                    isOfficeEmailIdVerified = model.getIsOfficeEmailIdVerified();
                }
                else {
                    isOfficeEmailIdVerified = false;
                }
                if (emailDirty != 0L) {
                    if (isOfficeEmailIdVerified) {
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x100000000000L;
                    }
                    else {
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x80000000000L;
                    }
                }
                if (isOfficeEmailIdVerified) {
                    verifyEmailButtonVisibility = View.GONE;
                }
                else {
                    verifyEmailButtonVisibility = View.VISIBLE;
                }
                if (isOfficeEmailIdVerified) {
                    emailVerifiedLabelVisibility = View.VISIBLE;
                }
                else {
                    emailVerifiedLabelVisibility = View.GONE;
                }
            }
            else {
                emailVerifiedLabelVisibility = View.VISIBLE;
                verifyEmailButtonVisibility = View.VISIBLE;
            }
            // Same rule as state: an empty or null city hides mboundView22 and mboundView51, while
            // the city text is still written to both city views.
            long cityDirty = dirtyFlags & 0x4080000cL;
            if (cityDirty != 0L) {
                if (model != null) {
                    cityValue = model.getCityValue();
                }
                else {
                    cityValue = null;
                }
                boolean cityEmpty = TextUtils.isEmpty(cityValue);
                if (cityDirty != 0L) {
                    if (cityEmpty) {
                        dirtyFlags |= 0x400000000000L;
                    }
                    else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
                if (cityEmpty) {
                    cityVisibility = View.GONE;
                }
                else {
                    cityVisibility = View.VISIBLE;
                }
            }
            else {
                cityValue = null;
                cityVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x4800000cL) != 0L && model != null) {
                displayAnnualPAT = model.getDisplayAnnualPAT();
            }
            else {
                displayAnnualPAT = null;
            }
            if ((dirtyFlags & 0x4008000cL) != 0L && model != null) {
                address3 = model.getAddress3();
            }
            else {
                address3 = null;
            }
            if ((dirtyFlags & 0x4000800cL) != 0L && model != null) {
                displayGrossSalary = model.getDisplayGrossSalary();
            }
            else {
                displayGrossSalary = null;
            }
            if ((dirtyFlags & 0x4010000cL) != 0L && model != null) {
                landmark = model.getLandmark();
            }
            else {
                landmark = null;
            }
            // The salaried pin verified flag decides between btnPinCodeVerify and mboundView21, in
            // the same way as the self pin pair.
            long salariedPinDirty = dirtyFlags & 0x4040000cL;
            if (salariedPinDirty != 0L) {
                boolean salariedPinCodeVerified;
                if (model != null) {
                    salariedPinCodeVerified = model.getSalariedPinCodeVerified();
                }
                else {
                    salariedPinCodeVerified = false;
                }
                if (salariedPinDirty != 0L) {
                    if (salariedPinCodeVerified) {
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags |= 0x40000000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000000L;
                        dirtyFlags |= 0x20000000000L;
                    }
                }
                if (salariedPinCodeVerified) {
                    verifySalariedPinButtonVisibility = View.GONE;
                }
                else {
                    verifySalariedPinButtonVisibility = View.VISIBLE;
                }
                if (salariedPinCodeVerified) {
                    salariedPinVerifiedLabelVisibility = View.VISIBLE;
                }
                else {
                    salariedPinVerifiedLabelVisibility = View.GONE;
                }
            }
            else {
                salariedPinVerifiedLabelVisibility = View.VISIBLE;
                verifySalariedPinButtonVisibility = View.VISIBLE;
            }
            // Same rule written with ternaries: once the UAN is verified, btnUanVerify becomes
            // GONE and mboundView31 becomes VISIBLE.
            long uanDirty = dirtyFlags & 0x4400000cL;
            if (uanDirty != 0L) {
                boolean isOfficeUANNumberVerified;
                if (model != null) {
                    isOfficeUANNumberVerified = model.getIsOfficeUANNumberVerified();
                }
                else {
                    isOfficeUANNumberVerified = false;
                }
                if (uanDirty != 0L) {
                    if (isOfficeUANNumberVerified) {
                        dirtyFlags |= 0x4000000000000L;
                        dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000000000L;
                        dirtyFlags |= 0x8000000000000L;
                    }
                }
                uanVerifiedLabelVisibility = isOfficeUANNumberVerified ? View.VISIBLE : View.GONE;
                verifyUanButtonVisibility = isOfficeUANNumberVerified ? View.GONE : View.VISIBLE;
            }
            else {
                uanVerifiedLabelVisibility = View.VISIBLE;
                verifyUanButtonVisibility = View.VISIBLE;
            }
        }
        else {
            // No model-related bit is dirty: every model value is null and every visibility
            // VISIBLE, and none of them reach a view because all their apply steps are gated by
            // clean masks.
            address1 = null;
            address2 = null;
            address3 = null;
            displayAnnualPAT = null;
            totalExperience = null;
            dateOfIncorporate = null;
            epfDOJ = null;
            officeEmailId = null;
            officeUANNumber = null;
            epfEmployerName = null;
            firm_name = null;
            employerLandLineNumber = null;
            employerMobileNumber = null;
            businessOrgTypeSpinner = null;
            employerOrganisationType = null;
            designationSpinner = null;
            designation = null;
            spinnerAdapterEmpType = null;
            employmentType = null;
            natureOfBusinessSpinnerAdapter = null;
            natureOfBusiness = null;
            orgTypeSpinner = null;
            workingSinceMonths = null;
            workingSinceYears = null;
            displayBusinessTurnOver = null;
            cityValue = null;
            employerName = null;
            displayGrossSalary = null;
            landmark = null;
            displayNetSalary = null;
            pincodeValue = null;
            state = null;
            verifySelfPinButtonVisibility = View.VISIBLE;
            verifySalariedPinButtonVisibility = View.VISIBLE;
            salariedPinVerifiedLabelVisibility = View.VISIBLE;
            selfPinVerifiedLabelVisibility = View.VISIBLE;
            emailVerifiedLabelVisibility = View.VISIBLE;
            verifyEmailButtonVisibility = View.VISIBLE;
            uanVerifiedLabelVisibility = View.VISIBLE;
            verifyUanButtonVisibility = View.VISIBLE;
            cityVisibility = View.VISIBLE;
            stateVisibility = View.VISIBLE;
        }
        // The container is visible when loading or submitted, because submitted forces the local
        // loading to true. Cases: submitted false and loading false gives GONE; submitted false
        // and loading true gives VISIBLE; submitted true gives VISIBLE whatever loading is. Only
        // the local copy changes, and mLoading keeps its value.
        long sameAddressDirty = dirtyFlags & 0x40000440L;
        int sameAddressVisibility;
        if (sameAddressDirty != 0L) {
            if (submitted) {
                loading = true;
            }
            if (sameAddressDirty != 0L) {
                if (loading) {
                    dirtyFlags |= 0x40000000000000L;
                }
                else {
                    dirtyFlags |= 0x20000000000000L;
                }
            }
            if (!loading) {
                sameAddressVisibility = View.GONE;
            }
            else {
                sameAddressVisibility = View.VISIBLE;
            }
        }
        else {
            sameAddressVisibility = View.VISIBLE;
        }
        // Apply phase: each block writes the values computed above under the same mask that
        // computed them.
        if ((dirtyFlags & 0x4200000cL) != 0L) {
            this.btnEmailVerify.setVisibility(verifyEmailButtonVisibility);
            this.mboundView28.setVisibility(emailVerifiedLabelVisibility);
        }
        if ((dirtyFlags & 0x4040000cL) != 0L) {
            this.btnPinCodeVerify.setVisibility(verifySalariedPinButtonVisibility);
            this.mboundView21.setVisibility(salariedPinVerifiedLabelVisibility);
        }
        if ((dirtyFlags & 0x6000000cL) != 0L) {
            this.btnSelfPinCodeVerify.setVisibility(verifySelfPinButtonVisibility);
            this.mboundView50.setVisibility(selfPinVerifiedLabelVisibility);
        }
        if ((dirtyFlags & 0x4400000cL) != 0L) {
            this.btnUanVerify.setVisibility(verifyUanButtonVisibility);
            this.mboundView31.setVisibility(uanVerifiedLabelVisibility);
        }
        if ((dirtyFlags & 0x40000400L) != 0L) {
            this.employerIcon.setVisibility(employerIconVisibility);
        }
        // Both address-1 views receive the same model value, mirroring the two listeners that
        // write it.
        if ((dirtyFlags & 0x4002000cL) != 0L) {
            TextViewBindingAdapter.setText(this.etAddress1, address1);
            TextViewBindingAdapter.setText(this.etSelfEmpAdd1, address1);
        }
        if ((dirtyFlags & 0x40000000L) != 0L) {
            // input rules and text watchers are attached once, on a full rebind
            String noMessage = null;
            TextViewBindingAdapter.BeforeTextChanged noBeforeTextChanged = null;
            TextViewBindingAdapter.OnTextChanged noOnTextChanged = null;
            TextViewBindingAdapter.AfterTextChanged noAfterTextChanged = null;
            // Rules for the first address line: it is marked required, gets the address regex and
            // its message from resources, a 55-character limit and the watcher that feeds
            // etAddress1androidTextAttrChanged. The other fields in this block follow the same
            // shape with their own limits.
            SpinnerHelper.setSecureTag(this.etAddress1, false);
            ValidationBindingAdapter.bindRequired(this.etAddress1, true, noMessage, true);
            RegexValidator.bindRegex(this.etAddress1,
                    this.etAddress1.getResources().getString(R.string.address_regex),
                    this.etAddress1.getResources().getString(R.string.address_regex_msg), false);
            // Attaching the inverse listener here is what makes user edits flow back into the
            // model; before the first full pass, no edit is copied.
            TextViewBindingAdapter.setTextWatcher(this.etAddress1, noBeforeTextChanged, noOnTextChanged, noAfterTextChanged, etAddress1androidTextAttrChanged);
            ValidationBindingAdapter.bindMaxLength(this.etAddress1, 55, noMessage, false);
            SpinnerHelper.setSecureTag(this.etAddress2, false);
            ValidationBindingAdapter.bindRequired(this.etAddress2, true, noMessage, true);
            RegexValidator.bindRegex(this.etAddress2,
                    this.etAddress2.getResources().getString(R.string.address_regex),
                    this.etAddress2.getResources().getString(R.string.address_regex_msg), false);
            TextViewBindingAdapter.setTextWatcher(this.etAddress2, noBeforeTextChanged, noOnTextChanged, noAfterTextChanged, etAddress2androidTextAttrChanged);
            ValidationBindingAdapter.bindMaxLength(this.etAddress2, 55, noMessage, false);
            SpinnerHelper.setSecureTag(this.etAddress3, false);
            ValidationBindingAdapter.bindRequired(this.etAddress3, true, noMessage, true);
            RegexValidator.bindRegex(this.etAddress3,
                    this.etAddress3.getResources().getString(R.string.address_regex),
                    this.etAddress3.getResources().getString(R.string.address_regex_msg), false);
            TextViewBindingAdapter.setTextWatcher(this.etAddress3, noBeforeTextChanged, noOnTextChanged, noAfterTextChanged, etAddress3androidTextAttrChanged);
            ValidationBindingAdapter.bindMaxLength(this.etAddress3, 55, noMessage, false);
            // Annual PAT is kept interactive with the cursor at the end, is required and is
            // limited to 13 characters.
            ViewHelper.setCursorAtEnd(this.etAnnualPat, true);
            ViewHelper.setInteractive(this.etAnnualPat, true);
            SpinnerHelper.setSecureTag(this.etAnnualPat, false);
            ValidationBindingAdapter.bindRequired(this.etAnnualPat, true, noMessage, true);
            TextViewBindingAdapter.setTextWatcher(this.etAnnualPat, noBeforeTextChanged, noOnTextChanged, noAfterTextChanged, etAnnualPatandroidTextAttrChanged);
            ValidationBindingAdapter.bindMaxLength(this.etAnnualPat, 13, noMessage, false);
            // Business experience is required and limited to 2 characters, as is
            // etTotalExperience.
            SpinnerHelper.setSecureTag(this.etBusinessTotalExperience, false);
            ValidationBindingAdapter.bindRequired(this.etBusinessTotalExperience, true, noMessage, true);
            TextViewBindingAdapter.setTextWatcher(this.etBusinessTotalExperience, noBeforeTextChanged, noOnTextChanged, noAfterTextChanged, etBusinessTotalExperienceandroidTextAttrChanged);
            ValidationBindingAdapter.bindMaxLength(this.etBusinessTotalExperience, 2, noMessage, false);
            // Turnover is required and keeps the cursor at the end, but no maximum length is set
            // for it here.
            ViewHelper.setCursorAtEnd(this.etBusinessTurnOver, true);
            SpinnerHelper.setSecureTag(this.etBusinessTurnOver, false);
            ValidationBindingAdapter.bindRequired(this.etBusinessTurnOver, true, noMessage, true);
            TextViewBindingAdapter.setTextWatcher(this.etBusinessTurnOver, noBeforeTextChanged, noOnTextChanged, noAfterTextChanged, etBusinessTurnOverandroidTextAttrChanged);
            // The city view gets its watcher before its required rule, and it gets no regex.
            SpinnerHelper.setSecureTag(this.etCitySal, false);
            TextViewBindingAdapter.setTextWatcher(this.etCitySal, noBeforeTextChanged, noOnTextChanged, noAfterTextChanged, etCitySalandroidTextAttrChanged);
            ValidationBindingAdapter.bindRequired(this.etCitySal, true, noMessage, false);
            ValidationBindingAdapter.bindMaxLength(this.etCitySal, 0, noMessage, true);
            SpinnerHelper.setSecureTag(this.etDateOfIncorporation, false);
            ValidationBindingAdapter.bindRequired(this.etDateOfIncorporation, true, noMessage, true);
            TextViewBindingAdapter.setTextWatcher(this.etDateOfIncorporation, noBeforeTextChanged, noOnTextChanged, noAfterTextChanged, etDateOfIncorporationandroidTextAttrChanged);
            SpinnerHelper.setSecureTag(this.etEmpDoj, false);
            ValidationBindingAdapter.bindRequired(this.etEmpDoj, true, noMessage, true);
            TextViewBindingAdapter.setTextWatcher(this.etEmpDoj, noBeforeTextChanged, noOnTextChanged, noAfterTextChanged, etEmpDojandroidTextAttrChanged);
            // The office email has no required rule, only a 250-character limit and the "email"
            // type check.
            SpinnerHelper.setSecureTag(this.etEmpOfficeEmail, false);
            TextViewBindingAdapter.setTextWatcher(this.etEmpOfficeEmail, noBeforeTextChanged, noOnTextChanged, noAfterTextChanged, etEmpOfficeEmailandroidTextAttrChanged);
            ValidationBindingAdapter.bindMaxLength(this.etEmpOfficeEmail, 250, noMessage, false);
            TypeValidator.bindType(this.etEmpOfficeEmail, "email", noMessage, false);
            // The UAN view gets no secure tag call, only its watcher and a minimum length of 12.
            TextViewBindingAdapter.setTextWatcher(this.etEmpOfficeUAN, noBeforeTextChanged, noOnTextChanged, noAfterTextChanged, etEmpOfficeUANandroidTextAttrChanged);
            ValidationBindingAdapter.bindMinLength(this.etEmpOfficeUAN, 12, noMessage, false);
            // Employer name is required and limited to 200 characters; the EPF employer name below
            // uses the same numbers.
            SpinnerHelper.setSecureTag(this.etEmployerName, false);
            ValidationBindingAdapter.bindRequired(this.etEmployerName, true, noMessage, true);
            TextViewBindingAdapter.setTextWatcher(this.etEmployerName, noBeforeTextChanged, noOnTextChanged, noAfterTextChanged, etEmployerNameandroidTextAttrChanged);
            ValidationBindingAdapter.bindMaxLength(this.etEmployerName, 200, noMessage, false);
            SpinnerHelper.setSecureTag(this.etEpfEmpName, false);
            ValidationBindingAdapter.bindRequired(this.etEpfEmpName, true, noMessage, true);
            TextViewBindingAdapter.setTextWatcher(this.etEpfEmpName, noBeforeTextChanged, noOnTextChanged, noAfterTextChanged, etEpfEmpNameandroidTextAttrChanged);
            ValidationBindingAdapter.bindMaxLength(this.etEpfEmpName, 200, noMessage, false);
            SpinnerHelper.setSecureTag(this.etFirmName, false);
            ValidationBindingAdapter.bindRequired(this.etFirmName, true, noMessage, true);
            TextViewBindingAdapter.setTextWatcher(this.etFirmName, noBeforeTextChanged, noOnTextChanged, noAfterTextChanged, etFirmNameandroidTextAttrChanged);
            ValidationBindingAdapter.bindMaxLength(this.etFirmName, 250, noMessage, false);
            // Gross salary gets the rs_space prefix through bindEditTextWithPrefix, with no
            // validator, label or callback, and it has no required or length rule in this block.
            ViewHelper.setInteractive(this.etGrossSal, true);
            SpinnerHelper.setSecureTag(this.etGrossSal, false);
            FormValidator noValidator = null;
            TextView noLabel = null;
            MessageCallback noCallback = null;
            ViewHelper.bindEditTextWithPrefix(this.etGrossSal, 0, noValidator,
                    this.etGrossSal.getResources().getString(R.string.rs_space), noLabel, noCallback);
            TextViewBindingAdapter.setTextWatcher(this.etGrossSal, noBeforeTextChanged, noOnTextChanged, noAfterTextChanged, etGrossSalandroidTextAttrChanged);
            // The landline is required and limited to 8 characters, the same as etSelfLandLineNo.
            SpinnerHelper.setSecureTag(this.etLandLine, false);
            ValidationBindingAdapter.bindRequired(this.etLandLine, true, noMessage, true);
            TextViewBindingAdapter.setTextWatcher(this.etLandLine, noBeforeTextChanged, noOnTextChanged, noAfterTextChanged, etLandLineandroidTextAttrChanged);
            ValidationBindingAdapter.bindMaxLength(this.etLandLine, 8, noMessage, false);
            // The landmark has no setSecureTag call here; it is required and limited to 55
            // characters.
            ValidationBindingAdapter.bindRequired(this.etLandmark, true, noMessage, true);
            TextViewBindingAdapter.setTextWatcher(this.etLandmark, noBeforeTextChanged, noOnTextChanged, noAfterTextChanged, etLandmarkandroidTextAttrChanged);
            ValidationBindingAdapter.bindMaxLength(this.etLandmark, 55, noMessage, false);
            // Mobile number: required, checked against the mobile regex, shown with the
            // country_code prefix and limited to 10 characters. etSelfMobileNumber below gets the
            // same rules but no prefix.
            SpinnerHelper.setSecureTag(this.etMobileNumber, false);
            ValidationBindingAdapter.bindRequired(this.etMobileNumber, true, noMessage, true);
            RegexValidator.bindRegex(this.etMobileNumber,
                    this.etMobileNumber.getResources().getString(R.string.mobile_regex),
                    this.etMobileNumber.getResources().getString(R.string.mobile_regex_message), false);
            ViewHelper.bindEditTextWithPrefix(this.etMobileNumber, 0, noValidator,
                    this.etMobileNumber.getResources().getString(R.string.country_code), noLabel, noCallback);
            TextViewBindingAdapter.setTextWatcher(this.etMobileNumber, noBeforeTextChanged, noOnTextChanged, noAfterTextChanged, etMobileNumberandroidTextAttrChanged);
            ValidationBindingAdapter.bindMaxLength(this.etMobileNumber, 10, noMessage, false);
            // Net salary is required and limited to 14 characters, one more than annual PAT.
            ViewHelper.setCursorAtEnd(this.etNetSalary, true);
            SpinnerHelper.setSecureTag(this.etNetSalary, false);
            ValidationBindingAdapter.bindRequired(this.etNetSalary, true, noMessage, true);
            TextViewBindingAdapter.setTextWatcher(this.etNetSalary, noBeforeTextChanged, noOnTextChanged, noAfterTextChanged, etNetSalaryandroidTextAttrChanged);
            ValidationBindingAdapter.bindMaxLength(this.etNetSalary, 14, noMessage, false);
            // The pin code is required and registered with both a maximum and a minimum of 6
            // characters; etSelfBusinessPinCode gets the same pair.
            SpinnerHelper.setSecureTag(this.etPinCode, false);
            ValidationBindingAdapter.bindRequired(this.etPinCode, true, noMessage, true);
            ValidationBindingAdapter.bindMaxLength(this.etPinCode, 6, noMessage, true);
            TextViewBindingAdapter.setTextWatcher(this.etPinCode, noBeforeTextChanged, noOnTextChanged, noAfterTextChanged, etPinCodeandroidTextAttrChanged);
            ValidationBindingAdapter.bindMinLength(this.etPinCode, 6, noMessage, false);
            // The business landmark limit is 50 characters, while the other landmark field allows
            // 55.
            SpinnerHelper.setSecureTag(this.etSelfBusinessLandmark, false);
            ValidationBindingAdapter.bindRequired(this.etSelfBusinessLandmark, true, noMessage, true);
            TextViewBindingAdapter.setTextWatcher(this.etSelfBusinessLandmark, noBeforeTextChanged, noOnTextChanged, noAfterTextChanged, etSelfBusinessLandmarkandroidTextAttrChanged);
            ValidationBindingAdapter.bindMaxLength(this.etSelfBusinessLandmark, 50, noMessage, false);
            SpinnerHelper.setSecureTag(this.etSelfBusinessPinCode, false);
            ValidationBindingAdapter.bindRequired(this.etSelfBusinessPinCode, true, noMessage, true);
            ValidationBindingAdapter.bindMaxLength(this.etSelfBusinessPinCode, 6, noMessage, true);
            TextViewBindingAdapter.setTextWatcher(this.etSelfBusinessPinCode, noBeforeTextChanged, noOnTextChanged, noAfterTextChanged, etSelfBusinessPinCodeandroidTextAttrChanged);
            ValidationBindingAdapter.bindMinLength(this.etSelfBusinessPinCode, 6, noMessage, false);
            // The three Self address lines get the same required rule, address regex and
            // 55-character limit as etAddress1–3.
            SpinnerHelper.setSecureTag(this.etSelfEmpAdd1, false);
            ValidationBindingAdapter.bindRequired(this.etSelfEmpAdd1, true, noMessage, true);
            RegexValidator.bindRegex(this.etSelfEmpAdd1,
                    this.etSelfEmpAdd1.getResources().getString(R.string.address_regex),
                    this.etSelfEmpAdd1.getResources().getString(R.string.address_regex_msg), false);
            TextViewBindingAdapter.setTextWatcher(this.etSelfEmpAdd1, noBeforeTextChanged, noOnTextChanged, noAfterTextChanged, etSelfEmpAdd1androidTextAttrChanged);
            ValidationBindingAdapter.bindMaxLength(this.etSelfEmpAdd1, 55, noMessage, false);
            SpinnerHelper.setSecureTag(this.etSelfEmpAdd2, false);
            ValidationBindingAdapter.bindRequired(this.etSelfEmpAdd2, true, noMessage, true);
            RegexValidator.bindRegex(this.etSelfEmpAdd2,
                    this.etSelfEmpAdd2.getResources().getString(R.string.address_regex),
                    this.etSelfEmpAdd2.getResources().getString(R.string.address_regex_msg), false);
            TextViewBindingAdapter.setTextWatcher(this.etSelfEmpAdd2, noBeforeTextChanged, noOnTextChanged, noAfterTextChanged, etSelfEmpAdd2androidTextAttrChanged);
            ValidationBindingAdapter.bindMaxLength(this.etSelfEmpAdd2, 55, noMessage, false);
            SpinnerHelper.setSecureTag(this.etSelfEmpAdd3, false);
            ValidationBindingAdapter.bindRequired(this.etSelfEmpAdd3, true, noMessage, true);
            RegexValidator.bindRegex(this.etSelfEmpAdd3,
                    this.etSelfEmpAdd3.getResources().getString(R.string.address_regex),
                    this.etSelfEmpAdd3.getResources().getString(R.string.address_regex_msg), false);
            TextViewBindingAdapter.setTextWatcher(this.etSelfEmpAdd3, noBeforeTextChanged, noOnTextChanged, noAfterTextChanged, etSelfEmpAdd3androidTextAttrChanged);
            ValidationBindingAdapter.bindMaxLength(this.etSelfEmpAdd3, 55, noMessage, false);
            // The Self city and state views get the same rule calls and arguments as etCitySal and
            // etStateSal.
            SpinnerHelper.setSecureTag(this.etSelfEmpCity, false);
            TextViewBindingAdapter.setTextWatcher(this.etSelfEmpCity, noBeforeTextChanged, noOnTextChanged, noAfterTextChanged, etSelfEmpCityandroidTextAttrChanged);
            ValidationBindingAdapter.bindRequired(this.etSelfEmpCity, true, noMessage, false);
            ValidationBindingAdapter.bindMaxLength(this.etSelfEmpCity, 0, noMessage, true);
            SpinnerHelper.setSecureTag(this.etSelfEmpState, false);
            TextViewBindingAdapter.setTextWatcher(this.etSelfEmpState, noBeforeTextChanged, noOnTextChanged, noAfterTextChanged, etSelfEmpStateandroidTextAttrChanged);
            ValidationBindingAdapter.bindRequired(this.etSelfEmpState, true, noMessage, false);
            ValidationBindingAdapter.bindMaxLength(this.etSelfEmpState, 0, noMessage, true);
            SpinnerHelper.setSecureTag(this.etSelfLandLineNo, false);
            ValidationBindingAdapter.bindRequired(this.etSelfLandLineNo, true, noMessage, true);
            TextViewBindingAdapter.setTextWatcher(this.etSelfLandLineNo, noBeforeTextChanged, noOnTextChanged, noAfterTextChanged, etSelfLandLineNoandroidTextAttrChanged);
            ValidationBindingAdapter.bindMaxLength(this.etSelfLandLineNo, 8, noMessage, false);
            // Required and checked against the mobile regex with a 10-character limit, but without
            // the country_code prefix that etMobileNumber gets.
            SpinnerHelper.setSecureTag(this.etSelfMobileNumber, false);
            ValidationBindingAdapter.bindRequired(this.etSelfMobileNumber, true, noMessage, true);
            RegexValidator.bindRegex(this.etSelfMobileNumber,
                    this.etSelfMobileNumber.getResources().getString(R.string.mobile_regex),
                    this.etSelfMobileNumber.getResources().getString(R.string.mobile_regex_message), false);
            TextViewBindingAdapter.setTextWatcher(this.etSelfMobileNumber, noBeforeTextChanged, noOnTextChanged, noAfterTextChanged, etSelfMobileNumberandroidTextAttrChanged);
            ValidationBindingAdapter.bindMaxLength(this.etSelfMobileNumber, 10, noMessage, false);
            // The Self office email has no required rule, a 250-character limit and the "email"
            // type check.
            SpinnerHelper.setSecureTag(this.etSelfOfficeEmail, false);
            TextViewBindingAdapter.setTextWatcher(this.etSelfOfficeEmail, noBeforeTextChanged, noOnTextChanged, noAfterTextChanged, etSelfOfficeEmailandroidTextAttrChanged);
            ValidationBindingAdapter.bindMaxLength(this.etSelfOfficeEmail, 250, noMessage, false);
            TypeValidator.bindType(this.etSelfOfficeEmail, "email", noMessage, false);
            SpinnerHelper.setSecureTag(this.etStateSal, false);
            TextViewBindingAdapter.setTextWatcher(this.etStateSal, noBeforeTextChanged, noOnTextChanged, noAfterTextChanged, etStateSalandroidTextAttrChanged);
            ValidationBindingAdapter.bindRequired(this.etStateSal, true, noMessage, false);
            ValidationBindingAdapter.bindMaxLength(this.etStateSal, 0, noMessage, true);
            SpinnerHelper.setSecureTag(this.etTotalExperience, false);
            ValidationBindingAdapter.bindRequired(this.etTotalExperience, true, noMessage, true);
            TextViewBindingAdapter.setTextWatcher(this.etTotalExperience, noBeforeTextChanged, noOnTextChanged, noAfterTextChanged, etTotalExperienceandroidTextAttrChanged);
            ValidationBindingAdapter.bindMaxLength(this.etTotalExperience, 2, noMessage, false);
            // Each spinner gets its inverse listener and the TextInputLayout paired with it, which
            // the same TextInputLayouts later receive again for addSpinnerValidation; spnEmpType
            // is given no layout.
            OnItemClickListener noItemClickListener = null;
            SpinnerHelper.bindSpinnerSelection(this.spnBusinessOrgType, noItemClickListener, spnBusinessOrgTypeselectedValueAttrChanged, this.tilSelfOrgType);
            SpinnerHelper.bindSpinnerSelection(this.spnDesignation, noItemClickListener, spnDesignationselectedValueAttrChanged, this.tilDesignation);
            // spnEmpType is made interactive here and dimmed to half alpha at the end of this
            // block.
            ViewHelper.setInteractive(this.spnEmpType, true);
            SpinnerHelper.bindSpinnerSelection(this.spnEmpType, noItemClickListener, spnEmpTypeselectedValueAttrChanged, (TextInputLayout) null);
            SpinnerHelper.bindSpinnerSelection(this.spnNatureOfBusiness, noItemClickListener, spnNatureOfBusinessselectedValueAttrChanged, this.tiNature);
            SpinnerHelper.bindSpinnerSelection(this.spnOrgType, noItemClickListener, spnOrgTypeselectedValueAttrChanged, this.tilOrgType);
            // Working months: required, checked against the month regex with its message and
            // limited to 2 characters.
            SpinnerHelper.setSecureTag(this.spnWorkingMonths, false);
            ValidationBindingAdapter.bindRequired(this.spnWorkingMonths, true, noMessage, true);
            RegexValidator.bindRegex(this.spnWorkingMonths,
                    this.spnWorkingMonths.getResources().getString(R.string.month_regex),
                    this.spnWorkingMonths.getResources().getString(R.string.month_regex_message), false);
            TextViewBindingAdapter.setTextWatcher(this.spnWorkingMonths, noBeforeTextChanged, noOnTextChanged, noAfterTextChanged, spnWorkingMonthsandroidTextAttrChanged);
            ValidationBindingAdapter.bindMaxLength(this.spnWorkingMonths, 2, noMessage, false);
            // Working years: required and limited to 2 characters, with no regex, unlike the
            // months field.
            SpinnerHelper.setSecureTag(this.spnWorkingYear, false);
            ValidationBindingAdapter.bindRequired(this.spnWorkingYear, true, noMessage, true);
            TextViewBindingAdapter.setTextWatcher(this.spnWorkingYear, noBeforeTextChanged, noOnTextChanged, noAfterTextChanged, spnWorkingYearandroidTextAttrChanged);
            ValidationBindingAdapter.bindMaxLength(this.spnWorkingYear, 2, noMessage, false);
            // setAlpha exists from API 11, so older builds skip the dimming.
            if (getBuildSdkInt() >= 11) {
                this.spnEmpType.setAlpha(0.5F);
            }
        }
        // Runs on a full rebind or after setFormValidator (bit 0x80) and rebinds validation on
        // each field to the current validator, which may be null.
        if ((dirtyFlags & 0x40000080L) != 0L) {
            ViewHelper.bindInputWithFocusValidation(this.etAddress1, formValidator);
            ViewHelper.bindInputWithFocusValidation(this.etAddress2, formValidator);
            ViewHelper.bindInputWithFocusValidation(this.etAddress3, formValidator);
            String rupeePrefix = this.etAnnualPat.getResources().getString(R.string.rs_space);
            TextView noLabel = null;
            Refreshable noInputCallback = null;
            // bindEditTextWithValidation gets either the rs_space prefix for the money fields or a
            // unit label view (yearBusinessTxt, yearSelfTxt, monthTxt, yearTxt) for the duration
            // fields, and never both.
            ViewHelper.bindEditTextWithValidation(this.etAnnualPat, formValidator, rupeePrefix, noLabel, noInputCallback);
            String noPrefix = null;
            ViewHelper.bindEditTextWithValidation(this.etBusinessTotalExperience, formValidator, noPrefix, this.yearBusinessTxt, noInputCallback);
            ViewHelper.bindEditTextWithValidation(this.etBusinessTurnOver, formValidator,
                    this.etBusinessTurnOver.getResources().getString(R.string.rs_space), noLabel, noInputCallback);
            ViewHelper.bindInputWithFocusValidation(this.etDateOfIncorporation, formValidator);
            ViewHelper.bindInputWithFocusValidation(this.etDepartment, formValidator);
            ViewHelper.bindInputWithFocusValidation(this.etEmpDoj, formValidator);
            ViewHelper.bindInputWithFocusValidation(this.etEpfEmpName, formValidator);
            ViewHelper.bindInputWithFocusValidation(this.etFirmName, formValidator);
            ViewHelper.bindInputWithFocusValidation(this.etLandmark, formValidator);
            ViewHelper.bindEditTextWithValidation(this.etNetSalary, formValidator,
                    this.etNetSalary.getResources().getString(R.string.rs_space), noLabel, noInputCallback);
            // Both pin fields take their minimum length from the integer resource
            // pin_code_max_length, which is read each time this block runs.
            ViewHelper.bindInputWithMinLength(this.etPinCode,
                    this.etPinCode.getResources().getInteger(R.integer.pin_code_max_length), formValidator);
            ViewHelper.bindInputWithFocusValidation(this.etSelfBusinessLandmark, formValidator);
            ViewHelper.bindInputWithMinLength(this.etSelfBusinessPinCode,
                    this.etSelfBusinessPinCode.getResources().getInteger(R.integer.pin_code_max_length), formValidator);
            ViewHelper.bindInputWithFocusValidation(this.etSelfEmpAdd1, formValidator);
            ViewHelper.bindInputWithFocusValidation(this.etSelfEmpAdd2, formValidator);
            ViewHelper.bindInputWithFocusValidation(this.etSelfEmpAdd3, formValidator);
            ViewHelper.bindEditTextWithValidation(this.etTotalExperience, formValidator, noPrefix, this.yearSelfTxt, noInputCallback);
            ViewHelper.bindEditTextWithValidation(this.spnWorkingMonths, formValidator, noPrefix, this.monthTxt, noInputCallback);
            ViewHelper.bindEditTextWithValidation(this.spnWorkingYear, formValidator, noPrefix, this.yearTxt, noInputCallback);
        }
        // Address 2 and address 3 are each written to their plain and Self views together.
        if ((dirtyFlags & 0x4004000cL) != 0L) {
            TextViewBindingAdapter.setText(this.etAddress2, address2);
            TextViewBindingAdapter.setText(this.etSelfEmpAdd2, address2);
        }
        if ((dirtyFlags & 0x4008000cL) != 0L) {
            TextViewBindingAdapter.setText(this.etAddress3, address3);
            TextViewBindingAdapter.setText(this.etSelfEmpAdd3, address3);
        }
        // Only the annual PAT view shows displayAnnualPAT.
        if ((dirtyFlags & 0x4800000cL) != 0L) {
            TextViewBindingAdapter.setText(this.etAnnualPat, displayAnnualPAT);
        }
        // This group holds the texts shared by the plain and Self views and the five spinners.
        // Each spinner gets its adapter before its selection, so the selected model is looked up
        // among the items just installed. Both organisation-type spinners select the same
        // employerOrganisationType.
        if ((dirtyFlags & 0x4000000cL) != 0L) {
            TextViewBindingAdapter.setText(this.etBusinessTotalExperience, totalExperience);
            TextViewBindingAdapter.setText(this.etDateOfIncorporation, dateOfIncorporate);
            TextViewBindingAdapter.setText(this.etEmpDoj, epfDOJ);
            TextViewBindingAdapter.setText(this.etEmpOfficeEmail, officeEmailId);
            TextViewBindingAdapter.setText(this.etEmpOfficeUAN, officeUANNumber);
            TextViewBindingAdapter.setText(this.etEpfEmpName, epfEmployerName);
            TextViewBindingAdapter.setText(this.etFirmName, firm_name);
            TextViewBindingAdapter.setText(this.etLandLine, employerLandLineNumber);
            TextViewBindingAdapter.setText(this.etMobileNumber, employerMobileNumber);
            TextViewBindingAdapter.setText(this.etSelfLandLineNo, employerLandLineNumber);
            TextViewBindingAdapter.setText(this.etSelfMobileNumber, employerMobileNumber);
            TextViewBindingAdapter.setText(this.etSelfOfficeEmail, officeEmailId);
            TextViewBindingAdapter.setText(this.etTotalExperience, totalExperience);
            this.spnBusinessOrgType.setAdapter(businessOrgTypeSpinner);
            SpinnerHelper.selectModel(this.spnBusinessOrgType, employerOrganisationType);
            this.spnDesignation.setAdapter(designationSpinner);
            SpinnerHelper.selectModel(this.spnDesignation, designation);
            this.spnEmpType.setAdapter(spinnerAdapterEmpType);
            SpinnerHelper.selectModel(this.spnEmpType, employmentType);
            this.spnNatureOfBusiness.setAdapter(natureOfBusinessSpinnerAdapter);
            SpinnerHelper.selectModel(this.spnNatureOfBusiness, natureOfBusiness);
            this.spnOrgType.setAdapter(orgTypeSpinner);
            SpinnerHelper.selectModel(this.spnOrgType, employerOrganisationType);
            TextViewBindingAdapter.setText(this.spnWorkingMonths, workingSinceMonths);
            TextViewBindingAdapter.setText(this.spnWorkingYear, workingSinceYears);
        }
        // The turnover text is refreshed under bit 0x10000000 (fieldId 111) or the common model
        // bits.
        if ((dirtyFlags & 0x5000000cL) != 0L) {
            TextViewBindingAdapter.setText(this.etBusinessTurnOver, displayBusinessTurnOver);
        }
        // The city text goes to both views, and the visibility computed from it goes to both city
        // containers.
        if ((dirtyFlags & 0x4080000cL) != 0L) {
            TextViewBindingAdapter.setText(this.etCitySal, cityValue);
            TextViewBindingAdapter.setText(this.etSelfEmpCity, cityValue);
            this.mboundView22.setVisibility(cityVisibility);
            this.mboundView51.setVisibility(cityVisibility);
        }
        // Applies uanEnabled only when it was actually computed; see the comment above its
        // declaration.
        if ((dirtyFlags & 0x40002000L) != 0L) {
            this.etEmpOfficeUAN.setEnabled(uanEnabled);
        }
        // The employer name, gross salary and net salary views each have a block of their own,
        // gated by their own property bits.
        if ((dirtyFlags & 0x4000400cL) != 0L) {
            TextViewBindingAdapter.setText(this.etEmployerName, employerName);
        }
        if ((dirtyFlags & 0x4000800cL) != 0L) {
            TextViewBindingAdapter.setText(this.etGrossSal, displayGrossSalary);
        }
        // The landmark text goes to both landmark views.
        if ((dirtyFlags & 0x4010000cL) != 0L) {
            TextViewBindingAdapter.setText(this.etLandmark, landmark);
            TextViewBindingAdapter.setText(this.etSelfBusinessLandmark, landmark);
        }
        if ((dirtyFlags & 0x4001000cL) != 0L) {
            TextViewBindingAdapter.setText(this.etNetSalary, displayNetSalary);
        }
        // The pin code text goes to both pin views.
        if ((dirtyFlags & 0x4020000cL) != 0L) {
            TextViewBindingAdapter.setText(this.etPinCode, pincodeValue);
            TextViewBindingAdapter.setText(this.etSelfBusinessPinCode, pincodeValue);
        }
        // The state text goes to both state views, and its visibility goes to both state
        // containers.
        if ((dirtyFlags & 0x4100000cL) != 0L) {
            TextViewBindingAdapter.setText(this.etSelfEmpState, state);
            TextViewBindingAdapter.setText(this.etStateSal, state);
            this.mboundView24.setVisibility(stateVisibility);
            this.mboundView53.setVisibility(stateVisibility);
        }
        // Applies the loading or submitted visibility computed above to the slot-55 container.
        if ((dirtyFlags & 0x40000440L) != 0L) {
            this.mboundView55.setVisibility(sameAddressVisibility);
        }
        // Self-employed spinner checks use the generic select-value message and show their errors
        // on tilSelfOrgType and tiNature.
        if ((dirtyFlags & 0x40000100L) != 0L) {
            SpinnerHelper.addSpinnerValidation(this.spnBusinessOrgType, this.tilSelfOrgType,
                    this.spnBusinessOrgType.getResources()
                    .getString(R.string.spinner_select_value_generic_message), selfEmployedValidators);
            SpinnerHelper.addSpinnerValidation(this.spnNatureOfBusiness, this.tiNature,
                    this.spnNatureOfBusiness.getResources()
                    .getString(R.string.spinner_select_value_generic_message), selfEmployedValidators);
        }
        // Salaried spinner checks use the same generic message, with tilDesignation and tilOrgType
        // as the error targets.
        if ((dirtyFlags & 0x40001000L) != 0L) {
            SpinnerHelper.addSpinnerValidation(this.spnDesignation, this.tilDesignation,
                    this.spnDesignation.getResources()
                    .getString(R.string.spinner_select_value_generic_message), salariedValidators);
            SpinnerHelper.addSpinnerValidation(this.spnOrgType, this.tilOrgType,
                    this.spnOrgType.getResources()
                    .getString(R.string.spinner_select_value_generic_message), salariedValidators);
        }
        // The included bottom-button binding is rebound last on every pass, whatever bits were
        // dirty.
        executeBindingsOn(bottomBtnLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
