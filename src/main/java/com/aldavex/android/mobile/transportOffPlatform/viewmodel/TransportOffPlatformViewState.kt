/*
 * Holds the immutable screen state for a list of transport orders, combining the loaded orders
 * with search text, status filters, sort choice and loading or scroll flags.
 */
package com.aldavex.android.mobile.transportOffPlatform.viewmodel

import com.aldavex.android.mobile.postAuctionFinalization.transportation.Transport
import com.aldavex.android.remote.model.transportmanagement.TransportOrder
import com.aldavex.android.remote.model.transportmanagement.TransportSort

/**
 * Defaults describe the first render: loading is true with no orders, no search or status filters,
 * and sorting by creation date descending.
 */
data class TransportOffPlatformViewState(
  val transportOrdersList: List<TransportOrder> = emptyList(),
  val searchQuery: String = "",
  val isLoading: Boolean = true,
  val shouldScrollToTop: Boolean = false,
  val isEmptyResultFromSearch: Boolean = false,
  val selectedStatuses: ArrayList<Transport> = arrayListOf(),
  val selectedSort: TransportSort = TransportSort.CREATED_DATE_DESC
)
