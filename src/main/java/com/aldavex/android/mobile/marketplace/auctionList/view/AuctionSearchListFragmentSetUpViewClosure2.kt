/*
 * Adapts a mutable list of loading placeholders for display: holder creation goes through the
 * Closure3 function passed in, and renderItem hands each Loading item to its holder's binding to
 * draw.
 */
package com.aldavex.android.mobile.marketplace.auctionList.view

import com.aldavex.android.core.adapters.AbstractListAdapter

class AuctionSearchListFragmentSetUpViewClosure2 internal constructor(
    list: MutableList<AuctionListItem.Loading>,
    createHolder: AuctionSearchListFragmentSetUpViewClosure3
) :
    AbstractListAdapter<AuctionListItem.Loading, AuctionSearchListAdapter.AuctionListLoadingViewHolder>(
        list,
        createHolder
    ) {

    override fun renderItem(
        holder: AuctionSearchListAdapter.AuctionListLoadingViewHolder,
        position: Int,
        item: AuctionListItem.Loading
    ) {
        holder.binding.render(item)
    }
}
