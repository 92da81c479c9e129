/*
 * Binds AuctionListItem.Content items into new AuctionListItemComponent views. Submitted lists are
 * diffed by auction id, and each bind renders the item in cross-lane mode, routes its click to
 * auctionClickedCallback and reports the render to onAuctionItemRendered.
 */
package com.aldavex.android.mobile.marketplace.auctionList.view

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The auctions of other lanes shown inside the cross-lane promotion row of the auction list; each
 * one is drawn as a bordered cell and opens like any other row.
 */
class CrossLaneListsAdapter(
    private val auctionClickedCallback: (AuctionListItem) -> Unit,
    private val onAuctionItemRendered: (item: AuctionListItem.Content, timerText: String) -> Unit,
) : ListAdapter<AuctionListItem.Content, CrossLaneListsAdapter.CrossLaneAuctionViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CrossLaneAuctionViewHolder =
        CrossLaneAuctionViewHolder(AuctionListItemComponent(parent.context))

    override fun onBindViewHolder(holder: CrossLaneAuctionViewHolder, position: Int) {
        val item = getItem(position)
        holder.view.render(item, isBindingCrossLaneItem = true)
        // The listener is set again on every bind, so a recycled view opens the auction that is
        // now bound to it.
        holder.view.setOnClickListener { auctionClickedCallback(item) }
        // These cells always report an empty timer text.
        onAuctionItemRendered(item, "")
    }

    class CrossLaneAuctionViewHolder(val view: AuctionListItemComponent) : RecyclerView.ViewHolder(view)

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<AuctionListItem.Content>() {
            // auctionId decides whether two items are the same row, and full equality decides
            // whether that row must be bound again.
            override fun areItemsTheSame(oldItem: AuctionListItem.Content, newItem: AuctionListItem.Content) =
                oldItem.auctionId == newItem.auctionId

            override fun areContentsTheSame(oldItem: AuctionListItem.Content, newItem: AuctionListItem.Content) =
                oldItem == newItem
        }
    }
}
