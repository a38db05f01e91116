package com.cyberix.gelsalesapp.ui.callbacks;

/**
 * Marker type passed to {@link FormCallbacks#onSelect(CallbackMarker)}.
 */
public interface CallbackMarker {
}
