/*
 * Paints a half-transparent black rectangle over its whole measured area before drawing its
 * children, so the children appear on a dimmed backdrop.
 */
package com.aldavex.android.mobile.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TranslucentView extends LinearLayout {

    private Paint innerPaint;

    public TranslucentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TranslucentView(Context context) {
        super(context);
        init();
    }

    private void init() {

        // Change transparency level here
        innerPaint = new Paint();
        // An alpha of 128 out of 255 is about 50% opacity of pure black.
        innerPaint.setARGB(128, 0, 0, 0);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {

        RectF mRectF = new RectF();

        mRectF.set(0, 0, getMeasuredWidth(), getMeasuredHeight());

        canvas.drawRect(mRectF, innerPaint);
        // The rectangle is drawn before the children; reversing the order would dim the children
        // too.
        super.dispatchDraw(canvas);
    }

    /**
     * The new paint takes effect on the next draw, because this method does not request a redraw.
     */
    public void setInnerPaint(Paint innerPaint) {
        this.innerPaint = innerPaint;
    }

}
