/*
 * Drives a search screen. UI events arrive through onUIEvent: typed text goes to query, and a
 * chosen term goes to storeSearchTerm. setListName loads a named list. Each repository call runs
 * on the io scheduler and delivers on the ui scheduler, where a success copies the current
 * SearchViewState with new fields. completeState separately signals that a term's matches have
 * loaded. Construction sends an empty input at once, so history is requested before any typing.
 */
package com.aldavex.android.mobile.viewmodels.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.arch.dagger.BaseViewModel
import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.mobile.usecase.providers.search.SearchProvider
import com.aldavex.android.remote.model.search.SearchTerm

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

class SearchViewModel(
    private val searchRepo: SearchProvider,
    private val threadProvider: ThreadProvider,
    private val analytics: SendAnalyticsEventsUseCase,
    private val session: SessionInfoProvider) : BaseViewModel() {

    /**
     * Starts with a default state so the ?.let updates below always find a value to copy;
     * searchState exposes it read-only.
     */
    private val _searchState = MutableLiveData<SearchViewState>(SearchViewState())
    val searchState get() = _searchState as LiveData<SearchViewState>

    private val _completeState = MutableLiveData<SearchCompleteViewState>(SearchCompleteViewState())
    val completeState get() = _completeState as LiveData<SearchCompleteViewState>

    companion object {
        // Input up to this length counts as short: "ab" shows history, while "abc" asks for
        // autocomplete results.
        const val MINIMUM_INPUT = 2
    }

    /**
     * Tracks only the latest history or autocomplete subscription; the getMatches and
     * getSearchTerms subscriptions are not stored here, so a new query does not cancel them.
     */
    private var queryDisposable: Disposable? = null

    init {
        onUIEvent(SearchUIEvent.SearchInput(""))
    }

    /**
     * Called with no term, it requests matches only when the state already holds non-blank text; a
     * null term with a blank searchTerm does nothing. The current listName is passed along, so
     * matches follow whatever setListName last stored.
     */
    private fun storeSearchTerm(term: SearchTerm? = null) {
        Timber.d(term.toString())
        _searchState.value?.let {
            if (term != null || it.searchTerm.isNotBlank()) {
                // On success the history is cleared and completeState.termSelected is set to true, so
                // observers learn the search finished.
                addToDisposable(searchRepo.getMatches(term, it.listName)
                    .subscribeOn(threadProvider.io)
                    .observeOn(threadProvider.ui)
                    .subscribeBy(
                        onSuccess = {queryState->
                            _searchState.value?.let { state ->
                                _searchState.value = state.copy(searchTerm = queryState.query, matches = queryState.matches, history = listOf())
                            }
                            _completeState.value?.let { state ->
                                _completeState.value = state.copy(termSelected = true)
                            }
                        },
                        onError = { Timber.e(it) }
                    ))
            }
        }
    }

    fun onUIEvent(event: SearchUIEvent) {
        when(event) {
            is SearchUIEvent.SearchInput -> query(event.input)
            is SearchUIEvent.SearchTermSelected -> {
                // The analytics event is sent right away, before and regardless of whether the
                // match lookup succeeds.
                storeSearchTerm(event.term)
                analytics.trackEvent(AnalyticsEvent.OffersSearched(
                    session.getUserId(), session.getDealerId(), event.term.display
                ))
            }
        }
    }

    /**
     * Errors are only logged, so the state keeps its previous contents when a lookup fails.
     */
    fun query(query: String) {
        // Each input cancels the lookup of the input before it, so only the latest one's results
        // are shown.
        queryDisposable?.dispose()
        // Short input shows the search history instead of autocomplete results
        if (query.isEmpty() || query.length <= MINIMUM_INPUT) {
            // Only history is replaced here; searchTerm keeps whatever value it had before.
            addToDisposable(
                searchRepo.getSearchHistory()
                .subscribeOn(threadProvider.io)
                .observeOn(threadProvider.ui)
                .subscribeBy(
                    onSuccess = { history->
                        _searchState.value?.let { state ->
                            _searchState.value = state.copy(history = history)
                        }
                    },
                    onError = { Timber.e(it) }
                ).also { queryDisposable = it }
            )
        } else {
            // Suggestions go into the history field, so the screen shows a single list that holds
            // either history or suggestions. searchTerm changes only once results arrive: typing
            // "abcd" sets it to "abcd" when its suggestions return.
            addToDisposable(
                searchRepo.getAutocompleteResults(query)
                    .subscribeOn(threadProvider.io)
                    .observeOn(threadProvider.ui)
                    .subscribeBy(
                        onSuccess = { autocompleteResults->
                            _searchState.value?.let { state ->
                                _searchState.value = state.copy(searchTerm = query, history = autocompleteResults)
                            }
                        },
                        onError = { Timber.e(it) }
                    ).also { queryDisposable = it })
        }
    }

    /**
     * On success, searchTerm, matches and listName are updated together before the callback
     * receives the loaded query. On error the callback is never invoked.
     */
    fun setListName(listName: String, callback: (String) -> Unit) {
        addToDisposable(searchRepo.getSearchTerms(listName)
            .applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                onSuccess = {queryState->
                    _searchState.value?.let { state ->
                        _searchState.value = state.copy(
                            searchTerm = queryState.query,
                            matches = queryState.matches,
                            listName = listName)
                    }
                    callback(queryState.query)
                }, onError = {
                    Timber.e(it)
                }))
    }
}
