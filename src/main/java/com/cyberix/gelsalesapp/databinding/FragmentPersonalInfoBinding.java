/*
 * Connects the personal info form to a PersonalDetailsViewModel and its PersonalDetailsModel, in
 * both directions. Typed setters store a variable and mark one of five dirty bits. executeBindings
 * clears the bits under the lock, then moves the property callback to the current model, installs
 * spinner adapters and picker ranges, copies model values into the fields and spinners, sets which
 * blocks are visible, attaches edit listeners and validators on full passes, and wires spinner
 * selection and spinner validators. User edits flow back through the ...AttrChanged listeners and
 * the lambdas, each of which looks up the current model when it fires. The navigation buttons
 * include is invalidated, checked and executed alongside this binding.
 */
package com.cyberix.gelsalesapp.databinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.*;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.constants.Form60DocType;
import com.cyberix.gelsalesapp.constants.GasCompany;
import com.cyberix.gelsalesapp.constants.OtherDocType;
import com.cyberix.gelsalesapp.custom_views.CustomeEditText;
import com.cyberix.gelsalesapp.custom_views.Pinview;
import com.cyberix.gelsalesapp.listener2.MessageCallback;
import com.cyberix.gelsalesapp.ui.adapter.SpinnerHelper;
import com.cyberix.gelsalesapp.ui.adapter.SpinnerModelAdapter;
import com.cyberix.gelsalesapp.ui.model.PersonalDetailsModel;
import com.cyberix.gelsalesapp.ui.model.SpinnerModel;
import com.cyberix.gelsalesapp.util.OnItemClickListener;
import com.cyberix.gelsalesapp.util.SpinnerValidator;
import com.cyberix.gelsalesapp.validation.FormValidator;
import com.cyberix.gelsalesapp.validation.binding.RegexValidator;
import com.cyberix.gelsalesapp.validation.binding.ValidationBindingAdapter;
import com.cyberix.gelsalesapp.viewmodel.PersonalDetailsViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
/**
 * Binding of fragment_personal_info.xml (personal info of the applicant or a co-applicant). The
 * view model's PersonalDetailsModel flows into the fields and spinners, and what the user enters
 * flows back into it. The variables choose what shows: PAN or Form 60 (isPanAvailable) with the
 * fields of the Form 60 document (form60DocType), the co-applicant fields (isCoApplicant) and the
 * GEL-only residence fields (isGelVertical).
 */
public class FragmentPersonalInfoBinding extends FormBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 127 slots: the root ScrollView in slot 0, the LinearLayout in slot 1, the include's
        // binding in slot 2, and the views with ids in slots 3 to 126.
        sIncludes = new ViewDataBinding.IncludedLayouts(127);
        // The view in slot 1 contains one bottom_btn_layout include, stored in slot 2 and later
        // cast to BaseNavigationButtonsBinding.
        sIncludes.setIncludes(1, new String[] {"bottom_btn_layout"}, new int[] {2}, new int[] {R.layout.bottom_btn_layout});
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index the constructor casts. For example,
        // etFirstName is put in slot 10 and read back as bindings[10], a TextInputEditText. Slots
        // 3 to 8 are the six buttons, taken in this order by the constructor's six Button
        // arguments.
        sViewsWithIds.put(R.id.btnPanVerify, 3);
        sViewsWithIds.put(R.id.btnDocumentVerify, 4);
        sViewsWithIds.put(R.id.btnOtherDocumentVerify, 5);
        sViewsWithIds.put(R.id.btnPinCodeVerify, 6);
        sViewsWithIds.put(R.id.btnMobileVerify, 7);
        sViewsWithIds.put(R.id.btnOtpVerify, 8);
        // Slot 9 is the same-address check box, which the model pass ticks and the full pass wires
        // back to the model.
        sViewsWithIds.put(R.id.cbSameAddress, 9);
        sViewsWithIds.put(R.id.etFirstName, 10);
        sViewsWithIds.put(R.id.etMiddleName, 11);
        // Slot 12 holds the Pinview, listed between the middle and last name fields.
        sViewsWithIds.put(R.id.otpPinView, 12);
        sViewsWithIds.put(R.id.etLastName, 13);
        sViewsWithIds.put(R.id.etNameAsPerNsdl, 14);
        sViewsWithIds.put(R.id.etPanNumber, 15);
        sViewsWithIds.put(R.id.etPanFirstName, 16);
        sViewsWithIds.put(R.id.etPanMiddleName, 17);
        sViewsWithIds.put(R.id.etPanLastName, 18);
        sViewsWithIds.put(R.id.etDocumentNumber, 19);
        sViewsWithIds.put(R.id.etOtherDocumentNumber, 20);
        sViewsWithIds.put(R.id.etFileNo, 21);
        sViewsWithIds.put(R.id.etBpNo, 22);
        sViewsWithIds.put(R.id.etLpgId, 23);
        sViewsWithIds.put(R.id.etConsumerId, 24);
        sViewsWithIds.put(R.id.etDateOfBirth, 25);
        sViewsWithIds.put(R.id.etFatherFirstName, 26);
        sViewsWithIds.put(R.id.etFatherLastName, 27);
        // Slot 28 is cast to CustomeEditText rather than TextInputEditText, as are slots 36, 55,
        // 77 and 78.
        sViewsWithIds.put(R.id.etMobileNumber, 28);
        sViewsWithIds.put(R.id.etEmailId, 29);
        sViewsWithIds.put(R.id.etStdCode, 30);
        sViewsWithIds.put(R.id.etRelationshipLabel, 31);
        sViewsWithIds.put(R.id.etAddress1, 32);
        sViewsWithIds.put(R.id.etAddress2, 33);
        sViewsWithIds.put(R.id.etAddress3, 34);
        sViewsWithIds.put(R.id.etLandmark, 35);
        sViewsWithIds.put(R.id.etPinCode, 36);
        sViewsWithIds.put(R.id.etCity, 37);
        sViewsWithIds.put(R.id.etDistrict, 38);
        sViewsWithIds.put(R.id.etState, 39);
        sViewsWithIds.put(R.id.etResidingSinceYears, 40);
        sViewsWithIds.put(R.id.etResidingSinceMonths, 41);
        sViewsWithIds.put(R.id.etAddressProofNumber, 42);
        sViewsWithIds.put(R.id.etFirmName, 43);
        sViewsWithIds.put(R.id.etDateOfIncorporation, 44);
        sViewsWithIds.put(R.id.etSalutationLabel, 45);
        sViewsWithIds.put(R.id.etGenderLabel, 46);
        sViewsWithIds.put(R.id.etMaritalStatusLabel, 47);
        sViewsWithIds.put(R.id.etQualificationLabel, 48);
        sViewsWithIds.put(R.id.etDocumentLabel, 49);
        sViewsWithIds.put(R.id.etOtherDocumentLabel, 50);
        sViewsWithIds.put(R.id.etServiceProviderLabel, 51);
        sViewsWithIds.put(R.id.ivCloseOtp, 52);
        sViewsWithIds.put(R.id.ivPanVerified, 53);
        sViewsWithIds.put(R.id.etCitizenshipLabel, 54);
        sViewsWithIds.put(R.id.etGrossSalaryOrAnnualPat, 55);
        sViewsWithIds.put(R.id.tvPanStatus, 56);
        // Slots 57 and 58 are the two NumberPickers, whose ranges come from the maxima setters.
        sViewsWithIds.put(R.id.npNumberOfRooms, 57);
        sViewsWithIds.put(R.id.npNumberOfDependents, 58);
        sViewsWithIds.put(R.id.otpLayout, 59);
        sViewsWithIds.put(R.id.llPanDetails, 60);
        // Slots 61 to 63 are the PAN radio buttons and their group; the visibility pass drives
        // only the two buttons.
        sViewsWithIds.put(R.id.rbPanYes, 61);
        sViewsWithIds.put(R.id.rbPanNo, 62);
        sViewsWithIds.put(R.id.rgPanAvailable, 63);
        sViewsWithIds.put(R.id.llForm60Details, 64);
        // Spinners fill slots 65 to 85, except slot 69 and slots 77 and 78, which are text inputs.
        // Each cast in the constructor follows this split.
        sViewsWithIds.put(R.id.spnSalutation, 65);
        sViewsWithIds.put(R.id.spnGender, 66);
        sViewsWithIds.put(R.id.spnMaritalStatus, 67);
        sViewsWithIds.put(R.id.spnQualification, 68);
        sViewsWithIds.put(R.id.etResidentialStatusLabel, 69);
        sViewsWithIds.put(R.id.spnDocument, 70);
        sViewsWithIds.put(R.id.spnOtherDocument, 71);
        sViewsWithIds.put(R.id.spnServiceProvider, 72);
        sViewsWithIds.put(R.id.spnCitizenship, 73);
        sViewsWithIds.put(R.id.spnResidentialStatus, 74);
        sViewsWithIds.put(R.id.spnRelationship, 75);
        sViewsWithIds.put(R.id.spnResidenceType, 76);
        sViewsWithIds.put(R.id.etAnnualPat, 77);
        sViewsWithIds.put(R.id.etLandLineNumber, 78);
        sViewsWithIds.put(R.id.spnHouseOwnedBy, 79);
        sViewsWithIds.put(R.id.spnProofOfAddress, 80);
        sViewsWithIds.put(R.id.spnMaterialOfWall, 81);
        sViewsWithIds.put(R.id.spnMaterialOfRoof, 82);
        sViewsWithIds.put(R.id.spnFinancialType, 83);
        sViewsWithIds.put(R.id.spnEmploymentType, 84);
        sViewsWithIds.put(R.id.spnNatureOfBusiness, 85);
        sViewsWithIds.put(R.id.etResidenceTypeLabel, 86);
        sViewsWithIds.put(R.id.etHouseOwnedByLabel, 87);
        // Slots 88 to 114 are TextInputLayouts. The validation pass pairs twelve of them with
        // their spinners.
        sViewsWithIds.put(R.id.tilFirstName, 88);
        sViewsWithIds.put(R.id.tilLastName, 89);
        sViewsWithIds.put(R.id.tilPanNumber, 90);
        sViewsWithIds.put(R.id.tilDocumentNumber, 91);
        sViewsWithIds.put(R.id.tilOtherDocumentNumber, 92);
        sViewsWithIds.put(R.id.tilDateOfBirth, 93);
        sViewsWithIds.put(R.id.tilMobileNumber, 94);
        sViewsWithIds.put(R.id.tilEmailId, 95);
        sViewsWithIds.put(R.id.tilAddress1, 96);
        sViewsWithIds.put(R.id.tilPinCode, 97);
        sViewsWithIds.put(R.id.tilCity, 98);
        sViewsWithIds.put(R.id.tilState, 99);
        sViewsWithIds.put(R.id.tilSalutation, 100);
        sViewsWithIds.put(R.id.tilGender, 101);
        sViewsWithIds.put(R.id.tilMaritalStatus, 102);
        sViewsWithIds.put(R.id.tilQualification, 103);
        sViewsWithIds.put(R.id.tilDocument, 104);
        sViewsWithIds.put(R.id.tilOtherDocument, 105);
        sViewsWithIds.put(R.id.tilServiceProvider, 106);
        sViewsWithIds.put(R.id.tilCitizenship, 107);
        sViewsWithIds.put(R.id.tilResidentialStatus, 108);
        sViewsWithIds.put(R.id.tilRelationship, 109);
        sViewsWithIds.put(R.id.tilResidenceType, 110);
        sViewsWithIds.put(R.id.tilHouseOwnedBy, 111);
        sViewsWithIds.put(R.id.tilGrossSalary, 112);
        sViewsWithIds.put(R.id.tilAnnualPat, 113);
        sViewsWithIds.put(R.id.tilNameAsPerNsdl, 114);
        // Slots 115 to 126 are status and label texts, the headers, and the mobile number row. Of
        // these, the visibility pass toggles four: tvMaterialLabel, etMaterialOfWallLabel and the
        // two number picker labels.
        sViewsWithIds.put(R.id.tvDocumentStatus, 115);
        sViewsWithIds.put(R.id.tvOtherDocumentStatus, 116);
        sViewsWithIds.put(R.id.tvMobileNoErrorMessage, 117);
        sViewsWithIds.put(R.id.tvResend, 118);
        sViewsWithIds.put(R.id.tvPinCodeStatus, 119);
        sViewsWithIds.put(R.id.tvNumberOfRoomsLabel, 120);
        sViewsWithIds.put(R.id.tvNumberOfDependentsLabel, 121);
        sViewsWithIds.put(R.id.tvAddressHeader, 122);
        sViewsWithIds.put(R.id.rlMobileNumber, 123);
        sViewsWithIds.put(R.id.tvMaterialLabel, 124);
        sViewsWithIds.put(R.id.etMaterialOfWallLabel, 125);
        sViewsWithIds.put(R.id.tvPersonalHeader, 126);
    }

    // views
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Holds the bottom_btn_layout include; the constructor clears its tag along with the root's.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Each ...TextAttrChanged listener below writes one field's current text into whatever model
     * currentModel() returns at the moment the text changes. Edits therefore follow a swapped view
     * model or model without any rewiring. With no view model, or no model inside it, the typed
     * text is not stored anywhere.
     */
    private final InverseBindingListener etFirstNameTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PersonalDetailsModel model = currentModel();
            if (model != null) {
                model.setFirstName(TextViewBindingAdapter.getTextString(etFirstName));
            }
        }
    };
    /**
     * Middle name has no required rule, unlike first and last name.
     */
    private final InverseBindingListener etMiddleNameTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PersonalDetailsModel model = currentModel();
            if (model != null) {
                model.setMiddleName(TextViewBindingAdapter.getTextString(etMiddleName));
            }
        }
    };
    private final InverseBindingListener etLastNameTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PersonalDetailsModel model = currentModel();
            if (model != null) {
                model.setLastName(TextViewBindingAdapter.getTextString(etLastName));
            }
        }
    };
    /**
     * etNameAsPerNsdl writes through setNameAsPerNSDL; the full pass attaches no validator to it.
     */
    private final InverseBindingListener etNameAsPerNsdlTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PersonalDetailsModel model = currentModel();
            if (model != null) {
                model.setNameAsPerNSDL(TextViewBindingAdapter.getTextString(etNameAsPerNsdl));
            }
        }
    };
    /**
     * The PAN number field writes to documentNumber, not to a property named after PAN; the model
     * pass reads it back through getDocumentNumber.
     */
    private final InverseBindingListener etPanNumberTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PersonalDetailsModel model = currentModel();
            if (model != null) {
                model.setDocumentNumber(TextViewBindingAdapter.getTextString(etPanNumber));
            }
        }
    };
    /**
     * The three PAN name fields write their own model properties, kept apart from the applicant's
     * first, middle and last name.
     */
    private final InverseBindingListener etPanFirstNameTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PersonalDetailsModel model = currentModel();
            if (model != null) {
                model.setPanFirstName(TextViewBindingAdapter.getTextString(etPanFirstName));
            }
        }
    };
    private final InverseBindingListener etPanMiddleNameTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PersonalDetailsModel model = currentModel();
            if (model != null) {
                model.setPanMiddleName(TextViewBindingAdapter.getTextString(etPanMiddleName));
            }
        }
    };
    private final InverseBindingListener etPanLastNameTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PersonalDetailsModel model = currentModel();
            if (model != null) {
                model.setPanLastName(TextViewBindingAdapter.getTextString(etPanLastName));
            }
        }
    };
    /**
     * etDocumentNumber writes to tempNumber; here the model's property names differ from the view
     * names.
     */
    private final InverseBindingListener etDocumentNumberTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PersonalDetailsModel model = currentModel();
            if (model != null) {
                model.setTempNumber(TextViewBindingAdapter.getTextString(etDocumentNumber));
            }
        }
    };
    private final InverseBindingListener etOtherDocumentNumberTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PersonalDetailsModel model = currentModel();
            if (model != null) {
                model.setOtherDocumentNumber(TextViewBindingAdapter.getTextString(etOtherDocumentNumber));
            }
        }
    };
    /**
     * etFileNo, etBpNo, etLpgId and etConsumerId each have their own setter. A field hidden by the
     * visibility pass keeps its listener, because GONE does not detach anything.
     */
    private final InverseBindingListener etFileNoTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PersonalDetailsModel model = currentModel();
            if (model != null) {
                model.setFileNo(TextViewBindingAdapter.getTextString(etFileNo));
            }
        }
    };
    private final InverseBindingListener etBpNoTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PersonalDetailsModel model = currentModel();
            if (model != null) {
                model.setBpNo(TextViewBindingAdapter.getTextString(etBpNo));
            }
        }
    };
    private final InverseBindingListener etLpgIdTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PersonalDetailsModel model = currentModel();
            if (model != null) {
                model.setLpgId(TextViewBindingAdapter.getTextString(etLpgId));
            }
        }
    };
    private final InverseBindingListener etConsumerIdTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PersonalDetailsModel model = currentModel();
            if (model != null) {
                model.setConsumerId(TextViewBindingAdapter.getTextString(etConsumerId));
            }
        }
    };
    private final InverseBindingListener etDateOfBirthTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PersonalDetailsModel model = currentModel();
            if (model != null) {
                model.setDateOfBirth(TextViewBindingAdapter.getTextString(etDateOfBirth));
            }
        }
    };
    /**
     * Father's first and last name are separate properties, and the full pass attaches no
     * validators to them.
     */
    private final InverseBindingListener etFatherFirstNameTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PersonalDetailsModel model = currentModel();
            if (model != null) {
                model.setFatherFirstName(TextViewBindingAdapter.getTextString(etFatherFirstName));
            }
        }
    };
    private final InverseBindingListener etFatherLastNameTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PersonalDetailsModel model = currentModel();
            if (model != null) {
                model.setFatherLastName(TextViewBindingAdapter.getTextString(etFatherLastName));
            }
        }
    };
    /**
     * etMobileNumber is a CustomeEditText, and getTextString still reads it as a TextView.
     */
    private final InverseBindingListener etMobileNumberTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PersonalDetailsModel model = currentModel();
            if (model != null) {
                model.setMobileNumber(TextViewBindingAdapter.getTextString(etMobileNumber));
            }
        }
    };
    private final InverseBindingListener etEmailIdTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PersonalDetailsModel model = currentModel();
            if (model != null) {
                model.setEmailId(TextViewBindingAdapter.getTextString(etEmailId));
            }
        }
    };
    /**
     * etStdCode and etLandLineNumber write separate properties, and neither gets a validator in
     * the full pass.
     */
    private final InverseBindingListener etStdCodeTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PersonalDetailsModel model = currentModel();
            if (model != null) {
                model.setStdCode(TextViewBindingAdapter.getTextString(etStdCode));
            }
        }
    };
    private final InverseBindingListener etAddress1TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PersonalDetailsModel model = currentModel();
            if (model != null) {
                model.setAddress1(TextViewBindingAdapter.getTextString(etAddress1));
            }
        }
    };
    private final InverseBindingListener etAddress2TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PersonalDetailsModel model = currentModel();
            if (model != null) {
                model.setAddress2(TextViewBindingAdapter.getTextString(etAddress2));
            }
        }
    };
    private final InverseBindingListener etAddress3TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PersonalDetailsModel model = currentModel();
            if (model != null) {
                model.setAddress3(TextViewBindingAdapter.getTextString(etAddress3));
            }
        }
    };
    private final InverseBindingListener etLandmarkTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PersonalDetailsModel model = currentModel();
            if (model != null) {
                model.setLandmark(TextViewBindingAdapter.getTextString(etLandmark));
            }
        }
    };
    /**
     * Pin code and city write through setPincodeValue and setCityValue, the same properties the
     * model pass reads back with getPincodeValue and getCityValue.
     */
    private final InverseBindingListener etPinCodeTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PersonalDetailsModel model = currentModel();
            if (model != null) {
                model.setPincodeValue(TextViewBindingAdapter.getTextString(etPinCode));
            }
        }
    };
    private final InverseBindingListener etCityTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PersonalDetailsModel model = currentModel();
            if (model != null) {
                model.setCityValue(TextViewBindingAdapter.getTextString(etCity));
            }
        }
    };
    /**
     * etDistrict and etState are stored the same way, but only etState is required.
     */
    private final InverseBindingListener etDistrictTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PersonalDetailsModel model = currentModel();
            if (model != null) {
                model.setDistrict(TextViewBindingAdapter.getTextString(etDistrict));
            }
        }
    };
    private final InverseBindingListener etStateTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PersonalDetailsModel model = currentModel();
            if (model != null) {
                model.setState(TextViewBindingAdapter.getTextString(etState));
            }
        }
    };
    /**
     * Years and months of residence are kept as two text properties, not merged into one number.
     */
    private final InverseBindingListener etResidingSinceYearsTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PersonalDetailsModel model = currentModel();
            if (model != null) {
                model.setResidingSinceYears(TextViewBindingAdapter.getTextString(etResidingSinceYears));
            }
        }
    };
    private final InverseBindingListener etResidingSinceMonthsTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PersonalDetailsModel model = currentModel();
            if (model != null) {
                model.setResidingSinceMonths(TextViewBindingAdapter.getTextString(etResidingSinceMonths));
            }
        }
    };
    private final InverseBindingListener etAddressProofNumberTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PersonalDetailsModel model = currentModel();
            if (model != null) {
                model.setAddressProofNumber(TextViewBindingAdapter.getTextString(etAddressProofNumber));
            }
        }
    };
    /**
     * Firm name writes through setFirm_name, which matches getFirm_name in the model pass.
     */
    private final InverseBindingListener etFirmNameTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PersonalDetailsModel model = currentModel();
            if (model != null) {
                model.setFirm_name(TextViewBindingAdapter.getTextString(etFirmName));
            }
        }
    };
    /**
     * Date of incorporation writes through setDateOfIncorporate. Unlike date of birth, it gets no
     * pattern check.
     */
    private final InverseBindingListener etDateOfIncorporationTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PersonalDetailsModel model = currentModel();
            if (model != null) {
                model.setDateOfIncorporate(TextViewBindingAdapter.getTextString(etDateOfIncorporation));
            }
        }
    };
    /**
     * This field writes the display value, setDisplayGrossSalaryOrAnnualPAT. etAnnualPat below
     * writes setAnnualPAT, a separate property.
     */
    private final InverseBindingListener etGrossSalaryOrAnnualPatTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PersonalDetailsModel model = currentModel();
            if (model != null) {
                model.setDisplayGrossSalaryOrAnnualPAT(TextViewBindingAdapter.getTextString(etGrossSalaryOrAnnualPat));
            }
        }
    };
    private final InverseBindingListener etAnnualPatTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PersonalDetailsModel model = currentModel();
            if (model != null) {
                model.setAnnualPAT(TextViewBindingAdapter.getTextString(etAnnualPat));
            }
        }
    };
    /**
     * Landline number is a CustomeEditText, read like the others through getTextString.
     */
    private final InverseBindingListener etLandLineNumberTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PersonalDetailsModel model = currentModel();
            if (model != null) {
                model.setLandLineNumber(TextViewBindingAdapter.getTextString(etLandLineNumber));
            }
        }
    };
    /**
     * Each spinner listener below stores the selected item only when it is a SpinnerModel. With no
     * selection, getSelectedItem returns null, instanceof is false, and the model keeps its
     * previous value.
     */
    private final InverseBindingListener spnSalutationSelectedValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PersonalDetailsModel model = currentModel();
            if (model != null && spnSalutation.getSelectedItem() instanceof SpinnerModel) {
                model.setSalutation((SpinnerModel) spnSalutation.getSelectedItem());
            }
        }
    };
    /**
     * Gender's adapter comes from the model's getGenderSpinnerAdapter, set in the model pass.
     */
    private final InverseBindingListener spnGenderSelectedValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PersonalDetailsModel model = currentModel();
            if (model != null && spnGender.getSelectedItem() instanceof SpinnerModel) {
                model.setGender((SpinnerModel) spnGender.getSelectedItem());
            }
        }
    };
    private final InverseBindingListener spnMaritalStatusSelectedValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PersonalDetailsModel model = currentModel();
            if (model != null && spnMaritalStatus.getSelectedItem() instanceof SpinnerModel) {
                model.setMaritalStatus((SpinnerModel) spnMaritalStatus.getSelectedItem());
            }
        }
    };
    private final InverseBindingListener spnQualificationSelectedValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PersonalDetailsModel model = currentModel();
            if (model != null && spnQualification.getSelectedItem() instanceof SpinnerModel) {
                model.setQualification((SpinnerModel) spnQualification.getSelectedItem());
            }
        }
    };
    /**
     * spnDocument's selection is stored as document; its adapter is the one given through
     * setForm60DocumentAdapter.
     */
    private final InverseBindingListener spnDocumentSelectedValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PersonalDetailsModel model = currentModel();
            if (model != null && spnDocument.getSelectedItem() instanceof SpinnerModel) {
                model.setDocument((SpinnerModel) spnDocument.getSelectedItem());
            }
        }
    };
    /**
     * spnOtherDocument's adapter is the model's getIdProofSpinnerAdapter, and its selection is
     * stored as otherDocument.
     */
    private final InverseBindingListener spnOtherDocumentSelectedValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PersonalDetailsModel model = currentModel();
            if (model != null && spnOtherDocument.getSelectedItem() instanceof SpinnerModel) {
                model.setOtherDocument((SpinnerModel) spnOtherDocument.getSelectedItem());
            }
        }
    };
    private final InverseBindingListener spnServiceProviderSelectedValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PersonalDetailsModel model = currentModel();
            if (model != null && spnServiceProvider.getSelectedItem() instanceof SpinnerModel) {
                model.setServiceProvider((SpinnerModel) spnServiceProvider.getSelectedItem());
            }
        }
    };
    /**
     * The citizenship selection is stored as citizenshipStatus.
     */
    private final InverseBindingListener spnCitizenshipSelectedValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PersonalDetailsModel model = currentModel();
            if (model != null && spnCitizenship.getSelectedItem() instanceof SpinnerModel) {
                model.setCitizenshipStatus((SpinnerModel) spnCitizenship.getSelectedItem());
            }
        }
    };
    private final InverseBindingListener spnResidentialStatusSelectedValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PersonalDetailsModel model = currentModel();
            if (model != null && spnResidentialStatus.getSelectedItem() instanceof SpinnerModel) {
                model.setResidentialStatus((SpinnerModel) spnResidentialStatus.getSelectedItem());
            }
        }
    };
    /**
     * The relationship spinner's adapter is the model's co-applicant relation adapter, set in the
     * model pass.
     */
    private final InverseBindingListener spnRelationshipSelectedValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PersonalDetailsModel model = currentModel();
            if (model != null && spnRelationship.getSelectedItem() instanceof SpinnerModel) {
                model.setRelationship((SpinnerModel) spnRelationship.getSelectedItem());
            }
        }
    };
    private final InverseBindingListener spnResidenceTypeSelectedValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PersonalDetailsModel model = currentModel();
            if (model != null && spnResidenceType.getSelectedItem() instanceof SpinnerModel) {
                model.setResidenceType((SpinnerModel) spnResidenceType.getSelectedItem());
            }
        }
    };
    private final InverseBindingListener spnHouseOwnedBySelectedValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PersonalDetailsModel model = currentModel();
            if (model != null && spnHouseOwnedBy.getSelectedItem() instanceof SpinnerModel) {
                model.setHouseOwnedBy((SpinnerModel) spnHouseOwnedBy.getSelectedItem());
            }
        }
    };
    /**
     * spnProofOfAddress and the two material spinners get their adapters from setters, and the
     * validation pass gives them no TextInputLayout.
     */
    private final InverseBindingListener spnProofOfAddressSelectedValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PersonalDetailsModel model = currentModel();
            if (model != null && spnProofOfAddress.getSelectedItem() instanceof SpinnerModel) {
                model.setProofOfAddress((SpinnerModel) spnProofOfAddress.getSelectedItem());
            }
        }
    };
    private final InverseBindingListener spnMaterialOfWallSelectedValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PersonalDetailsModel model = currentModel();
            if (model != null && spnMaterialOfWall.getSelectedItem() instanceof SpinnerModel) {
                model.setMaterialOfWall((SpinnerModel) spnMaterialOfWall.getSelectedItem());
            }
        }
    };
    private final InverseBindingListener spnMaterialOfRoofSelectedValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PersonalDetailsModel model = currentModel();
            if (model != null && spnMaterialOfRoof.getSelectedItem() instanceof SpinnerModel) {
                model.setMaterialOfRoof((SpinnerModel) spnMaterialOfRoof.getSelectedItem());
            }
        }
    };
    /**
     * spnFinancialType shows the model's co-applicant type adapter, so its selection is stored
     * through setFinancialType.
     */
    private final InverseBindingListener spnFinancialTypeSelectedValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PersonalDetailsModel model = currentModel();
            if (model != null && spnFinancialType.getSelectedItem() instanceof SpinnerModel) {
                model.setFinancialType((SpinnerModel) spnFinancialType.getSelectedItem());
            }
        }
    };
    private final InverseBindingListener spnEmploymentTypeSelectedValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PersonalDetailsModel model = currentModel();
            if (model != null && spnEmploymentType.getSelectedItem() instanceof SpinnerModel) {
                model.setEmploymentType((SpinnerModel) spnEmploymentType.getSelectedItem());
            }
        }
    };
    /**
     * spnNatureOfBusiness gets its adapter from setNatureOfBusinessAdapter, not from the model.
     */
    private final InverseBindingListener spnNatureOfBusinessSelectedValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PersonalDetailsModel model = currentModel();
            if (model != null && spnNatureOfBusiness.getSelectedItem() instanceof SpinnerModel) {
                model.setNatureOfBusiness((SpinnerModel) spnNatureOfBusiness.getSelectedItem());
            }
        }
    };

    /**
     * Observes the PersonalDetailsModel itself. The view model is watched through
     * updateRegistration slot 0, but changes inside its model arrive here and mark MODEL_DIRTY.
     * The lock is the outer binding, the same monitor that guards mDirtyFlags everywhere else.
     */
    private final Observable.OnPropertyChangedCallback modelChanged = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            synchronized (FragmentPersonalInfoBinding.this) {
                mDirtyFlags |= MODEL_DIRTY;
            }
            requestRebind();
        }
    };
    /**
     * The model that currently has modelChanged attached, or null. executeBindings compares it
     * with currentModel() to move the callback, and unbind clears it.
     */
    private PersonalDetailsModel boundModel;

    /**
     * Set only by invalidateAll. A full pass runs every block, including the one-time setup of
     * watchers, listeners and field validators.
     */
    private static final long FULL_REBIND = 0x1L;
    /**
     * Set by setViewModel, onFieldChange and modelChanged. For example, a firstName change in the
     * model fires modelChanged and sets 0x2, so the next pass rewrites every field and selection
     * and skips the adapter, visibility and setup blocks.
     */
    private static final long MODEL_DIRTY = 0x2L;
    /**
     * Set by the flag and type setters; reruns only the visibility block.
     */
    private static final long SHOW_DIRTY = 0x4L;
    /**
     * Set by the adapter setters and the two maxima. It reinstalls adapters and picker ranges, and
     * also reruns the model block so selections apply to the new adapters.
     */
    private static final long ADAPTERS_DIRTY = 0x8L;
    /**
     * Set by the click listener setter and three of the validator list setters; it rewires spinner
     * selection and adds spinner validators.
     */
    private static final long VALIDATION_DIRTY = 0x10L;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with FULL_REBIND alone.
     */
    private long mDirtyFlags = -1L;

    public FragmentPersonalInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 127 slots, the same count the include table was sized for.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 127, sIncludes, sViewsWithIds));
    }

    private FragmentPersonalInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 holds the view model registered in setViewModel. The
        // remaining arguments follow FormBindingBase's constructor order, one for one from
        // bindings[2] to bindings[126].
        super(bindingComponent, root, 1
            , (BaseNavigationButtonsBinding) bindings[2]
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (Button) bindings[7]
            , (Button) bindings[8]
            , (AppCompatCheckBox) bindings[9]
            , (TextInputEditText) bindings[10]
            , (TextInputEditText) bindings[11]
            , (Pinview) bindings[12]
            , (TextInputEditText) bindings[13]
            , (TextInputEditText) bindings[14]
            , (TextInputEditText) bindings[15]
            , (TextInputEditText) bindings[16]
            , (TextInputEditText) bindings[17]
            , (TextInputEditText) bindings[18]
            , (TextInputEditText) bindings[19]
            , (TextInputEditText) bindings[20]
            , (TextInputEditText) bindings[21]
            , (TextInputEditText) bindings[22]
            , (TextInputEditText) bindings[23]
            , (TextInputEditText) bindings[24]
            , (TextInputEditText) bindings[25]
            , (TextInputEditText) bindings[26]
            , (TextInputEditText) bindings[27]
            , (CustomeEditText) bindings[28]
            , (TextInputEditText) bindings[29]
            , (TextInputEditText) bindings[30]
            , (TextInputEditText) bindings[31]
            , (TextInputEditText) bindings[32]
            , (TextInputEditText) bindings[33]
            , (TextInputEditText) bindings[34]
            , (TextInputEditText) bindings[35]
            , (CustomeEditText) bindings[36]
            , (TextInputEditText) bindings[37]
            , (TextInputEditText) bindings[38]
            , (TextInputEditText) bindings[39]
            , (TextInputEditText) bindings[40]
            , (TextInputEditText) bindings[41]
            , (TextInputEditText) bindings[42]
            , (TextInputEditText) bindings[43]
            , (TextInputEditText) bindings[44]
            , (TextInputEditText) bindings[45]
            , (TextInputEditText) bindings[46]
            , (TextInputEditText) bindings[47]
            , (TextInputEditText) bindings[48]
            , (TextInputEditText) bindings[49]
            , (TextInputEditText) bindings[50]
            , (TextInputEditText) bindings[51]
            , (AppCompatImageView) bindings[52]
            , (ImageView) bindings[53]
            , (TextInputEditText) bindings[54]
            , (CustomeEditText) bindings[55]
            , (TextView) bindings[56]
            , (NumberPicker) bindings[57]
            , (NumberPicker) bindings[58]
            , (CardView) bindings[59]
            , (LinearLayout) bindings[60]
            , (RadioButton) bindings[61]
            , (RadioButton) bindings[62]
            , (RadioGroup) bindings[63]
            , (LinearLayout) bindings[64]
            , (AppCompatSpinner) bindings[65]
            , (AppCompatSpinner) bindings[66]
            , (AppCompatSpinner) bindings[67]
            , (AppCompatSpinner) bindings[68]
            , (TextInputEditText) bindings[69]
            , (AppCompatSpinner) bindings[70]
            , (AppCompatSpinner) bindings[71]
            , (AppCompatSpinner) bindings[72]
            , (AppCompatSpinner) bindings[73]
            , (AppCompatSpinner) bindings[74]
            , (AppCompatSpinner) bindings[75]
            , (AppCompatSpinner) bindings[76]
            , (CustomeEditText) bindings[77]
            , (CustomeEditText) bindings[78]
            , (AppCompatSpinner) bindings[79]
            , (AppCompatSpinner) bindings[80]
            , (AppCompatSpinner) bindings[81]
            , (AppCompatSpinner) bindings[82]
            , (AppCompatSpinner) bindings[83]
            , (AppCompatSpinner) bindings[84]
            , (AppCompatSpinner) bindings[85]
            , (TextInputEditText) bindings[86]
            , (TextInputEditText) bindings[87]
            , (TextInputLayout) bindings[88]
            , (TextInputLayout) bindings[89]
            , (TextInputLayout) bindings[90]
            , (TextInputLayout) bindings[91]
            , (TextInputLayout) bindings[92]
            , (TextInputLayout) bindings[93]
            , (TextInputLayout) bindings[94]
            , (TextInputLayout) bindings[95]
            , (TextInputLayout) bindings[96]
            , (TextInputLayout) bindings[97]
            , (TextInputLayout) bindings[98]
            , (TextInputLayout) bindings[99]
            , (TextInputLayout) bindings[100]
            , (TextInputLayout) bindings[101]
            , (TextInputLayout) bindings[102]
            , (TextInputLayout) bindings[103]
            , (TextInputLayout) bindings[104]
            , (TextInputLayout) bindings[105]
            , (TextInputLayout) bindings[106]
            , (TextInputLayout) bindings[107]
            , (TextInputLayout) bindings[108]
            , (TextInputLayout) bindings[109]
            , (TextInputLayout) bindings[110]
            , (TextInputLayout) bindings[111]
            , (TextInputLayout) bindings[112]
            , (TextInputLayout) bindings[113]
            , (TextInputLayout) bindings[114]
            , (TextView) bindings[115]
            , (TextView) bindings[116]
            , (TextView) bindings[117]
            , (TextView) bindings[118]
            , (TextView) bindings[119]
            , (TextView) bindings[120]
            , (TextView) bindings[121]
            , (TextView) bindings[122]
            , (RelativeLayout) bindings[123]
            , (TextView) bindings[124]
            , (TextInputEditText) bindings[125]
            , (TextView) bindings[126]
        );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the binding tags of the two views found by tag rather than by id; setRootTag then
        // ties the root to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues the first full pass. requestRebind schedules it rather than running it, so
        // variables set before it runs are included.
        invalidateAll();
    }

    /**
     * Every listener and executeBindings go through this, so all of them follow the latest view
     * model and the model it holds at that moment. Returns null when there is no view model, or
     * when the view model has no model.
     */
    private PersonalDetailsModel currentModel() {
        return viewModel == null ? null : viewModel.getPersonalInfoMode();
    }

    /**
     * modelChanged is an inner object that holds this binding, so while it is registered the model
     * keeps the binding reachable and keeps requesting rebinds. Removing it and nulling boundModel
     * means a later pass attaches it again if the binding is reused.
     */
    @Override
    public void unbind() {
        super.unbind();
        if (boundModel != null) {
            boundModel.removeOnPropertyChangedCallback(modelChanged);
            boundModel = null;
        }
    }

    /**
     * Assigns rather than ORs, since FULL_REBIND alone already runs every block. The include is
     * invalidated too, so its own pass also repeats.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = FULL_REBIND;
        }
        navigationButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the navigation buttons include counts as pending here.
        return navigationButtons.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so both bindings follow the same lifecycle.
        navigationButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable arrives through a typed setter, so a generic setVariable call is always
        // refused.
        return false;
    }

    /**
     * ORs the bit in under the lock, then requests the rebind outside it; every dirty-marking
     * setter below goes through here.
     */
    private void dirty(long flag) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(PersonalDetailsViewModel viewModel) {
        // Starts observing the new view model in slot 0, replacing the old one, before storing it.
        // The next pass then moves modelChanged to the new view model's model.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        dirty(MODEL_DIRTY);
    }

    @Override
    public void setForm60DocType(Form60DocType form60DocType) {
        // A null type matches none of the four cases, so the visibility pass hides all four extra
        // fields and the service provider field.
        this.form60DocType = form60DocType;
        dirty(SHOW_DIRTY);
    }

    @Override
    public void setOtherDocType(OtherDocType otherDocType) {
        this.otherDocType = otherDocType;
        dirty(SHOW_DIRTY);
    }

    @Override
    public void setGasCompany(GasCompany gasCompany) {
        this.gasCompany = gasCompany;
        dirty(SHOW_DIRTY);
    }

    @Override
    public void setMessageCallback(MessageCallback messageCallback) {
        this.messageCallback = messageCallback;
    }

    @Override
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        // The new listener reaches the spinners only through the next validation pass, which
        // rebinds all eighteen of them.
        this.itemClickListener = itemClickListener;
        dirty(VALIDATION_DIRTY);
    }

    @Override
    public void setFormValidator(FormValidator formValidator) {
        this.formValidator = formValidator;
    }

    @Override
    public void setSpinnerValidators(ArrayList<SpinnerValidator> spinnerValidators) {
        // Validators are added to this list only while it is empty, so passing a list that already
        // has entries adds nothing.
        this.spinnerValidators = spinnerValidators;
        dirty(VALIDATION_DIRTY);
    }

    @Override
    public void setPanValidators(ArrayList<SpinnerValidator> panValidators) {
        this.panValidators = panValidators;
    }

    @Override
    public void setForm60Validators(ArrayList<SpinnerValidator> form60Validators) {
        // Same rule: an empty list gets spnDocument's check, and a list with entries is left as it
        // is.
        this.form60Validators = form60Validators;
        dirty(VALIDATION_DIRTY);
    }

    @Override
    public void setCoApplicantValidators(ArrayList<SpinnerValidator> coApplicantValidators) {
        // Same rule, applied to spnRelationship.
        this.coApplicantValidators = coApplicantValidators;
        dirty(VALIDATION_DIRTY);
    }

    @Override
    public void setIsCoApplicant(boolean isCoApplicant) {
        // Shows or hides the relationship layout and spinner, the same-address box, and
        // spnFinancialType.
        this.isCoApplicant = isCoApplicant;
        dirty(SHOW_DIRTY);
    }

    @Override
    public void setIsPanAvailable(boolean isShow) {
        // true shows llPanDetails and ticks rbPanYes; false shows llForm60Details and ticks
        // rbPanNo.
        this.isPanAvailable = isShow;
        dirty(SHOW_DIRTY);
    }

    @Override
    public void setIsPanVerified(boolean isPanVerified) {
        // Controls only ivPanVerified's visibility.
        this.isPanVerified = isPanVerified;
        dirty(SHOW_DIRTY);
    }

    @Override
    public void setIsGelVertical(boolean isGelVertical) {
        // Controls the citizenship and residential status fields, the wall and roof material
        // block, and both number picker blocks.
        this.isGelVertical = isGelVertical;
        dirty(SHOW_DIRTY);
    }

    @Override
    public void setMaxNumberOfRooms(int maxNumberOfRooms) {
        // The adapters pass clamps a negative value to 0, which leaves the picker with the single
        // choice 0.
        this.maxNumberOfRooms = maxNumberOfRooms;
        dirty(ADAPTERS_DIRTY);
    }

    @Override
    public void setMaxNumberOfDependents(int maxNumberOfDependents) {
        // Clamped the same way as the rooms maximum, so -1 gives a picker fixed at 0.
        this.maxNumberOfDependents = maxNumberOfDependents;
        dirty(ADAPTERS_DIRTY);
    }

    @Override
    public void setSalutationAdapter(SpinnerModelAdapter spinnerAdapter) {
        // A null adapter is skipped in the adapters pass, so the spinner keeps the adapter it
        // already has.
        this.salutationAdapter = spinnerAdapter;
        dirty(ADAPTERS_DIRTY);
    }

    @Override
    public void setForm60DocumentAdapter(SpinnerModelAdapter spinnerAdapter) {
        // Installed on spnDocument.
        this.form60DocumentAdapter = spinnerAdapter;
        dirty(ADAPTERS_DIRTY);
    }

    @Override
    public void setServiceProviderAdapter(SpinnerModelAdapter spinnerAdapter) {
        // Goes to spnServiceProvider, which is shown only for PNG_ID and ELECTRICITY_BILL.
        this.serviceProviderAdapter = spinnerAdapter;
        dirty(ADAPTERS_DIRTY);
    }

    @Override
    public void setCitizenshipAdapter(SpinnerModelAdapter spinnerAdapter) {
        // Goes to spnCitizenship, which is shown only when isGelVertical is true.
        this.citizenshipAdapter = spinnerAdapter;
        dirty(ADAPTERS_DIRTY);
    }

    @Override
    public void setResidentialStatusAdapter(SpinnerModelAdapter spinnerAdapter) {
        // Goes to spnResidentialStatus, with the same visibility rule as citizenship.
        this.residentialStatusAdapter = spinnerAdapter;
        dirty(ADAPTERS_DIRTY);
    }

    @Override
    public void setProofOfAddressAdapter(SpinnerModelAdapter spinnerAdapter) {
        // Goes to spnProofOfAddress, which the visibility pass never hides.
        this.proofOfAddressAdapter = spinnerAdapter;
        dirty(ADAPTERS_DIRTY);
    }

    @Override
    public void setMaterialOfWallAdapter(SpinnerModelAdapter spinnerAdapter) {
        // The wall and roof adapters go to spinners shown only when isGelVertical is true.
        this.materialOfWallAdapter = spinnerAdapter;
        dirty(ADAPTERS_DIRTY);
    }

    @Override
    public void setMaterialOfRoofAdapter(SpinnerModelAdapter spinnerAdapter) {
        this.materialOfRoofAdapter = spinnerAdapter;
        dirty(ADAPTERS_DIRTY);
    }

    @Override
    public void setNatureOfBusinessAdapter(SpinnerModelAdapter spinnerAdapter) {
        // Goes to spnNatureOfBusiness, whose selection is stored through setNatureOfBusiness.
        this.natureOfBusinessAdapter = spinnerAdapter;
        dirty(ADAPTERS_DIRTY);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property change of the view model marks MODEL_DIRTY, whatever fieldId it reports.
        // Returning true makes ViewDataBinding request the rebind.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= MODEL_DIRTY;
            }
            return true;
        }
        return false;
    }

    /**
     * Uses GONE rather than INVISIBLE, so hidden blocks take up no space.
     */
    private static void show(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the bits in one locked step, so a setter called during this pass sets
        // fresh bits and gets another pass. For example, setIsCoApplicant(true) followed by
        // setSalutationAdapter(a) before a pass gives 0x4 | 0x8 = 0xC. That pass runs the adapter,
        // model and visibility blocks, but not the one-time setup or the validation wiring.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // true only after invalidateAll; no setter ever sets FULL_REBIND.
        boolean full = (dirtyFlags & FULL_REBIND) != 0;
        // Read once, so every block in this pass works on the same model.
        PersonalDetailsModel model = currentModel();
        // Moves modelChanged whenever the view model or its model has changed, so at most one
        // model carries it, and a replaced model no longer triggers passes.
        if (model != boundModel) {
            if (boundModel != null) {
                boundModel.removeOnPropertyChangedCallback(modelChanged);
            }
            boundModel = model;
            if (model != null) {
                // Attached only after the old model is detached, so a swap never leaves two models
                // calling modelChanged.
                model.addOnPropertyChangedCallback(modelChanged);
            }
        }
        // Adapters from setters go in before the model block, so its selections are made against
        // the right lists.
        if (full || (dirtyFlags & ADAPTERS_DIRTY) != 0) {
            // The identity check skips a spinner that already has this adapter, so repeated passes
            // do not set it again.
            if (salutationAdapter != null && spnSalutation.getAdapter() != salutationAdapter) {
                spnSalutation.setAdapter(salutationAdapter);
            }
            if (form60DocumentAdapter != null && spnDocument.getAdapter() != form60DocumentAdapter) {
                spnDocument.setAdapter(form60DocumentAdapter);
            }
            if (serviceProviderAdapter != null && spnServiceProvider.getAdapter() != serviceProviderAdapter) {
                spnServiceProvider.setAdapter(serviceProviderAdapter);
            }
            if (citizenshipAdapter != null && spnCitizenship.getAdapter() != citizenshipAdapter) {
                spnCitizenship.setAdapter(citizenshipAdapter);
            }
            if (residentialStatusAdapter != null && spnResidentialStatus.getAdapter() != residentialStatusAdapter) {
                spnResidentialStatus.setAdapter(residentialStatusAdapter);
            }
            if (proofOfAddressAdapter != null && spnProofOfAddress.getAdapter() != proofOfAddressAdapter) {
                spnProofOfAddress.setAdapter(proofOfAddressAdapter);
            }
            if (materialOfWallAdapter != null && spnMaterialOfWall.getAdapter() != materialOfWallAdapter) {
                spnMaterialOfWall.setAdapter(materialOfWallAdapter);
            }
            if (materialOfRoofAdapter != null && spnMaterialOfRoof.getAdapter() != materialOfRoofAdapter) {
                spnMaterialOfRoof.setAdapter(materialOfRoofAdapter);
            }
            if (natureOfBusinessAdapter != null && spnNatureOfBusiness.getAdapter() != natureOfBusinessAdapter) {
                spnNatureOfBusiness.setAdapter(natureOfBusinessAdapter);
            }
            // The range runs from 0 to the given maximum: maxNumberOfRooms 5 gives 0 to 5, while
            // -2 gives 0 to 0.
            npNumberOfRooms.setMinValue(0);
            npNumberOfRooms.setMaxValue(Math.max(maxNumberOfRooms, 0));
            npNumberOfDependents.setMinValue(0);
            npNumberOfDependents.setMaxValue(Math.max(maxNumberOfDependents, 0));
        }
        // Also runs for ADAPTERS_DIRTY, because a spinner that has just been given a new adapter
        // needs its model value selected again.
        if (full || (dirtyFlags & (MODEL_DIRTY | ADAPTERS_DIRTY)) != 0) {
            // With no model nothing is written, and every field keeps what it last showed.
            if (model != null) {
                // These eight spinners take their adapters from the model instead of from setters,
                // again only when the adapter is present and differs from the current one.
                if (model.getGenderSpinnerAdapter() != null && spnGender.getAdapter() != model.getGenderSpinnerAdapter()) {
                    spnGender.setAdapter(model.getGenderSpinnerAdapter());
                }
                if (model.getMaritalStatusSpinnerAdapter() != null && spnMaritalStatus.getAdapter() != model.getMaritalStatusSpinnerAdapter()) {
                    spnMaritalStatus.setAdapter(model.getMaritalStatusSpinnerAdapter());
                }
                if (model.getQualificationSpinnerAdapter() != null && spnQualification.getAdapter() != model.getQualificationSpinnerAdapter()) {
                    spnQualification.setAdapter(model.getQualificationSpinnerAdapter());
                }
                if (model.getIdProofSpinnerAdapter() != null && spnOtherDocument.getAdapter() != model.getIdProofSpinnerAdapter()) {
                    spnOtherDocument.setAdapter(model.getIdProofSpinnerAdapter());
                }
                if (model.getCoApplicantRelationSpinnerAdapter() != null && spnRelationship.getAdapter() != model.getCoApplicantRelationSpinnerAdapter()) {
                    spnRelationship.setAdapter(model.getCoApplicantRelationSpinnerAdapter());
                }
                if (model.getResidenceTypeSpinnerAdapter() != null && spnResidenceType.getAdapter() != model.getResidenceTypeSpinnerAdapter()) {
                    spnResidenceType.setAdapter(model.getResidenceTypeSpinnerAdapter());
                }
                if (model.getHouseOwnedByAdapter() != null && spnHouseOwnedBy.getAdapter() != model.getHouseOwnedByAdapter()) {
                    spnHouseOwnedBy.setAdapter(model.getHouseOwnedByAdapter());
                }
                // spnFinancialType gets the co-applicant type adapter even while the visibility
                // pass has it hidden.
                if (model.getCoApplicantTypeSpinnerAdapter() != null && spnFinancialType.getAdapter() != model.getCoApplicantTypeSpinnerAdapter()) {
                    spnFinancialType.setAdapter(model.getCoApplicantTypeSpinnerAdapter());
                }
                // TextViewBindingAdapter.setText leaves a field alone when its text already
                // matches. Text the user has just typed, and the listener has stored, is therefore
                // not set again on the pass that modelChanged triggers.
                TextViewBindingAdapter.setText(etFirstName, model.getFirstName());
                TextViewBindingAdapter.setText(etMiddleName, model.getMiddleName());
                TextViewBindingAdapter.setText(etLastName, model.getLastName());
                TextViewBindingAdapter.setText(etNameAsPerNsdl, model.getNameAsPerNSDL());
                // The PAN field shows documentNumber and etDocumentNumber shows tempNumber,
                // matching their listeners.
                TextViewBindingAdapter.setText(etPanNumber, model.getDocumentNumber());
                TextViewBindingAdapter.setText(etPanFirstName, model.getPanFirstName());
                TextViewBindingAdapter.setText(etPanMiddleName, model.getPanMiddleName());
                TextViewBindingAdapter.setText(etPanLastName, model.getPanLastName());
                TextViewBindingAdapter.setText(etDocumentNumber, model.getTempNumber());
                TextViewBindingAdapter.setText(etOtherDocumentNumber, model.getOtherDocumentNumber());
                TextViewBindingAdapter.setText(etFileNo, model.getFileNo());
                TextViewBindingAdapter.setText(etBpNo, model.getBpNo());
                TextViewBindingAdapter.setText(etLpgId, model.getLpgId());
                TextViewBindingAdapter.setText(etConsumerId, model.getConsumerId());
                TextViewBindingAdapter.setText(etDateOfBirth, model.getDateOfBirth());
                TextViewBindingAdapter.setText(etFatherFirstName, model.getFatherFirstName());
                TextViewBindingAdapter.setText(etFatherLastName, model.getFatherLastName());
                TextViewBindingAdapter.setText(etMobileNumber, model.getMobileNumber());
                TextViewBindingAdapter.setText(etEmailId, model.getEmailId());
                TextViewBindingAdapter.setText(etStdCode, model.getStdCode());
                TextViewBindingAdapter.setText(etAddress1, model.getAddress1());
                TextViewBindingAdapter.setText(etAddress2, model.getAddress2());
                TextViewBindingAdapter.setText(etAddress3, model.getAddress3());
                TextViewBindingAdapter.setText(etLandmark, model.getLandmark());
                TextViewBindingAdapter.setText(etPinCode, model.getPincodeValue());
                TextViewBindingAdapter.setText(etCity, model.getCityValue());
                TextViewBindingAdapter.setText(etDistrict, model.getDistrict());
                TextViewBindingAdapter.setText(etState, model.getState());
                TextViewBindingAdapter.setText(etResidingSinceYears, model.getResidingSinceYears());
                TextViewBindingAdapter.setText(etResidingSinceMonths, model.getResidingSinceMonths());
                TextViewBindingAdapter.setText(etAddressProofNumber, model.getAddressProofNumber());
                TextViewBindingAdapter.setText(etFirmName, model.getFirm_name());
                TextViewBindingAdapter.setText(etDateOfIncorporation, model.getDateOfIncorporate());
                TextViewBindingAdapter.setText(etGrossSalaryOrAnnualPat, model.getDisplayGrossSalaryOrAnnualPAT());
                TextViewBindingAdapter.setText(etAnnualPat, model.getAnnualPAT());
                TextViewBindingAdapter.setText(etLandLineNumber, model.getLandLineNumber());
                // Selections come after every adapter above is installed, so each one is made
                // against the spinner's current adapter.
                SpinnerHelper.selectModel(spnSalutation, model.getSalutation());
                SpinnerHelper.selectModel(spnGender, model.getGender());
                SpinnerHelper.selectModel(spnMaritalStatus, model.getMaritalStatus());
                SpinnerHelper.selectModel(spnQualification, model.getQualification());
                SpinnerHelper.selectModel(spnDocument, model.getDocument());
                SpinnerHelper.selectModel(spnOtherDocument, model.getOtherDocument());
                SpinnerHelper.selectModel(spnServiceProvider, model.getServiceProvider());
                SpinnerHelper.selectModel(spnCitizenship, model.getCitizenshipStatus());
                SpinnerHelper.selectModel(spnResidentialStatus, model.getResidentialStatus());
                SpinnerHelper.selectModel(spnRelationship, model.getRelationship());
                SpinnerHelper.selectModel(spnResidenceType, model.getResidenceType());
                SpinnerHelper.selectModel(spnHouseOwnedBy, model.getHouseOwnedBy());
                SpinnerHelper.selectModel(spnProofOfAddress, model.getProofOfAddress());
                SpinnerHelper.selectModel(spnMaterialOfWall, model.getMaterialOfWall());
                SpinnerHelper.selectModel(spnMaterialOfRoof, model.getMaterialOfRoof());
                SpinnerHelper.selectModel(spnFinancialType, model.getFinancialType());
                SpinnerHelper.selectModel(spnEmploymentType, model.getEmploymentType());
                SpinnerHelper.selectModel(spnNatureOfBusiness, model.getNatureOfBusiness());
                // CompoundButton calls its listener only when the checked state actually changes,
                // so pushing the model's own value writes back at most that same value.
                cbSameAddress.setChecked(model.isCoAppAddressSamesAsApplicantAddress());
                // Compared first, so an equal value is not set again.
                if (npNumberOfRooms.getValue() != model.getNumberOfRooms()) {
                    npNumberOfRooms.setValue(model.getNumberOfRooms());
                }
                if (npNumberOfDependents.getValue() != model.getNumberOfDependent()) {
                    npNumberOfDependents.setValue(model.getNumberOfDependent());
                }
            }
        }
        // Example: with isPanAvailable false and form60DocType PNG_ID, the PAN block is hidden and
        // the Form 60 block shows. Of the four extra fields only etBpNo's layout shows, together
        // with the service provider layout and spinner.
        if (full || (dirtyFlags & SHOW_DIRTY) != 0) {
            // llPanDetails and llForm60Details always get opposite visibility.
            show(llPanDetails, isPanAvailable);
            show(llForm60Details, !isPanAvailable);
            rbPanYes.setChecked(isPanAvailable);
            rbPanNo.setChecked(!isPanAvailable);
            show(ivPanVerified, isPanVerified);
            // Each extra field's layout shows for exactly one document type; any other type, or
            // null, hides it.
            show(tilFileNo(), form60DocType == Form60DocType.PASSPORT);
            show(tilBpNo(), form60DocType == Form60DocType.PNG_ID);
            show(tilLpgId(), form60DocType == Form60DocType.LPG_ID);
            show(tilConsumerId(), form60DocType == Form60DocType.ELECTRICITY_BILL);
            // PNG_ID and ELECTRICITY_BILL both show the service provider; the passport and LPG
            // cases do not. The layout and spinner are separate views, so both are toggled.
            boolean provider = form60DocType == Form60DocType.PNG_ID || form60DocType == Form60DocType.ELECTRICITY_BILL;
            show(tilServiceProvider, provider);
            show(spnServiceProvider, provider);
            // Co-applicant only: the relationship layout and spinner, the same-address box, and
            // spnFinancialType. With isCoApplicant false, all four are GONE.
            show(tilRelationship, isCoApplicant);
            show(spnRelationship, isCoApplicant);
            show(cbSameAddress, isCoApplicant);
            show(spnFinancialType, isCoApplicant);
            // Twelve views follow isGelVertical. Labels and inputs are separate views, so each one
            // is toggled here on its own.
            show(tilCitizenship, isGelVertical);
            show(spnCitizenship, isGelVertical);
            show(tilResidentialStatus, isGelVertical);
            show(spnResidentialStatus, isGelVertical);
            show(tvMaterialLabel, isGelVertical);
            show(etMaterialOfWallLabel, isGelVertical);
            show(spnMaterialOfWall, isGelVertical);
            show(spnMaterialOfRoof, isGelVertical);
            show(tvNumberOfRoomsLabel, isGelVertical);
            show(npNumberOfRooms, isGelVertical);
            show(tvNumberOfDependentsLabel, isGelVertical);
            show(npNumberOfDependents, isGelVertical);
        }
        // Runs on full passes only, attaching the text watchers, the check box and picker
        // listeners, and the field validators. setTextWatcher swaps out the watcher it installed
        // on an earlier call, so watchers do not pile up.
        if (full) {
            TextViewBindingAdapter.setTextWatcher(etFirstName, null, null, null, etFirstNameTextAttrChanged);
            SpinnerHelper.setSecureTag(etFirstName, false);
            TextViewBindingAdapter.setTextWatcher(etMiddleName, null, null, null, etMiddleNameTextAttrChanged);
            SpinnerHelper.setSecureTag(etMiddleName, false);
            TextViewBindingAdapter.setTextWatcher(etLastName, null, null, null, etLastNameTextAttrChanged);
            SpinnerHelper.setSecureTag(etLastName, false);
            TextViewBindingAdapter.setTextWatcher(etNameAsPerNsdl, null, null, null, etNameAsPerNsdlTextAttrChanged);
            SpinnerHelper.setSecureTag(etNameAsPerNsdl, false);
            TextViewBindingAdapter.setTextWatcher(etPanNumber, null, null, null, etPanNumberTextAttrChanged);
            SpinnerHelper.setSecureTag(etPanNumber, false);
            TextViewBindingAdapter.setTextWatcher(etPanFirstName, null, null, null, etPanFirstNameTextAttrChanged);
            SpinnerHelper.setSecureTag(etPanFirstName, false);
            TextViewBindingAdapter.setTextWatcher(etPanMiddleName, null, null, null, etPanMiddleNameTextAttrChanged);
            SpinnerHelper.setSecureTag(etPanMiddleName, false);
            TextViewBindingAdapter.setTextWatcher(etPanLastName, null, null, null, etPanLastNameTextAttrChanged);
            SpinnerHelper.setSecureTag(etPanLastName, false);
            TextViewBindingAdapter.setTextWatcher(etDocumentNumber, null, null, null, etDocumentNumberTextAttrChanged);
            SpinnerHelper.setSecureTag(etDocumentNumber, false);
            TextViewBindingAdapter.setTextWatcher(etOtherDocumentNumber, null, null, null, etOtherDocumentNumberTextAttrChanged);
            SpinnerHelper.setSecureTag(etOtherDocumentNumber, false);
            TextViewBindingAdapter.setTextWatcher(etFileNo, null, null, null, etFileNoTextAttrChanged);
            SpinnerHelper.setSecureTag(etFileNo, false);
            TextViewBindingAdapter.setTextWatcher(etBpNo, null, null, null, etBpNoTextAttrChanged);
            SpinnerHelper.setSecureTag(etBpNo, false);
            TextViewBindingAdapter.setTextWatcher(etLpgId, null, null, null, etLpgIdTextAttrChanged);
            SpinnerHelper.setSecureTag(etLpgId, false);
            TextViewBindingAdapter.setTextWatcher(etConsumerId, null, null, null, etConsumerIdTextAttrChanged);
            SpinnerHelper.setSecureTag(etConsumerId, false);
            TextViewBindingAdapter.setTextWatcher(etDateOfBirth, null, null, null, etDateOfBirthTextAttrChanged);
            SpinnerHelper.setSecureTag(etDateOfBirth, false);
            TextViewBindingAdapter.setTextWatcher(etFatherFirstName, null, null, null, etFatherFirstNameTextAttrChanged);
            SpinnerHelper.setSecureTag(etFatherFirstName, false);
            TextViewBindingAdapter.setTextWatcher(etFatherLastName, null, null, null, etFatherLastNameTextAttrChanged);
            SpinnerHelper.setSecureTag(etFatherLastName, false);
            TextViewBindingAdapter.setTextWatcher(etMobileNumber, null, null, null, etMobileNumberTextAttrChanged);
            SpinnerHelper.setSecureTag(etMobileNumber, false);
            TextViewBindingAdapter.setTextWatcher(etEmailId, null, null, null, etEmailIdTextAttrChanged);
            SpinnerHelper.setSecureTag(etEmailId, false);
            TextViewBindingAdapter.setTextWatcher(etStdCode, null, null, null, etStdCodeTextAttrChanged);
            SpinnerHelper.setSecureTag(etStdCode, false);
            TextViewBindingAdapter.setTextWatcher(etAddress1, null, null, null, etAddress1TextAttrChanged);
            SpinnerHelper.setSecureTag(etAddress1, false);
            TextViewBindingAdapter.setTextWatcher(etAddress2, null, null, null, etAddress2TextAttrChanged);
            SpinnerHelper.setSecureTag(etAddress2, false);
            TextViewBindingAdapter.setTextWatcher(etAddress3, null, null, null, etAddress3TextAttrChanged);
            SpinnerHelper.setSecureTag(etAddress3, false);
            TextViewBindingAdapter.setTextWatcher(etLandmark, null, null, null, etLandmarkTextAttrChanged);
            SpinnerHelper.setSecureTag(etLandmark, false);
            TextViewBindingAdapter.setTextWatcher(etPinCode, null, null, null, etPinCodeTextAttrChanged);
            SpinnerHelper.setSecureTag(etPinCode, false);
            TextViewBindingAdapter.setTextWatcher(etCity, null, null, null, etCityTextAttrChanged);
            SpinnerHelper.setSecureTag(etCity, false);
            TextViewBindingAdapter.setTextWatcher(etDistrict, null, null, null, etDistrictTextAttrChanged);
            SpinnerHelper.setSecureTag(etDistrict, false);
            TextViewBindingAdapter.setTextWatcher(etState, null, null, null, etStateTextAttrChanged);
            SpinnerHelper.setSecureTag(etState, false);
            TextViewBindingAdapter.setTextWatcher(etResidingSinceYears, null, null, null, etResidingSinceYearsTextAttrChanged);
            SpinnerHelper.setSecureTag(etResidingSinceYears, false);
            TextViewBindingAdapter.setTextWatcher(etResidingSinceMonths, null, null, null, etResidingSinceMonthsTextAttrChanged);
            SpinnerHelper.setSecureTag(etResidingSinceMonths, false);
            TextViewBindingAdapter.setTextWatcher(etAddressProofNumber, null, null, null, etAddressProofNumberTextAttrChanged);
            SpinnerHelper.setSecureTag(etAddressProofNumber, false);
            TextViewBindingAdapter.setTextWatcher(etFirmName, null, null, null, etFirmNameTextAttrChanged);
            SpinnerHelper.setSecureTag(etFirmName, false);
            TextViewBindingAdapter.setTextWatcher(etDateOfIncorporation, null, null, null, etDateOfIncorporationTextAttrChanged);
            SpinnerHelper.setSecureTag(etDateOfIncorporation, false);
            TextViewBindingAdapter.setTextWatcher(etGrossSalaryOrAnnualPat, null, null, null, etGrossSalaryOrAnnualPatTextAttrChanged);
            SpinnerHelper.setSecureTag(etGrossSalaryOrAnnualPat, false);
            TextViewBindingAdapter.setTextWatcher(etAnnualPat, null, null, null, etAnnualPatTextAttrChanged);
            SpinnerHelper.setSecureTag(etAnnualPat, false);
            TextViewBindingAdapter.setTextWatcher(etLandLineNumber, null, null, null, etLandLineNumberTextAttrChanged);
            SpinnerHelper.setSecureTag(etLandLineNumber, false);
            // The lambdas look up currentModel() when they fire, like the text listeners, so they
            // need no rewiring when the view model changes.
            cbSameAddress.setOnCheckedChangeListener((button, checked) -> {
                PersonalDetailsModel current = currentModel();
                if (current != null) {
                    current.setCoAppAddressSamesAsApplicantAddress(checked);
                }
            });
            // newValue always lies within the range set in the adapters pass.
            npNumberOfRooms.setOnValueChangedListener((picker, oldValue, newValue) -> {
                PersonalDetailsModel current = currentModel();
                if (current != null) {
                    current.setNumberOfRooms(newValue);
                }
            });
            // Same pattern for dependents, stored through setNumberOfDependent.
            npNumberOfDependents.setOnValueChangedListener((picker, oldValue, newValue) -> {
                PersonalDetailsModel current = currentModel();
                if (current != null) {
                    current.setNumberOfDependent(newValue);
                }
            });
            // The required and max-length rules get a null message, while the regex checks below
            // take their messages from string resources.
            String noMessage = null;
            ValidationBindingAdapter.bindRequired(etFirstName, true, noMessage, true);
            ValidationBindingAdapter.bindRequired(etLastName, true, noMessage, true);
            ValidationBindingAdapter.bindRequired(etDateOfBirth, true, noMessage, true);
            // Four digits, hyphen, two digits, hyphen, two digits: "1990-05-21" passes and
            // "21/05/1990" fails.
            RegexValidator.bindRegex(etDateOfBirth, "[0-9]{4}-[0-9]{2}-[0-9]{2}", etDateOfBirth.getResources().getString(R.string.date_format_message), true);
            ValidationBindingAdapter.bindRequired(etMobileNumber, true, noMessage, true);
            // Both the pattern and the message come from resources, so the mobile rule is changed
            // there, not here.
            RegexValidator.bindRegex(etMobileNumber, etMobileNumber.getResources().getString(R.string.mobile_regex),
                    etMobileNumber.getResources().getString(R.string.mobile_regex_message), true);
            // Email gets a format check only, with no required rule. The part after @ must end in
            // a dot followed by two or more letters.
            RegexValidator.bindRegex(etEmailId, "[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}",
                    etEmailId.getResources().getString(R.string.email_format_message), true);
            // Five capitals, four digits, then one capital, as in "ABCDE1234F". Lower case fails,
            // because the classes are A-Z only.
            RegexValidator.bindRegex(etPanNumber, "[A-Z]{5}[0-9]{4}[A-Z]", etPanNumber.getResources().getString(R.string.pan_format_message), true);
            ValidationBindingAdapter.bindRequired(etAddress1, true, noMessage, true);
            // Address lines are capped at 40 characters each, and only the first line is required.
            ValidationBindingAdapter.bindMaxLength(etAddress1, 40, noMessage, true);
            ValidationBindingAdapter.bindMaxLength(etAddress2, 40, noMessage, true);
            ValidationBindingAdapter.bindMaxLength(etAddress3, 40, noMessage, true);
            ValidationBindingAdapter.bindRequired(etPinCode, true, noMessage, true);
            // Six digits with no leading zero: "560001" passes, while "056001" and "56001" fail.
            RegexValidator.bindRegex(etPinCode, "[1-9][0-9]{5}", etPinCode.getResources().getString(R.string.pincode_format_message), true);
            ValidationBindingAdapter.bindRequired(etCity, true, noMessage, true);
            ValidationBindingAdapter.bindRequired(etState, true, noMessage, true);
        }
        // Selection wiring depends on itemClickListener, so it reruns whenever the listener or a
        // validator list changes, as well as on full passes.
        if (full || (dirtyFlags & VALIDATION_DIRTY) != 0) {
            // Each call links a spinner, the click listener, the inverse listener that stores its
            // selection, and its TextInputLayout.
            SpinnerHelper.bindSpinnerSelection(spnSalutation, itemClickListener, spnSalutationSelectedValueAttrChanged, tilSalutation);
            SpinnerHelper.bindSpinnerSelection(spnGender, itemClickListener, spnGenderSelectedValueAttrChanged, tilGender);
            SpinnerHelper.bindSpinnerSelection(spnMaritalStatus, itemClickListener, spnMaritalStatusSelectedValueAttrChanged, tilMaritalStatus);
            SpinnerHelper.bindSpinnerSelection(spnQualification, itemClickListener, spnQualificationSelectedValueAttrChanged, tilQualification);
            SpinnerHelper.bindSpinnerSelection(spnDocument, itemClickListener, spnDocumentSelectedValueAttrChanged, tilDocument);
            SpinnerHelper.bindSpinnerSelection(spnOtherDocument, itemClickListener, spnOtherDocumentSelectedValueAttrChanged, tilOtherDocument);
            SpinnerHelper.bindSpinnerSelection(spnServiceProvider, itemClickListener, spnServiceProviderSelectedValueAttrChanged, tilServiceProvider);
            SpinnerHelper.bindSpinnerSelection(spnCitizenship, itemClickListener, spnCitizenshipSelectedValueAttrChanged, tilCitizenship);
            SpinnerHelper.bindSpinnerSelection(spnResidentialStatus, itemClickListener, spnResidentialStatusSelectedValueAttrChanged, tilResidentialStatus);
            SpinnerHelper.bindSpinnerSelection(spnRelationship, itemClickListener, spnRelationshipSelectedValueAttrChanged, tilRelationship);
            SpinnerHelper.bindSpinnerSelection(spnResidenceType, itemClickListener, spnResidenceTypeSelectedValueAttrChanged, tilResidenceType);
            SpinnerHelper.bindSpinnerSelection(spnHouseOwnedBy, itemClickListener, spnHouseOwnedBySelectedValueAttrChanged, tilHouseOwnedBy);
            // The last six spinners pass no layout.
            SpinnerHelper.bindSpinnerSelection(spnProofOfAddress, itemClickListener, spnProofOfAddressSelectedValueAttrChanged, null);
            SpinnerHelper.bindSpinnerSelection(spnMaterialOfWall, itemClickListener, spnMaterialOfWallSelectedValueAttrChanged, null);
            SpinnerHelper.bindSpinnerSelection(spnMaterialOfRoof, itemClickListener, spnMaterialOfRoofSelectedValueAttrChanged, null);
            SpinnerHelper.bindSpinnerSelection(spnFinancialType, itemClickListener, spnFinancialTypeSelectedValueAttrChanged, null);
            SpinnerHelper.bindSpinnerSelection(spnEmploymentType, itemClickListener, spnEmploymentTypeSelectedValueAttrChanged, null);
            SpinnerHelper.bindSpinnerSelection(spnNatureOfBusiness, itemClickListener, spnNatureOfBusinessSelectedValueAttrChanged, null);
            // Validators are added only while the list is empty. The first such pass fills it with
            // six validators; any later pass finds six entries and adds nothing, so rebinding does
            // not duplicate them.
            if (spinnerValidators != null && spinnerValidators.isEmpty()) {
                // One generic message from resources serves all six spinners.
                String message = spnGender.getResources().getString(R.string.spinner_select_value_generic_message);
                SpinnerHelper.addSpinnerValidation(spnSalutation, tilSalutation, message, spinnerValidators);
                SpinnerHelper.addSpinnerValidation(spnGender, tilGender, message, spinnerValidators);
                SpinnerHelper.addSpinnerValidation(spnMaritalStatus, tilMaritalStatus, message, spinnerValidators);
                SpinnerHelper.addSpinnerValidation(spnQualification, tilQualification, message, spinnerValidators);
                SpinnerHelper.addSpinnerValidation(spnResidenceType, tilResidenceType, message, spinnerValidators);
                SpinnerHelper.addSpinnerValidation(spnHouseOwnedBy, tilHouseOwnedBy, message, spinnerValidators);
            }
            // form60Validators gets only spnDocument's check, with the same generic message.
            if (form60Validators != null && form60Validators.isEmpty()) {
                String message = spnDocument.getResources().getString(R.string.spinner_select_value_generic_message);
                SpinnerHelper.addSpinnerValidation(spnDocument, tilDocument, message, form60Validators);
            }
            // coApplicantValidators gets only spnRelationship's check.
            if (coApplicantValidators != null && coApplicantValidators.isEmpty()) {
                String message = spnRelationship.getResources().getString(R.string.spinner_select_value_generic_message);
                SpinnerHelper.addSpinnerValidation(spnRelationship, tilRelationship, message, coApplicantValidators);
            }
        }
        // The include's pass runs last, inside this pass, so both bindings finish together.
        executeBindingsOn(navigationButtons);
    }

    /** The layouts of the Form 60 document's extra fields are the parents of their inputs. */
    private View tilFileNo() {
        // Climbs two levels from the input, so the visibility pass hides the layout and the input
        // together.
        return (View) etFileNo.getParent().getParent();
    }

    /**
     * Same two-level lookup as tilFileNo; if the layout's nesting depth changes, all four lookups
     * change with it.
     */
    private View tilBpNo() {
        return (View) etBpNo.getParent().getParent();
    }

    /**
     * Same two-level lookup, for etLpgId.
     */
    private View tilLpgId() {
        return (View) etLpgId.getParent().getParent();
    }

    /**
     * Same two-level lookup, for etConsumerId.
     */
    private View tilConsumerId() {
        return (View) etConsumerId.getParent().getParent();
    }
}
