package com.cyberix.gelsalesapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyberix.gelsalesapp.listener2.MessageCallback;
import com.cyberix.gelsalesapp.custom_views.CustomeEditText;
import com.cyberix.gelsalesapp.custom_views.Pinview;
import com.cyberix.gelsalesapp.util.OnItemClickListener;
import com.cyberix.gelsalesapp.util.SpinnerValidator;
import com.cyberix.gelsalesapp.constants.Form60DocType;
import com.cyberix.gelsalesapp.constants.GasCompany;
import com.cyberix.gelsalesapp.constants.OtherDocType;
import com.cyberix.gelsalesapp.ui.adapter.SpinnerModelAdapter;
import com.cyberix.gelsalesapp.validator.FormValidator;
import com.cyberix.gelsalesapp.viewmodel.PersonalDetailsViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

/**
 * Abstract base that holds view references and bound variables for a form layout. Subclasses
 * supply the views through the constructor and implement the setters.
 */
public abstract class FormBindingBase extends ViewDataBinding {

    /**
     * Binding of an included layout. The constructor registers it as contained, so it is tied to
     * this binding rather than managed on its own.
     */
    public final BaseNavigationButtonsBinding navigationButtons;
    /**
     * Every view field is final and set exactly once, in the constructor, from whatever the
     * subclass passes.
     */
    public final Button button1;
    public final Button button2;
    public final Button button3;
    public final Button button4;
    public final Button button5;
    public final Button button6;
    public final AppCompatCheckBox checkBox;
    public final TextInputEditText editText1;
    public final TextInputEditText editText2;
    public final Pinview pinView;
    public final TextInputEditText editText3;
    public final TextInputEditText editText4;
    public final TextInputEditText editText5;
    public final TextInputEditText editText6;
    public final TextInputEditText editText7;
    public final TextInputEditText editText8;
    public final TextInputEditText editText9;
    public final TextInputEditText editText10;
    public final TextInputEditText editText11;
    public final TextInputEditText editText12;
    public final TextInputEditText editText13;
    public final TextInputEditText editText14;
    public final TextInputEditText editText15;
    public final TextInputEditText editText16;
    public final TextInputEditText editText17;
    public final CustomeEditText customEditText1;
    public final TextInputEditText editText18;
    public final TextInputEditText editText19;
    public final TextInputEditText editText20;
    public final TextInputEditText editText21;
    public final TextInputEditText editText22;
    public final TextInputEditText editText23;
    public final TextInputEditText editText24;
    public final CustomeEditText customEditText2;
    public final TextInputEditText editText25;
    public final TextInputEditText editText26;
    public final TextInputEditText editText27;
    public final TextInputEditText editText28;
    public final TextInputEditText editText29;
    public final TextInputEditText editText30;
    public final TextInputEditText editText31;
    public final TextInputEditText editText32;
    public final TextInputEditText editText33;
    public final TextInputEditText editText34;
    public final TextInputEditText editText35;
    public final TextInputEditText editText36;
    public final TextInputEditText editText37;
    public final TextInputEditText editText38;
    public final TextInputEditText editText39;
    public final AppCompatImageView iconView;
    public final ImageView imageView;
    public final TextInputEditText editText40;
    public final CustomeEditText customEditText3;
    public final TextView textView1;
    public final NumberPicker numberPicker1;
    public final NumberPicker numberPicker2;
    public final CardView cardView;
    public final LinearLayout layout1;
    public final RadioButton radioButton1;
    public final RadioButton radioButton2;
    public final RadioGroup radioGroup;

    public final LinearLayout layout2;
    public final AppCompatSpinner spinner1;
    public final AppCompatSpinner spinner2;
    public final AppCompatSpinner spinner3;
    public final AppCompatSpinner spinner4;
    public final TextInputEditText editText41;
    public final AppCompatSpinner spinner5;
    public final AppCompatSpinner spinner6;
    public final AppCompatSpinner spinner7;
    public final AppCompatSpinner spinner8;
    public final AppCompatSpinner spinner9;
    public final AppCompatSpinner spinner10;
    public final AppCompatSpinner spinner11;
    public final CustomeEditText customEditText4;
    public final CustomeEditText customEditText5;
    public final AppCompatSpinner spinner12;
    public final AppCompatSpinner spinner13;
    public final AppCompatSpinner spinner14;
    public final AppCompatSpinner spinner15;
    public final AppCompatSpinner spinner16;
    public final AppCompatSpinner spinner17;
    public final AppCompatSpinner spinner18;
    public final TextInputEditText editText42;
    public final TextInputEditText editText43;

    /**
     * These layouts are referenced directly. Nothing in this class binds values to them.
     */
    public final TextInputLayout inputLayout1;

    public final TextInputLayout inputLayout2;

    public final TextInputLayout inputLayout3;

    public final TextInputLayout inputLayout4;

    public final TextInputLayout inputLayout5;

    public final TextInputLayout inputLayout6;

    public final TextInputLayout inputLayout7;

    public final TextInputLayout inputLayout8;

    public final TextInputLayout inputLayout9;

    public final TextInputLayout inputLayout10;

    public final TextInputLayout inputLayout11;

    public final TextInputLayout inputLayout12;

    public final TextInputLayout inputLayout13;

    public final TextInputLayout inputLayout14;

    public final TextInputLayout inputLayout15;

    public final TextInputLayout inputLayout16;

    public final TextInputLayout inputLayout17;

    public final TextInputLayout inputLayout18;

    public final TextInputLayout inputLayout19;

    public final TextInputLayout inputLayout20;

    public final TextInputLayout inputLayout21;

    public final TextInputLayout inputLayout22;

    public final TextInputLayout inputLayout23;

    public final TextInputLayout inputLayout24;

    public final TextInputLayout inputLayout25;

    public final TextInputLayout inputLayout26;

    public final TextInputLayout inputLayout27;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    public final RelativeLayout relativeLayout;
    public final TextView textView10;
    public final TextInputEditText editText44;
    public final TextView textView11;


    /**
     * Bound variables. Only subclass setters write them; the getters below read them back.
     */
    protected Form60DocType customerDetails;
    protected OtherDocType addressDetails;
    /**
     * These booleans stay false until their setter runs.
     */
    protected boolean editable;
    protected boolean showDetails;
    protected boolean verified;
    protected PersonalDetailsViewModel configModel;
    protected ArrayList<SpinnerValidator> productList;
    /**
     * Each list is held by reference, so a caller's later changes to it show through here.
     */
    protected ArrayList<SpinnerValidator> selectedProductList, pendingProductList, completedProductList;
    protected OnItemClickListener itemClickListener;
    protected MessageCallback messageCallback;
    protected FormValidator formValidator;
    protected SpinnerModelAdapter spinnerAdapter1;
    protected SpinnerModelAdapter spinnerAdapter2;
    protected SpinnerModelAdapter spinnerAdapter3,spinnerAdapter4,spinnerAdapter5,spinnerAdapter6,spinnerAdapter7,spinnerAdapter8,spinnerAdapter9;
    /**
     * Both stay 0 until setSelectedIndex or setSelectedPosition runs.
     */
    protected int selectedIndex,selectedPosition;
    /**
     * flag1 has no setter here; only a subclass can change it.
     */
    protected boolean flag1, flag2;
    protected GasCompany bankDetails;

    /**
     * The parameter order is the contract with subclasses. Swapping two views of the same type
     * still compiles but wires the wrong view to the field, so any change must keep subclass calls
     * in step.
     */
    protected FormBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                              BaseNavigationButtonsBinding navigationButtons,
                              Button button1,
                              Button button2,
                              Button button3,
                              Button button4,
                              Button button5,
                              Button button6,
                              AppCompatCheckBox checkBox,
                              TextInputEditText editText1,
                              TextInputEditText editText2,
                              Pinview pinView,
                              TextInputEditText editText3,
                              TextInputEditText editText4,
                              TextInputEditText editText5,
                              TextInputEditText editText6,
                              TextInputEditText editText7,
                              TextInputEditText editText8,
                              TextInputEditText editText9,
                              TextInputEditText editText10,
                              TextInputEditText editText11,

                              TextInputEditText editText12,
                              TextInputEditText editText13,
                              TextInputEditText editText14,
                              TextInputEditText editText15,
                              TextInputEditText editText16,
                              TextInputEditText editText17,
                              CustomeEditText customEditText1,
                              TextInputEditText editText18,
                              TextInputEditText editText19,
                              TextInputEditText editText20,

                              TextInputEditText editText21,
                              TextInputEditText editText22,
                              TextInputEditText editText23,
                              TextInputEditText editText24,
                              CustomeEditText customEditText2,
                              TextInputEditText editText25,
                              TextInputEditText editText26,
                              TextInputEditText editText27,
                              TextInputEditText editText28,
                              TextInputEditText editText29,
                              TextInputEditText editText30,
                              TextInputEditText editText31,

                              TextInputEditText editText32,
                              TextInputEditText editText33,
                              TextInputEditText editText34,
                              TextInputEditText editText35,
                              TextInputEditText editText36,
                              TextInputEditText editText37,
                              TextInputEditText editText38,
                              TextInputEditText editText39,
                              AppCompatImageView iconView,
                              ImageView imageView,
                              TextInputEditText editText40,
                              CustomeEditText customEditText3,
                              TextView textView1,
                              NumberPicker numberPicker1,
                              NumberPicker numberPicker2,
                              CardView cardView,
                              LinearLayout layout1,
                              RadioButton radioButton1,
                              RadioButton radioButton2,
                              RadioGroup radioGroup,

                              LinearLayout layout2,

                              AppCompatSpinner spinner1,
                              AppCompatSpinner spinner2,
                              AppCompatSpinner spinner3,
                              AppCompatSpinner spinner4,
                              TextInputEditText editText41,

                              AppCompatSpinner spinner5,
                              AppCompatSpinner spinner6,
                              AppCompatSpinner spinner7,
                              AppCompatSpinner spinner8,
                              AppCompatSpinner spinner9,
                              AppCompatSpinner spinner10,
                              AppCompatSpinner spinner11,
                              CustomeEditText customEditText4,
                              CustomeEditText customEditText5,

                              AppCompatSpinner spinner12,
                              AppCompatSpinner spinner13,
                              AppCompatSpinner spinner14,
                              AppCompatSpinner spinner15,
                              AppCompatSpinner spinner16,
                              AppCompatSpinner spinner17,
                              AppCompatSpinner spinner18,
                              TextInputEditText editText42,
                              TextInputEditText editText43,

                              TextInputLayout inputLayout1,

                              TextInputLayout inputLayout2,

                              TextInputLayout inputLayout3,

                              TextInputLayout inputLayout4,

                              TextInputLayout inputLayout5,

                              TextInputLayout inputLayout6,

                              TextInputLayout inputLayout7,

                              TextInputLayout inputLayout8,

                              TextInputLayout inputLayout9,

                              TextInputLayout inputLayout10,

                              TextInputLayout inputLayout11,

                              TextInputLayout inputLayout12,

                              TextInputLayout inputLayout13,

                              TextInputLayout inputLayout14,

                              TextInputLayout inputLayout15,

                              TextInputLayout inputLayout16,

                              TextInputLayout inputLayout17,

                              TextInputLayout inputLayout18,

                              TextInputLayout inputLayout19,

                              TextInputLayout inputLayout20,

                              TextInputLayout inputLayout21,

                              TextInputLayout inputLayout22,

                              TextInputLayout inputLayout23,

                              TextInputLayout inputLayout24,

                              TextInputLayout inputLayout25,

                              TextInputLayout inputLayout26,

                              TextInputLayout inputLayout27,
                              TextView textView2,
                              TextView textView3,
                              TextView textView4,
                              TextView textView5,
                              TextView textView6,
                              TextView textView7,
                              TextView textView8,
                              TextView textView9,
                              RelativeLayout relativeLayout,
                              TextView textView10,
                              TextInputEditText editText44,
                              TextView textView11
    ) {
        // The local field count is passed through unchanged to the base class.
        super(_bindingComponent, _root, _localFieldCount);
        this.navigationButtons = navigationButtons;
        // Registering navigationButtons as contained makes this binding drive its rebinding. This
        // must run after the field is assigned.
        setContainedBinding(this.navigationButtons);
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.button6 = button6;
        this.checkBox = checkBox;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.pinView = pinView;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.editText6 = editText6;
        this.editText7 = editText7;
        this.editText8 = editText8;
        this.editText9 = editText9;
        this.editText10 = editText10;
        this.editText11 = editText11;

        this.editText12 = editText12;
        this.editText13 = editText13;
        this.editText14 = editText14;
        this.editText15 = editText15;
        this.editText16 = editText16;
        this.editText17 = editText17;
        this.customEditText1 = customEditText1;
        this.editText18 = editText18;
        this.editText19 = editText19;
        this.editText20 = editText20;
        this.editText21 = editText21;

        this.editText22 = editText22;
        this.editText23 = editText23;
        this.editText24 = editText24;
        this.customEditText2 = customEditText2;
        this.editText25 = editText25;
        this.editText26 = editText26;
        this.editText27 = editText27;
        this.editText28 = editText28;
        this.editText29 = editText29;
        this.editText30 = editText30;
        this.editText31 = editText31;
        this.editText32 = editText32;

        this.editText33 = editText33;
        this.editText34 = editText34;
        this.editText35 = editText35;
        this.editText36 = editText36;
        this.editText37 = editText37;
        this.editText38 = editText38;
        this.editText39 = editText39;
        this.iconView = iconView;
        this.imageView = imageView;
        this.editText40 = editText40;
        this.customEditText3 = customEditText3;
        this.textView1 = textView1;
        this.numberPicker1 = numberPicker1;
        this.numberPicker2 = numberPicker2;
        this.cardView = cardView;
        this.layout1 = layout1;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioGroup = radioGroup;

        this.layout2 = layout2;
        this.spinner1 = spinner1;
        this.spinner2 = spinner2;
        this.spinner3 = spinner3;
        this.spinner4 = spinner4;
        this.editText41 = editText41;

        this.spinner5 = spinner5;
        this.spinner6 = spinner6;
        this.spinner7 = spinner7;
        this.spinner8 = spinner8;
        this.spinner9 = spinner9;
        this.spinner10 = spinner10;
        this.spinner11 = spinner11;
        this.customEditText4 = customEditText4;
        this.customEditText5 = customEditText5;

        this.spinner12 = spinner12;
        this.spinner13 = spinner13;
        this.spinner14 = spinner14;
        this.spinner15 = spinner15;
        this.spinner16 = spinner16;
        this.spinner17 = spinner17;
        this.spinner18 = spinner18;
        this.editText42 = editText42;
        this.editText43 = editText43;

        this.inputLayout1 = inputLayout1;
        this.inputLayout2 = inputLayout2;
        this.inputLayout3 = inputLayout3;
        this.inputLayout4 = inputLayout4;
        this.inputLayout5 = inputLayout5;
        this.inputLayout6 = inputLayout6;
        this.inputLayout7 = inputLayout7;
        this.inputLayout8 = inputLayout8;
        this.inputLayout9 = inputLayout9;
        this.inputLayout10 = inputLayout10;
        this.inputLayout11 = inputLayout11;
        this.inputLayout12 = inputLayout12;
        this.inputLayout13 = inputLayout13;
        this.inputLayout14 = inputLayout14;
        this.inputLayout15 = inputLayout15;
        this.inputLayout16 = inputLayout16;
        this.inputLayout17 = inputLayout17;
        this.inputLayout18 = inputLayout18;
        this.inputLayout19 = inputLayout19;
        this.inputLayout20 = inputLayout20;
        this.inputLayout21 = inputLayout21;
        this.inputLayout22 = inputLayout22;
        this.inputLayout23 = inputLayout23;
        this.inputLayout24 = inputLayout24;
        this.inputLayout25 = inputLayout25;
        this.inputLayout26 = inputLayout26;
        this.inputLayout27 = inputLayout27;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.relativeLayout = relativeLayout;
        this.textView10 = textView10;
        this.editText44 = editText44;
        this.textView11 = textView11;


    }

    /**
     * Subclasses must store each value in its protected field. Otherwise the matching getter
     * returns a stale value.
     */
    public abstract void setCustomerDetails(Form60DocType customerDetails);

    public abstract void setAddressDetails(OtherDocType addressDetails);

    public abstract void setBankDetails(GasCompany bankDetails);

    public abstract void setMessageCallback(MessageCallback messageCallback);

    public abstract void setItemClickListener(OnItemClickListener itemClickListener);

    public abstract void setFormValidator(FormValidator formValidator);

    public abstract void setConfigModel(PersonalDetailsViewModel configModel);
    /**
     * The nine adapter setters have no getters here, so the stored adapters are visible only to
     * subclasses.
     */
    public abstract void setSpinnerAdapter1(SpinnerModelAdapter spinnerAdapter);
    public abstract void setProductList(ArrayList<SpinnerValidator> productList);
    /**
     * The stored field is named editable, which is what isEditable returns.
     */
    public abstract void setEditableFlag(boolean editable);
    public abstract void setSelectedIndex(int selectedIndex);

    public abstract void setSpinnerAdapter2(SpinnerModelAdapter spinnerAdapter);
    public abstract void setSelectedProductList(ArrayList<SpinnerValidator> selectedProductList);
    /**
     * The stored field is named showDetails, which is what isShowDetails returns.
     */
    public abstract void setShowDetailsFlag(boolean isShow);
    public abstract void setSelectedPosition(int selectedPosition);

    public abstract void setSpinnerAdapter3(SpinnerModelAdapter spinnerAdapter);
    public abstract void setPendingProductList(ArrayList<SpinnerValidator> pendingProductList);
    /**
     * The stored field is named verified, which is what isVerified returns.
     */
    public abstract void setVerifiedFlag(boolean verified);

    public abstract void setSpinnerAdapter4(SpinnerModelAdapter spinnerAdapter);
    public abstract void setCompletedProductList(ArrayList<SpinnerValidator> completedProductList);
    public abstract void setFlag2(boolean flag2);

    public abstract void setSpinnerAdapter5(SpinnerModelAdapter spinnerAdapter);
    public abstract void setSpinnerAdapter6(SpinnerModelAdapter spinnerAdapter);
    public abstract void setSpinnerAdapter7(SpinnerModelAdapter spinnerAdapter);
    public abstract void setSpinnerAdapter8(SpinnerModelAdapter spinnerAdapter);
    public abstract void setSpinnerAdapter9(SpinnerModelAdapter spinnerAdapter);

    /**
     * The getters return the stored references without copying or recomputing, and they are null
     * until the matching setter runs.
     */
    public Form60DocType getCustomerDetails() {
        return customerDetails;
    }

    public OtherDocType getAddressDetails() {
        return addressDetails;
    }

    public boolean isEditable() {
        return editable;
    }

    public boolean isShowDetails() {
        return showDetails;
    }
    public boolean isVerified() {
        return verified;
    }

    public PersonalDetailsViewModel getConfigModel() {
        return configModel;
    }
    /**
     * The returned list is the binding's own instance. Adding to or removing from it does not call
     * requestRebind, so the views only catch up when a setter runs or the binding is invalidated.
     */
    public ArrayList<SpinnerValidator> getProductList() {
        return productList;
    }

    public ArrayList<SpinnerValidator> getSelectedProductList() {
        return selectedProductList;
    }
    public ArrayList<SpinnerValidator> getPendingProductList() {
        return pendingProductList;
    }
    public ArrayList<SpinnerValidator> getCompletedProductList() {
        return completedProductList;
    }
}
