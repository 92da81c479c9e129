/*
 * View pager whose two touch entry points call ViewPager's own handling inside a try block and
 * turn an IllegalArgumentException into a "not handled" result.
 */
package com.aldavex.android.mobile.core.framework;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * View pager for zoomable gallery images. A pinch inside a zoomable page can hand the pager a
 * pointer index that it no longer tracks, which makes ViewPager throw; such events are dropped
 * here so zooming never crashes the gallery.
 */
public class ZoomViewPager extends ViewPager {

    public ZoomViewPager(Context context) {
        super(context);
    }

    public ZoomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Not intercepting leaves the gesture with the page, which keeps zooming.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Reporting the event as unhandled drops it; each later event is handled by ViewPager
            // again.
            return false;
        }
    }
}
