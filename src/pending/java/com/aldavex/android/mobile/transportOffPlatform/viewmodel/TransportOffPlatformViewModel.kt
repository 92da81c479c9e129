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

class TransportOffPlatformViewModel(
    private val sessionInfoProvider: SessionInfoProvider,
    private val transportOffPlatformUseCases: TransportOffPlatformUseCases,
    private val analytics: SendAnalyticsEventsUseCase,
    private val threadProvider: ThreadProvider,
    private val errorReporter: ErrorReportingProvider
) : SingleViewStateBaseViewModel<TransportOffPlatformViewState, TransportOffPlatformUIEvent>(){

    init {
        _viewState.value = TransportOffPlatformViewState()
    }

    override fun handleUIEvent(event: TransportOffPlatformUIEvent) {
        when (event) {
            is TransportOffPlatformUIEvent.OnRefresh -> {
                getTransportRequests(clearList = true)
            }
            is TransportOffPlatformUIEvent.OnPaginate -> {
                // indices.first and indices.last throw on an empty list, so this callback assumes
                // both the previous and updated lists hold at least one order. Example: 20 orders
                // before and 40 after report 19 and 39 as the last indices and 20 as the update
                // count.
                getTransportRequests(event.page, successCallbackForAnalytics = { currentPage, existingList, _, updatedList ->
                    analytics.trackEvent(
                        AnalyticsEvent.TransportationHubPaginated(
                            deviceNumberOfLoadedOrders = 100,
                            previousPage = currentPage - 1,
                            startOfPreviousListNumbering = existingList.indices.first,
                            endOfPreviousListNumbering = existingList.indices.last(),
                            pageNumberOfLastApiFetch = currentPage,
                            deviceNumberOfOrdersDidUpdatedOnApiFetch = updatedList.indices.last() - existingList.indices.last,
                            deviceNumberOfOrdersAfterApiFetch = updatedList.indices.last(),
                        )
                    )
                })
            }
            is TransportOffPlatformUIEvent.OnGetQuoteClicked -> {
                analytics.trackEvent(
                    AnalyticsEvent.TransportationHubGetQuoteClicked(
                        sessionInfoProvider.dealershipObjects.map { it.id }
                    )
                )
            }
            is TransportOffPlatformUIEvent.OnGiveFeedbackClicked -> {
                _viewEvent.value = TransportOffPlatformViewEvent.OpenWebView(sessionInfoProvider.userId)
            }
            is TransportOffPlatformUIEvent.OnFilterSortCleared -> {
                // The filters are reset before the refetch so the request uses the cleared values.
                _viewState.value = _viewState.value?.copy(
                    selectedStatuses = ArrayList(),
                    selectedSort = TransportSort.CREATED_DATE_DESC
                )
                getTransportRequests(clearList = true)
            }
            is TransportOffPlatformUIEvent.OnFilterSortApplied -> {
                // Captured before the copy below replaces the state, so the analytics callback can
                // report the previous statuses and sort after the fetch completes.
                val currentStateCopy = _viewState.value!!
                _viewState.value = _viewState.value?.copy(
                    selectedStatuses = event.selectionStatus,
                    selectedSort = event.selectedSort
                )
                getTransportRequests(clearList = true, successCallbackForAnalytics = { _, existingList, _, updatedList ->
                    analytics.trackEvent(
                        AnalyticsEvent.TransportationHubStatusFilterChanged(
                            currentStateCopy.selectedStatuses.map { it.id },
                            newSelectedIds = event.selectionStatus.map { it.id }, //Ids
                            deviceNumberOfLoadedOrdersBeforeFilterChanged = existingList.size,
                            deviceNumberOfLoadedOrdersAfterFilterChanged = updatedList.size,
                        )
                    )
                    analytics.trackEvent(
                        AnalyticsEvent.TransportationHubSortOrderChanged(
                            previousSortField = currentStateCopy.selectedSort.order.substringAfter(","),
                            previousSortDirection = currentStateCopy.selectedSort.order.substringBefore(","),
                            newSortField = event.selectedSort.order.substringAfter(","),
                            newSortDirection = event.selectedSort.order.substringBefore(",")
                        )
                    )
                })

            }
            is TransportOffPlatformUIEvent.OnSearch -> {
                // The state is read before it is changed, so the analytics callback below reports
                // searchTerm from this captured copy, which already holds the new query;
                // searchTerm and newSearchTerm are therefore equal.
                var tempState = _viewState.value!!
                // Only an empty query sets shouldScrollToTop; OnScrollToTopTriggered is what
                // clears it.
                if (event.query.isEmpty()) {
                    tempState = tempState.copy(shouldScrollToTop = true)
                }
                tempState = tempState.copy(searchQuery = event.query)
                _viewState.value = tempState
                getTransportRequests(clearList = true, successCallbackForAnalytics = { _, existingList, _, updatedList ->
                    if (event.query.isNotEmpty()) {
                        analytics.trackEvent(
                            AnalyticsEvent.TransportationHubOrderSearched(
                                searchTerm = tempState.searchQuery,
                                newSearchTerm = event.query,
                                deviceNumberOfLoadedOrdersBeforeNewQuery = existingList.size,
                                deviceNumberOfLoadedOrdersAfterNewQuery = updatedList.size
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

    fun getTransportRequests(
        page: Int = 1,
        clearList: Boolean = false,
        isInitialLoad: Boolean = false,
        successCallbackForAnalytics: ((Int, List<TransportOrder>, List<TransportOrder>, List<TransportOrder>) -> Unit)? = null,
    ) {
        // The fetch runs on the background thread and the state is written on the main thread; the
        // query, sort and statuses are read from the state at fetch time, so state changes made
        // before this call are the ones used.
        ioToMainScope(
            getContext = this,
            provider = threadProvider,
            backgroundOperation = {
                transportOffPlatformUseCases.getTransportOrders(
                    page,
                    query = viewState.value?.searchQuery ?: "",
                    selectedSort = viewState.value?.selectedSort ?: TransportSort.CREATED_DATE_DESC,
                    selectedStatuses = viewState.value?.selectedStatuses ?: emptyList(),
                    currentDealerId = sessionInfoProvider.dealerId
                )
            },
            uiUpdate = { list: List<TransportOrder> ->
                val previousList = _viewState.value?.transportOrdersList.orEmpty()
                val transportOrderList = if (clearList) {
                    list
                } else {
                    // Pagination appends the new page to the orders already shown; refresh,
                    // filter, sort and search replace them.
                    previousList + list
                }
                val isEmpty = if (viewState.value?.searchQuery == null) {
                    false
                } else {
                    viewState.value!!.searchQuery.isNotEmpty() && list.isEmpty()
                }
                _viewState.value = _viewState.value?.copy(
                    transportOrdersList = transportOrderList,
                    isEmptyResultFromSearch = isEmpty,
                    isLoading = false,
                )
                if (isInitialLoad) {
                    analytics.trackEvent(
                        AnalyticsEvent.TransportationHubViewed(
                            dealershipIds = sessionInfoProvider.dealershipObjects.map { it.id },
                            deviceNumberOfLoadedOrders = list.size,
                        )
                    )
                }
                successCallbackForAnalytics?.invoke(page, previousList, list, transportOrderList)
            },
            uiError = { _ , error ->
                errorReporter.reportError(error)
            }
        )
    }
}
