/*
 * Touch delegate that keeps a list of delegates and offers each event to them in the order they
 * were added, stopping at the first one that handles it.
 */
package com.aldavex.android.mobile.core.framework;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A view can have only one touch delegate; this one holds several, so a container can widen the
 * touch areas of more than one child. Each event goes to the delegates in turn until one takes it.
 */
public class TouchDelegateComposite extends TouchDelegate {
    private final List<TouchDelegate> mDelegates = new ArrayList<>();

    public TouchDelegateComposite(View view) {
        // Empty bounds for the base class; all events go through the overridden onTouchEvent.
        super(new Rect(), view);
    }

    public void addDelegate(TouchDelegate delegate) {
        // Null delegates are skipped, so a child without one can be passed unchecked.
        if (delegate != null) {
            mDelegates.add(delegate);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        for (TouchDelegate delegate : mDelegates) {
            // A delegate can move the event's location onto its own view; restoring the original x
            // and y gives each delegate the untouched coordinates.
            event.setLocation(x, y);
            if (delegate.onTouchEvent(event)) {
                return true;
            }
        }
        return false;
    }
}
