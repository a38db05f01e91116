package com.cyberix.gelsalesapp.listener;

import android.view.View;

/**
 * Binds a fixed list position to a View click, so one Listener can serve every row.
 */
public final class OnPositionClickListener implements View.OnClickListener {
    final int position;
    final Listener listener;

    public interface Listener {
        void onPositionClick(int position, View view);
    }

    /**
     * The position is captured here and never updated, so a reused row needs a new listener.
     */
    public OnPositionClickListener(Listener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener also receives the clicked view, so one callback can tell apart several
        // buttons in the same row.
        listener.onPositionClick(position,v);
    }
}
