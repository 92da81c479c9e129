/*
 * Binds HistoryStatus items into a vertical timeline. Each row's view type is the TimelineView
 * line type for its position in the list, and that type is applied to the row's line once, when
 * the holder is created.
 */
package com.aldavex.android.mobile.postAuctionFinalization.arbitration.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.mobile.databinding.RowTitleHistoryBinding
import com.github.vipulasri.timelineview.TimelineView

class HistoryAdapter : AbstractListAdapter<HistoryStatus, TitleHistoryStatusViewHolder>() {

    /**
     * The type depends on position and the current item count. With three items, position 0 gets
     * the start type, 2 the end type and 1 the normal type.
     */
    override fun getViewType(item: HistoryStatus, position: Int): Int =
        TimelineView.getTimeLineViewType(position, itemCount)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TitleHistoryStatusViewHolder {
        val view =TitleHistoryStatusViewHolder(
            RowTitleHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        // The line style is set only here, so correct drawing relies on RecyclerView reusing a
        // holder only for items of the same view type.
        view.binding.tlvTitleHistory.initLine(viewType)
        return view
    }

    override fun renderItem(
        holder: TitleHistoryStatusViewHolder,
        position: Int,
        item: HistoryStatus
    ) =
        holder.render(item)
}
