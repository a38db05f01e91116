package com.cyberix.gelsalesapp.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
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
import com.google.android.material.button.MaterialButton;

import org.json.JSONObject;

/**
 * Help screen. It loads help content, opens the dialler or an email app from the support rows, and
 * starts ticket raising through an authentication dialog. TicketAuthListener receives the
 * authenticated result.
 */
public final class HelpAndSupportActivity extends BaseActivity implements View.OnClickListener, TicketAuthListener {

    private HelpAndSupportBinding helpAndSupportBinding;

    /**
     * ACTION_DIAL only opens the dialler with the number filled in. The user still places the
     * call, so no call permission is needed.
     */
    private final void dialPhone(String str) {
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:" + str));
        startActivity(intent);
    }

    /**
     * Sets the toolbar as the action bar and copies the isLoginActivity extra into the binding. If
     * the extra is absent, the binding keeps its default value.
     */
    private final void onLeadCleared() {
        HelpAndSupportBinding helpAndSupportBinding2 = this.helpAndSupportBinding;
        setSupportActionBar(helpAndSupportBinding2.toolbar);
        if (getSupportActionBar() != null) {
            ActionBar f = getSupportActionBar();
            f.setDisplayHomeAsUpEnabled(true);
            ActionBar f2 = getSupportActionBar();
            f2.setDisplayShowHomeEnabled(true);
        }
        if (getIntent() != null) {
            if (getIntent().getExtras() != null && getIntent().hasExtra("isLoginActivity")) {
                HelpAndSupportBinding helpAndSupportBinding3 = this.helpAndSupportBinding;
                Bundle extras = getIntent().getExtras();
                helpAndSupportBinding3.setLoginActivity(extras.getBoolean("isLoginActivity"));
            }
        }
    }

    private final void loadHelpContent() {
        try {
            // Help content is requested pre-login or post-login depending on where the screen was opened from.
            HelpAndSupportBinding helpAndSupportBinding2 = this.helpAndSupportBinding;
            String actionName = (helpAndSupportBinding2.isLoginActivity() ? ApiAction.SAPPHIRE_HELP : ApiAction.SAPPHIRE_HELP_POST_LOGIN).getActionName();
            HelpAndSupportBinding helpAndSupportBinding3 = this.helpAndSupportBinding;
            String operationName = (helpAndSupportBinding3.isLoginActivity() ? OperationType.CUSTOMER_JOURNEY_PRELOGIN : OperationType.CUSTOMER_JOURNEY).getOperationName();
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("actionName", actionName);
            HelpAndSupportBinding helpAndSupportBinding4 = this.helpAndSupportBinding;
            // userName is sent only after login; the pre-login request carries just the action
            // name.
            if (!helpAndSupportBinding4.isLoginActivity()) {
                jSONObject.put("userName", String.valueOf(SessionStore.getString("pl_user_id")));
            }
            ApiClient companion = ApiClient.Companion.getInstance();
            FragmentActivity fragmentActivity = this;
            String jSONObject2 = jSONObject.toString();
            companion.callApi(fragmentActivity, jSONObject2, actionName, operationName, "HelpAndSupportActivity", true, new ApiCallback() {
                @Override
                public void onAPIFailure(String error, int errorCode) {
                    HelpAndSupportBinding binding = helpAndSupportBinding;
                    SalesAppController.Companion.getOurInstance().showRetryView(binding.helpView,
                            binding.llLeadNotFound.llInitialLabel, binding.llLeadNotFound.ivRetryIcon,
                            binding.llLeadNotFound.tvRetry, binding.llLeadNotFound.tvRetrySubLabel,
                            binding.llLeadNotFound.btnRetry, R.drawable.no_lead_icon, R.string.connection_refuse, 0,
                            R.string.retry);
                }

                @Override
                public void onAPISuccess(StandardResponse standardResponse) {
                    // A response that does not parse into HelpSapphire is handled like a failure,
                    // with the server description toasted first.
                    HelpSapphire sapphire = (HelpSapphire) JsonUtils.fromJson(standardResponse.getData(), HelpSapphire.class);
                    HelpAndSupportBinding binding = helpAndSupportBinding;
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
            // JSONObject.put declares the checked JSONException. rethrow passes it on unchanged
            // without declaring or wrapping it.
            throw rethrow(th);
        }
    }

    /**
     * Every view registered here needs a matching id branch in onClick. Otherwise its clicks do
     * nothing.
     */
    private final void bindClickListeners() {
        HelpAndSupportBinding helpAndSupportBinding2 = this.helpAndSupportBinding;
        MaterialButton materialButton = helpAndSupportBinding2.btnRaiseTicket;
        materialButton.setOnClickListener(this);
        HelpAndSupportBinding helpAndSupportBinding3 = this.helpAndSupportBinding;
        helpAndSupportBinding3.tvPhone.setOnClickListener(this);
        HelpAndSupportBinding helpAndSupportBinding4 = this.helpAndSupportBinding;
        helpAndSupportBinding4.tvEmail.setOnClickListener(this);
        HelpAndSupportBinding helpAndSupportBinding5 = this.helpAndSupportBinding;
        helpAndSupportBinding5.viewPhoneSupport.setOnClickListener(this);
        HelpAndSupportBinding helpAndSupportBinding6 = this.helpAndSupportBinding;
        helpAndSupportBinding6.viewEmailSupport.setOnClickListener(this);
        HelpAndSupportBinding helpAndSupportBinding7 = this.helpAndSupportBinding;
        helpAndSupportBinding7.llEscalationLevelOnePhone.setOnClickListener(this);
        HelpAndSupportBinding helpAndSupportBinding8 = this.helpAndSupportBinding;
        helpAndSupportBinding8.llEscalationLevelTwoPhone.setOnClickListener(this);
        HelpAndSupportBinding helpAndSupportBinding9 = this.helpAndSupportBinding;
        helpAndSupportBinding9.llEscalationLevelThreePhone.setOnClickListener(this);
        HelpAndSupportBinding helpAndSupportBinding10 = this.helpAndSupportBinding;
        helpAndSupportBinding10.llLeadNotFound.btnRetry.setOnClickListener(this);
    }

    @Override
    public void onTicketAuthenticated(SapphireTicketAuthenticationRes sapphireTicketAuthenticationRes) {
        Intent intent = new Intent(this, RaiseSapphireTicketActivity.class);
        // This key, spaces included, must match the one RaiseSapphireTicketActivity reads. The
        // response travels as a JSON string.
        intent.putExtra("sapphire ticket categories", JsonUtils.toJson(sapphireTicketAuthenticationRes));
        SalesAppController.Companion.getOurInstance().startActivityOrShowRootWarning((Activity) this, intent, false);
    }

    @Override
    public void onClick(View view) {
        // Dispatch is by view id, and the first match wins. Both phone views dial tvPhone's text,
        // both email views open a chooser for tvEmail's text, retry reloads the content, and any
        // other id is ignored.
        int id = view.getId();
        HelpAndSupportBinding helpAndSupportBinding2 = this.helpAndSupportBinding;
        MaterialButton materialButton = helpAndSupportBinding2.btnRaiseTicket;
        if (id == materialButton.getId()) {
            // The ticket screen is not opened here. It is opened from onTicketAuthenticated once
            // authentication succeeds.
            RaiseSapphireTicketAuthenticationDialogFragment.Companion.newInstance().show(getSupportFragmentManager(), "RaiseSapphireTicketAuthenticationDialogFragment");
            return;
        }
        HelpAndSupportBinding helpAndSupportBinding3 = this.helpAndSupportBinding;
        LinearLayout linearLayout = helpAndSupportBinding3.llEscalationLevelOnePhone;
        if (id == linearLayout.getId()) {
            HelpAndSupportBinding helpAndSupportBinding4 = this.helpAndSupportBinding;
            TextView textView = helpAndSupportBinding4.tvLevelOneEscalationPhone;
            // The number is dialled exactly as the view displays it.
            dialPhone(textView.getText().toString());
            return;
        }
        HelpAndSupportBinding helpAndSupportBinding5 = this.helpAndSupportBinding;
        LinearLayout linearLayout2 = helpAndSupportBinding5.llEscalationLevelTwoPhone;
        if (id == linearLayout2.getId()) {
            HelpAndSupportBinding helpAndSupportBinding6 = this.helpAndSupportBinding;
            TextView textView2 = helpAndSupportBinding6.tvLevelTwoEscalationPhone;
            dialPhone(textView2.getText().toString());
            return;
        }
        HelpAndSupportBinding helpAndSupportBinding7 = this.helpAndSupportBinding;
        LinearLayout linearLayout3 = helpAndSupportBinding7.llEscalationLevelThreePhone;
        if (id == linearLayout3.getId()) {
            HelpAndSupportBinding helpAndSupportBinding8 = this.helpAndSupportBinding;
            TextView textView3 = helpAndSupportBinding8.tvLevelThreeEscalationPhone;
            dialPhone(textView3.getText().toString());
            return;
        }
        HelpAndSupportBinding helpAndSupportBinding9 = this.helpAndSupportBinding;
        RelativeLayout relativeLayout = helpAndSupportBinding9.viewPhoneSupport;
        if (id != relativeLayout.getId()) {
            HelpAndSupportBinding helpAndSupportBinding10 = this.helpAndSupportBinding;
            TextView textView4 = helpAndSupportBinding10.tvPhone;
            if (id != textView4.getId()) {
                HelpAndSupportBinding helpAndSupportBinding11 = this.helpAndSupportBinding;
                RelativeLayout relativeLayout2 = helpAndSupportBinding11.viewEmailSupport;
                if (id == relativeLayout2.getId()) {
                    HelpAndSupportBinding helpAndSupportBinding12 = this.helpAndSupportBinding;
                    TextView textView5 = helpAndSupportBinding12.tvEmail;
                    // fromParts encodes the address. SENDTO with a mailto URI limits the chooser
                    // to apps that handle email.
                    Uri fromParts = Uri.fromParts("mailto", textView5.getText().toString(), null);
                    Intent intent = new Intent("android.intent.action.SENDTO", fromParts);
                    startActivity(Intent.createChooser(intent, getString(R.string.choose_email_client)));
                    return;
                }
                HelpAndSupportBinding helpAndSupportBinding13 = this.helpAndSupportBinding;
                TextView textView6 = helpAndSupportBinding13.tvEmail;
                if (id == textView6.getId()) {
                    HelpAndSupportBinding helpAndSupportBinding14 = this.helpAndSupportBinding;
                    TextView textView7 = helpAndSupportBinding14.tvEmail;
                    Uri fromParts2 = Uri.fromParts("mailto", textView7.getText().toString(), null);
                    Intent intent2 = new Intent("android.intent.action.SENDTO", fromParts2);
                    startActivity(Intent.createChooser(intent2, getString(R.string.choose_email_client)));
                } else {
                    HelpAndSupportBinding helpAndSupportBinding15 = this.helpAndSupportBinding;
                    Button button = helpAndSupportBinding15.llLeadNotFound.btnRetry;
                    if (id == button.getId()) {
                        loadHelpContent();
                    }
                }
            } else {
                HelpAndSupportBinding helpAndSupportBinding16 = this.helpAndSupportBinding;
                TextView textView8 = helpAndSupportBinding16.tvPhone;
                dialPhone(textView8.getText().toString());
            }
        } else {
            HelpAndSupportBinding helpAndSupportBinding17 = this.helpAndSupportBinding;
            TextView textView9 = helpAndSupportBinding17.tvPhone;
            dialPhone(textView9.getText().toString());
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding must be assigned before the helpers below, since each of them dereferences
        // it.
        this.helpAndSupportBinding = (HelpAndSupportBinding) DataBindingUtil.setContentView(this, R.layout.activity_help_and_support);
        // Must run before loadHelpContent, which picks the pre- or post-login action from
        // isLoginActivity.
        onLeadCleared();
        bindClickListeners();
        loadHelpContent();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            AppUtils.INSTANCE.hideKeyboard(this);
            // After finishing, the item still goes to super, and its result is returned.
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so this activity is registered again each time the user returns to
        // it.
        AppApplication instance = AppApplication.getInstance();
        instance.setFragmentActivity(this);
    }

    // Rethrows any throwable, including checked ones, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics are erased, so the cast to T does nothing at run time. The method never returns
        // normally. Its return type only lets callers write "throw rethrow(th)".
        throw (T) thrown;
    }
}
