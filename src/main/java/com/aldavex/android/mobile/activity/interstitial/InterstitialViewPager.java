/*
 * Turns off both touch paths of ViewPager while keeping its paging.
 */
package com.aldavex.android.mobile.activity.interstitial;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager of an app message's pages that the user cannot swipe: it moves on only through the page
 * buttons (setCurrentItem), so a message whose pages must all be seen cannot be skipped by swiping.
 */
public class InterstitialViewPager extends ViewPager {

    public InterstitialViewPager(Context context) {
        super(context);
    }

    public InterstitialViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting lets the page's buttons receive their touches.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Consuming no touch means no drag starts, so pages change only through setCurrentItem.
        return false;
    }
}
