/*
 * Spaces a vertical list with fixed gaps below items and an optional gap above the first item
 * only.
 */
package com.aldavex.android.core.common.listdecorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [verticalSpace] pixels below every item but the last (below the last too when
 * [spaceAfterLast]), and [topSpace] pixels above the first.
 */
class VerticalSpaceItemDecoration @JvmOverloads constructor(
    private val verticalSpace: Int,
    private val topSpace: Int = 0,
    private val spaceAfterLast: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (position == 0) outRect.top = topSpace
        // With 3 items and spaceAfterLast false, positions 0 and 1 get verticalSpace and position
        // 2 gets none; NO_POSITION already returned above.
        if (spaceAfterLast || position < state.itemCount - 1) {
            outRect.bottom = verticalSpace
        }
    }
}
