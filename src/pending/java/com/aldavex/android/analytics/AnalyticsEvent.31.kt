package com.aldavex.android.analytics

// Events reported to analytics. TransportationHubOrderSearched and TransportationHubPaginated
// carry the search and pagination state of the transportation hub order list.
sealed class AnalyticsEvent {
    /**
     * Fields are var so they can be changed after construction; priorSearchText defaults to empty
     * and priorNumberOfResults to null, so a first search needs only its current values.
     */
    data class TransportationHubOrderSearched(
        var priorSearchText: String = "",
        var currentSearchText: String,
        var priorNumberOfResults: Int? = null,
        var currentNumberOfResults: Int
    ) : AnalyticsEvent()

    /**
     * currentRowsPerPage is the only val, so it stays fixed once the event is built.
     */
    data class TransportationHubPaginated(
        val currentRowsPerPage: Int,
        var priorPage: Int,
        var priorOrderVisibleStartIndex: Int,
        var priorOrderVisibleEndIndex: Int,
        var selectedPage: Int,
        var newOrderVisibleStartIndex: Int,
        var newOrderVisibleEndIndex: Int
    ) : AnalyticsEvent()

}
