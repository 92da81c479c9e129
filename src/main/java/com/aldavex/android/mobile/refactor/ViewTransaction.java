package com.aldavex.android.mobile.refactor;

/**
 * Used as callback to update view data.
 *
 * @param <T> The data to send and update in the view.
 */
public interface ViewTransaction<T> {
    /**
     * Called with the new data to show in the view.
     */
    void updateView(T data);
}
