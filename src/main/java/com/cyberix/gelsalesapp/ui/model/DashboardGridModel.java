package com.cyberix.gelsalesapp.ui.model;

import androidx.annotation.DrawableRes;

/**
 * One home-dashboard card: its title (HomeActivity matches clicks by this text) and its icon.
 */
public final class DashboardGridModel {
    /**
     * Immutable; changing a card's title text also changes which click it matches.
     */
    private final String text;
    /**
     * Must be a drawable resource id.
     */
    @DrawableRes
    private final int drawable;

    public DashboardGridModel(String text, @DrawableRes int drawable) {
        this.text = text;
        this.drawable = drawable;
    }

    public final String getText() {
        return text;
    }

    public final int getDrawable() {
        return drawable;
    }
}
