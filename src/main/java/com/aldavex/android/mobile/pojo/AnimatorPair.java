package com.aldavex.android.mobile.pojo;

import android.animation.Animator;

/**
 * When we expand/collapse content, we want to animate both of them side by side
 */
public class AnimatorPair
{
    /**
     * Either animator may be null; the constructor stores what it is given without checks.
     */
    public Animator mExpandAnimator;
    public Animator mCollapseAnimator;

    public AnimatorPair(Animator showAnimator, Animator hideAnimator)
    {
        mExpandAnimator = showAnimator;
        mCollapseAnimator = hideAnimator;
    }
}
