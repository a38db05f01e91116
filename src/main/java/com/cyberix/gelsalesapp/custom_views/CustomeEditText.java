package com.cyberix.gelsalesapp.custom_views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Text input that draws a fixed prefix (e.g. the rupee sign) in front of the typed text. The
 * prefix is not part of getText(); the left padding grows by its width.
 */
public class CustomeEditText extends TextInputEditText {
    private String prefix = "";
    private int basePaddingLeft = -1;

    public CustomeEditText(Context context) {
        super(context);
    }

    public CustomeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix == null ? "" : prefix;
        // The base padding is recorded only once, so calling setPrefix again replaces the prefix
        // width instead of adding to it. For example, a base of 16 px and a 10 px prefix gives 26
        // px on every call, not 36.
        if (basePaddingLeft == -1) {
            basePaddingLeft = getPaddingLeft();
        }
        setPadding(basePaddingLeft + (int) getPaint().measureText(this.prefix), getPaddingTop(), getPaddingRight(), getPaddingBottom());
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The prefix is non-empty only after setPrefix has run, and by then basePaddingLeft has
        // been recorded.
        if (!prefix.isEmpty()) {
            canvas.drawText(prefix, basePaddingLeft + getScrollX(), getLineBounds(0, null), getPaint());
        }
    }
}
