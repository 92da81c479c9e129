/*
 * Scroll view that finds its tagged views after each layout. On each scroll it picks the last one
 * whose top has passed the scroll position and draws it again over the content at the top of the
 * visible area. The list of tagged views, the chosen view and its push offset are shared by
 * onLayout, onScrollChanged and dispatchDraw, in that order.
 */
package com.aldavex.android.mobile.core.framework;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Scroll view whose section headers stick: a descendant tagged "sticky" stays drawn at the top
 * once the content has scrolled past it, until the next sticky view pushes it away.
 */
public class StickyScrollView extends ScrollView {
    public static final String STICKY_TAG = "sticky";

    private final List<View> mStickyViews = new ArrayList<>();
    private View mCurrentSticky;
    private int mStickyOffset;

    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Rebuilt on every layout, so headers that were added, removed or moved are picked up.
        mStickyViews.clear();
        if (getChildCount() > 0) {
            collectStickyViews(getChildAt(0));
        }
        updateSticky();
    }

    private void collectStickyViews(View view) {
        // A tagged view's own descendants are not searched, so a tag inside a sticky view is
        // ignored.
        if (STICKY_TAG.equals(view.getTag())) {
            mStickyViews.add(view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectStickyViews(group.getChildAt(i));
            }
        }
    }

    /** Top of the view in this scroll view's content coordinates. */
    private int topInContent(View view) {
        int top = 0;
        View v = view;
        // Sums the top of the view and of each ancestor up to this scroll view, giving a position
        // inside the scrolled content rather than on screen.
        while (v != null && v != this) {
            top += v.getTop();
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return top;
    }

    /** Left of the view in this scroll view's content coordinates. */
    private int leftInContent(View view) {
        int left = 0;
        View v = view;
        while (v != null && v != this) {
            left += v.getLeft();
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return left;
    }

    private void updateSticky() {
        View sticky = null;
        View next = null;
        int scrollY = getScrollY();
        for (View view : mStickyViews) {
            // Among headers at or above the scroll position, the lowest one sticks; among those
            // below it, the nearest becomes next.
            if (topInContent(view) <= scrollY) {
                if (sticky == null || topInContent(view) > topInContent(sticky)) {
                    sticky = view;
                }
            } else if (next == null || topInContent(view) < topInContent(next)) {
                next = view;
            }
        }
        mCurrentSticky = sticky;
        mStickyOffset = 0;
        if (sticky != null && next != null) {
            int distance = topInContent(next) - scrollY;
            // Pushes the header up once the next one comes within its height. A header 40 px tall
            // with the next header 30 px below the top gives -10; at 100 px below it gives 0.
            mStickyOffset = Math.min(0, distance - sticky.getHeight());
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateSticky();
        // Redraws, so dispatchDraw paints the header at its new place.
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mCurrentSticky != null) {
            int save = canvas.save();
            // The canvas is already shifted by the scroll, so adding getScrollY puts the header at
            // the top of the visible area, raised by the push offset.
            canvas.translate(leftInContent(mCurrentSticky), getScrollY() + mStickyOffset);
            // Clipped to the header's own size, so nothing it draws outside its bounds spills over
            // the content.
            canvas.clipRect(0, 0, mCurrentSticky.getWidth(), mCurrentSticky.getHeight());
            mCurrentSticky.draw(canvas);
            // Restores the canvas, so later drawing is not affected by the shift.
            canvas.restoreToCount(save);
        }
    }
}
