/*
 * Builds an unstarted animator that fades between two color resources forever; callers attach an
 * update listener and start it.
 */
package com.aldavex.android.mobile.util;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;

import androidx.core.content.ContextCompat;

import com.aldavex.android.mobile.R;

public class AnimationUtils {

    public static ValueAnimator getLoadingAnimation(Context context) {
        ValueAnimator colorAnimation = new ValueAnimator();
        colorAnimation.setIntValues(ContextCompat.getColor(context, R.color.cloudyDay), ContextCompat
                .getColor(context, R.color.grey3));
        // ArgbEvaluator blends each color channel separately; plain int interpolation would pass
        // through unrelated colors.
        colorAnimation.setEvaluator(new ArgbEvaluator());
        colorAnimation.setRepeatMode(ValueAnimator.REVERSE);
        colorAnimation.setRepeatCount(ValueAnimator.INFINITE);
        // Each pass takes 700 ms, so one full there-and-back cycle takes 1400 ms.
        colorAnimation.setDuration(700);
        return colorAnimation;
    }

}
