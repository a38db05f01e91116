/*
 * Shows help and support content fetched from the server, and turns taps on its phone, email,
 * escalation and retry views into dialer, email-chooser or reload actions. onCreate runs its setup
 * in a fixed order. onLeadCleared copies the isLoginActivity extra into the binding,
 * bindClickListeners routes the listed taps to onClick, and loadHelpContent then reads that flag
 * to pick the pre-login or post-login action and operation. The API callback switches between the
 * main view and the retry view, and the retry button calls loadHelpContent again. A confirmed
 * authentication from the dialog arrives through onTicketAuthenticated, which opens
 * RaiseSapphireTicketActivity.
 */
package com.cyberix.gelsalesapp.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.cyberix.corelibrarypl.source.utils.JsonUtils;
import com.cyberix.gelsalesapp.AppApplication;
import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.constants.ApiAction;
import com.cyberix.gelsalesapp.constants.OperationType;
import com.cyberix.gelsalesapp.custom_views.CustomToast;
import com.cyberix.gelsalesapp.databinding.HelpAndSupportBinding;
import com.cyberix.gelsalesapp.network.ApiClient;
import com.cyberix.gelsalesapp.ui.callbacks.ApiCallback;
import com.cyberix.gelsalesapp.ui.callbacks.TicketAuthListener;
import com.cyberix.gelsalesapp.ui.base.BaseActivity;
import com.cyberix.gelsalesapp.ui.dialogs.RaiseSapphireTicketAuthenticationDialogFragment;
import com.cyberix.gelsalesapp.ui.model.HelpSapphire;
import com.cyberix.gelsalesapp.ui.model.SapphireTicketAuthenticationRes;
import com.cyberix.gelsalesapp.ui.model.StandardResponse;
import com.cyberix.gelsalesapp.util.AppUtils;
import com.cyberix.gelsalesapp.util.SalesAppController;
import com.cyberix.gelsalesapp.util.SessionStore;

import org.json.JSONObject;

public final class HelpAndSupportActivity extends BaseActivity implements View.OnClickListener, TicketAuthListener {

    /**
     * Set once in onCreate and read by every handler; its isLoginActivity flag is the state that
     * decides which help request is sent.
     */
    private HelpAndSupportBinding helpAndSupportBinding;

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and places no call, so no call
     * permission is needed; the text is appended to tel: exactly as shown on screen.
     */
    private final void dialPhone(String str) {
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:" + str));
        startActivity(intent);
    }

    /**
     * Installs the binding's toolbar as the action bar with an up arrow, then copies the
     * isLoginActivity boolean extra into the binding; when the extra is missing, the binding's
     * flag is left as it is.
     */
    private final void onLeadCleared() {
        setSupportActionBar(this.helpAndSupportBinding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        if (getIntent() != null) {
            if (getIntent().getExtras() != null && getIntent().hasExtra("isLoginActivity")) {
                Bundle extras = getIntent().getExtras();
                this.helpAndSupportBinding.setLoginActivity(extras.getBoolean("isLoginActivity"));
            }
        }
    }

    private final void loadHelpContent() {
        try {
            // Help content is requested pre-login or post-login depending on where the screen was opened from.
            String actionName = (this.helpAndSupportBinding.isLoginActivity() ? ApiAction.SAPPHIRE_HELP : ApiAction.SAPPHIRE_HELP_POST_LOGIN).getActionName();
            String operationName = (this.helpAndSupportBinding.isLoginActivity() ? OperationType.CUSTOMER_JOURNEY_PRELOGIN : OperationType.CUSTOMER_JOURNEY).getOperationName();
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("actionName", actionName);
            // The user name from the session is only sent post-login; pre-login requests carry
            // just actionName.
            if (!this.helpAndSupportBinding.isLoginActivity()) {
                jSONObject.put("userName", String.valueOf(SessionStore.getString("pl_user_id")));
            }
            ApiClient companion = ApiClient.Companion.getInstance();
            FragmentActivity fragmentActivity = this;
            String jSONObject2 = jSONObject.toString();
            // The action name is sent both inside the JSON body and as a separate argument,
            // together with the operation and this class name as a tag.
            companion.callApi(fragmentActivity, jSONObject2, actionName, operationName, "HelpAndSupportActivity", true, new ApiCallback() {
                @Override
                public void onAPIFailure(String error, int errorCode) {
                    HelpAndSupportBinding binding = helpAndSupportBinding;
                    // Any failure shows the retry view with the no-lead icon and the connection
                    // message; its retry button leads back to loadHelpContent through onClick.
                    SalesAppController.Companion.getOurInstance().showRetryView(binding.helpView,
                            binding.llLeadNotFound.llInitialLabel, binding.llLeadNotFound.ivRetryIcon,
                            binding.llLeadNotFound.tvRetry, binding.llLeadNotFound.tvRetrySubLabel,
                            binding.llLeadNotFound.btnRetry, R.drawable.no_lead_icon, R.string.connection_refuse, 0,
                            R.string.retry);
                }

                @Override
                public void onAPISuccess(StandardResponse standardResponse) {
                    HelpSapphire sapphire = JsonUtils.fromJson(standardResponse.getData(), HelpSapphire.class);
                    HelpAndSupportBinding binding = helpAndSupportBinding;
                    // A response whose data does not parse to HelpSapphire is treated like a
                    // failure: the server description is toasted and the retry view is shown.
                    // Otherwise the main view comes back and the parsed model is bound.
                    if (sapphire != null) {
                        SalesAppController.Companion.getOurInstance().showMainView(binding.helpView,
                                binding.llLeadNotFound.llInitialLabel);
                        binding.setHelpSapphire(sapphire);
                    } else {
                        CustomToast.INSTANCE.message(HelpAndSupportActivity.this, standardResponse.getDescription());
                        SalesAppController.Companion.getOurInstance().showRetryView(binding.helpView,
                                binding.llLeadNotFound.llInitialLabel, binding.llLeadNotFound.ivRetryIcon,
                                binding.llLeadNotFound.tvRetry, binding.llLeadNotFound.tvRetrySubLabel,
                                binding.llLeadNotFound.btnRetry, R.drawable.no_lead_icon, R.string.connection_refuse, 0,
                                R.string.retry);
                    }
                }
            });
        } catch (Throwable th) {
            // Lets a JSONException from put, which is a checked exception, leave this method
            // without being wrapped.
            throw rethrow(th);
        }
    }

    /**
     * Every view listed here must also be matched in onClick, or its taps are ignored.
     */
    private final void bindClickListeners() {
        this.helpAndSupportBinding.btnRaiseTicket.setOnClickListener(this);
        this.helpAndSupportBinding.tvPhone.setOnClickListener(this);
        this.helpAndSupportBinding.tvEmail.setOnClickListener(this);
        this.helpAndSupportBinding.viewPhoneSupport.setOnClickListener(this);
        this.helpAndSupportBinding.viewEmailSupport.setOnClickListener(this);
        this.helpAndSupportBinding.llEscalationLevelOnePhone.setOnClickListener(this);
        this.helpAndSupportBinding.llEscalationLevelTwoPhone.setOnClickListener(this);
        this.helpAndSupportBinding.llEscalationLevelThreePhone.setOnClickListener(this);
        this.helpAndSupportBinding.llLeadNotFound.btnRetry.setOnClickListener(this);
    }

    @Override
    public void onTicketAuthenticated(SapphireTicketAuthenticationRes sapphireTicketAuthenticationRes) {
        Intent intent = new Intent(this, RaiseSapphireTicketActivity.class);
        // The whole authentication response goes to the next screen as a JSON string under this
        // key, so the receiving side must read the same key.
        intent.putExtra("sapphire ticket categories", JsonUtils.toJson(sapphireTicketAuthenticationRes));
        SalesAppController.Companion.getOurInstance().startActivityOrShowRootWarning((Activity) this, intent, false);
    }

    @Override
    public void onClick(View view) {
        // Ids are compared against the bound views in turn; an id that matches none of them does
        // nothing.
        int id = view.getId();
        if (id == this.helpAndSupportBinding.btnRaiseTicket.getId()) {
            RaiseSapphireTicketAuthenticationDialogFragment.Companion.newInstance().show(getSupportFragmentManager(), "RaiseSapphireTicketAuthenticationDialogFragment");
            return;
        }
        if (id == this.helpAndSupportBinding.llEscalationLevelOnePhone.getId()) {
            dialPhone(this.helpAndSupportBinding.tvLevelOneEscalationPhone.getText().toString());
            return;
        }
        if (id == this.helpAndSupportBinding.llEscalationLevelTwoPhone.getId()) {
            dialPhone(this.helpAndSupportBinding.tvLevelTwoEscalationPhone.getText().toString());
            return;
        }
        if (id == this.helpAndSupportBinding.llEscalationLevelThreePhone.getId()) {
            dialPhone(this.helpAndSupportBinding.tvLevelThreeEscalationPhone.getText().toString());
            return;
        }
        // The phone support view and tvPhone both dial tvPhone's text, and viewEmailSupport and
        // tvEmail both open an email chooser addressed to tvEmail's text.
        if (id != this.helpAndSupportBinding.viewPhoneSupport.getId()) {
            if (id != this.helpAndSupportBinding.tvPhone.getId()) {
                if (id == this.helpAndSupportBinding.viewEmailSupport.getId()) {
                    // The chooser makes the user pick a mail app each time instead of going
                    // straight to a default one.
                    Uri fromParts = Uri.fromParts("mailto", this.helpAndSupportBinding.tvEmail.getText().toString(), null);
                    Intent intent = new Intent("android.intent.action.SENDTO", fromParts);
                    startActivity(Intent.createChooser(intent, getString(R.string.choose_email_client)));
                    return;
                }
                if (id == this.helpAndSupportBinding.tvEmail.getId()) {
                    Uri fromParts2 = Uri.fromParts("mailto", this.helpAndSupportBinding.tvEmail.getText().toString(), null);
                    Intent intent2 = new Intent("android.intent.action.SENDTO", fromParts2);
                    startActivity(Intent.createChooser(intent2, getString(R.string.choose_email_client)));
                } else {
                    if (id == this.helpAndSupportBinding.llLeadNotFound.btnRetry.getId()) {
                        loadHelpContent();
                    }
                }
            } else {
                dialPhone(this.helpAndSupportBinding.tvPhone.getText().toString());
            }
        } else {
            dialPhone(this.helpAndSupportBinding.tvPhone.getText().toString());
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.helpAndSupportBinding = DataBindingUtil.setContentView(this, R.layout.activity_help_and_support);
        // onLeadCleared must run before loadHelpContent, since the request type is read from the
        // flag it sets.
        onLeadCleared();
        bindClickListeners();
        loadHelpContent();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Up finishes the screen after hiding the keyboard; super is still called, and its result
        // is returned for every item.
        if (menuItem.getItemId() == android.R.id.home) {
            AppUtils.INSTANCE.hideKeyboard(this);
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    protected void onStart() {
        super.onStart();
        AppApplication instance = AppApplication.getInstance();
        // This runs on every start, so the application's stored activity points back to this
        // screen whenever it becomes visible again.
        instance.setFragmentActivity(this);
    }

    // Rethrows any throwable, including checked ones, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
