/*
 * Lists auction lane choices under a heading row and reports taps through the optionClickedStream
 * callback. setAuctionLanes prepends a blank AuctionLaneOption so that position 0 becomes the
 * header slot, and every other position becomes a radio option row. onCreateViewHolder builds a
 * SimpleTitleListItem or an ACVOptionSelectionRadio by view type. onBindViewHolder gives the
 * header a fixed string, and gives each option its title, plain description and selected flag.
 * Diffing matches rows by key and then compares them by equality.
 */
package com.aldavex.android.mobile.auctionLaunch.view

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.design.SimpleTitleListItem
import com.aldavex.android.core.design.mp2.ACVOptionSelectionRadio
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.auctionLaunch.models.AuctionLaneOption

class AuctionLaneAdapter(
    private val optionClickedStream: (AuctionLaneOption) -> Unit
) :
    ListAdapter<AuctionLaneOption, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<AuctionLaneOption> =
            object : DiffUtil.ItemCallback<AuctionLaneOption>() {
                // Rows with the same key are treated as the same lane, so DiffUtil can animate a
                // change in place instead of a remove and insert.
                override fun areItemsTheSame(
                    oldItem: AuctionLaneOption,
                    newItem: AuctionLaneOption
                ): Boolean =
                    oldItem.key == newItem.key


                override fun areContentsTheSame(
                    oldItem: AuctionLaneOption,
                    newItem: AuctionLaneOption
                ): Boolean =
                    oldItem == newItem
            }
    }

    inner class AuctionLaneHeaderViewHolder(private val view: SimpleTitleListItem) :
        RecyclerView.ViewHolder(view){
            /**
             * The header's style, colour and lane heading text are reapplied on every bind, so a
             * recycled header view shows them too.
             */
            fun bind(){
                view.titleTextView.setTextAppearance(R.style.Headline_6_medium)
                view.titleTextView.setTextColor(view.resources.getColor(R.color.acv_text_lm_secondary))
                view.titleTextView.text = view.resources.getString(R.string.auction_lane)
            }
        }

    inner class AuctionLaneOptionViewHolder(private val view: ACVOptionSelectionRadio) :
        RecyclerView.ViewHolder(view){
            /**
             * Unlike the duration list, the description is passed through as-is. The listener
             * captures this item, so a tap reports the lane from this holder's latest bind.
             */
            fun bind(item : AuctionLaneOption, optionClickedSubject : (AuctionLaneOption) -> Unit){
                view.setTitle(item.title)
                view.setDescription(item.description)
                view.setContentDescription(item.title)
                view.isSelected(item.isSelected)
                view.setOnClickListener { optionClickedSubject(item) }
            }
        }

    /**
     * Row 0 is the header and any later position is an option, whatever item sits there.
     */
    override fun getItemViewType(position: Int): Int =
        when (position) {
            0 -> AuctionLaunchViewTypes.AUCTION_LANE_HEADER.id
            else -> AuctionLaunchViewTypes.AUCTION_LANE_OPTION.id
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            AuctionLaunchViewTypes.AUCTION_LANE_HEADER.id -> {
                val view = SimpleTitleListItem(parent.context)
                AuctionLaneHeaderViewHolder(view)
            }
            AuctionLaunchViewTypes.AUCTION_LANE_OPTION.id -> {
                val view = ACVOptionSelectionRadio(parent.context)
                AuctionLaneOptionViewHolder(view)
            }
            else -> {
                // An unknown view type throws instead of creating a holder that would never be
                // bound.
                throw IllegalStateException("No ViewHolder for ViewType value $viewType")
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (holder) {
            is AuctionLaneHeaderViewHolder -> {
                holder.bind()
            }
            is AuctionLaneOptionViewHolder -> {
                // Positions count the placeholder, so position 1 is the first lane passed to
                // setAuctionLanes.
                val item = getItem(position)
                holder.bind(item, optionClickedStream)
            }
        }
    }

    fun setAuctionLanes(auctionLanes: List<AuctionLaneOption>) {
        // Three lanes become four rows: the header at 0 and the lanes at 1 to 3. An empty input
        // clears the list, including the header.
        if (auctionLanes.isNotEmpty()){
            // The first entry is a placeholder for the header row
            val list: MutableList<AuctionLaneOption> = mutableListOf(AuctionLaneOption())
            list.addAll(auctionLanes)
            submitList(list)
        } else {
            submitList(emptyList())
        }
    }
}
