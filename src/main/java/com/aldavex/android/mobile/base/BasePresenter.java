/*
 * Base presenter that holds the current view between onViewVisible and onViewHidden and runs view
 * updates on the main thread, dropping them when no view is attached.
 */
package com.aldavex.android.mobile.base;

import android.os.Handler;
import android.os.Looper;

import com.aldavex.android.mobile.refactor.ViewTransaction;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class BasePresenter<T> implements IBasePresenter<T> {
    @Inject
    protected EventBus mEventBus;

    private T mView;

    @Override
    public void onViewVisible(T view) {
        mView = view;
    }

    @Override
    public void onViewHidden() {
        mView = null;
    }

    protected T getView() { return mView; }

    /**
     * Off the main thread the transaction is posted to a main-looper Handler, and the view is
     * checked again when it runs, because onViewHidden may clear it before the post executes.
     */
    protected synchronized void updateView(final ViewTransaction<T> transaction) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if(mView != null) {
                transaction.updateView(mView);
            }
        } else {
            Handler mainHandler = new Handler(Looper.getMainLooper());

            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mView != null) {
                        transaction.updateView(mView);
                    }
                }
            });
        }
    }
}
