package com.aldavex.android.core.arch.presenter;

/**
 * Work run against the view, only while a view is attached, on the main thread.
 */
public interface ViewTransaction<T> {
	/**
	 * Make changes to the UI
	 *
	 * @param view The view
	 */
	void updateView(T view);
}
