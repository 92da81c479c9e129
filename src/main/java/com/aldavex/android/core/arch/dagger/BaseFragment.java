/*
 * A base fragment for injected screens that shows loading by fading a progress view that
 * subclasses supply. As in the activity version, the view is made visible when a fade-in starts
 * and gone when a fade-out ends. Because of this, isLoading can return true during the 200 ms
 * fade-out.
 */
package com.aldavex.android.core.arch.dagger;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import dagger.android.support.DaggerFragment;

public abstract class BaseFragment extends DaggerFragment implements IBaseView {

    public abstract View getProgressBar();

    @Override
    public void setLoading(final boolean isLoading) {
        // A null progress view turns the call into a no-op, so fragments without a spinner need no
        // special handling.
        if (this.getProgressBar() == null) {
            return;
        }

        YoYo
            .with(isLoading ? Techniques.FadeIn : Techniques.FadeOut)
            .onStart(new YoYo.AnimatorCallback() {
                @Override
                public void call(final Animator animator) {
                    // Visibility is set inside the animation callbacks rather than up front, so
                    // the fade stays visible in both directions.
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
        // Visibility is checked rather than alpha, so a view that is partly faded still counts as
        // loading.
        return this.getProgressBar().getVisibility() == View.VISIBLE;
    }
}
