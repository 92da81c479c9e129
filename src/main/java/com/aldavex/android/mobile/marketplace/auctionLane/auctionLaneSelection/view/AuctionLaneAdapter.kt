/*
 * Shows auction lanes in a RecyclerView as one flat list that mixes header rows and lane rows,
 * both of the AuctionLaneGroup type. A new list goes in through updateItems and ListAdapter diffs
 * it with DIFF_CALLBACK. getItemViewType then picks header or lane by the item's subtype, and
 * onCreateViewHolder builds the matching row. onBindViewHolder renders that row, and only lane
 * rows get the click callback.
 */
package com.aldavex.android.mobile.marketplace.auctionLane.auctionLaneSelection.view

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.aldavex.android.mobile.marketplace.auctionLane.models.AuctionLane
import com.aldavex.android.mobile.marketplace.auctionLane.models.AuctionLaneGroup
import com.aldavex.android.mobile.marketplace.auctionLane.models.AuctionLaneHeader

import kotlin.NotImplementedError

/**
 * Adapter to list the available auction lanes
 *
 * @param auctionLaneItemClicked callback invoked with the clicked auction lane
 */
class AuctionLaneAdapter(
    private val auctionLaneItemClicked: (auctionLane: AuctionLane) -> Unit
) : ListAdapter<AuctionLaneGroup, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    /**
     * submitList diffs the new list against currentList, so only rows that changed are rebound.
     */
    fun updateItems(items: List<AuctionLaneGroup>) {
        submitList(items)
    }

    inner class AuctionLaneVH(val view: AuctionLaneListItem) :
        RecyclerView.ViewHolder(view) {

        fun render(item: AuctionLane) {
            view.renderAuctionLane(item, auctionLaneItemClicked)
        }
    }

    inner class AuctionLaneHeaderVH(val view: AuctionLaneHeaderItem) :
        RecyclerView.ViewHolder(view) {
        fun render(item: AuctionLaneHeader) {
            view.setTitle(item.title)
        }
    }

    /**
     * Rebuilds the header positions from the whole currentList on every call. For example, with
     * [header, lane, lane] the indices are [0], so position 0 gets the header type and positions 1
     * and 2 get the lane type.
     */
    override fun getItemViewType(position: Int): Int {
        val headerIndices = mutableListOf<Int>()
        currentList.forEachIndexed { index, value ->
            if (value is AuctionLaneHeader) {
                headerIndices.add(index)
            }
        }

        return if (headerIndices.contains(position)) AuctionLaneViewTypes.AUCTION_LANE_HEADER.id
        else AuctionLaneViewTypes.AUCTION_LANE_ITEM.id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            AuctionLaneViewTypes.AUCTION_LANE_HEADER.id ->
                AuctionLaneHeaderVH(AuctionLaneHeaderItem(parent.context))

            AuctionLaneViewTypes.AUCTION_LANE_ITEM.id ->
                AuctionLaneVH(AuctionLaneListItem(parent.context))

            else -> {
                // Reached only for a view type that getItemViewType never returns.
                throw NotImplementedError("ViewHolder for view type: $viewType does not exist")
            }
        }
    }

    /**
     * The item's subtype is checked as well as the holder's kind; if the two disagree, the row is
     * left unbound instead of being cast.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        if (holder is AuctionLaneHeaderVH) {
            with(getItem(pos)) {
                if (this is AuctionLaneHeader) {
                    holder.render(this)
                }
            }
        } else if (holder is AuctionLaneVH) {
            with(getItem(pos)) {
                if (this is AuctionLane) {
                    holder.render(this)
                }
            }
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AuctionLaneGroup>() {
            override fun areItemsTheSame(
                oldItem: AuctionLaneGroup,
                newItem: AuctionLaneGroup
            ): Boolean {
                // Rows match only when both are the same subtype and have equal ids, so a header
                // and a lane that share an id count as different rows. No else branch is needed
                // because these two cases cover every AuctionLaneGroup.
                return when (oldItem) {
                    is AuctionLaneHeader -> {
                        newItem is AuctionLaneHeader && oldItem.id == newItem.id
                    }

                    is AuctionLane -> {
                        newItem is AuctionLane && oldItem.id == newItem.id
                    }
                }
            }

            override fun areContentsTheSame(
                oldItem: AuctionLaneGroup,
                newItem: AuctionLaneGroup
            ): Boolean {
                // DiffUtil calls this only for pairs that areItemsTheSame matched; equals decides
                // whether the row is rebound.
                return when (oldItem) {
                    is AuctionLaneHeader -> {
                        newItem is AuctionLaneHeader && oldItem == newItem
                    }

                    is AuctionLane -> {
                        newItem is AuctionLane && oldItem == newItem
                    }
                }
            }
        }
    }
}
