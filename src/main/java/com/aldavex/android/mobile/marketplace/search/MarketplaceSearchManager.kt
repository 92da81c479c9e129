package com.aldavex.android.mobile.marketplace.search

import com.aldavex.android.core.lcr.LCR
import com.aldavex.android.core.lcr.Rejection
import com.aldavex.android.mobile.marketplace.search.models.SavedSearch
import com.aldavex.android.mobile.marketplace.search.models.SearchFilter
import com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.auction.AuctionForecastResponse

import io.reactivex.Observable
import io.reactivex.Single

/**
 * A layer that takes over the concerns of interacting with our api and processing data from our
 * remote sources, and interacting with domain level data such as for saving and retrieving saved
 * searches or retrieving quick search filters
 */
interface MarketplaceSearchManager {

    /**
     * API methods for updating server data
     */
    fun getSearches() : Single<List<SavedSearch>>
    /**
     * Reads saved searches without the API call that getSearches makes.
     */
    fun getSearchesLocal() : Single<List<SavedSearch>>
    /**
     * Same local data as getSearchesLocal, returned at once rather than through a Single.
     */
    fun getSearchesLocalAsList(): List<SavedSearch>
    /**
     * The filters are expected to be sorted, like the list passed to
     * isSelectedSavedSearchModified.
     */
    fun saveSelectedSearch(sortedFilters: List<SearchFilter>) : Single<LCR<SavedSearch, Rejection.Reason>>
    /**
     * Acts on the currently selected search, so it depends on setSelectedSearch having been
     * called.
     */
    fun deleteSelectedSearch(): Single<LCR<Unit, Rejection.Reason>>


    /**
     * Methods and observables for views to observe domain level data unrelated to API Calls
     */
    fun observeSavedSearchesSelectedCount() : Observable<Int>
    /**
     * Emits a count of categories in the quick search filters rather than a count of single
     * filters.
     */
    fun observeQuickSearchFilterCategoryCount() : Observable<Int>

    /**
     * Get/Set for methods related to responding to user input
     */
    fun getQuickSearch() : List<SearchFilter>
    fun setQuickSearch(filters: List<SearchFilter>)

    /**
     * Null when no search is selected, for example after clearSelectedSearch.
     */
    fun getSelectedSearch(): SavedSearch?
    fun setSelectedSearch(savedSearch: SavedSearch)
    /**
     * Turns the saved search with this id on or off; getEnabledSearchIds reports the ids that are
     * on.
     */
    fun setSavedSearchFilterState(searchId : Int, enable : Boolean)

    /**
     * Tells the search manager that we want to generate a new saved
     * search for managing new states
     */
    fun createNewSavedSearch()

    /**
     * Tells the search manager to clear the currently selected search
     */
    fun clearSelectedSearch()


    /**
     * Checks to see if the selected saved search has been modified.
     *
     * @param filters sorted filters
     */
    fun isSelectedSavedSearchModified(filters : List<SearchFilter>) : Boolean

    /**
     * Updates the name of the selected save search. Returns whether the operation was successful
     */
    fun updateSelectedSavedSearchName(name: String) : Boolean

    /**
     * Acts on the selected saved search, like updateSelectedSavedSearchName.
     */
    fun updateSelectedSaveSearchNotifications(receiveNotifications: Boolean)

    /**
     * Returns whether or not the Quick Search contains non default values
     */
    fun isQuickSearchNotEmpty() : Boolean

    /**
     * ForecastBannerManagerImpl only calls this with a non-empty list and picks its banner from
     * totalResults.
     */
    fun getAuctionsForecastCount(filterSet: List<SearchFilter>): Single<AuctionForecastResponse>
    fun getEnabledSearchIds(): List<Int>
}
