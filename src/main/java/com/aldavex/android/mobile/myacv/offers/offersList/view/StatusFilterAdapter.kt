/*
 * Renders status filter chips in a list and keeps one selected position, initially the first chip;
 * a tap stores its position and rebinds rows, which applies the selected style.
 */
package com.aldavex.android.mobile.myacv.offers.offersList.view

import android.content.Context

import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.core.design.StatusFilterComponent

class StatusFilterAdapter(
        val context: Context
) : AbstractListAdapter<StatusFilterChip, StatusFilterViewHolder>(
        factory = { layoutInflater, viewGroup, value ->
            StatusFilterViewHolder(StatusFilterComponent(context))
        }
) {
    private var selectedItemPosition = 0
    override fun renderItem(holder: StatusFilterViewHolder, position: Int, item: StatusFilterChip) {
        holder.view.render(item.name, item.icon)
        holder.view.setOnClickListener {
            val oldPos = selectedItemPosition
            selectedItemPosition = position
            // Rebinding the old row clears its highlight; tapping the already selected chip just
            // rebinds it twice.
            notifyItemChanged(oldPos)
            notifyItemChanged(selectedItemPosition)
        }
        if (position == selectedItemPosition) holder.view.setSelected() else holder.view.setUnSelected()
    }

}
