/*
 * Frame layout that clips itself and its children to a rounded outline. Its static helper does the
 * work and is shared with CardRelativeLayout.
 */
package com.aldavex.android.mobile.core.framework;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/**
 * Frame that holds a card's image area and clips its children to the card's rounded corners.
 */
public class CardFrameLayout extends FrameLayout {
    /**
     * Corner radius in dp; the helper scales it by screen density.
     */
    static final float CORNER_RADIUS_DP = 4f;

    public CardFrameLayout(Context context) {
        this(context, null);
    }

    public CardFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clipToRoundedCorners(this);
    }

    /** Gives the view a rounded outline and clips its drawing to it. */
    static void clipToRoundedCorners(View view) {
        // Radius in pixels, fixed when the helper runs: 4 dp at density 2.0 is 8 px.
        final float radius = CORNER_RADIUS_DP * view.getResources().getDisplayMetrics().density;
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                // Reads the view's current size each time the outline is asked for, so the outline
                // follows resizes.
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        // Without this the outline would only shape shadows; with it, the view's drawing and its
        // children are cut to the rounded rectangle.
        view.setClipToOutline(true);
    }
}
