/*
 * Holds one immutable snapshot of the transport and carrier screen, with defaults that describe a
 * loading state with blank text.
 */
package com.aldavex.android.mobile.postAuctionFinalization.transportation.viewModel

import com.aldavex.android.mobile.adapter.TimeLineView
import com.aldavex.android.remote.model.transportmanagement.TransportSubTitle

/**
 * Nullable fields default to null, so "not provided" is kept apart from an empty list or text; a
 * data class can be changed one field at a time with copy().
 */
data class TransportAndCarrierViewState(
    val isLoading: Boolean = true,
    val transportHeading: String = "",
    val firstDescription: String = "",
    val transportStatusList: List<TimeLineView>? = null,
    val pickupAddressLine1: String = "",
    val pickupAddressLine2: String = "",
    val deliveryAddressLine1: String = "",
    val deliveryAddressLine2: String = "",
    val showTransportDetails: Boolean = true,
    val orderDate: String = "",
    val deliveryDate: String? = null,
    val transportNotRequestedSubTitleList: List<TransportSubTitle>? = null,
    val distance: Long? = null,
    val banner: String? = null,
)
