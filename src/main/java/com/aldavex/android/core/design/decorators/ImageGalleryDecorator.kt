/*
 * Spaces the items of a multi-column list. An item's column, which is its layout position modulo
 * spanCount, picks its horizontal insets, and every item gets the vertical gap below it. Both gaps
 * are dimension resource ids, resolved to whole pixels on each call.
 */
package com.aldavex.android.core.design.decorators

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ImageGalleryDecorator(
    private val horizontalSpace: Int,
    private val verticalSpace: Int,
    private val context: Context,
    private val spanCount: Int
) :
    RecyclerView.ItemDecoration() {

    private fun getDimensionAsDP(value: Int): Int {
        return context.resources.getDimensionPixelSize(value)

    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Outer columns get the full gap on their outer edge and half on the inner edge, so the
        // halves of two neighbours add up to one gap. For example, spanCount 3 with a 16px gap
        // puts position 5 (column 2) at left 8, right 16. With spanCount 1 the first branch always
        // matches.
        when (parent.getChildLayoutPosition(view) % spanCount) {
            0 -> {
                outRect.left = getDimensionAsDP(horizontalSpace)
                outRect.right = getDimensionAsDP(horizontalSpace) / 2
            }
            spanCount - 1 -> {
                outRect.left = getDimensionAsDP(horizontalSpace) / 2
                outRect.right = getDimensionAsDP(horizontalSpace)
            }
            else -> {
                outRect.left = getDimensionAsDP(horizontalSpace) / 2
                outRect.right = getDimensionAsDP(horizontalSpace) / 2
            }
        }

        outRect.bottom = getDimensionAsDP(verticalSpace)
    }
}
