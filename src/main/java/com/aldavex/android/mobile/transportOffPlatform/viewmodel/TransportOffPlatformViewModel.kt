/*
 * Loads and shows a paginated list of transport orders whose search query, status filter and sort
 * all live in one view state. UI events update that state and then call getTransportRequests,
 * which fetches a page using whatever the state holds at that moment. Refresh, filter, sort and
 * search replace the list, while pagination appends to it. Analytics events are sent from
 * callbacks that run only after a fetch succeeds, so they can compare the list before and after.
 */
package com.aldavex.android.mobile.transportOffPlatform.viewmodel

import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.extensions.ioToMainScope
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.mobile.transportOffPlatform.usecase.TransportOffPlatformUseCases
import com.aldavex.android.remote.model.transportmanagement.TransportOrder
import com.aldavex.android.remote.model.transportmanagement.TransportSort

/**
 * Keeps no fields of its own beyond the injected collaborators; all screen data lives in the
 * inherited _viewState, and one-off navigation goes through _viewEvent.
 */
class TransportOffPlatformViewModel(
    private val sessionInfoProvider: SessionInfoProvider,
    private val transportOffPlatformUseCases: TransportOffPlatformUseCases,
    private val analytics: SendAnalyticsEventsUseCase,
    private val threadProvider: ThreadProvider,
    private val errorReporter: ErrorReportingProvider
) : SingleViewStateBaseViewModel<TransportOffPlatformViewState, TransportOffPlatformUIEvent>(){

    init {
        // Seeds a default state, because the `?.copy` calls below would silently do nothing on a
        // null value and the `!!` reads would throw.
        _viewState.value = TransportOffPlatformViewState()
    }

    override fun handleUIEvent(event: TransportOffPlatformUIEvent) {
        when (event) {
            is TransportOffPlatformUIEvent.OnRefresh -> {
                // Refresh falls back to page 1 and discards the current list instead of appending
                // to it.
                getTransportRequests(clearList = true)
            }
            is TransportOffPlatformUIEvent.OnPaginate -> {
                // Appends the requested page to the list already shown. For example, with 100
                // orders shown and 100 more on page 2, the prior indices are 0..99 and the updated
                // indices are 0..199, so the new visible start is 199 - 99 = 100 and the end is
                // 199.
                getTransportRequests(event.page, successCallbackForAnalytics = { currentPage, existingList, _, updatedList ->
                    analytics.trackEvent(
                        AnalyticsEvent.TransportationHubPaginated(
                            currentRowsPerPage = 100,
                            priorPage = currentPage - 1,
                            priorOrderVisibleStartIndex = existingList.indices.first,
                            priorOrderVisibleEndIndex = existingList.indices.last(),
                            selectedPage = currentPage,
                            newOrderVisibleStartIndex = updatedList.indices.last() - existingList.indices.last,
                            newOrderVisibleEndIndex = updatedList.indices.last(),
                        )
                    )
                })
            }
            is TransportOffPlatformUIEvent.OnGetQuoteClicked -> {
                // Only sends analytics with every dealership id from the session; the view state
                // is not changed.
                analytics.trackEvent(
                    AnalyticsEvent.TransportationHubGetQuoteClicked(
                        sessionInfoProvider.dealershipObjects.map { it.id }
                    )
                )
            }
            is TransportOffPlatformUIEvent.OnGiveFeedbackClicked -> {
                // Emitted as a view event rather than state, so it is not replayed as part of the
                // screen's state.
                _viewEvent.value = TransportOffPlatformViewEvent.OpenWebView(sessionInfoProvider.userId)
            }
            is TransportOffPlatformUIEvent.OnFilterSortCleared -> {
                // Clears all status filters and restores CREATED_DATE_DESC, which is also the sort
                // getTransportRequests falls back to when there is no state.
                _viewState.value = _viewState.value?.copy(
                    selectedStatuses = ArrayList(),
                    selectedSort = TransportSort.CREATED_DATE_DESC
                )
                getTransportRequests(clearList = true)
            }
            is TransportOffPlatformUIEvent.OnFilterSortApplied -> {
                // Snapshot taken before the overwrite so the analytics callback can report the
                // prior statuses and sort.
                val currentStateCopy = _viewState.value!!
                _viewState.value = _viewState.value?.copy(
                    selectedStatuses = event.selectionStatus,
                    selectedSort = event.selectedSort
                )
                // Each sort order is split at its first comma into criteria and direction, so
                // "date,desc" gives criteria "date" and direction "desc". With no comma, both
                // parts are the whole string.
                getTransportRequests(clearList = true, successCallbackForAnalytics = { _, existingList, _, updatedList ->
                    analytics.trackEvent(
                        AnalyticsEvent.TransportationHubStatusFilterChanged(
                            currentStateCopy.selectedStatuses.map { it.id },
                            selectedEnabledStatuses = event.selectionStatus.map { it.id }, //Ids
                            priorNumberOfResults = existingList.size,
                            currentNumberOfResults = updatedList.size,
                        )
                    )
                    analytics.trackEvent(
                        AnalyticsEvent.TransportationHubSortOrderChanged(
                            priorDirection = currentStateCopy.selectedSort.order.substringAfter(","),
                            priorCriteria = currentStateCopy.selectedSort.order.substringBefore(","),
                            newDirection = event.selectedSort.order.substringAfter(","),
                            selectedCriteria = event.selectedSort.order.substringBefore(",")
                        )
                    )
                })

            }
            is TransportOffPlatformUIEvent.OnSearch -> {
                // The prior query is read before the state is changed, so the analytics callback
                // below reports it next to the new query.
                var tempState = _viewState.value!!
                val priorSearchText = tempState.searchQuery
                // Only an empty query sets shouldScrollToTop; OnScrollToTopTriggered is what
                // clears it.
                if (event.query.isEmpty()) {
                    tempState = tempState.copy(shouldScrollToTop = true)
                }
                tempState = tempState.copy(searchQuery = event.query)
                // The state must be written before the fetch, because getTransportRequests reads
                // the query, sort and statuses from viewState when it builds the request.
                _viewState.value = tempState
                getTransportRequests(clearList = true, successCallbackForAnalytics = { _, existingList, _, updatedList ->
                    if (event.query.isNotEmpty()) {
                        // Clearing the search to an empty query refetches the list but is not
                        // tracked.
                        analytics.trackEvent(
                            AnalyticsEvent.TransportationHubOrderSearched(
                                priorSearchText = priorSearchText,
                                currentSearchText = event.query,
                                priorNumberOfResults = existingList.size,
                                currentNumberOfResults = updatedList.size
                            )
                        )
                    }
                })
            }
            is TransportOffPlatformUIEvent.OnScrollToTopTriggered -> {
                _viewState.value = _viewState.value?.copy(shouldScrollToTop = false)
            }
        }
    }

    /**
     * Fetches one page for the session's dealerId with the current query, sort and statuses, using
     * empty or default values when the state is null. The callback receives the page number, the
     * list shown before the fetch, the fetched page and the resulting list.
     */
    fun getTransportRequests(
        page: Int = 1,
        clearList: Boolean = false,
        isInitialLoad: Boolean = false,
        successCallbackForAnalytics: ((Int, List<TransportOrder>, List<TransportOrder>, List<TransportOrder>) -> Unit)? = null,
    ) {
        // The use case runs as asyncBlock and its list is handed to mainBlock. On failure
        // exceptionBlock reports the error and only clears isLoading, so the list and the
        // analytics callback are left untouched.
        ioToMainScope(
            threadProvider = threadProvider,
            asyncBlock = {
                transportOffPlatformUseCases.getTransportOrders(
                    page,
                    search = viewState.value?.searchQuery ?: "",
                    sort = viewState.value?.selectedSort ?: TransportSort.CREATED_DATE_DESC,
                    statuses = viewState.value?.selectedStatuses ?: emptyList(),
                    dealerId = sessionInfoProvider.dealerId
                )
            },
            mainBlock = { list: List<TransportOrder> ->
                val previousList = _viewState.value?.transportOrdersList.orEmpty()
                val transportOrderList = if (clearList) {
                    list
                } else {
                    // Pagination concatenates the lists, so 100 shown plus 100 fetched gives 200
                    // orders.
                    previousList + list
                }
                val isEmpty = if (viewState.value?.searchQuery == null) {
                    false
                } else {
                    // Checks only the fetched page, not the merged list. With the query "abc", an
                    // empty page 3 sets the flag even though earlier pages are still shown.
                    viewState.value!!.searchQuery.isNotEmpty() && list.isEmpty()
                }
                _viewState.value = _viewState.value?.copy(
                    transportOrdersList = transportOrderList,
                    isEmptyResultFromSearch = isEmpty,
                    isLoading = false,
                )
                if (isInitialLoad) {
                    // The result count here is the size of the fetched page, not of the merged
                    // list.
                    analytics.trackEvent(
                        AnalyticsEvent.TransportationHubViewed(
                            availableDealerIds = sessionInfoProvider.dealershipObjects.map { it.id },
                            numberOfResults = list.size,
                        )
                    )
                }
                successCallbackForAnalytics?.invoke(page, previousList, list, transportOrderList)
            },
            exceptionBlock = { _ , error ->
                errorReporter.reportError(error)
                _viewState.value = _viewState.value?.copy(isLoading = false)
            }
        )
    }
}
