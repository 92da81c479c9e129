/*
 * Item decoration that gives every row the same pixel offsets passed to the constructor.
 */
package com.aldavex.android.mobile.core.framework;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing around each row of a list, in pixels: left, top, right and bottom offsets applied to
 * every item.
 */
public class ListItemDecoration extends RecyclerView.ItemDecoration {
    private final int mLeft;
    private final int mTop;
    private final int mRight;
    private final int mBottom;

    public ListItemDecoration(Context context, int left, int top, int right, int bottom) {
        mLeft = left;
        mTop = top;
        mRight = right;
        mBottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item gets the same offsets, so neighbouring rows are separated by bottom plus top,
        // e.g. 8 + 8 = 16 px, while the first and last rows get only one side.
        outRect.set(mLeft, mTop, mRight, mBottom);
    }
}
