/*
 * Checks FormValidator both on a whole data-bound form and on loose fields whose rules are
 * attached by calling the binding adapters' static methods directly. validate() marks each broken
 * field with an error and reports failure or success to its listener, while isValid() checks
 * without showing errors.
 */
package com.cyberix.gelsalesapp.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.databinding.ChangeMPinBaseBinding;
import com.cyberix.gelsalesapp.validation.binding.RegexValidator;
import com.cyberix.gelsalesapp.validation.binding.TypeValidator;
import com.cyberix.gelsalesapp.validation.binding.ValidationBindingAdapter;
import com.google.android.material.textfield.TextInputEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FormValidatorTest {

    /**
     * Inflating the layout and building TextInputEditText fields needs a context carrying the app
     * theme.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /** The change-MPIN form as DataBindingUtil builds it: every PIN field needs exactly six digits. */
    @Test
    public void changeMPinFormMarksEveryBadFieldAndTellsTheListener() {
        ChangeMPinBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_change_mpin, null, false);
        // Runs the bindings now, so the rules the layout declares are attached before
        // FormValidator reads them.
        binding.executePendingBindings();
        final List<String> calls = new ArrayList<>();
        FormValidator validator = new FormValidator(binding);
        validator.setValidationListener(new FormValidator.ValidationListener() {
            public void onValidationSuccess() {
                calls.add("success");
            }

            public void onValidationFailed() {
                calls.add("failed");
            }
        });
        // initialize() comes after the listener is set and before any validate call.
        validator.initialize();

        binding.etOldMPin.setText("123456");
        binding.etMPin.setText("12");
        // The confirm field is still empty, so both new-PIN fields fail while the valid old PIN
        // shows no error.
        assertFalse(validator.validate());
        assertNull(binding.tilOldMPin.getError());
        assertNotNull(binding.tilMPin.getError());
        assertNotNull(binding.tilConfirmMPin.getError());

        binding.etMPin.setText("654321");
        binding.etConfirmMPin.setText("654321");
        assertTrue(validator.validate());
        assertNull(binding.tilMPin.getError());
        // The listener hears once per validate call: first the failure, then the success.
        assertEquals(Arrays.asList("failed", "success"), calls);
    }

    /** The rules the login form puts on its mobile field; the first broken rule gives the message. */
    @Test
    public void mobileFieldRules() {
        TextInputEditText mobile = new TextInputEditText(context);
        // Rules are attached as required, regex, then minimum length; an empty field breaks the
        // first of them.
        ValidationBindingAdapter.bindRequired(mobile, true, null, false);
        RegexValidator.bindRegex(mobile, context.getString(R.string.mobile_regex), context.getString(R.string.mobile_regex_message), false);
        ValidationBindingAdapter.bindMinLength(mobile, 10, null, false);
        // A null binding is enough for checking single fields.
        FormValidator validator = new FormValidator(null);

        assertFalse(validator.validate(mobile));
        assertEquals("This field can't be empty", mobile.getError().toString());
        mobile.setText("5123456789");
        // Ten digits, but the value fails the regex, so the regex message is shown.
        assertFalse(validator.validate(mobile));
        assertEquals(context.getString(R.string.mobile_regex_message), mobile.getError().toString());
        mobile.setText("9876543210");
        assertTrue(validator.validate(mobile));
        assertNull(mobile.getError());
    }

    /** An optional e-mail field: empty passes, a bad address fails, and typing dismisses the error. */
    @Test
    public void emailTypeWithAutoDismiss() {
        TextInputEditText email = new TextInputEditText(context);
        TypeValidator.bindType(email, "email", null, true);
        FormValidator validator = new FormValidator(null);

        // The optional field passes while empty.
        assertTrue(validator.isValid(Collections.singletonList(email)));
        email.setText("name@");
        assertFalse(validator.isValid(Collections.singletonList(email)));
        // isValid reports failure without setting an error on the field.
        assertNull(email.getError());
        assertFalse(validator.validate(email));
        assertNotNull(email.getError());
        email.setText("name@example.com");
        // Typing a new value clears the shown error before validate runs again.
        assertNull(email.getError());
        assertTrue(validator.validate(email));
    }
}
