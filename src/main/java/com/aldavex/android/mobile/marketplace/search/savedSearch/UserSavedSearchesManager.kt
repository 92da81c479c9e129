/*
 * Manages a user's saved searches: it sends create, update, delete and list calls to one of two
 * remote APIs and keeps an in-memory list in step with the results. A feature flag, read again on
 * every call, picks searchServiceApi or marketplaceApi. Which searches have their filters enabled
 * is stored by id in the local cache. getSearches merges those ids back into freshly fetched
 * searches, while the save, delete and filter-toggle methods edit the memory list and the cache
 * together. getSearch, getSearchesLocal and the filter setters only see searches loaded by an
 * earlier getSearches or saveSearch.
 */
package com.aldavex.android.mobile.marketplace.search.savedSearch

import com.aldavex.android.core.auth.usecase.UserInfoProvider
import com.aldavex.android.core.exceptions.marketplace.MarketplaceErrorResponse
import com.aldavex.android.core.extensions.isClientError
import com.aldavex.android.core.lcr.LCR
import com.aldavex.android.core.lcr.Rejection
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import com.aldavex.android.mobile.featureflag.FeatureFlags
import com.aldavex.android.mobile.marketplace.search.models.SavedSearch
import com.aldavex.android.mobile.marketplace.search.models.SearchFilter
import com.aldavex.android.remote.api.MarketplaceApi
import com.aldavex.android.remote.api.SearchServiceApi
import com.aldavex.android.remote.model.mp2.SearchBody
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.HttpException
import timber.log.Timber

class UserSavedSearchesManager(
    private val userInfoProvider: UserInfoProvider,
    private val featureFlagProvider: FeatureFlagProvider,
    private val searchServiceApi: SearchServiceApi,
    private val marketplaceApi: MarketplaceApi,
    private val localCache: SavedSearchesDataStore,
    internal val errorReporter: ErrorReportingProvider,
) : SavedSearchesManager {

    /**
     * Replaced as a whole by setSearches and edited in place by upsertSearch,
     * removeSavedSearchById and the filter-state methods.
     */
    private var searches = mutableListOf<SavedSearch>()

    override fun saveSearch(savedSearch: SavedSearch): Single<LCR<SavedSearch, Rejection.Reason>> {
        var searchBody =
            SearchBody(
                auctionLaunchPushNotification = savedSearch.receiveNotifications,
                dealerId = userInfoProvider.getDealerId(),
                filters = SearchFilter.toFilters(savedSearch.filters),
                name = savedSearch.name,
            )

        var searchRequest = if (featureFlagProvider.isFeatureEnabled(
                FeatureFlags.QE_MIGRATE_SAVED_SEARCHES_TO_SS,
            )
        ) {
            // An id above -1 means the search already exists on the server and is updated under
            // that id, while -1 or lower creates a new one.
            if (savedSearch.id > -1) {
                searchServiceApi.saveSearchWithId(searchBody, savedSearch.id)
            } else {
                searchServiceApi.saveSearch(request = searchBody)
            }
        } else {
            if (savedSearch.id > -1) {
                marketplaceApi.saveSearchWithId(searchBody, savedSearch.id)
            } else {
                marketplaceApi.saveSearch(request = searchBody)
            }
        }

        // Success returns the search with the server's id and timestamp. A 4xx response becomes a
        // Rejected result with a readable message. Any other failure is thrown, so the Single
        // fails instead of emitting.
        return searchRequest.map { resp ->
            if (resp.isSuccessful) {
                // Both the body and its data are force-unwrapped, so a successful response without
                // them throws inside map and fails the Single.
                val responseObj = resp.body()!!.data!!

                // For a new search the id changes from the client value to the one the server
                // assigned, so the copy is what gets stored.
                val updatedSearch = savedSearch.copy(
                    id = responseObj.id,
                    updatedAt = responseObj.updated,
                )

                upsertSearch(updatedSearch)

                LCR.Content(updatedSearch)
            } else {
                if (resp.isClientError()) {
                    // The fallback is kept when the error body parses but has no first message,
                    // and when parsing throws.
                    var saveSearchErrorMessage = "Error on Save. Please try Again"
                    try {
                        saveSearchErrorMessage =
                            Gson().fromJson(
                                resp.errorBody()!!.source().buffer?.readUtf8(),
                                MarketplaceErrorResponse::class.java,
                            ).errorBody?.firstOrNull()?.message ?: saveSearchErrorMessage
                    } catch (ex: Exception) {
                        // A parse failure is only reported and logged, so the caller still gets
                        // the fallback rejection.
                        errorReporter.reportError(ex)
                        Timber.w("Could not retrieve error, with the exception: ${ex.localizedMessage}")
                    }
                    LCR.Rejected(Rejection.Reason(saveSearchErrorMessage))
                } else {
                    // Wrapping the response keeps the status code available to whoever handles the
                    // Single's error.
                    throw HttpException(resp)
                }
            }
        }
    }

    override fun deleteSearch(savedSearchId: Int): Single<LCR<Unit, Rejection.Reason>> {
        var deleteRequest = if (featureFlagProvider.isFeatureEnabled(
                FeatureFlags.QE_MIGRATE_SAVED_SEARCHES_TO_SS,
            )
        ) {
            searchServiceApi.deleteSearch(savedSearchId)
        } else {
            // The marketplace endpoint also takes the dealer id; the search-service one takes only
            // the search id.
            marketplaceApi.deleteSearch(savedSearchId, userInfoProvider.getDealerId())
        }

        return deleteRequest.map { resp ->
            if (resp.isSuccessful) {
                // Memory and cache are only touched after the server confirms the delete, so a
                // failed request leaves local state as it was.
                removeSavedSearchById(savedSearchId)
                LCR.Content(Unit)
            } else {
                if (resp.isClientError()) {
                    var deleteSearchErrorMessage = "There was a problem deleting your saved search. Please try Again"
                    try {
                        deleteSearchErrorMessage =
                            Gson().fromJson(
                                resp.errorBody()!!.source().buffer?.readUtf8(),
                                MarketplaceErrorResponse::class.java,
                            ).errorBody?.firstOrNull()?.message ?: deleteSearchErrorMessage
                    } catch (ex: Exception) {
                        errorReporter.reportError(ex)
                        Timber.w("Could not retrieve error, with the exception: ${ex.localizedMessage}")
                    }
                    LCR.Rejected(Rejection.Reason(deleteSearchErrorMessage))
                } else {
                    throw HttpException(resp)
                }
            }
        }
    }

    override fun getSearches(): Single<List<SavedSearch>> {
        val request = if (featureFlagProvider.isFeatureEnabled(
                FeatureFlags.QE_MIGRATE_SAVED_SEARCHES_TO_SS,
            )
        ) {
            searchServiceApi.getSavedSearches()
        } else {
            marketplaceApi.getSavedSearches()
        }

        return request.map { resp ->
            val newSavedSearches = resp.data?.map {
                SavedSearch(
                    id = it.id,
                    name = it.name,
                    receiveNotifications = it.auctionLaunchPushNotification,
                    updatedAt = it.updated,
                    filters = SearchFilter.fromSearchFilterResponse(
                        filters = it.filters,
                        isQueriedFilter = false,
                    ),
                    isLegacyFilter = it.syncWithLegacyFilters,
                )
            }?.toMutableList() ?: arrayListOf()
            setSearches(newSavedSearches)
        }
    }

    /**
     * The list is read when the Single is subscribed, not when this method is called. It is the
     * same list object the manager keeps editing.
     */
    override fun getSearchesLocal(): Single<List<SavedSearch>> {
        return Single.fromCallable {
            searches
        }
    }

    override fun getSearch(savedSearchId: Int): SavedSearch? {
        // Looks only in memory, so it returns null until a load or save has put the id there.
        return searches.firstOrNull { it.id == savedSearchId }
    }

    override fun getSavedSearchIds(): List<Int> {
        return localCache.getSavedSearchEnabledStates()
    }

    override fun observeSelectedSavedSearchChanges(): Observable<List<Int>> {
        return localCache.observeChanges()
    }

    /**
     * Cache and memory are cleared together so neither reports a search as enabled afterwards.
     */
    override fun disableAllSearchesFilterState() {
        localCache.clearSavedSearchEnabledStates()
        for (i in searches.indices) {
            searches[i] = searches[i].copy(isFiltersEnabled = false)
        }
    }

    override fun setSavedSearchFilterState(
        savedSearchId: Int,
        enable: Boolean,
    ) {
        val idx = searches.indexOfFirst { it.id == savedSearchId }
        // An id that is not in memory is ignored, and nothing is written to the cache.
        if (idx > -1) {
            val search = searches[idx]
            val updatedSearch = search.copy(isFiltersEnabled = enable)
            localCache.putSavedSearchEnabledState(savedSearch = updatedSearch)
            searches[idx] = updatedSearch
        }
    }

    /**
     * Removes every entry with this id. The cache is only touched when a removed entry had its
     * filters enabled.
     */
    private fun removeSavedSearchById(savedSearchId: Int) {
        var bEnabledSearchExisted = false
        searches.removeAll {
            if (it.id == savedSearchId) {
                if (it.isFiltersEnabled) {
                    bEnabledSearchExisted = true
                }
                true
            } else {
                false
            }
        }
        if (bEnabledSearchExisted) {
            localCache.removeSavedSearchEnabledState(savedSearchId)
        }
    }

    /**
     * Replaces the first entry with the same id in place, keeping its position, or appends a new
     * one. It then writes the search's state to the cache whether it was new or existing.
     */
    internal fun upsertSearch(savedSearch: SavedSearch) {
        val idx = searches.indexOfFirst { it.id == savedSearch.id }
        if (idx != -1) {
            searches[idx] = savedSearch
        } else {
            searches.add(savedSearch)
        }
        localCache.putSavedSearchEnabledState(savedSearch)
    }

    /**
     * Example: the cache holds ids 4 and 9 and the server returns searches 4 and 7. Search 4 is
     * marked enabled, 7 stays disabled, and 9 drops out once the cache is replaced with the new
     * list.
     */
    private fun setSearches(newSavedSearches: MutableList<SavedSearch>): List<SavedSearch> {
        val enabledSearchIds = getSavedSearchIds()
        if (newSavedSearches.isEmpty()) {
            searches = newSavedSearches
        } else {
            for ((idx, savedSearch) in newSavedSearches.withIndex()) {
                // A search fetched from the server always arrives with isFiltersEnabled false, so
                // the enabled state is restored here from the ids the local cache still holds.
                val isEnabled = enabledSearchIds.firstOrNull { it == savedSearch.id }
                if (isEnabled != null) {
                    newSavedSearches[idx] = savedSearch.copy(isFiltersEnabled = true)
                }
            }
            searches = newSavedSearches
        }
        // Runs on the empty path too, so the cache is rewritten from whatever list was just
        // loaded.
        localCache.replaceSavedSearchEnabledStates(searches)
        return searches
    }

    /**
     * Returns the live list directly, without a Single, for callers that need the current state
     * synchronously.
     */
    override fun getSearchesLocalAsList(): List<SavedSearch> {
        return searches
    }
}
