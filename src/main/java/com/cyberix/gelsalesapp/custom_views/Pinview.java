package com.cyberix.gelsalesapp.custom_views;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * PIN / OTP entry field of the lead forms: digits only, shown masked.
 */
public class Pinview extends AppCompatEditText {

    public Pinview(Context context) {
        this(context, null);
    }

    public Pinview(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This is set after super, so it overrides any inputType given in the layout. The masking
        // comes from the password variation.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }
}
