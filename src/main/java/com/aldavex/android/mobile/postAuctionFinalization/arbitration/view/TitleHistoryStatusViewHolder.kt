/*
 * Binds one HistoryStatus to a history row. The three text views get the date, the status title
 * and the description. The timeline view gets the marker drawable and the item's line colour.
 */
package com.aldavex.android.mobile.postAuctionFinalization.arbitration.view

import androidx.recyclerview.widget.RecyclerView

import com.aldavex.android.mobile.databinding.RowTitleHistoryBinding

class TitleHistoryStatusViewHolder(val binding: RowTitleHistoryBinding): RecyclerView.ViewHolder(binding.root){
    fun render(item: HistoryStatus){
        binding.tvDate.setText(item.date)
        binding.tvStatus.setText(item.statusTitle)
        binding.tvDescription.setText(item.statusDescription)
        binding.tlvTitleHistory.setMarker(item.markerDrawable)
        // The same lineColor goes to both the end and start line. Each call also passes this
        // holder's itemViewType.
        binding.tlvTitleHistory.setEndLineColor(item.lineColor,itemViewType)
        binding.tlvTitleHistory.setStartLineColor(item.lineColor,itemViewType)

    }

}
