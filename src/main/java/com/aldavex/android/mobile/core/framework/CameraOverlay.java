/*
 * Overlay that computes a 4:3 framing rectangle whenever its size changes, then draws a
 * translucent mask around it and a white outline on it. onSizeChanged is the only place that sets
 * the rectangle; onDraw reads it and getFrame hands out a copy. Before the first size change the
 * rectangle stays all zero.
 */
package com.aldavex.android.mobile.core.framework;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Overlay laid over the camera preview: it dims the preview outside a centred framing window in
 * the photo's 4:3 shape and outlines that window, so the user frames the vehicle before shooting.
 */
public class CameraOverlay extends FrameLayout {
    /**
     * Width over height of the framing window.
     */
    private static final float FRAME_ASPECT = 4f / 3f;
    /**
     * Margin as a share of the view's shorter side.
     */
    private static final float FRAME_MARGIN_FRACTION = 0.05f;

    private final Paint mMaskPaint = new Paint();
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mFrame = new RectF();

    public CameraOverlay(Context context) {
        this(context, null);
    }

    public CameraOverlay(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // FrameLayout skips onDraw by default; without this the mask would never be drawn.
        setWillNotDraw(false);
        // Black at alpha 128 out of 255, so the preview shows through at about half strength.
        mMaskPaint.setColor(Color.argb(128, 0, 0, 0));
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStyle(Paint.Style.STROKE);
        // 2 dp converted to pixels for the screen's density.
        mFramePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    /** The framing window, in this view's coordinates. */
    public RectF getFrame() {
        // Returns a copy, so callers cannot move the window drawn here.
        return new RectF(mFrame);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // At 1080×1920: margin 54, frame 972×729, left 54, top 595.5.
        float margin = Math.min(w, h) * FRAME_MARGIN_FRACTION;
        float frameWidth = w - 2 * margin;
        float frameHeight = frameWidth / FRAME_ASPECT;
        // The window is too tall for the view, as in landscape, so the height is fitted and the
        // width derived from it. At 1920×1080: margin 54, width 1812 gives height 1359 > 972, so
        // the frame becomes 1296×972 at left 312, top 54.
        if (frameHeight > h - 2 * margin) {
            frameHeight = h - 2 * margin;
            frameWidth = frameHeight * FRAME_ASPECT;
        }
        float left = (w - frameWidth) / 2f;
        float top = (h - frameHeight) / 2f;
        mFrame.set(left, top, left + frameWidth, top + frameHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // Four bands above, below, left and right of the window cover the rest of the view without
        // painting over the window itself.
        canvas.drawRect(0, 0, w, mFrame.top, mMaskPaint);
        canvas.drawRect(0, mFrame.bottom, w, h, mMaskPaint);
        canvas.drawRect(0, mFrame.top, mFrame.left, mFrame.bottom, mMaskPaint);
        canvas.drawRect(mFrame.right, mFrame.top, w, mFrame.bottom, mMaskPaint);
        canvas.drawRect(mFrame, mFramePaint);
    }
}
