package com.aldavex.android.mobile.base;

/**
 * T is the view type. Implementations should drop any view reference in onViewHidden.
 */
public interface IBasePresenter<T> {

    /**
     * Method called when a view becomes visible.
     *
     * @param view The view that has become visible.
     */
    void onViewVisible(T view);

    /**
     * Method called when a view is no longer visible.
     * This should clear any references to the view you have.
     */
    void onViewHidden();
}
