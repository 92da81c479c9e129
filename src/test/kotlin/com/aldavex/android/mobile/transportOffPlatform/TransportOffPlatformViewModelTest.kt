/*
 * Runs the transport list view model against an in-memory API that serves queued pages, sending UI
 * events and checking the view state, the recorded request arguments and the tracked analytics.
 * The API answers fetches from pages in queue order, so a test must enqueue exactly one page
 * before each event that fetches. Trampoline schedulers and Unconfined dispatchers let each fetch
 * finish before onUIEvent returns, which is why assertions can follow an event directly.
 * openedWith clears the request and analytics logs after the initial load, so the assertions see
 * only what the tested events caused.
 */
package com.aldavex.android.mobile.transportOffPlatform

import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.mobile.postAuctionFinalization.transportation.Transport
import com.aldavex.android.mobile.transportOffPlatform.repository.TransportRepository
import com.aldavex.android.mobile.transportOffPlatform.usecase.TransportOffPlatformUseCases
import com.aldavex.android.mobile.transportOffPlatform.viewmodel.TransportOffPlatformUIEvent
import com.aldavex.android.mobile.transportOffPlatform.viewmodel.TransportOffPlatformViewModel
import com.aldavex.android.remote.api.TransportManagementAPI
import com.aldavex.android.remote.model.transportmanagement.TransportOrder
import com.aldavex.android.remote.model.transportmanagement.TransportOrderRequestsBody
import com.aldavex.android.remote.model.transportmanagement.TransportOrderResponse
import com.aldavex.android.remote.model.transportmanagement.TransportQuoteRequest
import com.aldavex.android.remote.model.transportmanagement.TransportSort
import com.aldavex.android.remote.model.transportmanagement.TransportSubmitOrderRequestBody
import com.aldavex.android.remote.model.wrapper.ResponseEnvelope
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

/** The transportation hub list: filter/sort and search requests with their analytics (prior vs new values), paging appending pages. */
@RunWith(RobolectricTestRunner::class)
class TransportOffPlatformViewModelTest {

    /**
     * One entry per fetch, in call order: the page number, the sort string in "field,direction"
     * form and the request body, whose search text and status list the tests read back.
     */
    private val requests = mutableListOf<Triple<Int, String, TransportOrderRequestsBody>>()
    /**
     * Pages still to be served; every fetch takes the head, so the queue order must match the
     * order of the events that fetch.
     */
    private val pages = ArrayDeque<List<TransportOrder>>()
    /**
     * Analytics events in the order the view model tracked them.
     */
    private val tracked = mutableListOf<AnalyticsEvent>()
    /**
     * Errors the view model reported; the filter test expects none.
     */
    private val reported = mutableListOf<Throwable>()

    /**
     * Orders that differ only by requestId, so list assertions compare which orders are shown and
     * in what order.
     */
    private fun orders(vararg ids: Int) = ids.map { TransportOrder(requestId = it) }

    private val api = object : TransportManagementAPI {
        override suspend fun getTransportRequests(page: Int, size: Int, sort: String, transportRequestBody: TransportOrderRequestsBody): Response<ResponseEnvelope<TransportOrderResponse>> {
            requests += Triple(page, sort, transportRequestBody)
            // With nothing queued, removeFirst throws, so an event that fetches more often than
            // the test expects does not pass silently.
            return Response.success(ResponseEnvelope(TransportOrderResponse(pages.removeFirst())))
        }
        // The other endpoints throw, so any call the list screen is not expected to make shows up
        // at once.
        override fun getTransportStatusInfo(auctionId: Int) = throw UnsupportedOperationException()
        override suspend fun decodeVin(vin: String) = throw UnsupportedOperationException()
        override suspend fun getTransportationQuote(transportQuoteRequest: TransportQuoteRequest) = throw UnsupportedOperationException()
        override suspend fun submitTransportOrder(submitOrderRequestBody: TransportSubmitOrderRequestBody) = throw UnsupportedOperationException()
    }

    /** The view model as the screen opens it: the first page already loaded with [first]. */
    private fun openedWith(first: List<TransportOrder>): TransportOffPlatformViewModel {
        // The proxy answers only getDealerId, with "3", and getDealershipObjects, with an empty
        // list; any other call throws naming the method. The "3" comes back as the dealer id in
        // the request bodies asserted later.
        val session = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SessionInfoProvider::class.java)) { _, method, _ ->
            when (method.name) { "getDealerId" -> "3"; "getDealershipObjects" -> arrayListOf<Any>(); else -> throw UnsupportedOperationException(method.name) }
        } as SessionInfoProvider
        // Trampoline runs Rx work on the calling thread, and Unconfined starts coroutines in the
        // caller until their first suspension; because the API's suspend functions return without
        // suspending, a whole fetch completes inside the call that started it.
        val threads = object : ThreadProvider {
            override val computation = Schedulers.trampoline()
            override val ui = Schedulers.trampoline()
            override val io = Schedulers.trampoline()
            override val dispatcherMain = Dispatchers.Unconfined
            override val dispatcherIo = Dispatchers.Unconfined
            override val dispatcherDefault = Dispatchers.Unconfined
        }
        val reporter = object : ErrorReportingProvider {
            override fun reportError(throwable: Throwable) { reported.add(throwable) }
            override fun setUserId(id: String?) {}
            override fun setCustomKey(key: String, value: String) {}
            override fun setCustomKey(key: String, value: Int) {}
            override fun enableDebugErrorReporting(enable: Boolean) {}
        }
        val analytics = object : SendAnalyticsEventsUseCase { override fun trackEvent(event: AnalyticsEvent) { tracked.add(event) } }
        // The first page is queued before the view model exists, because the initial load in the
        // also block below consumes it.
        pages.add(first)
        return TransportOffPlatformViewModel(session, TransportOffPlatformUseCases(TransportRepository(api)), analytics, threads, reporter)
            .also { it.getTransportRequests(isInitialLoad = true); requests.clear(); tracked.clear() }
    }

    @Test
    fun applyingFiltersAndSortRefetchesAndReportsPriorAndNewDirectionAndField_clearingResetsThem() {
        val vm = openedWith(orders(1, 2))
        pages.add(orders(5))
        // The prior state is no status filter with createdDate descending. The filter event
        // expects prior count 2 (orders 1 and 2 shown) and new count 1 (the fetched page holds
        // order 5). The sort event carries both directions even though the field stays
        // createdDate.
        vm.onUIEvent(TransportOffPlatformUIEvent.OnFilterSortApplied(arrayListOf(Transport.DISPATCHED), TransportSort.CREATED_DATE_ASC))

        // The fetched page replaces the list rather than being appended to it.
        assertEquals(orders(5), vm.viewState.value!!.transportOrdersList)
        assertEquals(
            listOf(
                AnalyticsEvent.TransportationHubStatusFilterChanged(emptyList(), listOf("Dispatched"), 2, 1),
                AnalyticsEvent.TransportationHubSortOrderChanged(
                    priorDirection = "desc", newDirection = "asc", priorCriteria = "createdDate", selectedCriteria = "createdDate"
                ),
            ),
            tracked,
        )

        // Clearing refetches, so it needs its own page.
        pages.add(orders(1, 2))
        vm.onUIEvent(TransportOffPlatformUIEvent.OnFilterSortCleared)
        // Both fetches ask for page 1. The status Transport.DISPATCHED is sent by its display name
        // "Dispatched", the search text is empty, and the dealer id "3" comes from the session
        // proxy. Clearing the filters returns the sort to the createdDate,desc default.
        assertEquals(
            listOf(
                Triple(1, "createdDate,asc", TransportOrderRequestsBody("", listOf("Dispatched"), "3")),
                Triple(1, "createdDate,desc", TransportOrderRequestsBody("", emptyList(), "3")),
            ),
            requests,
        )
        assertTrue(reported.isEmpty())
    }

    @Test
    fun eachSearchReportsThePreviousQueryAndAnEmptyQueryScrollsToTopUnreported() {
        val vm = openedWith(orders(1, 2))
        // One page per search: an empty one for the first query and a single order for the second.
        pages.addAll(listOf(emptyList(), orders(4)))
        vm.onUIEvent(TransportOffPlatformUIEvent.OnSearch("civic"))
        // A search whose page is empty sets isEmptyResultFromSearch.
        assertTrue(vm.viewState.value!!.isEmptyResultFromSearch)
        vm.onUIEvent(TransportOffPlatformUIEvent.OnSearch("f150"))

        assertEquals(listOf("civic", "f150"), requests.map { it.third.search })
        // Each event holds the previous query, the new query, the count shown before and the count
        // fetched: "" to the first query goes from 2 to 0, then from 0 to 1.
        assertEquals(
            listOf(
                AnalyticsEvent.TransportationHubOrderSearched("", "civic", 2, 0),
                AnalyticsEvent.TransportationHubOrderSearched("civic", "f150", 0, 1),
            ),
            tracked,
        )

        // An empty query still fetches, so a page is queued for it.
        pages.add(orders(1, 2))
        vm.onUIEvent(TransportOffPlatformUIEvent.OnSearch(""))
        // The empty query adds no analytics event, so the count stays at 2, yet it still sets
        // shouldScrollToTop and shows the fetched list.
        assertEquals(2, tracked.size)
        assertTrue(vm.viewState.value!!.shouldScrollToTop)
        assertEquals(orders(1, 2), vm.viewState.value!!.transportOrdersList)
    }

    @Test
    fun aNextPageIsAppendedWhileARefreshReplacesTheList() {
        val vm = openedWith(orders(1, 2))
        // The first page goes to the paging request, the second to the refresh.
        pages.addAll(listOf(orders(3), orders(7)))
        // OnPaginate(2) fetches page 2 and appends it: orders 1 and 2 are followed by order 3.
        vm.onUIEvent(TransportOffPlatformUIEvent.OnPaginate(2))
        assertEquals(orders(1, 2, 3), vm.viewState.value!!.transportOrdersList)

        vm.onUIEvent(TransportOffPlatformUIEvent.OnRefresh)
        // A refresh fetches page 1 again and drops the appended orders, leaving only order 7.
        assertEquals(orders(7), vm.viewState.value!!.transportOrdersList)
        assertEquals(listOf(2, 1), requests.map { it.first })
    }
}
