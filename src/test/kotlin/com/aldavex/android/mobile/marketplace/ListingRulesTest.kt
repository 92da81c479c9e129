/*
 * Unit-tests the rules behind the marketplace list without a device or network; every dependency
 * is a JDK dynamic proxy that returns null or a fixed reply for any call. It checks the paging
 * filters AuctionListRemoteDataStoreImpl builds for each lane type and how OrderedAuctionsManager
 * asks for first pages and polls for updates. It also checks which ended states are requested,
 * what the watch-list count is when a reply has no count, and when the dealer-credit banner shows.
 * lane() builds a lane with three sub filters and marks the named ones selected.
 */
package com.aldavex.android.mobile.marketplace

import com.aldavex.android.mobile.marketplace.auctionLane.AuctionLaneManager
import com.aldavex.android.mobile.marketplace.auctionLane.models.AuctionLane
import com.aldavex.android.mobile.marketplace.auctionLane.models.AuctionLaneSubFilter
import com.aldavex.android.mobile.marketplace.auctionList.AuctionListRemoteDataStore
import com.aldavex.android.mobile.marketplace.auctionList.AuctionListRemoteDataStoreImpl
import com.aldavex.android.mobile.marketplace.auctionList.OrderedAuctionsManager
import com.aldavex.android.mobile.marketplace.auctionList.models.Auction
import com.aldavex.android.mobile.marketplace.auctionList.models.AuctionListPageKey
import com.aldavex.android.mobile.marketplace.auctionList.models.AuctionsResults
import com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.filters.PagingFilter
import com.aldavex.android.remote.model.dealercredit.BannerInfo
import com.aldavex.android.remote.model.dealercredit.DealerCreditResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import io.reactivex.Single
import org.junit.Test

/** The rules the marketplace list rests on: how each lane pages, which ended states it asks for, when the credit banner shows. */
class ListingRulesTest {

    /**
     * Any call into these proxies returns null, so the methods tested on this store have to work
     * from their arguments alone.
     */
    private val store = AuctionListRemoteDataStoreImpl(
        java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(com.aldavex.android.remote.api.MarketplaceApi::class.java)) { _, _, _ -> null } as com.aldavex.android.remote.api.MarketplaceApi,
        java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuctionLaneManager::class.java)) { _, _, _ -> null } as AuctionLaneManager,
        java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(com.aldavex.android.mobile.marketplace.search.quickSearch.QuickSearchDataStore::class.java)) { _, _, _ -> null } as com.aldavex.android.mobile.marketplace.search.quickSearch.QuickSearchDataStore,
        java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(com.aldavex.android.mobile.marketplace.search.savedSearch.SavedSearchesManager::class.java)) { _, _, _ -> null } as com.aldavex.android.mobile.marketplace.search.savedSearch.SavedSearchesManager,
    )
    /**
     * The last auction already shown, id 41 ending at 1,700,000,000; the filters for more auctions
     * are built from it.
     */
    private val last = Auction(id = 41, year = 2018, make = "Ford", model = "F-150", trim = null, drivetrain = "", endTime = 1_700_000_000L, status = "active")

    /**
     * The lane's id, name and type are all the given string; its sub filters are make_offer,
     * in_negotiation and sold, each selected only when named.
     */
    private fun lane(type: String, vararg selected: String) = AuctionLane(type, type, type,
        listOf("make_offer", "in_negotiation", "sold").map { AuctionLaneSubFilter(it, it, it, isSelected = it in selected) })

    @Test
    fun eachLanePagesItsOwnWay() {
        // The live lane pages with a single id filter that excludes the ids already shown.
        val live = store.getFiltersForAuctionLaneAdditions(last, lane("active"), listOf("41", "40")).single() as PagingFilter
        assertEquals("id" to listOf("41", "40"), live.type to live.excludeValues)
        // The ended lane adds no filter for more auctions.
        assertTrue(store.getFiltersForAuctionLaneAdditions(last, lane("ended"), emptyList()).isEmpty())
        // The run list pages by id from 42, one past the last auction's 41, and excludes nothing.
        val runList = store.getFiltersForAuctionLaneAdditions(last, lane("run_list"), listOf("41")).single() as PagingFilter
        assertEquals(Triple("id", 42L, null), Triple(runList.type, runList.minValue, runList.excludeValues))
        // Updates for the ended lane ask for end times up to the last auction's, with no lower
        // bound.
        val endedUpdate = store.getFiltersForAuctionLaneUpdates(last, lane("ended")).single() as PagingFilter
        assertEquals(Triple("end_time", null, 1_700_000_000L), Triple(endedUpdate.type, endedUpdate.minValue, endedUpdate.maxValue))
    }

    @Test
    fun aFirstPageSkipsNoneOfTheAuctionsThatTheLoadItReplacesCached() {
        // Two first pages in a row (the filters and the saved search each refresh the list): the first one's reply
        // fills the lane's cache before the second asks, as the server answers, without the ids it is told to skip.
        val asked = mutableListOf<List<*>>()
        // Records each call's second argument, the ids to skip, and leaves out of the reply any
        // auction whose id is among them.
        val remote = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuctionListRemoteDataStore::class.java)) { _, _, args ->
            asked += args[1] as List<*>
            Single.just(AuctionsResults(lane("active"), listOf(last).filter { it.id.toString() !in args[1] as List<*> }, 1, null))
        } as AuctionListRemoteDataStore
        // The lane manager answers every call with the live lane.
        val lanes = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuctionLaneManager::class.java)) { _, _, _ -> lane("active") } as AuctionLaneManager
        val manager = OrderedAuctionsManager(remote, lanes)

        manager.getAuctions(AuctionListPageKey.FIRST_PAGE_KEY, 30).blockingGet()
        // The second first page still returns auction 41, because its request skipped nothing.
        assertEquals(listOf(last), manager.getAuctions(AuctionListPageKey.FIRST_PAGE_KEY, 30).blockingGet().first)
        // Both requests sent an empty skip list, even though the first reply had already cached
        // 41.
        assertEquals(listOf(emptyList<String>(), emptyList()), asked)
    }

    @Test
    fun aLaneWhoseListIsEmptyPollsNoUpdates() {
        // The live lane's first page came back empty: the 10-second poll near the visible row finds nothing to update.
        val remote = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuctionListRemoteDataStore::class.java)) { _, _, _ ->
            Single.just(AuctionsResults(lane("active"), emptyList(), 0, null))
        } as AuctionListRemoteDataStore
        val lanes = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuctionLaneManager::class.java)) { _, _, _ -> lane("active") } as AuctionLaneManager
        val manager = OrderedAuctionsManager(remote, lanes)

        manager.getAuctions(AuctionListPageKey.FIRST_PAGE_KEY, 30).blockingGet()
        // With no auctions in the lane, the poll near row 0 reports false.
        assertFalse(manager.getAuctionUpdatesNearPosition(0).blockingGet())
    }

    @Test
    fun theEndedLaneAsksForItsSelectedStatesOnly() {
        // Only the ended lane's selected sub filters are asked for, in the order of the sub
        // filters.
        assertEquals(listOf("make_offer", "sold"), store.getAuctionLaneEndedListTypes(lane("ended", "make_offer", "sold")))
        // No selection gives null rather than an empty list.
        assertNull(store.getAuctionLaneEndedListTypes(lane("ended")))
        // A lane that is not ended gives null even with a sub filter selected.
        assertNull(store.getAuctionLaneEndedListTypes(lane("active", "sold")))
    }

    @Test
    fun aWatchListCountReplyWithoutItsCountIsNoCountOnEitherBackend() {
        // Makes a proxy for an API interface whose every method returns a Single of the given
        // reply.
        fun <T> api(type: Class<T>, reply: Any) = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, _, _ -> Single.just(reply) } as T
        // The flag proxy answers every flag with searchService, so the repository runs once
        // through each backend.
        listOf(true, false).forEach { searchService ->
            val flags = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(com.aldavex.android.mobile.featureflag.FeatureFlagProvider::class.java)) { _, _, _ -> searchService } as com.aldavex.android.mobile.featureflag.FeatureFlagProvider
            // Both replies lack a count: the search reply's envelope holds null, and the
            // marketplace list response has all four fields null.
            val repository = WatchListRepositoryImpl(flags,
                api(com.aldavex.android.remote.api.SearchServiceApi::class.java, com.aldavex.android.remote.model.ApiEnvelope(null)),
                api(com.aldavex.android.remote.api.MarketplaceApi::class.java, com.aldavex.android.remote.model.ApiEnvelope(
                    com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.auction.AuctionListResponse(null, null, null, null))))
            // -1 is what the repository returns when neither backend gives a count.
            assertEquals(-1, repository.getWatchListCount().blockingGet())
        }
    }

    @Test
    fun theCreditBannerShowsAPositiveBalanceInItsMessage() {
        val banner = BannerInfo("tip", "You have credit_balance to spend")
        assertTrue(DealerCreditResponse(250, banner).showDealerCredit)
        // credit_balance in the message is replaced by the balance in bold dollars, with a space
        // on each side inside the tags.
        assertEquals("You have <b> $250 </b> to spend", DealerCreditResponse(250, banner).bannerMessage)
        // A zero balance hides the banner, and so does an empty message even when the balance is
        // positive.
        assertFalse(DealerCreditResponse(0, banner).showDealerCredit)
        assertFalse(DealerCreditResponse(250, BannerInfo("tip", "")).showDealerCredit)
    }
}
