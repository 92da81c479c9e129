/*
 * Keeps quick search filters and saved searches mutually exclusive, and holds one in-memory saved
 * search that is being edited. A non-empty quick search disables the filter state of every saved
 * search. A non-empty set of selected saved searches clears the quick search. Clearing either side
 * leaves the other untouched. The edited search is started with createNewSavedSearch or
 * setSelectedSearch, replaced by a changed copy on each rename or notification toggle, and only
 * then saved or deleted through SavedSearchesManager. Auction forecast counts go straight to the
 * search service.
 */
package com.aldavex.android.mobile.marketplace.search

import com.aldavex.android.core.lcr.LCR
import com.aldavex.android.core.lcr.Rejection
import com.aldavex.android.mobile.marketplace.search.models.FilterTypesServerIds
import com.aldavex.android.mobile.marketplace.search.models.SavedSearch
import com.aldavex.android.mobile.marketplace.search.models.SearchFilter
import com.aldavex.android.mobile.marketplace.search.models.toFilters
import com.aldavex.android.mobile.marketplace.search.quickSearch.QuickSearchDataStore
import com.aldavex.android.mobile.marketplace.search.savedSearch.SavedSearchesManager
import com.aldavex.android.remote.api.SearchServiceApi
import com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.auction.AuctionForecastRequest
import com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.auction.AuctionForecastResponse
import io.reactivex.Observable
import io.reactivex.Single

class MarketplaceSearchManagerImpl(private val savedSearchesManager: SavedSearchesManager,
                                   private val quickSearchUseCase: QuickSearchDataStore,
                                   private val searchServiceApi: SearchServiceApi) : MarketplaceSearchManager {

    /**
     * Draft being edited; null means nothing is selected, which makes save reject, delete succeed
     * without a call, and the update methods do nothing.
     */
    private var selectedSavedSearch: SavedSearch? = null

    /**
     * Counts distinct non-MODEL filter types, e.g. filters of types A, A, B and MODEL give the
     * groups A and B, so 2.
     */
    override fun observeQuickSearchFilterCategoryCount(): Observable<Int> {
        return quickSearchUseCase.observeQuickSearchChanges()
                .doOnNext {
                    // Only non-empty emissions disable saved searches, so an emptied quick search
                    // does not touch saved search states.
                    if (it.isNotEmpty()) {
                        savedSearchesManager.disableAllSearchesFilterState()
                    }
                }
                .map { uniqueFilters ->
                    // MODEL filters are not counted as a separate filter category
                    uniqueFilters.filter { it.type != FilterTypesServerIds.MODEL.type }
                            .groupBy { it.type }.size
                }
    }

    override fun getQuickSearch(): List<SearchFilter> {
        return quickSearchUseCase.getQuickSearch()
    }

    override fun setQuickSearch(filters: List<SearchFilter>) {
        // Same rule as the observer above: an empty list only clears the quick search.
        if (filters.isNotEmpty()) {
            savedSearchesManager.disableAllSearchesFilterState()
        }

        quickSearchUseCase.setQuickSearch(filters)
    }

    override fun isQuickSearchNotEmpty(): Boolean {
        return quickSearchUseCase.getQuickSearch().isNotEmpty()
    }

    override fun observeSavedSearchesSelectedCount(): Observable<Int> {
        return savedSearchesManager.observeSelectedSavedSearchChanges()
                .doOnNext {
                    // Mirror of the quick search rule: selecting any saved search wipes the quick
                    // search filters.
                    if (it.isNotEmpty()) {
                        quickSearchUseCase.clear()
                    }
                }
                .map { selectedSearch -> selectedSearch.size }
    }

    override fun deleteSelectedSearch(): Single<LCR<Unit, Rejection.Reason>> {
        // Deletes by the draft's id; with no draft it reports success with Unit.
        return selectedSavedSearch?.let { savedSearchesManager.deleteSearch(it.id) }
                ?: Single.just(LCR.Content(Unit))
    }

    override fun getSearches(): Single<List<SavedSearch>> {
        return savedSearchesManager.getSearches()
    }

    override fun getSearchesLocal(): Single<List<SavedSearch>> {
        return savedSearchesManager.getSearchesLocal()
    }

    override fun getSearchesLocalAsList(): List<SavedSearch> {
        return savedSearchesManager.getSearchesLocalAsList()
    }

    override fun getEnabledSearchIds(): List<Int> {
        return savedSearchesManager.getSavedSearchIds()
    }

    override fun createNewSavedSearch() {
        selectedSavedSearch = SavedSearch.new()
    }

    override fun isSelectedSavedSearchModified(filters: List<SearchFilter>): Boolean {
        return selectedSavedSearch?.let {
            // Looks up the stored version by the draft's id; if none is found the draft counts as
            // new and is always modified.
            val existingSearch = savedSearchesManager.getSearch(it.id)

            return if (existingSearch != null) {
                // Detecting changes to an existing saved search
                selectedSavedSearch != existingSearch || filters != existingSearch.filters
            } else {
                // Creating a new saved search
                true
            }
        } ?: false
    }

    override fun saveSelectedSearch(sortedFilters: List<SearchFilter>): Single<LCR<SavedSearch, Rejection.Reason>> {
        return selectedSavedSearch?.let {
            // The sorted filters go only into the copy that is saved; selectedSavedSearch itself
            // keeps its old filters.
            savedSearchesManager.saveSearch(it.copy(filters = sortedFilters))
        } ?: Single.just(LCR.Rejected(Rejection.Reason("No saved search is selected")))
    }

    override fun setSavedSearchFilterState(searchId: Int, enable: Boolean) {
        savedSearchesManager.setSavedSearchFilterState(searchId, enable)
    }

    override fun updateSelectedSavedSearchName(name: String): Boolean {
        // Rejects blank names and names over the maximum length before checking the draft, leaving
        // the draft unchanged.
        if (name.isNullOrBlank() || name.length > SavedSearch.SAVED_SEARCH_NAME_LENGTH_MAX) {
            return false
        }

        // Returns false as well when there is no draft to rename.
        selectedSavedSearch?.let {
            selectedSavedSearch = it.copy(name = name)
            return true
        } ?: return false
    }

    override fun updateSelectedSaveSearchNotifications(receiveNotifications: Boolean) {
        selectedSavedSearch?.let {
            selectedSavedSearch = it.copy(receiveNotifications = receiveNotifications)
        }
    }

    companion object {
        private const val FORECAST_AUCTION_SIZE = 0
        private const val FORECAST_DELTA_DAYS = 90
    }

    override fun getAuctionsForecastCount(filterSet: List<SearchFilter>): Single<AuctionForecastResponse> {
        // Sends the filters converted by toFilters with the class constants and unwraps the
        // response's data field.
        return searchServiceApi.getAuctionForecast(AuctionForecastRequest(filterSet.toFilters(),
                FORECAST_AUCTION_SIZE, true,
                FORECAST_DELTA_DAYS)).map { it.data }
    }

    /**
     * After this, saveSelectedSearch rejects and deleteSelectedSearch succeeds without calling the
     * manager.
     */
    override fun clearSelectedSearch() {
        selectedSavedSearch = null
    }

    override fun getSelectedSearch(): SavedSearch? {
        return selectedSavedSearch
    }

    override fun setSelectedSearch(savedSearch: SavedSearch) {
        selectedSavedSearch = savedSearch
    }
}
