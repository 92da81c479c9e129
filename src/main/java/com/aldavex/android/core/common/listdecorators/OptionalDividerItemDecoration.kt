/*
 * Reserves space for the theme's list divider in getItemOffsets and paints it in onDraw. Both go
 * through hasDivider, so space is reserved and a divider drawn for the same items, including the
 * optional last one. If the theme gives no divider, both methods return at once and the list stays
 * undecorated.
 */
package com.aldavex.android.core.common.listdecorators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The theme's list divider between items, for a vertical (1) or horizontal (0) list; the
 * divider after the last item is drawn only when [showLastDivider] is true.
 */
class OptionalDividerItemDecoration(
    context: Context,
    private val orientation: Int,
    private val showLastDivider: Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * Read once at construction; recycle hands the TypedArray back, and a theme without
     * listDivider leaves this null.
     */
    private val divider: Drawable? = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider)).run {
        val drawable = getDrawable(0)
        recycle()
        drawable
    }

    private fun hasDivider(view: View, parent: RecyclerView, state: RecyclerView.State): Boolean {
        val position = parent.getChildAdapterPosition(view)
        // With 4 items, positions 0 to 2 qualify, position 3 only when showLastDivider is true,
        // and NO_POSITION never.
        return position != RecyclerView.NO_POSITION && (showLastDivider || position < state.itemCount - 1)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        if (!hasDivider(view, parent, state)) return
        // Any orientation value other than RecyclerView.VERTICAL is laid out as horizontal.
        if (orientation == RecyclerView.VERTICAL) {
            outRect.bottom = divider.intrinsicHeight
        } else {
            outRect.right = divider.intrinsicWidth
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        val bounds = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(child, parent, state)) continue
            // These bounds include the offsets reserved in getItemOffsets, so the divider fills
            // the far end of that reserved strip.
            parent.getDecoratedBoundsWithMargins(child, bounds)
            if (orientation == RecyclerView.VERTICAL) {
                val bottom = bounds.bottom + Math.round(child.translationY)
                divider.setBounds(parent.paddingLeft, bottom - divider.intrinsicHeight, parent.width - parent.paddingRight, bottom)
            } else {
                val right = bounds.right + Math.round(child.translationX)
                divider.setBounds(right - divider.intrinsicWidth, parent.paddingTop, right, parent.height - parent.paddingBottom)
            }
            divider.draw(canvas)
        }
    }
}
