/*
 * Shared base for fragments that show a loading indicator: subclasses supply the progress bar
 * view, and this class fades it in or out over 200 ms and reports loading from its visibility.
 */
package com.aldavex.android.mobile.base;

import android.animation.Animator;
import android.view.View;

import com.aldavex.android.core.base.IBaseView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import dagger.android.support.DaggerFragment;

/**
 * Remove duplicated code for all fragments
 */


public abstract class BaseFragment extends DaggerFragment implements IBaseView {

    /**
     * The bar is made visible when a fade-in starts, so the animation can be seen, and hidden only
     * when a fade-out ends, so the fade plays before it disappears. A null progress bar makes the
     * call do nothing.
     */
    @Override
    public void setLoading(final boolean isLoading) {
        if (getProgressBar() == null) {
            return;
        }
        YoYo.with(isLoading ? Techniques.FadeIn : Techniques.FadeOut)
                .onStart(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        if(isLoading) {
                            getProgressBar().setVisibility(View.VISIBLE);
                        }
                    }
                })
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        if(!isLoading) {
                            getProgressBar().setVisibility(View.GONE);
                        }
                    }
                })
                .duration(200)
                .playOn(getProgressBar());
    }

    /**
     * Reads the bar's visibility, so during a fade-out it still reports true until the animation
     * ends, and it reports false when there is no progress bar.
     */
    @Override
    public boolean isLoading() {
        if (getProgressBar() == null) {
            return false;
        }
        return getProgressBar().getVisibility() == View.VISIBLE;
    }

    public abstract View getProgressBar();

}
