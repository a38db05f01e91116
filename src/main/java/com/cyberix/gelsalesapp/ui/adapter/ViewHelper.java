/*
 * Static view helpers that null-check their view, used to set up form inputs and display fields.
 * Some methods change a view once: enable state, picker range, image, or formatted status, amount
 * and date text. The edit-text binders attach a focus listener and a TextWatcher to one field.
 * Leaving the field validates it and hides the prefix when it is empty. Gaining focus puts the
 * prefix back, and typing while focused validates again, in some binders only after a minimum
 * length is reached.
 */
package com.cyberix.gelsalesapp.ui.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.custom_views.CustomeEditText;
import com.cyberix.gelsalesapp.listener2.MessageCallback;
import com.cyberix.gelsalesapp.util.FormatUtils;
import com.cyberix.gelsalesapp.util.Refreshable;
import com.cyberix.gelsalesapp.util.SalesAppController;
import com.cyberix.gelsalesapp.validation.FormValidator;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ViewHelper {
    /**
     * A single shared instance. The constructor is private, so no other can be made, and every
     * method is static.
     */
    public static final ViewHelper INSTANCE = new ViewHelper();

    private ViewHelper() {
    }

    /**
     * A true disable turns off enabled, clickable and focusable together; false turns all three
     * back on.
     */
    public static final void setInteractive(View view, boolean disable) {
        if (view != null) {
            view.setEnabled(!disable);
            view.setClickable(!disable);
            view.setFocusable(!disable);
        }
    }

    public static final void setRange(NumberPicker picker, int minValue, int maxValue) {
        // Intrinsics.throwNpe throws a NullPointerException, so a null picker fails here before
        // any value is set.
        if (picker == null) {
            Intrinsics.throwNpe();
        }

        picker.setMinValue(minValue);
        picker.setMaxValue(maxValue);
        // Wrapping makes scrolling past the maximum return to the minimum; with a range of 1 to
        // 12, the wheel goes from 12 to 1.
        picker.setWrapSelectorWheel(true);
    }

    /**
     * Only the first radio gets a click handler. When it is clicked, it empties and unfocuses up
     * to five text fields, skipping any null one, then checks itself and unchecks the other two
     * radios.
     */
    public static final void setupResetRadios(RadioButton resetRadioOne, RadioButton radioTwo, RadioButton radioThree, TextInputEditText txtOne, TextInputEditText txtTwo, TextInputEditText txtThree, TextInputEditText txtFour, TextInputEditText txtFive) {
        if (resetRadioOne == null) {
            Intrinsics.throwNpe();
        }

        resetRadioOne.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            public final void onClick(View it) {
                if (txtOne != null) {
                    txtOne.setText("");
                }

                if (txtOne != null) {
                    txtOne.clearFocus();
                }

                if (txtTwo != null) {
                    txtTwo.setText("");
                }

                if (txtTwo != null) {
                    txtTwo.clearFocus();
                }

                if (txtThree != null) {
                    txtThree.setText("");
                }

                if (txtThree != null) {
                    txtThree.clearFocus();
                }

                if (txtFour != null) {
                    txtFour.setText("");
                }

                if (txtFour != null) {
                    txtFour.clearFocus();
                }

                if (txtFive != null) {
                    txtFive.setText("");
                }

                if (txtFive != null) {
                    txtFive.clearFocus();
                }

                resetRadioOne.setChecked(true);
                // The other two radios are null-checked only when the click happens, so passing a
                // null one fails at that moment and not at setup.
                if (radioTwo == null) {
                    Intrinsics.throwNpe();
                }

                radioTwo.setChecked(false);
                if (radioThree == null) {
                    Intrinsics.throwNpe();
                }

                radioThree.setChecked(false);
            }
        }));
    }

    public static final void setTextOrNa(TextView view, String text) {
        if (view != null) {
            String s =
                    SalesAppController.Companion.getOurInstance().formatIsoDateForDisplay(text);
            // An empty or null formatted result is shown as "NA".
            s = TextUtils.isEmpty(s) ? "NA" : s;
            view.setText(s);
        }
    }

    public static final void setImage(AppCompatImageView img, int image) {
        if (img != null) {
            img.setImageResource(image);
        }
    }

    /**
     * Binds a prefixed field: validation on focus loss, prefix shown on focus, and validation
     * while typing once the text reaches minStringLength. Every text change is also passed to
     * messageCallback along with the field's view id.
     */
    public static final void bindEditTextWithPrefix(CustomeEditText editText, int minStringLength, final FormValidator validator, final String rupeePrefix, final TextView prefixText, final MessageCallback messageCallback) {
        if (editText != null) {
            editText.setOnFocusChangeListener((View.OnFocusChangeListener) (new View.OnFocusChangeListener() {
                public final void onFocusChange(View v, boolean hasFocus) {
                    // The else branch runs on focus gain and also whenever validator is null, so
                    // without a validator, losing focus shows the prefix as well.
                    if (!hasFocus && validator != null) {
                        validator.validate(editText);
                        if (prefixText != null) {
                            Editable text = editText.getText();
                            if (text == null) {
                                Intrinsics.throwNpe();
                            }

                            if (text.toString().length() == 0) {
                                prefixText.setVisibility(TextView.GONE);
                            }
                        }

                        // A non-null but empty prefix is still cleared here, while the focus
                        // branch sets the prefix only when it is non-empty.
                        if (rupeePrefix != null) {
                            Editable text = editText.getText();
                            if (text == null) {
                                Intrinsics.throwNpe();
                            }

                            if (text.toString().length() == 0) {
                                editText.setPrefix("");
                            }
                        }

                    } else {
                        if (!TextUtils.isEmpty(rupeePrefix)) {
                            editText.setPrefix(rupeePrefix);
                        }

                        if (prefixText != null) {
                            prefixText.setVisibility(TextView.VISIBLE);
                        }

                    }
                }
            }));
            editText.addTextChangedListener((TextWatcher)(new TextWatcher() {
                public void afterTextChanged(Editable editable) {
                    // Checking for focus skips validation of text set in code while the field is
                    // unfocused. With minStringLength 3, typing "12" does not validate and "123"
                    // does.
                    if (editText.hasFocus() && validator != null && editText.getEditableText().toString().length() >= minStringLength) {
                        validator.validate(editText);
                    }

                }

                public void beforeTextChanged(CharSequence charSequence, int itemStart, int itemCount, int itemAfter) {
                }

                public void onTextChanged(CharSequence charSequence, int itemStart, int itemBefore, int itemCount) {
                    if (messageCallback != null) {
                        // Called on every change before afterTextChanged, including changes made
                        // while the field is unfocused.
                        messageCallback.showMessage(charSequence, editText.getId());
                    }
                }
            }));
        }
    }

    /**
     * Same focus handling as bindEditTextWithPrefix, but typing validates at any length. After the
     * blur validation and prefix handling, refreshBeforeValidate is refreshed.
     */
    public static final void bindEditTextWithValidation(CustomeEditText editText, final FormValidator validator, final String rupeePrefix, final TextView prefixText, final Refreshable refreshBeforeValidate) {
        if (editText != null) {
            editText.setOnFocusChangeListener((View.OnFocusChangeListener) (new View.OnFocusChangeListener() {
                public final void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus && validator != null) {
                        validator.validate(editText);
                        if (prefixText != null) {
                            Editable text = editText.getText();
                            if (text == null) {
                                Intrinsics.throwNpe();
                            }

                            if (text.toString().length() == 0) {
                                prefixText.setVisibility(TextView.GONE);
                            }
                        }

                        if (rupeePrefix != null) {
                            Editable text = editText.getText();
                            if (text == null) {
                                Intrinsics.throwNpe();
                            }

                            if (text.toString().length() == 0) {
                                editText.setPrefix("");
                            }
                        }

                        if (refreshBeforeValidate != null) {
                            if (refreshBeforeValidate == null) {
                                Intrinsics.throwNpe();
                            }

                            refreshBeforeValidate.refresh();
                        }
                    } else {
                        if (!TextUtils.isEmpty(rupeePrefix)) {
                            editText.setPrefix(rupeePrefix);
                        }

                        if (prefixText != null) {
                            prefixText.setVisibility(TextView.VISIBLE);
                        }

                    }
                }
            }));
            editText.addTextChangedListener((TextWatcher)(new TextWatcher() {
                public void afterTextChanged(Editable editable) {
                    // No length threshold here: each change while focused validates, including one
                    // that empties the field.
                    if (editText.hasFocus() && validator != null) {
                        validator.validate(editText);
                    }

                }

                public void beforeTextChanged(CharSequence charSequence, int itemStart, int itemCount, int itemAfter) {
                }

                public void onTextChanged(CharSequence charSequence, int itemStart, int itemBefore, int itemCount) {
                }
            }));
        }
    }

    /**
     * When the flag is true, the cursor is moved to the end after every change. Passing false adds
     * nothing and does not remove a watcher added earlier.
     */
    public static final void setCursorAtEnd(CustomeEditText editText, boolean setCursorAtEnd) {
        if (editText != null && setCursorAtEnd) {
            editText.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable s) {
                    // The selection index equals the text length, so "1234" puts the cursor at 4,
                    // after the last character.
                    editText.setSelection(editText.getEditableText().toString().length());
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });
        }

    }

    /**
     * Prefix-free version for a TextInputEditText: validates on focus loss, and while focused once
     * the length reaches minStringLength.
     */
    public static final void bindInputWithMinLength(TextInputEditText editText, final int minStringLength, final FormValidator validator) {
        if (editText != null) {
            editText.setOnFocusChangeListener((View.OnFocusChangeListener) (new View.OnFocusChangeListener() {
                public final void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus && validator != null) {
                        validator.validate(editText);
                    }

                }
            }));
            editText.addTextChangedListener((TextWatcher)(new TextWatcher() {
                public void afterTextChanged(Editable editable) {
                    if (editText.hasFocus() && validator != null && editText.getEditableText().toString().length() >= minStringLength) {
                        validator.validate(editText);
                    }

                }

                public void beforeTextChanged(CharSequence charSequence, int itemStart, int itemCount, int itemAfter) {
                }

                public void onTextChanged(CharSequence charSequence, int itemStart, int itemBefore, int itemCount) {
                }
            }));
        }
    }

    /**
     * Validates on focus loss and on every change while the field is focused, with no length
     * check.
     */
    public static final void bindInputWithFocusValidation(TextInputEditText editText, final FormValidator validator) {
        if (editText != null) {
            editText.setOnFocusChangeListener((View.OnFocusChangeListener) (new View.OnFocusChangeListener() {
                public final void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus && validator != null) {
                        validator.validate(editText);
                    }

                }
            }));
            editText.addTextChangedListener((TextWatcher)(new TextWatcher() {
                public void afterTextChanged(Editable editable) {
                    if (editText.hasFocus() && validator != null) {
                        validator.validate(editText);
                    }

                }

                public void beforeTextChanged(CharSequence charSequence, int itemStart, int itemCount, int itemAfter) {
                }

                public void onTextChanged(CharSequence charSequence, int itemStart, int itemBefore, int itemCount) {
                }
            }));
        }
    }

    public static final void setStatusText(TextView view, String text) {
        if (view != null) {
            // An empty or null status shows "-" and keeps the view's current colors.
            if (TextUtils.isEmpty(text)) {
                view.setText("-");
            } else {
                view.setText(text);
                // Matching ignores case, so "open" and "OPEN" are both blue, "Closed" is red, and
                // any other non-empty text is green.
                if (StringsKt.equals(text, "Open", true)) {
                    view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.blue));
                    view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.blue_transparent));
                } else if (StringsKt.equals(text, "Closed", true)) {
                    view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.loan_status_red));
                    view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.loan_status_red_transparent));
                } else {
                    view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.green));
                    view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.green_transparent));
                }

            }
        }
    }

    public static final void setAmountText(TextView view, String amount) {
        if (view != null) {
            String displayText;
            // A null or empty amount shows "-" without being formatted.
            if (TextUtils.isEmpty(amount)) {
                displayText = "-";
            } else {
                // The amount is run through FormatUtils.formatDecimal and put into the
                // rupees_symbol_with_place_holder string resource.
                String formatted = view.getContext().getString(R.string.rupees_symbol_with_place_holder, FormatUtils.getInstance().formatDecimal(amount));
                displayText = formatted;
            }

            view.setText(displayText);
        }
    }
}
