/*
 * Builds the fixed set of auction lanes from constant ids and listType strings, with display names
 * looked up through PlatformResources. getAllLanes assembles the list in a set order from private
 * builders, and adds the watch list and private lanes only when asked. getPrivateAuctionLane and
 * getWatchListLane are also public for callers that need a single lane. Every call builds new
 * AuctionLane objects and reads the strings again.
 */
package com.aldavex.android.mobile.marketplace.auctionLane

import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.marketplace.auctionLane.models.AuctionLane
import com.aldavex.android.mobile.marketplace.auctionLane.models.AuctionLaneSubFilter

class LocalAuctionLanesDataStoreImpl(
    private val platformResources: PlatformResources
) : LocalAuctionLanesDataStore {
    override fun getAllLanes(
        includePrivateAuctionLane: Boolean,
        includeWatchList: Boolean
    ): List<AuctionLane> {
        // The order is fixed: watch list, active, the private lane if requested, run list, no
        // reserve preview, ended. With both flags false the result has 4 lanes; with both true it
        // has 6.
        val lanes: MutableList<AuctionLane> = mutableListOf()

        if (includeWatchList)
            lanes.add(getWatchListLane())

        lanes.add(getActive())

        // The private lane always follows active, so its index depends on the watch list flag: 1
        // without the watch list, 2 with it.
        if (includePrivateAuctionLane)
            lanes.add(getPrivateAuctionLane())

        lanes.add(getRunList())
        lanes.add(getNoReservePreview())
        lanes.add(getEnded())
        return lanes
    }

    /**
     * Its listType "private_marketplaces" is one of the two values
     * AuctionLaneManagerImplGetAuctionLanesClosure2 matches.
     */
    override fun getPrivateAuctionLane(): AuctionLane {
        return AuctionLane(
            id = LocalAuctionLanesDataStore.PRIVATE_AUCTION_ID,
            name = platformResources.getString(R.string.private_marketplace_lanes),
            listType = "private_marketplaces"
        )
    }

    private fun getNoReservePreview(): AuctionLane =
        AuctionLane(
            id = LocalAuctionLanesDataStore.NO_RESERVE_PREVIEW_ID,
            name = platformResources.getString(R.string.search_listing_no_reserve_preview),
            listType = "no_reserve_preview"
        )

    /**
     * Active is one of two lanes with sub-filters. Each sub-filter id extends the parent id, as
     * lane_active extends to lane_active_isReadyToSell.
     */
    private fun getActive(): AuctionLane =
        AuctionLane(
            id = LocalAuctionLanesDataStore.ACTIVE_ID,
            name = platformResources.getString(R.string.live_auctions),
            listType = "active",
            subList = listOf(
                AuctionLaneSubFilter(
                    id = LocalAuctionLanesDataStore.ACTIVE_READY_TO_SELL,
                    name = platformResources.getString(R.string.ready_to_sell),
                    listType = "ready_to_sell"
                ),
                AuctionLaneSubFilter(
                    id = LocalAuctionLanesDataStore.ACTIVE_LIVE_APPRAISAL,
                    name = platformResources.getString(R.string.live_appraisal),
                    listType = "live_appraisal"
                )
            )
        )

    private fun getRunList(): AuctionLane =
        AuctionLane(
            id = LocalAuctionLanesDataStore.RUN_LIST_ID,
            name = platformResources.getString(R.string.run_list_title),
            listType = "run_list"
        )

    /**
     * Ended carries three sub-filters, make offer, in negotiation and sold, each with its own
     * listType and an id prefixed by lane_ended.
     */
    private fun getEnded(): AuctionLane =
        AuctionLane(
            id = LocalAuctionLanesDataStore.ENDED_ID,
            name = platformResources.getString(R.string.ended_auctions),
            listType = "ended",
            subList = listOf(
                AuctionLaneSubFilter(
                    id = LocalAuctionLanesDataStore.ENDED_MAKE_OFFER,
                    name = platformResources.getString(R.string.search_listing_make_offer),
                    listType = "make_offer"
                ),
                AuctionLaneSubFilter(
                    id = LocalAuctionLanesDataStore.ENDED_IN_NEGOTIATION,
                    name = platformResources.getString(R.string.search_listing_in_negotiation),
                    listType = "in_negotiation"
                ),
                AuctionLaneSubFilter(
                    id = LocalAuctionLanesDataStore.ENDED_SOLD,
                    name = platformResources.getString(R.string.search_listing_sold),
                    listType = "sold"
                )
            )
        )

    /**
     * This is the only builder here that sets a count, starting it at 0. Its id and listType are
     * both "watch_list", which AuctionLaneManagerImplGetAuctionLanesClosure checks.
     */
    override fun getWatchListLane(): AuctionLane {
        val watchListName = platformResources.getString(R.string.watch_list)
        return AuctionLane(
            id = LocalAuctionLanesDataStore.WATCH_LIST,
            name = watchListName,
            listType = "watch_list",
            count = 0
        )
    }
}
