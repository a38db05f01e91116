/*
 * Declares the login screen's views as public final fields, along with its six bindable layout
 * variables: the hosting activity, the view model, and the loading, MPIN-visible, LDAP-mode and
 * non-LDAP-mode flags. A subclass passes every view to the constructor by position and implements
 * the abstract setters. The getters here only read the protected fields back. Until a setter runs,
 * those fields hold Java's defaults, false or null.
 */
package com.cyberix.gelsalesapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyberix.gelsalesapp.custom_views.CustomeEditText;
import com.cyberix.gelsalesapp.viewmodel.LoginViewModel;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views and variables of the login layout. ActivityLoginBindingImpl passes the views by position
 * from fixed slots of its bindings array, so the constructor parameters keep that order.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton buttonLdapLogin;
    @NonNull
    public final AppCompatButton btnMPinLogin;
    @NonNull
    public final AppCompatButton btnNonLdapLogin;
    @NonNull
    public final AppCompatButton btnNonLdapRegister;
    @NonNull
    public final TextInputEditText inputChannelId;
    @NonNull
    public final TextInputEditText inputChannelPassword;
    @NonNull
    public final TextInputEditText inputConfirmMPin;
    @NonNull
    public final TextInputEditText inputMPin;
    @NonNull
    public final TextInputEditText inputMPinConfirm;
    @NonNull
    public final TextInputEditText inputPassword;
    @NonNull
    public final TextInputEditText inputUsername;
    @NonNull
    public final LinearLayout layoutNonLdapFields;
    @NonNull
    public final LinearLayout loginLayout;
    @NonNull
    public final LinearLayout layoutLdapFields;
    /**
     * The mobile input is a CustomeEditText rather than a TextInputEditText, so setPrefix can draw
     * a fixed prefix before the number without adding it to getText().
     */
    @NonNull
    public final CustomeEditText inputMobile;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * This is the only view allowed to be null; code that uses tabOther must check it first.
     */
    @Nullable
    public final TabItem tabOther;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextInputLayout tilChannelId;
    @NonNull
    public final TextInputLayout tilChannelPassword;
    @NonNull
    public final TextInputLayout tilConfirmMPin;
    @NonNull
    public final TextInputLayout tilPassword;
    @NonNull
    public final TextInputLayout tilUsername;
    @NonNull
    public final TextView tvChangeMPin;
    @NonNull
    public final TextView buttonChangePassword;
    @NonNull
    public final TextView buttonResetPassword;
    @NonNull
    public final TextView buttonSupport;
    @NonNull
    public final TextView txtForgetMPin;

    /**
     * The bindable variables are protected so a subclass's setters can write them. Each starts at
     * null or false until its setter is called.
     */
    @Bindable
    protected AppCompatActivity mActivity;
    @Bindable
    protected boolean mLdapMode;
    @Bindable
    protected boolean mLoading;
    @Bindable
    protected boolean mMPinVisible;
    @Bindable
    protected boolean mNonLdapMode;
    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * The constructor's parameter order is the contract with the subclass, which passes views by
     * position. Adding a view means adding a field, a parameter and an assignment here, and an
     * argument at the same position in the subclass's call.
     */
    protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton buttonLdapLogin, AppCompatButton btnMPinLogin, AppCompatButton btnNonLdapLogin,
            AppCompatButton btnNonLdapRegister, TextInputEditText inputChannelId,
            TextInputEditText inputChannelPassword, TextInputEditText inputConfirmMPin, TextInputEditText inputMPin,
            TextInputEditText inputMPinConfirm, TextInputEditText inputPassword, TextInputEditText inputUsername,
            LinearLayout layoutNonLdapFields, LinearLayout loginLayout, LinearLayout layoutLdapFields,
            CustomeEditText inputMobile, TabLayout tabLayout, TabItem tabOther, TextView text1,
            TextInputLayout tilChannelId, TextInputLayout tilChannelPassword, TextInputLayout tilConfirmMPin,
            TextInputLayout tilPassword, TextInputLayout tilUsername, TextView tvChangeMPin,
            TextView buttonChangePassword, TextView buttonResetPassword, TextView buttonSupport,
            TextView txtForgetMPin) {
        // _localFieldCount is the number of observable fields the subclass watches; the base class
        // sizes its per-field listener slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLdapLogin = buttonLdapLogin;
        this.btnMPinLogin = btnMPinLogin;
        this.btnNonLdapLogin = btnNonLdapLogin;
        this.btnNonLdapRegister = btnNonLdapRegister;
        this.inputChannelId = inputChannelId;
        this.inputChannelPassword = inputChannelPassword;
        this.inputConfirmMPin = inputConfirmMPin;
        this.inputMPin = inputMPin;
        this.inputMPinConfirm = inputMPinConfirm;
        this.inputPassword = inputPassword;
        this.inputUsername = inputUsername;
        this.layoutNonLdapFields = layoutNonLdapFields;
        this.loginLayout = loginLayout;
        this.layoutLdapFields = layoutLdapFields;
        this.inputMobile = inputMobile;
        this.tabLayout = tabLayout;
        this.tabOther = tabOther;
        this.text1 = text1;
        this.tilChannelId = tilChannelId;
        this.tilChannelPassword = tilChannelPassword;
        this.tilConfirmMPin = tilConfirmMPin;
        this.tilPassword = tilPassword;
        this.tilUsername = tilUsername;
        this.tvChangeMPin = tvChangeMPin;
        this.buttonChangePassword = buttonChangePassword;
        this.buttonResetPassword = buttonResetPassword;
        this.buttonSupport = buttonSupport;
        this.txtForgetMPin = txtForgetMPin;
    }

    /**
     * Setting is left to the subclass; the getter below returns whatever was last stored in
     * mActivity.
     */
    public abstract void setActivity(@Nullable AppCompatActivity activity);

    @Nullable
    public AppCompatActivity getActivity() {
        return mActivity;
    }

    /**
     * This flag is set independently of setNonLdapMode; nothing in this class ties the two flags
     * together.
     */
    public abstract void setLdapMode(boolean ldapMode);

    public boolean getLdapMode() {
        return mLdapMode;
    }

    /**
     * getLoading reads the value back and returns false until this setter has been called.
     */
    public abstract void setLoading(boolean loading);

    public boolean getLoading() {
        return mLoading;
    }

    /**
     * getMPinVisible returns false until this setter has been called.
     */
    public abstract void setMPinVisible(boolean mPinVisible);

    public boolean getMPinVisible() {
        return mMPinVisible;
    }

    public abstract void setNonLdapMode(boolean nonLdapMode);

    public boolean getNonLdapMode() {
        return mNonLdapMode;
    }

    /**
     * The view model stays null until this setter is called, so getViewModel can return null.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }
}
