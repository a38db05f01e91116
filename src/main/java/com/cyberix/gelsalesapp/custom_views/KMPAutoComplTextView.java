/*
 * An auto-complete text field with no behaviour of its own. Each of its three constructors passes
 * its arguments straight to AppCompatAutoCompleteTextView, so layouts can inflate it with or
 * without attributes or a default style.
 */
package com.cyberix.gelsalesapp.custom_views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * Auto-complete text field of the lead forms (city, state, branch, product, employer).
 */
public class KMPAutoComplTextView extends AppCompatAutoCompleteTextView {

    public KMPAutoComplTextView(Context context) {
        super(context);
    }

    public KMPAutoComplTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KMPAutoComplTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
