/*
 * Converts one page of remote auctions into ended-auction list items and adds them to the view
 * model's serverAuctions, so successive pages build one growing list. On refresh the stored items
 * are cleared first. The query state passes through unchanged, paired with the whole stored list
 * rather than only the new page.
 */
package com.aldavex.android.mobile.viewmodels.auctionlist

import com.aldavex.android.mobile.fragments.myacv.endedlist.EndedAuctionListItem
import com.aldavex.android.mobile.usecase.mappers.auctionlist.AuctionMappers
import com.aldavex.android.mobile.usecase.mappers.auctionlist.auctionhandlers.EndedAuctionHandler
import com.aldavex.android.mobile.usecase.repositories.search.QueryState
import com.aldavex.android.remote.model.auctionlist.Auction
import com.aldavex.android.mobile.models.auction.mappers.AuctionMappers as ModelAuctionMappers

internal class EndedAuctionListViewModelRequestAuctionsClosure4(
    private val refresh: Boolean,
    private val viewModel: EndedAuctionListViewModel
) : (Pair<QueryState, List<Auction>>) -> Pair<QueryState, List<EndedAuctionListItem>> {
    override fun invoke(pair: Pair<QueryState, List<Auction>>): Pair<QueryState, List<EndedAuctionListItem>> {
        val (state, remoteAuctions) = pair

        // Clearing has to come before addAll; otherwise a refresh would append the new page after
        // the old items.
        if (refresh) viewModel.serverAuctions.clear()

        val endedAuctions = remoteAuctions.map {
            AuctionMappers.mapAuctionToEndedAuction(
                it,
                viewModel.session.userId,
                viewModel.session.dealerId
            )
        }

        viewModel.serverAuctions.addAll(
            endedAuctions
                .map { ModelAuctionMappers.endedAuctionToListItem(EndedAuctionHandler(it)) }
        )

        // This returns the view model's own list object, not a copy, so later clears or additions
        // also change what the caller received.
        return state to viewModel.serverAuctions
    }
}
