package com.cyberix.gelsalesapp.listener;

import android.view.View;

/**
 * Binds a fixed list position to a View click, so one OnPositionClickListener can serve every row.
 */
public final class PositionClickListener implements View.OnClickListener {
    final int position;
    final OnPositionClickListener listener;

    public interface OnPositionClickListener {
        void onPositionClick(int position, View view);
    }

    /**
     * The position is captured here and never updated, so a reused row needs a new listener.
     */
    public PositionClickListener(OnPositionClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        listener.onPositionClick(position,v);
    }
}
