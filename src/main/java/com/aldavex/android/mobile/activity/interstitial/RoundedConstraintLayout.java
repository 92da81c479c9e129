/*
 * Clips a ConstraintLayout and its children to rounded corners with a fixed 2dp radius. draw
 * renders the whole layout into an offscreen ARGB bitmap, erases the corner regions with a cached
 * mask drawn in CLEAR mode, and then copies the result onto the real canvas. The mask depends on
 * cornerRadius, set in init, and on the view size at the first draw.
 */
package com.aldavex.android.mobile.activity.interstitial;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.constraintlayout.widget.ConstraintLayout;

public class RoundedConstraintLayout extends ConstraintLayout {

    /**
     * The radius is in dp, and init converts it to pixels, e.g. 6px at a density of 3.0.
     */
    private static final float CORNER_RADIUS = 2.0f;

    private Paint paint;
    private Paint maskPaint;
    private float cornerRadius;
    /**
     * Built on the first draw and reused afterwards.
     */
    private Bitmap maskBitmap;

    public RoundedConstraintLayout(Context context) {
        super(context);
        init(context, null, 0);
    }

    public RoundedConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public RoundedConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, CORNER_RADIUS,
                context.getResources().getDisplayMetrics());

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // CLEAR makes every opaque pixel of the mask erase the matching pixel of the destination.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // ViewGroups skip their own drawing by default, and this makes the framework call draw so
        // the clipping runs.
        setWillNotDraw(false);
    }

    @Override
    public void draw(Canvas canvas) {
        Bitmap offscreenBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas offscreenCanvas = new Canvas(offscreenBitmap);

        // The background and children go to the offscreen bitmap rather than the real canvas, so
        // the corners can be erased before anything is shown.
        super.draw(offscreenCanvas);

        if (maskBitmap == null) {
            maskBitmap = createMask(getWidth(), getHeight());
        }

        offscreenCanvas.drawBitmap(maskBitmap, 0f, 0f, maskPaint);
        canvas.drawBitmap(offscreenBitmap, 0f, 0f, paint);
    }

    private Bitmap createMask(int width, int height) {
        Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
        Canvas canvas = new Canvas(mask);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);

        // Fills the whole mask opaque and then clears the rounded rectangle, leaving only the four
        // corner areas outside the curve opaque; those are the pixels draw erases.
        canvas.drawRect(0, 0, width, height, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawRoundRect(new RectF(0, 0, width, height), cornerRadius, cornerRadius, paint);

        return mask;
    }


}
