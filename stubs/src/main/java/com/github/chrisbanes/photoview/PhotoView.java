// Stand-in for PhotoView (com.github.chrisbanes.photoview, JitPack only, not served). Written from its callers:
// an ImageView that Picasso loads into; a pinch scales the view (1x to 3x) and tells the scale listener.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private OnScaleChangedListener onScaleChangedListener;
    private ScaleGestureDetector scaleDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float scale = Math.max(1f, Math.min(3f, getScaleX() * factor));
                // Scales the whole view in this stub. The library scales the image inside the
                // view, which also allows panning and double-tap zoom.
                setScaleX(scale);
                setScaleY(scale);
                if (onScaleChangedListener != null) {
                    onScaleChangedListener.onScaleChange(factor, detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }
        });
    }

    public void setOnScaleChangeListener(OnScaleChangedListener listener) {
        onScaleChangedListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return scaleDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
