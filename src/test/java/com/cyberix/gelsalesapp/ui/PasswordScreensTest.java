package com.cyberix.gelsalesapp.ui;

import static com.cyberix.gelsalesapp.ui.StandInSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.databinding.ActivityLoginBinding;
import com.cyberix.gelsalesapp.databinding.ChangePasswordBinding;
import com.cyberix.gelsalesapp.databinding.MaskedMobileBinding;
import com.cyberix.gelsalesapp.databinding.SubmitButtonBinding;
import com.cyberix.gelsalesapp.databinding.WebViewBindingBase;
import com.cyberix.gelsalesapp.ui.fragments.ChangePasswordFragment;
import com.cyberix.stubs.gateway.GatewayStandIn;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Reset password (the self-service page; here it cannot load, so the retry view) and the three
 * steps of a channel user's password change against the gateway stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordScreensTest {

    /**
     * One instance serves every test in the class: it is started in startStandIn and stopped in
     * stopStandIn, and otps() reads its store.
     */
    private static GatewayStandIn standIn;

    @BeforeClass
    public static void startStandIn() throws Exception {
        standIn = GatewayStandIn.startForApp();
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
    }

    @Before
    public void session() throws Exception {
        // Runs before each test, so every activity built below starts from the handset and session
        // set up here.
        StandInSession.plainHandset();
        StandInSession.open(standIn);
    }

    @Test
    public void pageErrorShowsTheRetryViewAndRetryReloads() {
        ResetPasswordUnlockIdActivity activity = Robolectric.buildActivity(ResetPasswordUnlockIdActivity.class).setup().get();
        WebViewBindingBase binding = binding(activity);
        WebView webView = binding.webView;
        assertEquals(" https://selfservice.example/SelfServicePortal", shadowOf(webView).getLastLoadedUrl());

        // The callbacks are fired in the order a real load would fire them, so the error arrives
        // between start and finish and onPageFinished decides what is shown; the request object
        // comes from a helper in another test.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, null, null);
        shadowOf(webView).getWebViewClient().onReceivedError(webView, InitiateEnachActivityTest.request(true), null);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, null);
        assertEquals(View.VISIBLE, binding.llLeadNotFound.llInitialLabel.getVisibility());
        assertEquals(View.GONE, webView.getVisibility());
        assertEquals(activity.getString(R.string.web_page_error), binding.llLeadNotFound.tvRetry.getText().toString());

        // Retry must call reload() on the same WebView; getReloadInvocations counts those calls,
        // so loading a fresh URL would not satisfy the assertion.
        binding.llLeadNotFound.btnRetry.performClick();
        assertEquals(1, shadowOf(webView).getReloadInvocations());
    }

    @Test
    public void channelUserChangesThePasswordInThreeStepsAndSignsInWithIt() {
        NonLdapChangePasswordActivity activity = Robolectric.buildActivity(NonLdapChangePasswordActivity.class).setup().get();
        // The first step sits under the tag "MY_FRAGMENT", and its binding uses passwordInput as
        // the channel-ID field.
        SubmitButtonBinding channelId = DataBindingUtil.getBinding(fragment(activity, "MY_FRAGMENT").requireView());
        channelId.passwordInput.setText("CH2001");
        channelId.submitButton.performClick();

        MaskedMobileBinding otpStep = DataBindingUtil.getBinding(fragment(activity, "ChangesPasswordVerifyOTPFragment").requireView());
        assertEquals("******3210", otpStep.maskedMobileText.getText().toString());
        await(() -> otps().get("CH2001") != null);
        otpStep.otpInput.setText(otps().get("CH2001"));
        otpStep.proceedButton.performClick();

        ChangePasswordBinding passwordStep = DataBindingUtil.getBinding(fragment(activity, "ChangePasswordFragment").requireView());
        passwordStep.newPasswordInput.setText("Newpass@2024");
        passwordStep.confirmPasswordInput.setText("Newpass@2024");
        passwordStep.submitButton.performClick();
        await(activity::isFinishing);

        // the channel user signs in with the new password: the OTP dialog opens
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Advances the main looper's clock by one second and runs the work due by then, so the
        // login screen has settled before its binding is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ActivityLoginBinding loginBinding = binding(login);
        // Tab index 1 shows the channel-user fields used below.
        loginBinding.tabLayout.getTabAt(1).select();
        loginBinding.inputChannelId.setText("CH2001");
        loginBinding.inputChannelPassword.setText("Newpass@2024");
        loginBinding.inputMobile.setText("9876543210");
        loginBinding.btnNonLdapLogin.performClick();
        await(() -> login.getSupportFragmentManager().findFragmentByTag("OtpDialogFragment") != null);
    }

    @Test
    public void newPasswordOutsideThePolicyIsRefusedOnItsField() {
        NonLdapChangePasswordActivity activity = Robolectric.buildActivity(NonLdapChangePasswordActivity.class).setup().get();
        // Skips the channel-ID and OTP steps by passing the channel ID and then showing the third
        // step's fragment directly.
        activity.showMessage("CH2001");
        activity.showDialog(ChangePasswordFragment.newInstance(), "ChangePasswordFragment", R.id.fragmentContainer, true);
        ChangePasswordBinding passwordStep = DataBindingUtil.getBinding(fragment(activity, "ChangePasswordFragment").requireView());
        passwordStep.newPasswordInput.setText("password");
        passwordStep.confirmPasswordInput.setText("password");
        passwordStep.submitButton.performClick();

        // String.valueOf turns getError's CharSequence into text, so a missing error compares as
        // "null" and fails the assertion.
        assertEquals(activity.getString(R.string.non_ldap_password_validation_message),
                String.valueOf(passwordStep.newPasswordLayout.getError()));

        // passwords that differ: the confirm field says so
        passwordStep.newPasswordInput.setText("Newpass@2024");
        passwordStep.confirmPasswordInput.setText("Newpass@2025");
        passwordStep.submitButton.performClick();
        // The mismatch error is read from tilConfirmPassword, which is found by id on the
        // activity.
        assertEquals(activity.getString(R.string.login_password_mismatch),
                String.valueOf(((TextInputLayout) activity.findViewById(R.id.tilConfirmPassword)).getError()));
        // Neither refused submission may finish the activity.
        assertTrue(!activity.isFinishing());
    }

    /**
     * Waits until the tagged fragment exists and has a view, then idles the main looper so pending
     * work runs before the caller reads its binding.
     */
    private static Fragment fragment(androidx.fragment.app.FragmentActivity activity, String tag) {
        await(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null
                && activity.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(fragment);
        return fragment;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> otps() {
        // Falls back to an empty map while no OTP has been stored, so get returns null and await
        // keeps polling.
        return (Map<String, String>) standIn.store.getOrDefault("login.otps", new java.util.HashMap<String, String>());
    }

    private static <T extends ViewDataBinding> T binding(android.app.Activity activity) {
        // The binding hangs off the first child of android.R.id.content, the layout root that
        // setContentView added; T is taken from the caller's variable.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }
}
