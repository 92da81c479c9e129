/*
 * Card view that resizes with its content. onMeasure drops a forced exact height when the card's
 * own layout params ask for wrap_content, so the card measures its children instead. onViewAdded
 * hangs a layout listener on each added child. That listener calls requestLayout when the child's
 * height changes, which runs onMeasure again at the new size.
 */
package com.aldavex.android.mobile.core.framework;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/**
 * Card whose height follows its content: when a child grows or shrinks (a section expanded or
 * collapsed), the card lays itself out again at the new size instead of keeping its first one.
 */
public class AutoResizeCardView extends CardView {

    public AutoResizeCardView(Context context) {
        super(context);
    }

    public AutoResizeCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoResizeCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Applies only when the parent imposes an exact height on a wrap_content card; measuring
        // with UNSPECIFIED lets CardView size itself to its children.
        if (heightMode == MeasureSpec.EXACTLY && getLayoutParams() != null
                && getLayoutParams().height == LayoutParams.WRAP_CONTENT) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onViewAdded(android.view.View child) {
        super.onViewAdded(child);
        child.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            // Only a height change counts: b - t is the new height and ob - ot the old one, so a
            // child that merely moves or changes width does not trigger a new layout.
            if (b - t != ob - ot) {
                requestLayout();
            }
        });
    }
}
