/*
 * A base activity for injected screens. It receives a view-model factory by member injection,
 * fades a progress view that subclasses supply in or out to show loading, and shows one error
 * dialog at a time. setLoading animates over 200 ms, so isLoading reports the new state only after
 * the view has been made visible at the start of a fade-in or set to gone at the end of a
 * fade-out. During a fade-out, isLoading still returns true.
 */
package com.aldavex.android.core.arch.dagger;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.aldavex.android.core.common.dialog.DialogView;
import com.aldavex.android.core.common.dialog.ErrorDialog;
import com.aldavex.android.core.di.DaggerViewModelFactory;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

public abstract class BaseActivity extends DaggerAppCompatActivity implements IBaseView {

    @Inject
    protected DaggerViewModelFactory viewModelFactory;
    /**
     * Keeps the last dialog shown so that a new error replaces it instead of stacking on top of
     * it.
     */
    private DialogView mErrorDialog = null;

    /**
     * Copies every extra in the bundle onto an explicit intent for the given class, then starts it
     * from the caller's context.
     */
    public static void newActivity(
        final Context context,
        final Class<?> activityClass,
        final Bundle bundle
    ) {
        final Intent intent = new Intent(context, activityClass);
        intent.putExtras(bundle);

        context.startActivity(intent);
    }

    public abstract View getProgressBar();

    @Override
    public void setLoading(final boolean isLoading) {
        // A subclass with no progress view returns null, which makes loading a no-op.
        if (this.getProgressBar() == null) {
            return;
        }

        YoYo
            .with(isLoading ? Techniques.FadeIn : Techniques.FadeOut)
            .onStart(new YoYo.AnimatorCallback() {
                @Override
                public void call(Animator animator) {
                    // The view is shown at the start so the fade-in can be seen. On a fade-out it
                    // stays visible until the end, when GONE also frees its layout space.
                    if (isLoading) {
                        getProgressBar().setVisibility(View.VISIBLE);
                    }
                }
            })
            .onEnd(new YoYo.AnimatorCallback() {
                @Override
                public void call(final Animator animator) {
                    if (!isLoading) {
                        getProgressBar().setVisibility(View.GONE);
                    }
                }
            })
            .duration(200L)
            .playOn(this.getProgressBar());
    }

    @Override
    public boolean isLoading() {
        final View progressBar = this.getProgressBar();
        if (progressBar == null) {
            return false;
        }
        // Visibility alone decides the result, so the alpha left by an animation is ignored.
        return this.getProgressBar().getVisibility() == View.VISIBLE;
    }

    protected void showError(
            final String message
    ) {
        // Dismisses any earlier dialog first so that only one error dialog is on screen.
        if (mErrorDialog != null) {
            mErrorDialog.dismiss();
        }

        mErrorDialog = ErrorDialog.getErrorDialog(getLayoutInflater(), message);
        mErrorDialog.show(getSupportFragmentManager(), "message");
    }
}
