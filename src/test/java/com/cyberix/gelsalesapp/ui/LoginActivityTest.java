package com.cyberix.gelsalesapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static com.cyberix.gelsalesapp.ui.StandInSession.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.cyberix.corelibrarypl.source.gatewayCommunications.GatewayManager;
import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.databinding.ActivityLoginBinding;
import com.cyberix.gelsalesapp.databinding.DialogFragmentRegisterMpinBinding;
import com.cyberix.gelsalesapp.databinding.OtpDialogBinding;
import com.cyberix.gelsalesapp.ui.dialogs.OtpDialogFragment;
import com.cyberix.gelsalesapp.ui.dialogs.RegisterMpinDialog;
import com.cyberix.stubs.gateway.GatewayStandIn;

import androidx.databinding.DataBindingUtil;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Sign-in against the gateway stand-in: LDAP with MPIN registration and MPIN sign-in, non-LDAP
 * with the OTP, and the refusals (empty employee id, MPIN rules, password attempts).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private static GatewayStandIn standIn;
    private LoginActivity activity;
    private ActivityLoginBinding binding;

    @BeforeClass
    public static void startStandIn() throws Exception {
        standIn = GatewayStandIn.startForApp();
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
    }

    @Before
    public void openLogin() {
        StandInSession.plainHandset();
        // A fixed ANDROID_ID, so the device id the app reads is the same in every run.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c9a1e7b2d4c60");
        // These statics persist across tests in the same JVM. Clearing them makes start wait for a
        // new session instead of finding the previous test's one.
        GatewayManager.instance = null;
        GatewayManager.session = null;
        activity = start();
    }

    private LoginActivity start() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        // The layout root is the first child of the content frame, and getBinding returns the
        // binding it was inflated with. The binding field is reassigned on every call, so after a
        // second start it points at the new screen's views.
        binding = DataBindingUtil.getBinding(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        // the gateway session and the update check run on start; the user types once both are done
        await(() -> GatewayManager.session != null);
        // The latest dialog may be null when none was shown. Either case lets the test go on.
        await(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        // a user takes more than the login button's one-second double-click guard to type
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return login;
    }

    @Test
    public void ldapUserRegistersMpinReachesHomeAndSignsInAgainWithIt() {
        binding.inputUsername.setText("E1001");
        binding.inputPassword.setText("Welcome@123");
        binding.buttonLdapLogin.performClick();
        RegisterMpinDialog dialog = (RegisterMpinDialog) awaitFragment(activity, "RegisterMPinDialogFragment");

        DialogFragmentRegisterMpinBinding mpin = DataBindingUtil.getBinding(dialog.requireView());
        mpin.etMPin.setText("246813");
        mpin.etConfirmMPin.setText("246813");
        mpin.btnRegisterMPin.performClick();
        assertStarted(activity, HomeActivity.class);

        // next start: the MPIN section, and the MPIN signs in
        GatewayManager.session = null;
        // start rebinds the binding field to this second activity, so the lines below act on the
        // new screen.
        LoginActivity again = start();
        assertTrue(binding.btnMPinLogin.isShown());
        binding.inputConfirmMPin.setText("246813");
        binding.btnMPinLogin.performClick();
        assertStarted(again, HomeActivity.class);
    }

    @Test
    public void channelUserSignsInThroughTheOtp() {
        // Tab 1 holds the channel (non-LDAP) sign-in fields.
        binding.tabLayout.getTabAt(1).select();
        binding.inputChannelId.setText("CH2001");
        binding.inputChannelPassword.setText("Channel@123");
        binding.inputMobile.setText("9876543210");
        binding.btnNonLdapRegister.performClick();
        OtpDialogFragment otpDialog = (OtpDialogFragment) awaitFragment(activity, "OtpDialogFragment");

        OtpDialogBinding otp = DataBindingUtil.getBinding(otpDialog.requireView());
        // Only the last four digits of the mobile number remain visible.
        assertEquals("******3210", otp.maskedMobileText.getText().toString());
        @SuppressWarnings("unchecked")
        Map<String, String> otps = (Map<String, String>) standIn.store.get("login.otps");
        String code = otps.get("CH2001");
        // a wrong OTP: the gateway's description once, the field cleared, the dialog kept
        otp.otpInput.setText(String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
        otp.verifyButton.performClick();
        await(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one toast has been shown, so the refusal is not told twice.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("", otp.otpInput.getText().toString());
        otp.otpInput.setText(code);
        otp.verifyButton.performClick();
        assertNotNull(awaitFragment(activity, "RegisterMPinDialogFragment"));
    }

    @Test
    public void emptyEmployeeIdIsRefusedOnItsField() {
        binding.inputPassword.setText("Welcome@123");
        binding.buttonLdapLogin.performClick();
        // The empty field is refused before any request goes out, so idling the main looper is
        // enough.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(binding.tilUsername.getError());
        // Only the missing field is marked. The filled password field carries no error.
        assertNull(binding.tilPassword.getError());
    }

    @Test
    public void wrongPasswordIsToldOnceThenSequentialMpinIsRefusedOnItsField() {
        binding.inputUsername.setText("E1002");
        binding.inputPassword.setText("Welcome@124");
        binding.buttonLdapLogin.performClick();
        await(() -> "Invalid password".equals(ShadowToast.getTextOfLatestToast()));
        // One toast so far, for the wrong password.
        assertEquals(1, ShadowToast.shownToastCount());

        // the right password, after the button's one-second double-click guard
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        binding.inputPassword.setText("Welcome@123");
        binding.buttonLdapLogin.performClick();
        RegisterMpinDialog dialog = (RegisterMpinDialog) awaitFragment(activity, "RegisterMPinDialogFragment");

        DialogFragmentRegisterMpinBinding mpin = DataBindingUtil.getBinding(dialog.requireView());
        mpin.etMPin.setText("123456");
        mpin.etConfirmMPin.setText("123456");
        mpin.btnRegisterMPin.performClick();
        // A sequential MPIN such as 123456 is refused on its own field, and no next screen is
        // started.
        assertEquals(activity.getString(R.string.invalid_m_pin), String.valueOf(mpin.tilMPin.getError()));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void thirdWrongChannelPasswordEndsInTheExitDialog() {
        binding.tabLayout.getTabAt(1).select();
        binding.inputChannelId.setText("CH2001");
        binding.inputChannelPassword.setText("Wrong@1234");
        binding.inputMobile.setText("9876543210");
        // The same wrong password is sent three times. The third refusal is expected to bring up
        // the password-attempts dialog.
        for (int attempt = 1; attempt <= 3; attempt++) {
            // each try comes after the button's one-second double-click guard, as a user's would
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            binding.btnNonLdapLogin.performClick();
            // the request's progress dialog closes when the stand-in has answered
            await(() -> exitDialog() != null || !ShadowDialog.getLatestDialog().isShowing());
            // each refusal tells the gateway's description once
            assertEquals("Invalid password", ShadowToast.getTextOfLatestToast());
            // The toast count rises by exactly one with each attempt.
            assertEquals(attempt, ShadowToast.shownToastCount());
        }
        AlertDialog exit = exitDialog();
        assertNotNull(exit);
        // Confirming the exit dialog must finish the login activity once the looper has run.
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    /**
     * Returns the latest dialog only when it is a showing AlertDialog whose message is the
     * password-attempts text. Otherwise it returns null, so it can serve as a polling condition.
     */
    private AlertDialog exitDialog() {
        Dialog latest = ShadowDialog.getLatestDialog();
        if (!(latest instanceof AlertDialog) || !latest.isShowing()) {
            return null;
        }
        TextView message = latest.findViewById(android.R.id.message);
        return activity.getString(R.string.password_attempts_exceeded).equals(message.getText().toString())
                ? (AlertDialog) latest : null;
    }

    /**
     * Waits for the fragment to be added, then idles the main looper so its view exists before the
     * caller calls requireView.
     */
    private static Fragment awaitFragment(LoginActivity activity, String tag) {
        await(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static void assertStarted(LoginActivity activity, Class<?> next) {
        // peekNextStartedActivity leaves the intent queued, and getNextStartedActivity then takes
        // it off the queue.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
    }
}
