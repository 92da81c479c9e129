/*
 * Drives the filter search screen by turning user events into suggestion queries and filter
 * merges, and publishes the results as a single view state. Construction sets an empty state and
 * then at once loads suggestions for an empty query, so the state is never null when later code
 * asserts it is non-null. Typing updates the keyword on the items already shown, then replaces any
 * running suggestion request with one for the new text. Choosing a suggestion or the raw search
 * merges filters through the use case, and only a success emits the exit event. Each request sets
 * the loading flag and clears it on both success and failure.
 */
package com.aldavex.android.mobile.marketplace.search.filters.filterSearch.viewmodel

import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.mobile.marketplace.search.filters.FiltersUseCase
import com.aldavex.android.mobile.marketplace.search.filters.QueryFiltersManager
import com.aldavex.android.mobile.marketplace.search.models.FilterSearchItem
import com.aldavex.android.mobile.marketplace.search.models.SearchFilter
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class FilterSearchViewModel(
    private val filtersUseCase: FiltersUseCase,
    private val queryFiltersManager: QueryFiltersManager,
    private val threadProvider: ThreadProvider,
    private val errorReportingProvider: ErrorReportingProvider
) : SingleViewStateBaseViewModel<FilterSearchViewState, FilterSearchUIEvent>() {

    /**
     * Kept apart from the composite so that the previous suggestion request can be disposed on its
     * own when the text changes.
     */
    private var suggestionsDisposable: Disposable? = null

    init {
        _viewState.value = FilterSearchViewState(emptyList())
        querySuggestedSearches()
    }

    override fun handleUIEvent(event: FilterSearchUIEvent) {
        when (event) {
            is FilterSearchUIEvent.SearchTextChanged -> {
                val displayText = event.newText
                val currentSearchList =
                    setQueryTermForSuggestions(displayText, _viewState.value!!.auctionSearchList)
                // The shown items keep their old content until new suggestions arrive; only their
                // keyword term changes now.
                _viewState.value = FilterSearchViewState(currentSearchList, event.newText)
                // Every text change starts another query and cancels the previous one, so only
                // results for the latest text are shown.
                querySuggestedSearches(event.newText)
            }

            is FilterSearchUIEvent.FilterSelected -> {
                selectFilter(event.filterSearchItem)
            }

            is FilterSearchUIEvent.RawSearchSelected -> {
                fetchFiltersForQuery(event.currentSearch)
            }

        }
    }

    private fun fetchFiltersForQuery(query: String) {
        _viewState.value = _viewState.value!!.copy(isLoading = true)
        // Filters are merged after the filters for the raw text arrive; on error the exit event is
        // not sent, so the screen stays open.
        compositeDisposable += queryFiltersManager.getQuerySearchFilters(query).map { filterList ->
            filtersUseCase.mergeSearchFilters(filterList)
        }.applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                onError = {
                    errorReportingProvider.reportError(it)
                    _viewState.value = _viewState.value!!.copy(isLoading = false)
                },
                onSuccess = {
                    _viewState.value = _viewState.value!!.copy(isLoading = false)
                    _viewEvent.value = FilterSearchViewEvent.FilterSelectedExit
                }
            )
    }

    private fun querySuggestedSearches(query: String = "") {
        _viewState.value = _viewState.value!!.copy(isLoading = true)
        suggestionsDisposable?.dispose()
        suggestionsDisposable = queryFiltersManager
            .querySuggestedSearches(query).doOnSuccess {
                // Flattens the filters of every suggestion into one list, e.g. suggestions holding
                // [a, b] and [c] give [a, b, c].
                val auctionFilterSearch = it.fold(mutableListOf<SearchFilter>()) { acc, suggeste ->
                    acc.addAll(
                        suggeste.filters
                    )
                    acc
                }
                queryFiltersManager.storeRecentParsedQueries(auctionFilterSearch)
                // Both values are stored only when the query succeeds; a failed query records
                // nothing.
                queryFiltersManager.storeRecentRawQuery(query)
            }
            .map { suggestedList ->
                suggestedList.map {
                    FilterSearchItem(
                        it.id,
                        it.display,
                        it.isRecentlyViewed,
                        it.filters,
                        _viewState.value!!.queryTerm
                    )
                }
            }
            .applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                onError = {
                    errorReportingProvider.reportError(it)
                    _viewState.value = _viewState.value!!.copy(isLoading = false)
                },
                onSuccess = {
                    _viewState.value = _viewState.value!!
                        .copy(auctionSearchList = it, isLoading = false)
                }
            ).also { compositeDisposable += it }
    }

    private fun selectFilter(filterSearchItem: FilterSearchItem) {
        _viewState.value = _viewState.value!!.copy(isLoading = true)
        compositeDisposable += Completable.fromCallable {
            filtersUseCase.mergeSearchFilters(filterSearchItem.filters)
        }
            .applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                onError = {
                    Timber.e("Unable to update search filter %s", filterSearchItem.title)
                    _viewState.value = _viewState.value!!.copy(isLoading = false)

                },
                onComplete = {
                    _viewState.value = _viewState.value!!.copy(isLoading = false)
                    _viewEvent.value = FilterSearchViewEvent.FilterSelectedExit
                }
            )
    }

    /**
     * Copies each item with keywordTerm set to the phrase, e.g. "ca" over two items gives two
     * copies whose keywordTerm is "ca".
     */
    private fun setQueryTermForSuggestions(
        keyPhrase: String,
        suggestedSearches: List<FilterSearchItem>
    ) =
        suggestedSearches.map {
            it.copy(keywordTerm = keyPhrase)
        }

}
