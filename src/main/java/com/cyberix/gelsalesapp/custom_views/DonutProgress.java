/*
 * Draws a circular progress ring. The constructor sets up two stroke paints of the same width;
 * setProgress clamps the value and asks for a redraw; onDraw paints a full grey circle and then,
 * over it, an arc whose sweep is the progress share of 360 degrees. Both arcs use one bounds
 * rectangle, inset by half the stroke so the stroke stays inside the padded view.
 */
package com.cyberix.gelsalesapp.custom_views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring that shows progress out of 100 as a filled arc over a grey track. The arc starts at the
 * view's 0 degrees (3 o'clock), so callers turn it with setRotation.
 */
public class DonutProgress extends View {
    private static final int MAX = 100;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Ten density-independent pixels, so on a screen with density 2.0 each stroke is 20 px
        // wide.
        float stroke = 10 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setColor(Color.rgb(0x20, 0x6a, 0xb8));
    }

    /** Values are kept within 0..100. */
    public void setProgress(int progress) {
        // Out-of-range values are clamped rather than rejected: -5 becomes 0 and 130 becomes 100.
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = trackPaint.getStrokeWidth() / 2;
        bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawArc(bounds, 0, 360, false, trackPaint);
        // The sweep is 360 * progress / 100, so a progress of 25 gives a 90 degree arc, and 0
        // leaves only the grey track showing.
        canvas.drawArc(bounds, 0, 360f * progress / MAX, false, progressPaint);
    }
}
