/*
 * Shows TimeLineView items as timeline rows on top of the shared list adapter base. Each row's
 * view type comes from its position among all rows. The line is set up for that type once, when
 * the holder is created, and title, colours and marker are applied on every bind.
 */
package com.aldavex.android.mobile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.mobile.databinding.RowTitleStatusBinding
import com.github.vipulasri.timelineview.TimelineView

class TimeLineViewAdapter(): AbstractListAdapter<TimeLineView, TimeLineStatusViewHolder>() {

    override fun getViewType(item: TimeLineView, position: Int): Int {
        // The type depends on both position and the current itemCount, so the first and last rows
        // get different line ends; a single row gets its own type.
        return TimelineView.getTimeLineViewType(position, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : TimeLineStatusViewHolder {
        val binding = RowTitleStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val vh = TimeLineStatusViewHolder(binding)
        // This runs once per holder, which RecyclerView only reuses for rows of the same view
        // type, so the line shape stays correct.
        binding.tlvTitleStatus.initLine(viewType)
        return vh
    }



    override fun renderItem(holder: TimeLineStatusViewHolder, position: Int, item: TimeLineView) {
        holder.viewBinding.tvTitleStatus.text = item.title
        // The view type is passed so the colour goes to the segments this row's type actually
        // draws.
        holder.viewBinding.tlvTitleStatus.setEndLineColor(item.endLineColor, holder.itemViewType)
        holder.viewBinding.tlvTitleStatus.setStartLineColor(item.startLineColor, holder.itemViewType)
        holder.viewBinding.tlvTitleStatus.setMarker(item.markerDrawable)
    }
}
