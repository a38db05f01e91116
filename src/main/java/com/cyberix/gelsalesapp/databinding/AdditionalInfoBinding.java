/*
 * Keeps the additional-info form and its AdditionalInfoModel in step in both directions. Model to
 * view: setDetailModel and onFieldChange raise dirty bits, and executeBindings pushes the model's
 * strings into thirty text fields, sets each of the seven spinners' adapter and selection, and
 * checks one of two radio buttons. View to model: the listener fields are attached on each full
 * pass (bit 0x40). Each one reads a view's current text, spinner item or radio state and writes it
 * into whatever model model() returns at that moment. The full pass also attaches the required,
 * minimum-length and mobile-number checks.
 */
package com.cyberix.gelsalesapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyberix.gelsalesapp.BR;
import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.custom_views.CustomeEditText;
import com.cyberix.gelsalesapp.ui.adapter.SpinnerHelper;
import com.cyberix.gelsalesapp.ui.model.AdditionalInfoModel;
import com.cyberix.gelsalesapp.ui.model.SpinnerModel;
import com.cyberix.gelsalesapp.util.SpinnerValidator;
import com.cyberix.gelsalesapp.validation.FormValidator;
import com.cyberix.gelsalesapp.validation.binding.RegexValidator;
import com.cyberix.gelsalesapp.validation.binding.ValidationBindingAdapter;
import com.cyberix.gelsalesapp.viewmodel.AdditionalInfoViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

/**
 * Binding of fragment_additional_info: the father's or spouse's and the mother's names with their
 * salutations, preferred language and mailing address, and two references (name, mobile, address,
 * pincode with its city, district and state, relationship), two-way with the AdditionalInfoModel
 * of detailModel. Every view is found by its binding tag; slots 35, 41, 43, 45, 47 and 49 have no
 * view in this layout, so those fields of SalesFormBinding stay null. The spinner validators go
 * into salesItems. Dirty bits: 0x1 detailModel, 0x2 its AdditionalInfoModel, 0x4 formModel, 0x8
 * salesItems, 0x10 pendingItems, 0x20 completedItems, 0x40 everything.
 */
public class AdditionalInfoBinding extends SalesFormBinding {

    private final LinearLayout mboundView0;
    /**
     * The flags start with every bit set; the constructor's invalidateAll then narrows them to
     * 0x40.
     */
    private long mDirtyFlags = -1L;

    /**
     * The text watcher set in executeBindings calls this on each text change of firstNameInput. It
     * looks up the model at call time through model(), so it writes into whatever detailModel
     * holds then, and it does nothing while the view model or its model is null.
     */
    private final InverseBindingListener firstNameInputChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AdditionalInfoModel model = model();
            if (model != null) {
                model.setFatherOrSpouseFirstName(TextViewBindingAdapter.getTextString(firstNameInput));
            }
        }
    };
    /**
     * Uses the same pattern for the father's or spouse's last name. Clearing the field writes an
     * empty string, not null, because getTextString converts whatever text the view currently
     * holds.
     */
    private final InverseBindingListener lastNameInputChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AdditionalInfoModel model = model();
            if (model != null) {
                model.setFatherOrSpouseLastName(TextViewBindingAdapter.getTextString(lastNameInput));
            }
        }
    };
    /**
     * Writes reference 1's mobile number on every keystroke, including partial input. After typing
     * 98765 the model holds "98765", even though the field fails its 10-character minimum;
     * validation does not gate this write.
     */
    private final InverseBindingListener mobileInputChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AdditionalInfoModel model = model();
            if (model != null) {
                model.setReference1MobileNumber(TextViewBindingAdapter.getTextString(mobileInput));
            }
        }
    };
    /**
     * emailInput carries reference 1's first name, not an email address. It is marked required, so
     * an empty value is still written to the model while the field is flagged.
     */
    private final InverseBindingListener emailInputChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AdditionalInfoModel model = model();
            if (model != null) {
                model.setReference1FirstName(TextViewBindingAdapter.getTextString(emailInput));
            }
        }
    };
    /**
     * panInput holds reference 1's middle name. No validator is attached to it in executeBindings,
     * so any text, empty included, is accepted and written.
     */
    private final InverseBindingListener panInputChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AdditionalInfoModel model = model();
            if (model != null) {
                model.setReference1MiddleName(TextViewBindingAdapter.getTextString(panInput));
            }
        }
    };
    /**
     * aadhaarInput holds reference 1's last name and is one of the required fields.
     */
    private final InverseBindingListener aadhaarInputChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AdditionalInfoModel model = model();
            if (model != null) {
                model.setReference1LastName(TextViewBindingAdapter.getTextString(aadhaarInput));
            }
        }
    };
    /**
     * addressInput is reference 1's first address line and is required; the second and third lines
     * come from employerInput and incomeInput.
     */
    private final InverseBindingListener addressInputChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AdditionalInfoModel model = model();
            if (model != null) {
                model.setReference1address1(TextViewBindingAdapter.getTextString(addressInput));
            }
        }
    };
    /**
     * The model receives the raw pincode string, so "5600" is stored even though the field's
     * 6-character minimum rejects it.
     */
    private final InverseBindingListener pincodeInputChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AdditionalInfoModel model = model();
            if (model != null) {
                model.setReference1pincodeValue(TextViewBindingAdapter.getTextString(pincodeInput));
            }
        }
    };
    /**
     * Reference 1's city is free text with no validator. A programmatic setText on cityInput also
     * fires this watcher, so any text put into the view, including text from executeBindings, ends
     * up in the model.
     */
    private final InverseBindingListener cityInputChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AdditionalInfoModel model = model();
            if (model != null) {
                model.setReference1cityValue(TextViewBindingAdapter.getTextString(cityInput));
            }
        }
    };
    /**
     * Reference 1's state is free text with no validator, like the city.
     */
    private final InverseBindingListener stateInputChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AdditionalInfoModel model = model();
            if (model != null) {
                model.setReference1state(TextViewBindingAdapter.getTextString(stateInput));
            }
        }
    };
    /**
     * employerInput is reference 1's second address line; no check is attached to it.
     */
    private final InverseBindingListener employerInputChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AdditionalInfoModel model = model();
            if (model != null) {
                model.setReference1address2(TextViewBindingAdapter.getTextString(employerInput));
            }
        }
    };
    /**
     * incomeInput is reference 1's third address line; no check is attached to it.
     */
    private final InverseBindingListener incomeInputChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AdditionalInfoModel model = model();
            if (model != null) {
                model.setReference1address3(TextViewBindingAdapter.getTextString(incomeInput));
            }
        }
    };
    /**
     * tenureInput is reference 1's landmark; no check is attached to it.
     */
    private final InverseBindingListener tenureInputChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AdditionalInfoModel model = model();
            if (model != null) {
                model.setReference1landmark(TextViewBindingAdapter.getTextString(tenureInput));
            }
        }
    };
    /**
     * rateInput is reference 2's landmark, the counterpart of tenureInput, and has no check.
     */
    private final InverseBindingListener rateInputChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AdditionalInfoModel model = model();
            if (model != null) {
                model.setReference2landmark(TextViewBindingAdapter.getTextString(rateInput));
            }
        }
    };
    /**
     * amountInput holds reference 2's pincode as text; like pincodeInput, the partial value is
     * written before the 6-character check passes.
     */
    private final InverseBindingListener amountInputChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AdditionalInfoModel model = model();
            if (model != null) {
                model.setReference2pincodeValue(TextViewBindingAdapter.getTextString(amountInput));
            }
        }
    };
    /**
     * dobInput holds reference 2's first name and is required, mirroring emailInput for reference
     * 1.
     */
    private final InverseBindingListener dobInputChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AdditionalInfoModel model = model();
            if (model != null) {
                model.setReference2FirstName(TextViewBindingAdapter.getTextString(dobInput));
            }
        }
    };
    /**
     * schemeInput holds reference 2's middle name and, like panInput, has no check.
     */
    private final InverseBindingListener schemeInputChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AdditionalInfoModel model = model();
            if (model != null) {
                model.setReference2MiddleName(TextViewBindingAdapter.getTextString(schemeInput));
            }
        }
    };
    /**
     * dealerInput holds reference 2's last name and is required, mirroring aadhaarInput.
     */
    private final InverseBindingListener dealerInputChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AdditionalInfoModel model = model();
            if (model != null) {
                model.setReference2LastName(TextViewBindingAdapter.getTextString(dealerInput));
            }
        }
    };
    /**
     * productInput is reference 2's first address line and is required, mirroring addressInput.
     */
    private final InverseBindingListener productInputChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AdditionalInfoModel model = model();
            if (model != null) {
                model.setReference2address1(TextViewBindingAdapter.getTextString(productInput));
            }
        }
    };
    /**
     * branchInput is reference 2's second address line; no check is attached to it.
     */
    private final InverseBindingListener branchInputChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AdditionalInfoModel model = model();
            if (model != null) {
                model.setReference2address2(TextViewBindingAdapter.getTextString(branchInput));
            }
        }
    };
    /**
     * regionInput is reference 2's third address line; no check is attached to it.
     */
    private final InverseBindingListener regionInputChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AdditionalInfoModel model = model();
            if (model != null) {
                model.setReference2address3(TextViewBindingAdapter.getTextString(regionInput));
            }
        }
    };
    /**
     * ruleInput holds reference 2's city as free text.
     */
    private final InverseBindingListener ruleInputChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AdditionalInfoModel model = model();
            if (model != null) {
                model.setReference2cityValue(TextViewBindingAdapter.getTextString(ruleInput));
            }
        }
    };
    /**
     * remarksInput holds reference 2's state as free text.
     */
    private final InverseBindingListener remarksInputChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AdditionalInfoModel model = model();
            if (model != null) {
                model.setReference2state(TextViewBindingAdapter.getTextString(remarksInput));
            }
        }
    };
    /**
     * referenceInput is reference 1's district, though it is listed after reference 2's fields;
     * noteInput is its reference 2 counterpart. Neither has a check.
     */
    private final InverseBindingListener referenceInputChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AdditionalInfoModel model = model();
            if (model != null) {
                model.setReference1district(TextViewBindingAdapter.getTextString(referenceInput));
            }
        }
    };
    /**
     * noteInput holds reference 2's district.
     */
    private final InverseBindingListener noteInputChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AdditionalInfoModel model = model();
            if (model != null) {
                model.setReference2district(TextViewBindingAdapter.getTextString(noteInput));
            }
        }
    };
    /**
     * phoneInput is reference 2's mobile number. It carries the same three checks as mobileInput:
     * required, at least 10 characters, and ten digits starting with 6 to 9.
     */
    private final InverseBindingListener phoneInputChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AdditionalInfoModel model = model();
            if (model != null) {
                model.setReference2MobileNumber(TextViewBindingAdapter.getTextString(phoneInput));
            }
        }
    };
    /**
     * fatherNameInput is the father's or spouse's middle name. It is optional, unlike the first
     * and last names.
     */
    private final InverseBindingListener fatherNameInputChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AdditionalInfoModel model = model();
            if (model != null) {
                model.setFatherOrSpouseMiddleName(TextViewBindingAdapter.getTextString(fatherNameInput));
            }
        }
    };
    /**
     * motherNameInput is the mother's first name and is required; spouseNameInput and
     * occupationInput carry her middle and last names.
     */
    private final InverseBindingListener motherNameInputChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AdditionalInfoModel model = model();
            if (model != null) {
                model.setMotherFirstName(TextViewBindingAdapter.getTextString(motherNameInput));
            }
        }
    };
    /**
     * spouseNameInput holds the mother's middle name and has no check.
     */
    private final InverseBindingListener spouseNameInputChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AdditionalInfoModel model = model();
            if (model != null) {
                model.setMotherMiddleName(TextViewBindingAdapter.getTextString(spouseNameInput));
            }
        }
    };
    /**
     * occupationInput holds the mother's last name and has no check.
     */
    private final InverseBindingListener occupationInputChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AdditionalInfoModel model = model();
            if (model != null) {
                model.setMotherLastName(TextViewBindingAdapter.getTextString(occupationInput));
            }
        }
    };
    /**
     * The spinner listeners cast the selected item to SpinnerModel, so the adapter on each spinner
     * must hold SpinnerModel items. When nothing is selected, null is written.
     */
    private final InverseBindingListener titleSpinnerChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AdditionalInfoModel model = model();
            if (model != null) {
                model.setFatherSalutation((SpinnerModel) titleSpinner.getSelectedItem());
            }
        }
    };
    /**
     * occupationSpinner carries the mother's salutation; executeBindings fills it from
     * getMotherTitleSpinnerAdapter.
     */
    private final InverseBindingListener occupationSpinnerChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AdditionalInfoModel model = model();
            if (model != null) {
                model.setMotherSalutation((SpinnerModel) occupationSpinner.getSelectedItem());
            }
        }
    };
    /**
     * maritalSpinner carries the spouse's salutation, which is kept apart from the father's
     * salutation on titleSpinner.
     */
    private final InverseBindingListener maritalSpinnerChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AdditionalInfoModel model = model();
            if (model != null) {
                model.setSpouseSalutation((SpinnerModel) maritalSpinner.getSelectedItem());
            }
        }
    };
    /**
     * religionSpinner carries the preferred language; its items come from
     * getLanguageSpinnerAdapter.
     */
    private final InverseBindingListener religionSpinnerChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AdditionalInfoModel model = model();
            if (model != null) {
                model.setPreferredLanguage((SpinnerModel) religionSpinner.getSelectedItem());
            }
        }
    };
    /**
     * categorySpinner carries the mailing address choice; its items come from
     * getMailingAddressSpinnerAdapter.
     */
    private final InverseBindingListener categorySpinnerChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AdditionalInfoModel model = model();
            if (model != null) {
                model.setMailingAddress((SpinnerModel) categorySpinner.getSelectedItem());
            }
        }
    };
    /**
     * educationSpinner carries reference 1's relationship.
     */
    private final InverseBindingListener educationSpinnerChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AdditionalInfoModel model = model();
            if (model != null) {
                model.setReference1Relationship((SpinnerModel) educationSpinner.getSelectedItem());
            }
        }
    };
    /**
     * houseSpinner carries reference 2's relationship.
     */
    private final InverseBindingListener houseSpinnerChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AdditionalInfoModel model = model();
            if (model != null) {
                model.setReference2Relationship((SpinnerModel) houseSpinner.getSelectedItem());
            }
        }
    };

    /**
     * Turns the radio group into a string: radioNo checked gives "SPOUSE", and anything else,
     * including nothing checked, gives "FATHER". The group's checked-change listener calls it, not
     * a text watcher.
     */
    private final InverseBindingListener genderGroupChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AdditionalInfoModel model = model();
            if (model != null) {
                model.setFatherOrSpouse(radioNo.isChecked() ? "SPOUSE" : "FATHER");
            }
        }
    };

    public AdditionalInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The array of 57 covers slots 0 to 56; no include or id tables are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, null, null));
    }

    private AdditionalInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is detailModel, 1 its AdditionalInfoModel.
        super(bindingComponent, root, 2
        , (Button) bindings[1]
        , (Button) bindings[2]
        , (AppCompatButton) bindings[3]
        , (TextInputEditText) bindings[4]
        , (TextInputEditText) bindings[5]
        , (TextInputEditText) bindings[6]
        , (TextInputEditText) bindings[7]
        , (TextInputEditText) bindings[8]
        , (TextInputEditText) bindings[9]
        , (TextInputEditText) bindings[10]
        , (TextInputEditText) bindings[11]
        , (TextInputEditText) bindings[12]
        , (TextInputEditText) bindings[13]
        , (TextInputEditText) bindings[14]
        , (TextInputEditText) bindings[15]
        , (TextInputEditText) bindings[16]
        , (TextInputEditText) bindings[17]
        , (CustomeEditText) bindings[18]
        , (TextInputEditText) bindings[19]
        , (TextInputEditText) bindings[20]
        , (TextInputEditText) bindings[21]
        , (TextInputEditText) bindings[22]
        , (TextInputEditText) bindings[23]
        , (TextInputEditText) bindings[24]
        , (TextInputEditText) bindings[25]
        , (TextInputEditText) bindings[26]
        , (TextInputEditText) bindings[27]
        , (TextInputEditText) bindings[28]
        , (CustomeEditText) bindings[29]
        , (TextInputEditText) bindings[30]
        , (TextInputEditText) bindings[31]
        , (TextInputEditText) bindings[32]
        , (RadioButton) bindings[33]
        , (RadioButton) bindings[34]
        , (RadioButton) bindings[35]
        , (RadioGroup) bindings[36]
        , (AppCompatSpinner) bindings[37]
        , (TextInputEditText) bindings[38]
        , (AppCompatSpinner) bindings[39]
        , (AppCompatSpinner) bindings[40]
        , (TextInputEditText) bindings[41]
        , (AppCompatSpinner) bindings[42]
        , (TextInputEditText) bindings[43]
        , (AppCompatSpinner) bindings[44]
        , (TextInputEditText) bindings[45]
        , (AppCompatSpinner) bindings[46]
        , (TextInputEditText) bindings[47]
        , (AppCompatSpinner) bindings[48]
        , (TextInputEditText) bindings[49]
        , (TextInputLayout) bindings[50]
        , (TextInputLayout) bindings[51]
        , (TextInputLayout) bindings[52]
        , (TextInputLayout) bindings[53]
        , (TextInputLayout) bindings[54]
        , (TextInputLayout) bindings[55]
        , (TextInputLayout) bindings[56]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears every bound view's binding tag. Empty slots hold null, fail the instanceof test
        // and are skipped.
        for (Object view : bindings) {
            if (view instanceof View) {
                ((View) view).setTag(null);
            }
        }
        setRootTag(root);
        // Sets everything dirty (0x40) so the first pass attaches listeners and validators and
        // loads the model's values.
        invalidateAll();
    }

    /**
     * Resolves the form model through the view model on every call instead of caching it, so
     * listeners and executeBindings follow a replaced view model. It returns null when detailModel
     * is null and otherwise passes on whatever getAdditionalInfoMode returns.
     */
    private AdditionalInfoModel model() {
        AdditionalInfoViewModel detailModel = this.detailModel;
        return detailModel == null ? null : detailModel.getAdditionalInfoMode();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of both the 0x43 and 0x48 masks, so a full rebind runs every block of
            // executeBindings.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches by BR id. An unknown id returns false and changes nothing. A value of the
        // wrong type makes the cast throw; the list casts are unchecked, so their element type is
        // not checked here.
        if (BR.detailModel == variableId) {
            setDetailModel((AdditionalInfoViewModel) variable);
        } else if (BR.formModel == variableId) {
            setFormModel((FormValidator) variable);
        } else if (BR.salesItems == variableId) {
            setSalesItems((ArrayList<SpinnerValidator>) variable);
        } else if (BR.pendingItems == variableId) {
            setPendingItems((ArrayList<SpinnerValidator>) variable);
        } else if (BR.completedItems == variableId) {
            setCompletedItems((ArrayList<SpinnerValidator>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetailModel(@Nullable AdditionalInfoViewModel detailModel) {
        // Moves the observer of local field 0 to the new view model, or drops it when the new
        // value is null, so later property changes reach onFieldChange as field 0.
        updateRegistration(0, detailModel);
        this.detailModel = detailModel;
        synchronized (this) {
            // Bit 0x1 is in the 0x43 mask, so the next pass fetches the model again, registers
            // field 1 on it and pushes its values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detailModel);
        // requestRebind schedules executeBindings rather than running it, so several setters
        // called together lead to a single pass.
        super.requestRebind();
    }

    @Override
    public void setFormModel(@Nullable FormValidator formModel) {
        // The validator is only stored, without an observer; bit 0x4 is set and listeners of
        // BR.formModel are notified.
        this.formModel = formModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.formModel);
        super.requestRebind();
    }

    @Override
    public void setSalesItems(@Nullable ArrayList<SpinnerValidator> salesItems) {
        // The list is held by reference. The next pass with bit 0x8 clears it and refills it with
        // this form's spinner validators, so the caller's list is changed in place.
        this.salesItems = salesItems;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.salesItems);
        super.requestRebind();
    }

    @Override
    public void setPendingItems(@Nullable ArrayList<SpinnerValidator> pendingItems) {
        this.pendingItems = pendingItems;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.pendingItems);
        super.requestRebind();
    }

    @Override
    public void setCompletedItems(@Nullable ArrayList<SpinnerValidator> completedItems) {
        this.completedItems = completedItems;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.completedItems);
        super.requestRebind();
    }

    /**
     * A change of the view model or of any property of its model rebinds every field; the text
     * adapter leaves a field whose text is unchanged alone, so typing is not disturbed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // A view-model property changed. Bit 0x1 makes the next pass fetch the model again,
            // which may now be a different object.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            // A property of the AdditionalInfoModel changed. Bit 0x2 pushes every text, spinner
            // and radio value again, and returning true has the library schedule a rebind.
            case 1:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        // No other local id is registered here, so any other change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives mid-pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is resolved once for the whole pass; the listeners resolve it again at each
        // call.
        AdditionalInfoModel model = model();
        // 0x43 = 0x40 | 0x2 | 0x1, so a full pass, a model change or a new view model each
        // register field 1 on the current model. Passing the object already registered keeps the
        // registration, and passing null removes it.
        if ((dirtyFlags & 0x43L) != 0) {
            updateRegistration(1, model);
        }
        // Watchers, validators and spinner selection hooks are attached only on a full pass
        // (0x40), that is after invalidateAll; a model or view-model change alone does not attach
        // them again.
        if ((dirtyFlags & 0x40L) != 0) {
            // With only the inverse listener given, every text change of the field calls
            // firstNameInputChanged; the three null callbacks add no other watcher behaviour.
            TextViewBindingAdapter.setTextWatcher(this.firstNameInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, firstNameInputChanged);
            // This is the first required field; the same four-argument form marks every required
            // field below.
            ValidationBindingAdapter.bindRequired(this.firstNameInput, true, null, true);
            TextViewBindingAdapter.setTextWatcher(this.lastNameInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, lastNameInputChanged);
            ValidationBindingAdapter.bindRequired(this.lastNameInput, true, null, true);
            TextViewBindingAdapter.setTextWatcher(this.mobileInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mobileInputChanged);
            ValidationBindingAdapter.bindRequired(this.mobileInput, true, null, true);
            // The length check and the pattern below test the same field separately. "98765" fails
            // both; "5876543210" passes the length but not the pattern, which needs a first digit
            // from 6 to 9 followed by nine digits.
            ValidationBindingAdapter.bindMinLength(this.mobileInput, 10, null, true);
            RegexValidator.bindRegex(this.mobileInput, "[6-9][0-9]{9}", this.mobileInput.getResources().getString(R.string.invalid_mobile_number), true);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, emailInputChanged);
            ValidationBindingAdapter.bindRequired(this.emailInput, true, null, true);
            TextViewBindingAdapter.setTextWatcher(this.panInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, panInputChanged);
            TextViewBindingAdapter.setTextWatcher(this.aadhaarInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, aadhaarInputChanged);
            ValidationBindingAdapter.bindRequired(this.aadhaarInput, true, null, true);
            TextViewBindingAdapter.setTextWatcher(this.addressInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, addressInputChanged);
            ValidationBindingAdapter.bindRequired(this.addressInput, true, null, true);
            TextViewBindingAdapter.setTextWatcher(this.pincodeInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, pincodeInputChanged);
            ValidationBindingAdapter.bindRequired(this.pincodeInput, true, null, true);
            // A pincode needs at least 6 characters. No pattern is set, so only the length and
            // presence of the value are checked.
            ValidationBindingAdapter.bindMinLength(this.pincodeInput, 6, null, true);
            TextViewBindingAdapter.setTextWatcher(this.cityInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, cityInputChanged);
            TextViewBindingAdapter.setTextWatcher(this.stateInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, stateInputChanged);
            TextViewBindingAdapter.setTextWatcher(this.employerInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, employerInputChanged);
            TextViewBindingAdapter.setTextWatcher(this.incomeInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, incomeInputChanged);
            TextViewBindingAdapter.setTextWatcher(this.tenureInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, tenureInputChanged);
            TextViewBindingAdapter.setTextWatcher(this.rateInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, rateInputChanged);
            TextViewBindingAdapter.setTextWatcher(this.amountInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, amountInputChanged);
            ValidationBindingAdapter.bindRequired(this.amountInput, true, null, true);
            // amountInput holds reference 2's pincode, so it gets the same two rules as
            // pincodeInput.
            ValidationBindingAdapter.bindMinLength(this.amountInput, 6, null, true);
            TextViewBindingAdapter.setTextWatcher(this.dobInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, dobInputChanged);
            ValidationBindingAdapter.bindRequired(this.dobInput, true, null, true);
            TextViewBindingAdapter.setTextWatcher(this.schemeInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, schemeInputChanged);
            TextViewBindingAdapter.setTextWatcher(this.dealerInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, dealerInputChanged);
            ValidationBindingAdapter.bindRequired(this.dealerInput, true, null, true);
            TextViewBindingAdapter.setTextWatcher(this.productInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, productInputChanged);
            ValidationBindingAdapter.bindRequired(this.productInput, true, null, true);
            TextViewBindingAdapter.setTextWatcher(this.branchInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, branchInputChanged);
            TextViewBindingAdapter.setTextWatcher(this.regionInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, regionInputChanged);
            TextViewBindingAdapter.setTextWatcher(this.ruleInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, ruleInputChanged);
            TextViewBindingAdapter.setTextWatcher(this.remarksInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, remarksInputChanged);
            TextViewBindingAdapter.setTextWatcher(this.referenceInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, referenceInputChanged);
            TextViewBindingAdapter.setTextWatcher(this.noteInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, noteInputChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneInputChanged);
            ValidationBindingAdapter.bindRequired(this.phoneInput, true, null, true);
            ValidationBindingAdapter.bindMinLength(this.phoneInput, 10, null, true);
            // The message shown for a pattern failure is read from R.string.invalid_mobile_number
            // through the view's resources at bind time.
            RegexValidator.bindRegex(this.phoneInput, "[6-9][0-9]{9}", this.phoneInput.getResources().getString(R.string.invalid_mobile_number), true);
            TextViewBindingAdapter.setTextWatcher(this.fatherNameInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, fatherNameInputChanged);
            TextViewBindingAdapter.setTextWatcher(this.motherNameInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, motherNameInputChanged);
            ValidationBindingAdapter.bindRequired(this.motherNameInput, true, null, true);
            TextViewBindingAdapter.setTextWatcher(this.spouseNameInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, spouseNameInputChanged);
            TextViewBindingAdapter.setTextWatcher(this.occupationInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, occupationInputChanged);
            // Each spinner is bound with its inverse listener and a paired TextInputLayout whose
            // name does not follow the spinner's (titleSpinner goes with layoutLocality). The
            // salesItems block below uses the same pairs, so a change here must be made there too.
            SpinnerHelper.bindSpinnerSelection(this.titleSpinner, null, titleSpinnerChanged, this.layoutLocality);
            SpinnerHelper.bindSpinnerSelection(this.occupationSpinner, null, occupationSpinnerChanged, this.layoutEmail);
            SpinnerHelper.bindSpinnerSelection(this.maritalSpinner, null, maritalSpinnerChanged, this.layoutMobile);
            SpinnerHelper.bindSpinnerSelection(this.religionSpinner, null, religionSpinnerChanged, this.layoutPan);
            SpinnerHelper.bindSpinnerSelection(this.categorySpinner, null, categorySpinnerChanged, this.layoutAadhaar);
            SpinnerHelper.bindSpinnerSelection(this.educationSpinner, null, educationSpinnerChanged, this.layoutAddress);
            SpinnerHelper.bindSpinnerSelection(this.houseSpinner, null, houseSpinnerChanged, this.layoutPincode);
            // A RadioGroup keeps a single checked-change listener, so this replaces any listener
            // set on genderGroup earlier.
            this.genderGroup.setOnCheckedChangeListener((group, checkedId) -> genderGroupChanged.onChange());
        }
        // Model to view. With a null model, every text field is set to null and shows as empty,
        // while the spinners and radio buttons keep their current state.
        if ((dirtyFlags & 0x43L) != 0) {
            // Setting new text fires the watcher attached above, which writes the same value
            // straight back into the model field. When the text already matches, the adapter
            // leaves the view alone and nothing is written.
            TextViewBindingAdapter.setText(this.firstNameInput, model == null ? null : model.getFatherOrSpouseFirstName());
            TextViewBindingAdapter.setText(this.lastNameInput, model == null ? null : model.getFatherOrSpouseLastName());
            TextViewBindingAdapter.setText(this.mobileInput, model == null ? null : model.getReference1MobileNumber());
            TextViewBindingAdapter.setText(this.emailInput, model == null ? null : model.getReference1FirstName());
            TextViewBindingAdapter.setText(this.panInput, model == null ? null : model.getReference1MiddleName());
            TextViewBindingAdapter.setText(this.aadhaarInput, model == null ? null : model.getReference1LastName());
            TextViewBindingAdapter.setText(this.addressInput, model == null ? null : model.getReference1address1());
            TextViewBindingAdapter.setText(this.pincodeInput, model == null ? null : model.getReference1pincodeValue());
            TextViewBindingAdapter.setText(this.cityInput, model == null ? null : model.getReference1cityValue());
            TextViewBindingAdapter.setText(this.stateInput, model == null ? null : model.getReference1state());
            TextViewBindingAdapter.setText(this.employerInput, model == null ? null : model.getReference1address2());
            TextViewBindingAdapter.setText(this.incomeInput, model == null ? null : model.getReference1address3());
            TextViewBindingAdapter.setText(this.tenureInput, model == null ? null : model.getReference1landmark());
            TextViewBindingAdapter.setText(this.rateInput, model == null ? null : model.getReference2landmark());
            TextViewBindingAdapter.setText(this.amountInput, model == null ? null : model.getReference2pincodeValue());
            TextViewBindingAdapter.setText(this.dobInput, model == null ? null : model.getReference2FirstName());
            TextViewBindingAdapter.setText(this.schemeInput, model == null ? null : model.getReference2MiddleName());
            TextViewBindingAdapter.setText(this.dealerInput, model == null ? null : model.getReference2LastName());
            TextViewBindingAdapter.setText(this.productInput, model == null ? null : model.getReference2address1());
            TextViewBindingAdapter.setText(this.branchInput, model == null ? null : model.getReference2address2());
            TextViewBindingAdapter.setText(this.regionInput, model == null ? null : model.getReference2address3());
            TextViewBindingAdapter.setText(this.ruleInput, model == null ? null : model.getReference2cityValue());
            TextViewBindingAdapter.setText(this.remarksInput, model == null ? null : model.getReference2state());
            TextViewBindingAdapter.setText(this.referenceInput, model == null ? null : model.getReference1district());
            TextViewBindingAdapter.setText(this.noteInput, model == null ? null : model.getReference2district());
            TextViewBindingAdapter.setText(this.phoneInput, model == null ? null : model.getReference2MobileNumber());
            TextViewBindingAdapter.setText(this.fatherNameInput, model == null ? null : model.getFatherOrSpouseMiddleName());
            TextViewBindingAdapter.setText(this.motherNameInput, model == null ? null : model.getMotherFirstName());
            TextViewBindingAdapter.setText(this.spouseNameInput, model == null ? null : model.getMotherMiddleName());
            TextViewBindingAdapter.setText(this.occupationInput, model == null ? null : model.getMotherLastName());
            // The adapter is compared by identity, so a new adapter object from the model is
            // installed even if it holds the same items.
            if (model != null && this.titleSpinner.getAdapter() != model.getFatherTitleSpinnerAdapter()) {
                this.titleSpinner.setAdapter(model.getFatherTitleSpinnerAdapter());
            }
            // The selection is applied after the adapter so selectModel searches the current
            // items. It runs on every model pass, even when the adapter was kept.
            if (model != null) {
                SpinnerHelper.selectModel(this.titleSpinner, model.getFatherSalutation());
            }
            if (model != null && this.occupationSpinner.getAdapter() != model.getMotherTitleSpinnerAdapter()) {
                this.occupationSpinner.setAdapter(model.getMotherTitleSpinnerAdapter());
            }
            if (model != null) {
                SpinnerHelper.selectModel(this.occupationSpinner, model.getMotherSalutation());
            }
            if (model != null && this.maritalSpinner.getAdapter() != model.getSpouseTitleSpinnerAdapter()) {
                this.maritalSpinner.setAdapter(model.getSpouseTitleSpinnerAdapter());
            }
            if (model != null) {
                SpinnerHelper.selectModel(this.maritalSpinner, model.getSpouseSalutation());
            }
            if (model != null && this.religionSpinner.getAdapter() != model.getLanguageSpinnerAdapter()) {
                this.religionSpinner.setAdapter(model.getLanguageSpinnerAdapter());
            }
            if (model != null) {
                SpinnerHelper.selectModel(this.religionSpinner, model.getPreferredLanguage());
            }
            if (model != null && this.categorySpinner.getAdapter() != model.getMailingAddressSpinnerAdapter()) {
                this.categorySpinner.setAdapter(model.getMailingAddressSpinnerAdapter());
            }
            if (model != null) {
                SpinnerHelper.selectModel(this.categorySpinner, model.getMailingAddress());
            }
            if (model != null && this.educationSpinner.getAdapter() != model.getReferenceOneRelationSpinnerAdapter()) {
                this.educationSpinner.setAdapter(model.getReferenceOneRelationSpinnerAdapter());
            }
            if (model != null) {
                SpinnerHelper.selectModel(this.educationSpinner, model.getReference1Relationship());
            }
            if (model != null && this.houseSpinner.getAdapter() != model.getReferenceTwoRelationSpinnerAdapter()) {
                this.houseSpinner.setAdapter(model.getReferenceTwoRelationSpinnerAdapter());
            }
            if (model != null) {
                SpinnerHelper.selectModel(this.houseSpinner, model.getReference2Relationship());
            }
            if (model != null) {
                // The comparison ignores case, so "spouse" checks radioNo and any other value,
                // null included, checks radioYes. The group listener then writes back "SPOUSE" or
                // "FATHER", so "spouse" comes back as "SPOUSE".
                boolean spouse = "SPOUSE".equalsIgnoreCase(model.getFatherOrSpouse());
                this.radioNo.setChecked(spouse);
                this.radioYes.setChecked(!spouse);
            }
        }
        // 0x48 = 0x40 | 0x8, so a full pass or a new salesItems list refills it; a model change
        // alone does not.
        if ((dirtyFlags & 0x48L) != 0) {
            if (salesItems != null) {
                // The list is cleared first so that entries from an earlier pass do not stay next
                // to the new ones.
                salesItems.clear();
                // Uses the same spinner and layout pairs as the selection hooks above, each with
                // the generic select-a-value message.
                SpinnerHelper.addSpinnerValidation(this.titleSpinner, this.layoutLocality, this.titleSpinner.getResources().getString(R.string.spinner_select_value_generic_message), salesItems);
                SpinnerHelper.addSpinnerValidation(this.occupationSpinner, this.layoutEmail, this.occupationSpinner.getResources().getString(R.string.spinner_select_value_generic_message), salesItems);
                SpinnerHelper.addSpinnerValidation(this.maritalSpinner, this.layoutMobile, this.maritalSpinner.getResources().getString(R.string.spinner_select_value_generic_message), salesItems);
                SpinnerHelper.addSpinnerValidation(this.religionSpinner, this.layoutPan, this.religionSpinner.getResources().getString(R.string.spinner_select_value_generic_message), salesItems);
                SpinnerHelper.addSpinnerValidation(this.categorySpinner, this.layoutAadhaar, this.categorySpinner.getResources().getString(R.string.spinner_select_value_generic_message), salesItems);
                SpinnerHelper.addSpinnerValidation(this.educationSpinner, this.layoutAddress, this.educationSpinner.getResources().getString(R.string.spinner_select_value_generic_message), salesItems);
                SpinnerHelper.addSpinnerValidation(this.houseSpinner, this.layoutPincode, this.houseSpinner.getResources().getString(R.string.spinner_select_value_generic_message), salesItems);
            }
        }
    }
}
