/*
 * Holds the search field's view state and turns UI events into repository calls or state changes.
 * Term loading and removal run through applyIOtoUISchedulers. Each result is copied into the
 * current state and its query is passed to the optional SearchTermListener. Dealer filter changes
 * update the state and notify the listener at once. Subscriptions are collected in the inherited
 * compositeDisposable. The list name in the state chooses which terms are fetched, and setListName
 * reloads them.
 */
package com.aldavex.android.mobile.viewmodels.search

import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.models.dealership.Dealership
import com.aldavex.android.mobile.listeners.search.SearchTermListener
import com.aldavex.android.mobile.usecase.providers.search.SearchProvider

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

/**
 * ViewModel for search input field
 *
 * @param searchRepo repository used to pull search terms
 * @param threadProvider does as the name indicates
 */

class SearchInputViewModel(
    private val searchRepo: SearchProvider,
    private val threadProvider: ThreadProvider,
    private val session: SessionInfoProvider
): SingleViewStateBaseViewModel<SearchInputViewState, SearchInputUIEvent>() {

    /**
     * Only multipleDealers comes from the session; every other field starts at its default.
     */
    init {
        _viewState.value = SearchInputViewState(
            multipleDealers = session.hasMultipleDealerships()
        )
    }

    override fun handleUIEvent(event: SearchInputUIEvent) {
        when(event) {
            is SearchInputUIEvent.GetSearchTerms -> getSearchTerms()
            is SearchInputUIEvent.SearchTermRemoved -> removeSearchTerm(event.term)
            is SearchInputUIEvent.ClearDealerFilter -> {
                // If there is no state yet, the filter is not stored, but the listener is still
                // told the filter was cleared.
                _viewState.value?.copy(filteredDealer = null)?.let { _viewState.value = it }
                searchListener?.onDealerSelected(null)
            }
            is SearchInputUIEvent.DealerFilterSelected -> {
                _viewState.value?.copy(filteredDealer = event.dealer)?.let { _viewState.value = it }
                searchListener?.onDealerSelected(event.dealer)
            }
        }
    }


    fun getSearchTerms() {
        // Nothing is requested while the view state is null. The list name is captured when the
        // request starts.
        _viewState.value?.also { viewState ->
            compositeDisposable += searchRepo
                .getSearchTerms(viewState.listName)
                .applyIOtoUISchedulers(threadProvider)
                .subscribeBy(
                    onError = { Timber.e(it) },
                    onSuccess = {
                        _viewState.value?.copy(
                            searchTerm = it.query,
                            searchTerms = it.matches,
                            listName = viewState.listName
                        )?.let { state -> _viewState.value = state }
                        searchListener?.onSearchTermSelected(it.query)
                    })
        }
    }

    /**
     * The repository returns the updated terms, and the current query is passed on to the listener
     * just as in getSearchTerms.
     */
    fun removeSearchTerm(term: String) {
        _viewState.value?.also { viewState ->
            compositeDisposable += searchRepo
                .removeSearchTerm(term, viewState.listName)
                .applyIOtoUISchedulers(threadProvider)
                .subscribeBy(
                    onError = { Timber.e(it) },
                    onSuccess = {
                        _viewState.value?.copy(
                            searchTerm = it.query,
                            searchTerms = it.matches
                        )?.let { state -> _viewState.value = state }
                        searchListener?.onSearchTermSelected(it.query)
                    }
                )
        }
    }

    fun getDealerships(): ArrayList<Dealership> {
        return this.session.getDealershipObjects()
    }

    /**
     * Calling setSearchListener with no argument clears the listener, which silences every
     * callback.
     */
    private var searchListener: SearchTermListener? = null
    fun setSearchListener(listener: SearchTermListener? = null) {
        searchListener = listener
    }

    fun setListName(listName: String) {
        // Changing the list name always starts a reload of the terms for the new list.
        _viewState.value?.copy(listName = listName)?.let { _viewState.value = it }
        getSearchTerms()
    }
}
