/*
 * Binds the login screen to a LoginViewModel, a host activity and four boolean flags. Each setter
 * records a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those
 * bits under the lock and updates only the views whose inputs changed. Username and password are
 * two-way: LiveData values are written into the fields, and text watchers push typed text back.
 * Four button clicks go through OnPositionClickListener instances to onPositionClick, which
 * forwards them to the view model. Validators, watchers and click listeners are attached only on a
 * full rebind requested by invalidateAll.
 */
package com.cyberix.gelsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.listener.OnPositionClickListener;
import com.cyberix.gelsalesapp.listener2.MessageCallback;
import com.cyberix.gelsalesapp.custom_views.CustomeEditText;
import com.cyberix.gelsalesapp.ui.adapter.SpinnerHelper;
import com.cyberix.gelsalesapp.ui.adapter.ViewHelper;
import com.cyberix.gelsalesapp.validation.FormValidator;
import com.cyberix.gelsalesapp.validation.binding.RegexValidator;
import com.cyberix.gelsalesapp.validation.binding.ValidationBindingAdapter;
import com.cyberix.gelsalesapp.viewmodel.LoginViewModel;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements OnPositionClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings fills 33 slots; these ids put the thirteen views that are reached by id
        // alone into slots 20 to 32, and the remaining slots 0 to 19 come from the layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loginLayout, 20);
        sViewsWithIds.put(R.id.tabOther, 21);
        sViewsWithIds.put(R.id.btnNonLdapRegister, 22);
        sViewsWithIds.put(R.id.tilChannelId, 23);
        sViewsWithIds.put(R.id.tilChannelPassword, 24);
        sViewsWithIds.put(R.id.btnNonLdapLogin, 25);
        sViewsWithIds.put(R.id.tilUsername, 26);
        sViewsWithIds.put(R.id.tilPassword, 27);
        sViewsWithIds.put(R.id.tilConfirmMPin, 28);
        sViewsWithIds.put(R.id.txtForgetMPin, 29);
        sViewsWithIds.put(R.id.tvChangeMPin, 30);
        sViewsWithIds.put(R.id.btnMPinLogin, 31);
        sViewsWithIds.put(R.id.text1, 32);
    }
    // views
    private final ScrollView scrollRoot;
    /**
     * Containers held privately because only executeBindings touches them, setting their
     * visibility from the mode and loading flags.
     */
    private final RelativeLayout layoutLdapLogin;
    private final LinearLayout layoutMPinSection;
    private final LinearLayout layoutNonLdapSection;
    private final LinearLayout layoutNonLdapDetails;
    // click listeners
    private final View.OnClickListener changePasswordClickListener;
    /**
     * Each listener carries a fixed id from 1 to 4 that onPositionClick switches on. They are
     * created once in the constructor and attached only on a full rebind.
     */
    private final View.OnClickListener resetPasswordClickListener;
    private final View.OnClickListener supportClickListener;
    private final View.OnClickListener ldapLoginClickListener;
    /**
     * Runs on every text change in inputPassword and copies the current text into
     * viewModel.password. When the view model or its LiveData is null the text is dropped, so
     * anything typed before setViewModel is not stored.
     */
    private InverseBindingListener etPasswordAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.value
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputPassword);
            // viewModel
            LoginViewModel viewModel = ActivityLoginBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.password
                MutableLiveData<java.lang.String> viewModelPassword = viewModel.getPassword();
                // viewModel.password != null
                boolean viewModelPasswordJavaLangObjectNull = false;
                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {
                    viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the password listener, but feeds inputUsername text into viewModel.employeeId.
     */
    private InverseBindingListener etUserNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.employeeId.value
            //         is viewModel.employeeId.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputUsername);
            // viewModel
            LoginViewModel viewModel = ActivityLoginBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.employeeId
                MutableLiveData<java.lang.String> viewModelEmployeeId = viewModel.getEmployeeId();
                // viewModel.employeeId != null
                boolean viewModelEmployeeIdJavaLangObjectNull = false;
                viewModelEmployeeIdJavaLangObjectNull = (viewModelEmployeeId) != (null);
                if (viewModelEmployeeIdJavaLangObjectNull) {
                    viewModelEmployeeId.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-work bits: 0x1 password LiveData, 0x2 employeeId LiveData, 0x4 activity, 0x8
     * nonLdapMode, 0x10 viewModel, 0x20 loading, 0x40 mPinVisible, 0x80 ldapMode and 0x100 full
     * rebind. The starting value -1 marks everything dirty until the constructor's invalidateAll
     * narrows it to 0x100.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree into 33 slots using sViewsWithIds, and the private
     * constructor then casts each slot to its view type.
     */
    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    /**
     * Local field count 2: slot 0 observes viewModel.password and slot 1 observes
     * viewModel.employeeId, matching the cases in onFieldChange.
     */
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (AppCompatButton) bindings[16]
            , (AppCompatButton) bindings[31]
            , (AppCompatButton) bindings[25]
            , (AppCompatButton) bindings[22]
            , (TextInputEditText) bindings[9]
            , (TextInputEditText) bindings[10]
            , (TextInputEditText) bindings[18]
            , (TextInputEditText) bindings[6]
            , (TextInputEditText) bindings[7]
            , (TextInputEditText) bindings[14]
            , (TextInputEditText) bindings[13]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[17]
            , (CustomeEditText) bindings[5]
            , (TabLayout) bindings[1]
            , (TabItem) bindings[21]
            , (TextView) bindings[32]
            , (TextInputLayout) bindings[23]
            , (TextInputLayout) bindings[24]
            , (TextInputLayout) bindings[28]
            , (TextInputLayout) bindings[27]
            , (TextInputLayout) bindings[26]
            , (TextView) bindings[30]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[19]
            , (TextView) bindings[29]
            );
        // Resets the tags that mapBindings read to locate these views, once each view has been
        // captured in a field.
        this.buttonLdapLogin.setTag(null);
        this.inputChannelId.setTag(null);
        this.inputChannelPassword.setTag("*");
        this.inputConfirmMPin.setTag("*");
        this.inputMPin.setTag(null);
        this.inputMPinConfirm.setTag(null);
        this.inputPassword.setTag("*");
        this.inputUsername.setTag(null);
        this.layoutNonLdapFields.setTag(null);
        this.layoutLdapFields.setTag(null);
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.layoutLdapLogin = (RelativeLayout) bindings[2];
        this.layoutLdapLogin.setTag(null);
        this.layoutMPinSection = (LinearLayout) bindings[3];
        this.layoutMPinSection.setTag(null);
        this.layoutNonLdapSection = (LinearLayout) bindings[4];
        this.layoutNonLdapSection.setTag(null);
        this.layoutNonLdapDetails = (LinearLayout) bindings[8];
        this.layoutNonLdapDetails.setTag(null);
        this.inputMobile.setTag(null);
        this.tabLayout.setTag(null);
        this.buttonChangePassword.setTag(null);
        this.buttonResetPassword.setTag(null);
        this.buttonSupport.setTag(null);
        setRootTag(root);
        // listeners
        this.resetPasswordClickListener = new OnPositionClickListener(this, 2);
        this.changePasswordClickListener = new OnPositionClickListener(this, 1);
        this.supportClickListener = new OnPositionClickListener(this, 4);
        this.ldapLoginClickListener = new OnPositionClickListener(this, 3);
        // Requests the first full pass, which attaches the listeners and validators.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x100, which every mask in executeBindings includes. The next pass
     * therefore recomputes every view and repeats the one-time setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True from the moment a setter or LiveData change sets a bit until the executeBindings call
     * that clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its setter; the ids are the same ones each setter passes to
     * notifyPropertyChanged. Any other id returns false and changes nothing. Boolean values are
     * unboxed, so passing null for a flag throws.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setActivity((AppCompatActivity) variable);
        }
        else if (34 == variableId) {
            setNonLdapMode((boolean) variable);
        }
        else if (98 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else if (13 == variableId) {
            setLoading((boolean) variable);
        }
        else if (105 == variableId) {
            setMPinVisible((boolean) variable);
        }
        else if (6 == variableId) {
            setLdapMode((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, but no mask in executeBindings includes it. onPositionClick reads mActivity
     * when a click arrives, so a new activity takes effect on the next click.
     */
    @Override
    public void setActivity(AppCompatActivity Activity) {
        this.mActivity = Activity;
        // Bits are set under the same lock that executeBindings uses to read and clear them.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Bit 0x8 flips layoutNonLdapSection and layoutNonLdapDetails in opposite directions.
     */
    @Override
    public void setNonLdapMode(boolean NonLdapMode) {
        this.mNonLdapMode = NonLdapMode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in both LiveData masks. A new view model therefore re-registers observers on its
     * password and employeeId LiveData and copies their values into the fields.
     */
    @Override
    public void setViewModel(LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    /**
     * Bit 0x20; for example, setLoading(true) shows layoutNonLdapFields and hides
     * layoutMPinSection.
     */
    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Bit 0x40 drives only tabLayout's visibility.
     */
    @Override
    public void setMPinVisible(boolean MPinVisible) {
        this.mMPinVisible = MPinVisible;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    /**
     * Bit 0x80: true shows layoutLdapFields and hides layoutLdapLogin, and false does the reverse.
     */
    @Override
    public void setLdapMode(boolean LdapMode) {
        this.mLdapMode = LdapMode;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits. localFieldId is the slot given to
     * updateLiveDataRegistration, 0 for password and 1 for employeeId. Returning true makes the
     * base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPasswordChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onUserNameChanged((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; it sets bit 0x1 so the next pass rereads the password
     * value.
     */
    private boolean onPasswordChanged(MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same for employeeId, using bit 0x2.
     */
    private boolean onUserNameChanged(MutableLiveData<java.lang.String> ViewModelEmployeeId, int fieldId) {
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

    /**
     * Each block runs only when its mask matches the snapshot. Example: after setLdapMode(false)
     * the bits are 0x80, so only the 0x180 blocks run; layoutLdapFields becomes GONE and
     * layoutLdapLogin VISIBLE, and every other view is left as it was.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setter that runs during this pass leaves
        // its bit for the following pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once, so every view in this pass works from the same
        // values.
        AppCompatActivity activity = mActivity;
        boolean nonLdapMode = mNonLdapMode;
        LoginViewModel viewModel = mViewModel;
        // loading
        boolean loading = mLoading;
        // mPinVisible
        boolean mPinVisible = mMPinVisible;
        // ldapMode
        boolean ldapMode = mLdapMode;
        // nonLdapMode ? View.VISIBLE : View.GONE
        int nonLdapModeViewVISIBLEViewGONE = 0;
        // nonLdapMode ? View.GONE : View.VISIBLE
        int nonLdapModeViewGONEViewVISIBLE = 0;
        // These stay null when the view model or its LiveData is null, and setText then clears the
        // field.
        java.lang.String viewModelPasswordGetValue = null;
        java.lang.String viewModelEmployeeIdGetValue = null;
        // viewModel.password
        MutableLiveData<java.lang.String> viewModelPassword = null;
        // viewModel.employeeId
        MutableLiveData<java.lang.String> viewModelEmployeeId = null;
        // loading ? View.GONE : View.VISIBLE
        int loadingViewGONEViewVISIBLE = 0;
        // loading ? View.VISIBLE : View.GONE
        int loadingViewVISIBLEViewGONE = 0;
        // mPinVisible ? View.VISIBLE : View.GONE
        int mPinVisibleViewVISIBLEViewGONE = 0;
        // ldapMode ? View.VISIBLE : View.GONE
        int ldapModeViewVISIBLEViewGONE = 0;
        // ldapMode ? View.GONE : View.VISIBLE
        int ldapModeViewGONEViewVISIBLE = 0;

        // 0x108 means nonLdapMode changed or a full pass; it derives a complementary pair of
        // visibilities that are applied further down.
        if ((dirtyFlags & 0x108L) != 0) {
            if ((dirtyFlags & 0x108L) != 0) {
                    if (nonLdapMode) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                    }
            }
                nonLdapModeViewVISIBLEViewGONE = ((nonLdapMode) ? (View.VISIBLE) : (View.GONE));
                nonLdapModeViewGONEViewVISIBLE = ((nonLdapMode) ? (View.GONE) : (View.VISIBLE));
        }
        // 0x113 covers either LiveData, the view model or a full pass. The inner masks narrow it:
        // password work runs on 0x1, 0x10 or 0x100, and employeeId work on 0x2, 0x10 or 0x100.
        if ((dirtyFlags & 0x113L) != 0) {
            if ((dirtyFlags & 0x111L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    // Observes the current password LiveData in slot 0 and replaces any earlier
                    // registration; passing null only drops the old one. The LiveData is only
                    // observed once a lifecycle owner has been set on the binding.
                    updateLiveDataRegistration(0, viewModelPassword);
                    if (viewModelPassword != null) {
                        // read viewModel.password.value
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x112L) != 0) {
                if (viewModel != null) {
                    // read viewModel.employeeId
                    viewModelEmployeeId = viewModel.getEmployeeId();
                }
                // Same for employeeId, in slot 1.
                updateLiveDataRegistration(1, viewModelEmployeeId);
                if (viewModelEmployeeId != null) {
                    // read viewModel.employeeId.value
                    viewModelEmployeeIdGetValue = viewModelEmployeeId.getValue();
                }
            }
        }
        // 0x120 means loading changed or a full pass.
        if ((dirtyFlags & 0x120L) != 0) {
            if ((dirtyFlags & 0x120L) != 0) {
                    if (loading) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    }
            }
                loadingViewGONEViewVISIBLE = ((loading) ? (View.GONE) : (View.VISIBLE));
                loadingViewVISIBLEViewGONE = ((loading) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x140 means mPinVisible changed or a full pass; only tabLayout's visibility is derived
        // here.
        if ((dirtyFlags & 0x140L) != 0) {
            if ((dirtyFlags & 0x140L) != 0) {
                    if (mPinVisible) {
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x200000L;
                    }
            }
                mPinVisibleViewVISIBLEViewGONE = ((mPinVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x180 means ldapMode changed or a full pass.
        if ((dirtyFlags & 0x180L) != 0) {
            if ((dirtyFlags & 0x180L) != 0) {
                    if (ldapMode) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                    }
            }
                ldapModeViewVISIBLEViewGONE = ((ldapMode) ? (View.VISIBLE) : (View.GONE));
                ldapModeViewGONEViewVISIBLE = ((ldapMode) ? (View.GONE) : (View.VISIBLE));
        }

        // Only invalidateAll sets 0x100, so this setup runs on the first pass and on later full
        // invalidations, never on ordinary variable changes.
        if ((dirtyFlags & 0x100L) != 0) {
            // click listeners are set on the buttons directly
            this.buttonLdapLogin.setOnClickListener(ldapLoginClickListener);
            SpinnerHelper.setSecureTag(this.inputChannelId, false);
            ValidationBindingAdapter.bindRequired(this.inputChannelId, true, (java.lang.String) null, true);
            ValidationBindingAdapter.bindRequired(this.inputChannelPassword, true, (java.lang.String) null, true);
            RegexValidator.bindRegex(this.inputChannelPassword, this.inputChannelPassword.getResources().getString(R.string.non_ldap_password_regex), this.inputChannelPassword.getResources().getString(R.string.non_ldap_password_validation_message), false);
            // inputConfirmMPin gets a minimum and a maximum length of 6, so it expects exactly six
            // characters.
            ValidationBindingAdapter.bindRequired(this.inputConfirmMPin, true, (java.lang.String) null, true);
            ValidationBindingAdapter.bindMaxLength(this.inputConfirmMPin, 6, (java.lang.String) null, true);
            ValidationBindingAdapter.bindMinLength(this.inputConfirmMPin, 6, (java.lang.String) null, true);
            // inputMPin and inputMPinConfirm each get a length range of 1 to 30.
            SpinnerHelper.setSecureTag(this.inputMPin, false);
            ValidationBindingAdapter.bindMaxLength(this.inputMPin, 30, (java.lang.String) null, true);
            ValidationBindingAdapter.bindRequired(this.inputMPin, true, (java.lang.String) null, false);
            ValidationBindingAdapter.bindMinLength(this.inputMPin, 1, (java.lang.String) null, false);
            SpinnerHelper.setSecureTag(this.inputMPinConfirm, false);
            ValidationBindingAdapter.bindMaxLength(this.inputMPinConfirm, 30, (java.lang.String) null, true);
            ValidationBindingAdapter.bindRequired(this.inputMPinConfirm, true, (java.lang.String) null, false);
            ValidationBindingAdapter.bindMinLength(this.inputMPinConfirm, 1, (java.lang.String) null, false);
            ValidationBindingAdapter.bindRequired(this.inputPassword, true, (java.lang.String) null, true);
            // The watcher's last argument is the inverse listener, so every text change in
            // inputPassword flows back into viewModel.password.
            TextViewBindingAdapter.setTextWatcher(this.inputPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPasswordAttrChanged);
            SpinnerHelper.setSecureTag(this.inputUsername, false);
            ValidationBindingAdapter.bindRequired(this.inputUsername, true, (java.lang.String) null, true);
            TextViewBindingAdapter.setTextWatcher(this.inputUsername, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etUserNameAttrChanged);
            SpinnerHelper.setSecureTag(this.inputMobile, false);
            // As with the confirm field, the minimum and maximum length of 10 fix inputMobile at
            // ten characters; a regex and a country-code prefix, both read from resources, are
            // added on top.
            ValidationBindingAdapter.bindMaxLength(this.inputMobile, 10, (java.lang.String) null, true);
            RegexValidator.bindRegex(this.inputMobile, this.inputMobile.getResources().getString(R.string.mobile_regex), this.inputMobile.getResources().getString(R.string.mobile_regex_message), false);
            ViewHelper.bindEditTextWithPrefix(this.inputMobile, 0, (FormValidator) null, this.inputMobile.getResources().getString(R.string.country_code), (TextView) null, (MessageCallback) null);
            ValidationBindingAdapter.bindRequired(this.inputMobile, true, (java.lang.String) null, false);
            ValidationBindingAdapter.bindMinLength(this.inputMobile, 10, (java.lang.String) null, false);
            this.buttonChangePassword.setOnClickListener(changePasswordClickListener);
            this.buttonResetPassword.setOnClickListener(resetPasswordClickListener);
            this.buttonSupport.setOnClickListener(supportClickListener);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            // TextViewBindingAdapter.setText skips equal text, so a value the watcher has just
            // stored does not rewrite the field or start a loop.
            TextViewBindingAdapter.setText(this.inputPassword, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x112L) != 0) {
            TextViewBindingAdapter.setText(this.inputUsername, viewModelEmployeeIdGetValue);
        }
        // The two views always get opposite visibilities, so exactly one of them is shown.
        if ((dirtyFlags & 0x120L) != 0) {
            this.layoutNonLdapFields.setVisibility(loadingViewVISIBLEViewGONE);
            this.layoutMPinSection.setVisibility(loadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.layoutLdapFields.setVisibility(ldapModeViewVISIBLEViewGONE);
            this.layoutLdapLogin.setVisibility(ldapModeViewGONEViewVISIBLE);
        }
        // The same complementary rule applies to the two non-LDAP containers.
        if ((dirtyFlags & 0x108L) != 0) {
            this.layoutNonLdapSection.setVisibility(nonLdapModeViewVISIBLEViewGONE);
            this.layoutNonLdapDetails.setVisibility(nonLdapModeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.tabLayout.setVisibility(mPinVisibleViewVISIBLEViewGONE);
        }
    }

    /**
     * Handles the four button clicks by the id fixed in the constructor. Each case reads the view
     * model and activity at click time and does nothing when the view model is null; a null
     * activity is still passed on. Case 3 does not use the activity. Any other id falls to default
     * and is ignored.
     */
    @Override
    public final void onPositionClick(int position, View view) {
        switch(position) {
            case 1: {
                final AppCompatActivity activity = mActivity;
                final LoginViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openNonLdapChangePassword(activity);
                }
                break;
            }
            case 2: {
                final AppCompatActivity activity1 = mActivity;
                final LoginViewModel viewModel1 = mViewModel;
                boolean viewModelJavaLangObjectNull1 = false;
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel1.openResetPassword(activity1);
                }
                break;
            }
            case 3: {
                final LoginViewModel viewModel2 = mViewModel;
                boolean viewModelJavaLangObjectNull2 = false;
                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {
                    viewModel2.submitLdapLogin();
                }
                break;
            }
            case 4: {
                final AppCompatActivity activity3 = mActivity;
                final LoginViewModel viewModel3 = mViewModel;
                boolean viewModelJavaLangObjectNull3 = false;
                viewModelJavaLangObjectNull3 = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull3) {
                    viewModel3.onSupportClicked(activity3);
                }
                break;
            }
            default:
                break;
        }
    }
}
