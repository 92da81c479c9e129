/*
 * Fetches auction pages for whichever auction lane is currently selected and turns each API
 * envelope into AuctionsResults. getNextPageOfAuctions and getAuctionUpdates read the selected
 * lane from AuctionLaneManager, pick an endpoint from the lane's listType string, and build that
 * lane type's paging or exclusion filters. buildAuctionListRequest then adds the current quick
 * search filters, the saved search ids and, for ended lanes, the selected sub-filter states. Every
 * response passes through toAuctionResult, which turns missing data into an empty list and
 * fallback counts. The lane and search state are read at each call, so a request reflects the
 * selection at the moment it is built.
 */
package com.aldavex.android.mobile.marketplace.auctionList

import com.aldavex.android.mobile.marketplace.auctionLane.AuctionLaneManager
import com.aldavex.android.mobile.marketplace.auctionLane.models.AuctionLane
import com.aldavex.android.mobile.marketplace.auctionLane.models.EndedLaneSortType
import com.aldavex.android.mobile.marketplace.auctionList.models.Auction
import com.aldavex.android.mobile.marketplace.auctionList.models.AuctionAnalyticData
import com.aldavex.android.mobile.marketplace.auctionList.models.AuctionsResults
import com.aldavex.android.mobile.marketplace.auctionList.models.toAuction
import com.aldavex.android.mobile.marketplace.search.models.SearchFilter
import com.aldavex.android.mobile.marketplace.search.quickSearch.QuickSearchDataStore
import com.aldavex.android.mobile.marketplace.search.savedSearch.SavedSearchesManager
import com.aldavex.android.remote.api.MarketplaceApi
import com.aldavex.android.remote.model.ApiEnvelope
import com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.auction.AuctionListRequest
import com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.auction.AuctionListResponse
import com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.auction.AuctionResponse
import com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.auction.CrossLaneAuctionListRequestBody
import com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.auction.Sort
import com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.filters.Filters
import com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.filters.PagingFilter
import com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.filters.ValueFilter
import com.aldavex.android.remote.model.mp2.DynamicValueResponse
import io.reactivex.Single

/**
 * Keeps no mutable state of its own; each call takes its lane, quick search and saved search
 * inputs from the injected collaborators.
 */
class AuctionListRemoteDataStoreImpl(
    private val listApi: MarketplaceApi,
    private val auctionLaneManager: AuctionLaneManager,
    private val quickSearchDataStore: QuickSearchDataStore,
    private val savedSearchesManager: SavedSearchesManager
) : AuctionListRemoteDataStore {

    /**
     * Wire names used as the field key of PagingFilter and ValueFilter: ID and END_TIME drive
     * paging, while AUTO_SELL adds a boolean restriction on active lanes.
     */
    enum class FILTERS(val type: String) {
        ID("id"),
        END_TIME("end_time"),
        AUTO_SELL("autosell")
    }

    /**
     * A null lastAuction means the first page: no id paging filter is added, and only the
     * exclusion and auto-sell filters can apply.
     */
    override fun getNextPageOfAuctions(
        lastAuction: Auction?,
        excludeAuctionIds: List<String>
    ): Single<AuctionsResults> {
        val selectedLane: AuctionLane = auctionLaneManager.getSelectedAuctionLane()
        val selectedLaneListType = selectedLane.listType
        var call: Single<ApiEnvelope<AuctionListResponse>>
        when (selectedLaneListType) {
            "watch_list" -> call = fetchWatchListLaneAuctions()
            "private_marketplaces" -> {
                val laneFilters: List<Filters> =
                    getFiltersForAuctionLaneAdditions(lastAuction, selectedLane, excludeAuctionIds)
                call = fetchPrivateMarketplaceLaneAuctions(selectedLane, laneFilters)
            }
            "ended" -> {
                val laneFilters: List<Filters> =
                    getFiltersForAuctionLaneAdditions(lastAuction, selectedLane, excludeAuctionIds)
                // Only the ended lane passes a sort here; every other lane builds its request with
                // a null sort.
                val sort: String? = getSortType(selectedLane)
                call = fetchMarketplaceLaneAuctions(selectedLane, laneFilters, sort)
            }
            "branded_event_sale" -> {
                val laneFilters: List<Filters> =
                    getFiltersForAuctionLaneAdditions(lastAuction, selectedLane, excludeAuctionIds)
                call = fetchBrandedEventLaneAuctions(selectedLane, laneFilters)
            }
            else -> {
                val laneFilters: List<Filters> =
                    getFiltersForAuctionLaneAdditions(lastAuction, selectedLane, excludeAuctionIds)
                call = fetchMarketplaceLaneAuctions(selectedLane, laneFilters)
            }
        }
        // A failed call reaches the subscriber as a Single error, since the map step only runs on
        // success.
        return call
            .map { response -> toAuctionResult(selectedLane, response) }
    }

    /**
     * Returns a key only when sorting is enabled and CLOSE_TO_MARKET_VALUE is selected; any other
     * selection returns null, so buildAuctionListRequest sends no Sort.
     */
    private fun getSortType(auctionLane: AuctionLane): String? {
        return if (auctionLane.isSortingEnabled) {
            when (auctionLane.sortingTypeSelected) {
                EndedLaneSortType.CLOSE_TO_MARKET_VALUE -> EndedLaneSortType.CLOSE_TO_MARKET_VALUE.key
                else -> null
            }
        } else null
    }

    override fun getAuctionUpdates(auction: Auction?): Single<AuctionsResults> {
        val selectedLane = auctionLaneManager.getSelectedAuctionLane()
        var call: Single<ApiEnvelope<AuctionListResponse>>
        // The ended lane has no branch of its own here, so updates for it go through
        // fetchMarketplaceLaneAuctions without a sort.
        when (selectedLane.listType) {
            "watch_list" -> call = fetchWatchListLaneAuctions()
            "private_marketplaces" -> {
                // Update filters page by end time or id from the given auction, rather than by
                // excluding already-loaded ids.
                val laneFilters = getFiltersForAuctionLaneUpdates(auction, selectedLane)
                call = fetchPrivateMarketplaceLaneAuctions(selectedLane, laneFilters)
            }
            "branded_event_sale" -> {
                val laneFilters = getFiltersForAuctionLaneUpdates(auction, selectedLane)
                call = fetchBrandedEventLaneAuctions(selectedLane, laneFilters)
            }
            else -> {
                val laneFilters = getFiltersForAuctionLaneUpdates(auction, selectedLane)
                call = fetchMarketplaceLaneAuctions(selectedLane, laneFilters)
            }
        }
        return call
            .map { response -> toAuctionResult(selectedLane, response) }
    }

    private fun fetchPrivateMarketplaceLaneAuctions(
        auctionLane: AuctionLane,
        laneFilters: List<Filters>
    ): Single<ApiEnvelope<AuctionListResponse>> {
        // This check runs while the call is being set up, so the caller gets a thrown exception
        // instead of an errored Single.
        if (auctionLane.subList.isEmpty()) {
            throw PrivateLaneIdNotSelectedException("Private Lane subList Should not be empty, and have one child selected.")
        }
        // first throws NoSuchElementException if the sub-list is non-empty but has no child marked
        // selected.
        val selectedLaneId: String = auctionLane.subList.first { it.isSelected }.id
        return listApi.getPrivateLaneAuctionList(
            privateLaneId = selectedLaneId,
            request = buildAuctionListRequest(auctionLane, laneFilters)
        )
    }

    private fun fetchMarketplaceLaneAuctions(
        auctionLane: AuctionLane,
        laneFilters: List<Filters>,
        sort: String? = null
    ): Single<ApiEnvelope<AuctionListResponse>> {
        // The lane's listType string itself is sent as the list argument.
        return listApi.getAuctionsList(
            list = auctionLane.listType,
            request = buildAuctionListRequest(auctionLane, laneFilters, sort)
        )
    }

    private fun fetchBrandedEventLaneAuctions(
        auctionLane: AuctionLane,
        laneFilters: List<Filters>
    ): Single<ApiEnvelope<AuctionListResponse>> {
        // Branded event lanes use the private lane endpoint, but with the lane's own id instead of
        // a selected child id.
        return listApi.getPrivateLaneAuctionList(
            privateLaneId = auctionLane.id,
            request = buildAuctionListRequest(auctionLane, laneFilters)
        )
    }

    private fun fetchWatchListLaneAuctions(): Single<ApiEnvelope<AuctionListResponse>> {
        // No request body is sent, so quick search, saved searches, page size and paging filters
        // do not affect the watch list.
        return listApi.getWatchList()
    }

    override fun getCrossLanePromotionAuctions(
        searchFilter: List<SearchFilter>,
        savedSearchIds: List<Int>,
        dealerId: Int
    ): Single<List<Auction>> {
        // Filters come from the searchFilter argument rather than the quick search store. The
        // selected lane is read inside map, so it is the lane selected when the response arrives.
        return listApi
            .getCrossLanePromotionAuctions(
                CrossLaneAuctionListRequestBody(
                    filters = SearchFilter.toFilters(searchFilter),
                    savedSearchIds = savedSearchIds,
                    dealerId = dealerId
                )
            )
            .map { response -> toAuctionResult(auctionLaneManager.getSelectedAuctionLane(), response).auctions }
    }

    private fun buildAuctionListRequest(
        auctionLane: AuctionLane,
        laneFilters: List<Filters>,
        sortType: String? = null
    ): AuctionListRequest {
        // Lane filters go first, then quick search filters; both lists are copied into a new list,
        // so neither source is changed.
        val filters: MutableList<Filters> = mutableListOf()
        filters.addAll(laneFilters)
        filters.addAll(SearchFilter.toFilters(quickSearchDataStore.getQuickSearch()))

        val auctionLaneEndedListTypes = getAuctionLaneEndedListTypes(auctionLane)
        val savedSearchIds: List<Int> = savedSearchesManager.getSavedSearchIds()

        // The page size is the fixed AUCTION_LIST_COUNT, and endedAuctionStates stays null for
        // lanes that are not ended.
        return AuctionListRequest(
            filters = filters,
            savedSearchIds = savedSearchIds,
            size = AuctionListRemoteDataStore.AUCTION_LIST_COUNT,
            useProjection = true,
            endedAuctionStates = auctionLaneEndedListTypes,
            sort = sortType?.let { Sort(it) }
        )
    }

    @Deprecated("This function should not be used to fetch auctions.  It's tech debt related to the implementation of the mix panel event \"auctions searched\".  If you are looking to fetch auctions, use the class recommended functions getNextPageOfAuctions() and getAuctionUpdates().")
    override fun getAuctionsSearchedData(): Single<AuctionAnalyticData> {
        // Requests the first page, with a null lastAuction, and keeps only the total count and the
        // auction ids.
        return getNextPageOfAuctions(null).map { AuctionAnalyticData(it.auctionResultsCount, it.auctions.map { auction -> auction.id}) }
    }

    private fun toAuctionResult(
        auctionLane: AuctionLane,
        response: ApiEnvelope<AuctionListResponse>
    ): AuctionsResults {
        // A null data or results yields an empty list instead of an error.
        val auctions: List<Auction> =
            response.data?.results?.map(AuctionResponse::toAuction).orEmpty()
        // Without totalResults the count falls back to the page size. For example, a null data
        // gives 0, and 25 mapped auctions give 25.
        val auctionResultsCount: Int = response.data?.totalResults ?: auctions.size
        // Stays null when the response carries no unfiltered total.
        val auctionResultsCountUnfiltered = response.data?.totalResultsUnfiltered
        return AuctionsResults(auctionLane, auctions, auctionResultsCount, auctionResultsCountUnfiltered)
    }

    /**
     * For an ended lane, returns its selected sub-filter types, or null when none are selected, so
     * an empty list is never sent.
     */
    fun getAuctionLaneEndedListTypes(auctionLane: AuctionLane): List<String>? {
        if (auctionLane.listType == "ended") {
            val args = mutableListOf<String>()
            args.addAll(auctionLane.getSelectedSubFilterTypes())
            return args.ifEmpty { null }
        } else return null
    }

    /**
     * Builds the filters used to refresh a lane from a given auction; a null auction adds no
     * paging filter, leaving at most the auto-sell filter.
     */
    fun getFiltersForAuctionLaneUpdates(
        lastAuction: Auction?,
        auctionLane: AuctionLane
    ): List<Filters> {
        val filters: MutableList<Filters> = mutableListOf()
        when (auctionLane.listType) {
            "active" -> {
                lastAuction?.let {
                    // Active lanes pass the auction's endTime as the second PagingFilter argument,
                    // while ended lanes pass it as the third with the second left null.
                    filters.add(PagingFilter(FILTERS.END_TIME.type, it.endTime))
                }
                auctionLane.filterOnAutoSell?.let {
                    filters.add(ValueFilter(FILTERS.AUTO_SELL.type, DynamicValueResponse.BoolValue(it)))
                }
            }
            "ended" ->
                lastAuction?.let {
                    filters.add(PagingFilter(FILTERS.END_TIME.type, null, it.endTime))
                }
            "run_list" ->
                lastAuction?.let {
                    // Id-based lanes send the auction's id plus one; for example, an auction with
                    // id 41 sends 42. run_list, no_reserve_preview and any other type all build
                    // this same filter.
                    filters.add(PagingFilter(FILTERS.ID.type, it.id + 1L))
                }
            "no_reserve_preview" ->
                lastAuction?.let {
                    filters.add(PagingFilter(FILTERS.ID.type, it.id + 1L))
                }
            else -> lastAuction?.let {
                filters.add(PagingFilter(FILTERS.ID.type, it.id + 1L))
            }
        }
        return filters.toList()
    }

    /**
     * Builds the filters used to load more auctions into a lane. Active, private marketplace and
     * ended lanes exclude the ids already shown, while other lanes page on from lastAuction's id.
     */
    fun getFiltersForAuctionLaneAdditions(
        lastAuction: Auction?,
        auctionLane: AuctionLane,
        excludeAuctionIds: List<String>
    ): List<Filters> {
        val filters = mutableListOf<Filters>()
        when (auctionLane.listType) {
            "active" -> {
                if (excludeAuctionIds.isNotEmpty())
                    // The ids go in the fourth PagingFilter argument, and an empty exclusion list
                    // adds no filter at all.
                    filters.add(PagingFilter(FILTERS.ID.type, null, null, excludeAuctionIds))
                auctionLane.filterOnAutoSell?.let {
                    // The auto-sell filter is added only when the lane's filterOnAutoSell is
                    // non-null, and only for active lanes.
                    filters.add(ValueFilter(FILTERS.AUTO_SELL.type, DynamicValueResponse.BoolValue(it)))
                }
            }
            "private_marketplaces" -> {
                if (excludeAuctionIds.isNotEmpty())
                    filters.add(PagingFilter(FILTERS.ID.type, null, null, excludeAuctionIds))
            }
            "ended" -> {
                if (excludeAuctionIds.isNotEmpty())
                    filters.add(PagingFilter(FILTERS.ID.type, null, null, excludeAuctionIds))
            }
            "run_list" ->
                lastAuction?.let {
                    filters.add(PagingFilter(FILTERS.ID.type, it.id + 1L))
                }
            "no_reserve_preview" ->
                lastAuction?.let {
                    filters.add(PagingFilter(FILTERS.ID.type, it.id + 1L))
                }
            else -> {
                lastAuction?.let {
                    filters.add(PagingFilter(FILTERS.ID.type, it.id + 1L))
                }
            }
        }
        // Returns a read-only copy, so later changes to the working list cannot reach the caller.
        return filters.toList()
    }
}
