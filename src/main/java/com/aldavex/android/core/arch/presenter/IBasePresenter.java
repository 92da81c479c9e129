/*
 * Lifecycle contract a presenter uses to attach and detach its view.
 */
package com.aldavex.android.core.arch.presenter;

public interface IBasePresenter<T> {
	void onViewHidden();

	void onViewVisible(T view);
}
