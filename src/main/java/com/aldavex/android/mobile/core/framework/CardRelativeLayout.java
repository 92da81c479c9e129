/*
 * Relative layout that applies CardFrameLayout's rounded-outline clipping to itself in its
 * constructor, so its image and overlay children are cut to the same rounded corners.
 */
package com.aldavex.android.mobile.core.framework;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Relative layout that holds a card's image and its overlays, clipped to the card's rounded corners.
 */
public class CardRelativeLayout extends RelativeLayout {

    public CardRelativeLayout(Context context) {
        this(context, null);
    }

    public CardRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor chain ends here, so instances inflated from layouts and created in
        // code are both clipped.
        CardFrameLayout.clipToRoundedCorners(this);
    }
}
