/*
 * Declares the single UI event that asks the transport screen to load its data.
 */
package com.aldavex.android.mobile.postAuctionFinalization.transportation.viewModel

sealed class TransportAndCarrierUIEvent {
    object RequestTransportInfo : TransportAndCarrierUIEvent()
}
