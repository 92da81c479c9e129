/*
 * Builds one AuctionsSearched analytics event from the search state given at construction and the
 * auction result data passed to invoke. Because the class is a function type, a caller can pass it
 * wherever a mapper from AuctionAnalyticData is expected. It holds no mutable state, and each call
 * reads only the constructor values and its argument. Filters are grouped by comparing each
 * SearchFilter's type with a FilterTypesServerIds type. Make, model, trim and year come from
 * parsedQueries, while price, mileage, distance, lights and the other categories come from
 * selectedFilters.
 */
package com.aldavex.android.mobile.marketplace.search.filters.filterSelection.viewmodel

import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.mobile.marketplace.auctionLane.models.AuctionLane
import com.aldavex.android.mobile.marketplace.auctionList.models.AuctionAnalyticData
import com.aldavex.android.mobile.marketplace.search.models.DynamicValue
import com.aldavex.android.mobile.marketplace.search.models.FilterTypesServerIds
import com.aldavex.android.mobile.marketplace.search.models.SavedSearch
import com.aldavex.android.mobile.marketplace.search.models.SearchFilter
import com.aldavex.android.mobile.marketplace.search.models.toValueString

/**
 * Analytics event mapper for auction search operations.
 *
 * This transform creates an AuctionsSearched analytics event from search results and filter state.
 * It captures comprehensive search context including:
 * - User context (ID, dealer ID)
 * - Search query details (raw text, parsed queries, queried filters)
 * - Applied filters by category (region, body, fuel, transmission, lights, options, etc.)
 * - Auction results metadata (listing type, total count, displayed count, auction IDs)
 * - Saved search tracking (enabled searches, current search ID)
 */
internal class FilterSelectionViewModelSendAuctionsSearchedAnalyticsClosure constructor(
    private val savedSearches: List<SavedSearch>,
    private val userId: String,
    private val dealerId: String,
    private val mostRecentRawQuery: String,
    private val parsedQueries: List<SearchFilter>,
    private val queriedFilters: List<SearchFilter>,
    private val selectedFilters: List<SearchFilter>,
    private val auctionListingType: AuctionLane
) : (AuctionAnalyticData) -> AnalyticsEvent.MarketplaceEvents.AuctionsSearched {
    /**
     * Only saved searches whose isFiltersEnabled is true are counted, and their ids keep the list
     * order. The first one therefore becomes activatedSavedSearchId. When no saved search is
     * enabled, savedSearchActivated is false and the id is an empty string.
     */
    override fun invoke(data: AuctionAnalyticData): AnalyticsEvent.MarketplaceEvents.AuctionsSearched {


        // Savedsearch id
        val savedSearchIds = savedSearches.filter { filter -> filter.isFiltersEnabled }
            .map { it.id.toString() }

        // Make, model, trim and year values are deduplicated by their string form, keeping first
        // occurrences, so parsed makes Ford, Ford, Honda are sent as Ford, Honda. parsedQuery and
        // completeQuery keep duplicates. Price, mileage and distance call toValueString on the
        // filter itself rather than on its value. Mileage and distance read only the first match
        // and fall back to an empty string. The displayed count is the size of auctionsDisplayed,
        // while the matched count is copied from data; both are sent as strings.
        return AnalyticsEvent.MarketplaceEvents.AuctionsSearched(
            userId = userId,
            dealerId = dealerId,
            query = listOf(mostRecentRawQuery),
            parsedQuery = parsedQueries.map { filter -> filter.value.toValueString() },
            completeQuery = queriedFilters.map { filter -> filter.value.toValueString() },
            makes = parsedQueries.filter { it.type ==  FilterTypesServerIds.MAKE.type }
                .distinctBy { filter -> filter.value.toValueString() }
                .map { filter -> filter.value.toValueString() },
            models = parsedQueries.filter { it.type == FilterTypesServerIds.MODEL.type }
                .distinctBy { filter -> filter.value.toValueString() }
                .map { filter -> filter.value.toValueString() },
            trims = parsedQueries.filter { it.type == FilterTypesServerIds.TRIM.type }
                .distinctBy { filter -> filter.value.toValueString() }
                .map { filter -> filter.value.toValueString() },
            years = parsedQueries.filter { it.type == FilterTypesServerIds.YEAR.type }
                .distinctBy { filter -> filter.value.toValueString() }
                .map { filter -> filter.value.toValueString() },
            floorPrice = selectedFilters.filter { it.type == FilterTypesServerIds.CUSTOM_PRICE.type }
                .map { filter -> filter.toValueString() },
            odometer = selectedFilters.firstOrNull {it.type == FilterTypesServerIds.CUSTOM_MILEAGE.type }?.toValueString() ?: "",
            distanceFromZip = selectedFilters.firstOrNull {it.type == FilterTypesServerIds.CUSTOM_DISTANCE.type }?.toValueString() ?: "",
            region = selectedFilters.filter { it.type == FilterTypesServerIds.REGION.type }
                .map { filter ->  filter.value.toValueString()  },
            bodyTypes = selectedFilters.filter { it.type == FilterTypesServerIds.BODY.type }
                .map { filter ->  filter.value.toValueString() },
            fuelTypes = selectedFilters.filter { it.type == FilterTypesServerIds.FUEL.type }
                .map { filter ->  filter.value.toValueString()},
            transmission = selectedFilters.filter { it.type == FilterTypesServerIds.TRANSMISSION.type }
                .map { filter ->  filter.value.toValueString()  },
            greenLight = (selectedFilters.firstOrNull {
                // Only the first green light filter is read. If there is none, or its value is not
                // a BoolValue, the flag is false.
                it.type == FilterTypesServerIds.GREEN_LIGHT.type }?.value as? DynamicValue.BoolValue)?.value ?: false,
            yellowLight = (selectedFilters.firstOrNull {
                // Same rule as green light: the first yellow light filter's boolean value,
                // otherwise false.
                it.type == FilterTypesServerIds.YELLOW_LIGHT.type }?.value as? DynamicValue.BoolValue)?.value ?: false,
            blueLight = (selectedFilters.firstOrNull {
                // Blue light follows the same first-match, default-false rule.
                it.type == FilterTypesServerIds.BLUE_LIGHT.type }?.value as? DynamicValue.BoolValue)?.value ?: false,
            mobilities = selectedFilters.filter { it.type == FilterTypesServerIds.MOBILITY.type }
                .map { filter ->  filter.value.toValueString() },
            acvInspected = (selectedFilters.firstOrNull {
                // The inspected flag is true only when the first matching filter holds a BoolValue
                // of true.
                it.type == FilterTypesServerIds.ACV_INSPECTED.type }?.value as? DynamicValue.BoolValue)?.value ?: false,
            dealershipType = selectedFilters.filter { it.type == FilterTypesServerIds.DEALERSHIP.type }
                .map { filter ->  filter.value.toValueString() },
            driveTrains = selectedFilters.filter { it.type == FilterTypesServerIds.DRIVETRAIN.type }
                .map { filter ->  filter.value.toValueString() },
            colors = selectedFilters.filter { it.type == FilterTypesServerIds.COLOR.type }
                .map { filter ->  filter.value.toValueString() },
            listType = auctionListingType.listType,
            numOfAuctionsMatched = data.numOfAuctionsMatched.toString(),
            numOfAuctionsDisplayed = data.auctionsDisplayed.size.toString(),
            auctionsDisplayed = data.auctionsDisplayed.map { it.toString() },
            activeSavedSearchIds = savedSearchIds,
            savedSearchActivated = savedSearchIds.isNotEmpty(),
            activatedSavedSearchId = savedSearchIds.firstOrNull()?:"" // first item in savedSearchIds


        )
    }
}
