package com.aldavex.android.core.arch.presenter;

import android.os.Handler;
import android.os.Looper;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the current view between onViewVisible and onViewHidden; view updates made while it is
 * hidden are dropped, not queued.
 */
public class BasePresenter<T> implements IBasePresenter<T> {

	@Inject
	protected EventBus mEventBus;

	private T mView;

	/**
	 * Synchronized on the presenter, but the posted runnable reads mView later on the main thread
	 * outside that lock.
	 */
	protected synchronized void updateView(final ViewTransaction<T> transaction) {

		// If it's running in the main thread update the view otherwise
		// post it so it's running in the main thread
		if (Looper.myLooper() == Looper.getMainLooper()) {
			// Check for null in case the view has been destroyed
			// but there's still an activity alive
			if (mView != null) {
				transaction.updateView(mView);
			}
		} else {

			// A new main-looper Handler per call; the transaction runs on a later main-loop pass,
			// after this method returns.
			Handler handler = new Handler(Looper.getMainLooper());
			handler.post(new Runnable() {
				@Override
				public void run() {
					// Check for null again in case the view has been destroyed
					// but there's still an activity alive
					if (mView != null) {
						// mView is read at run time, so a view swapped in between post and run
						// receives the update, not the one present when it was posted.
						transaction.updateView(mView);
					}
				}
			});

		}

	}

	protected T getView() {
		return mView;
	}

	@Override
	public void onViewHidden() {
		mView = null;
	}

	@Override
	public void onViewVisible(T view) {
		mView = view;
	}
}
