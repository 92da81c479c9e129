/*
 * Image view that builds a rounded-rectangle path from its size in onSizeChanged. onDraw clips the
 * canvas to that path before the image is drawn, and the image is center-cropped to fill its
 * bounds.
 */
package com.aldavex.android.mobile.core.framework;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view for the vehicle picture at the top of a card: it clips its drawing to the card's
 * rounded corners so the photo does not overflow them.
 */
public class CardImageView extends AppCompatImageView {
    private static final float CORNER_RADIUS_DP = 4f;

    private final Path mClipPath = new Path();
    private final RectF mBounds = new RectF();
    private final float mRadius;

    public CardImageView(Context context) {
        this(context, null);
    }

    public CardImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 4 dp in pixels, computed once at construction.
        mRadius = CORNER_RADIUS_DP * context.getResources().getDisplayMetrics().density;
        // Fills the whole rounded area, cropping the image's overflow rather than leaving empty
        // bands.
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mBounds.set(0, 0, w, h);
        // Reset first, so the old rectangle is not kept alongside the new one when the size
        // changes.
        mClipPath.reset();
        mClipPath.addRoundRect(mBounds, mRadius, mRadius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is empty until the first size change; skipping the clip then draws the image
        // unclipped.
        if (!mClipPath.isEmpty()) {
            canvas.clipPath(mClipPath);
        }
        // Clipping has to happen before super.onDraw, which paints the image.
        super.onDraw(canvas);
    }
}
