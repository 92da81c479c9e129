/*
 * Sealed set of events from the transportation screen. Each case carries its input, so a when over
 * them can be exhaustive.
 */
package com.aldavex.android.mobile.viewmodels.payment

import com.aldavex.android.repo.model.payments.AuctionDetails
import com.aldavex.android.repo.model.payments.TransportationAlternatives

sealed class TransportationUIEvent {
    data class OverSizedChecked(
        val checked: Boolean,
    ) : TransportationUIEvent()

    data class TransportDeliveryAddressSelected(
        val transportAlternatives: TransportationAlternatives,
    ) : TransportationUIEvent()

    data class TransportVehicleSwitchClicked(
        val shouldTransportVehicle: Boolean,
    ) : TransportationUIEvent()

    /**
     * Auction details are nullable, so handlers must accept null.
     */
    data class SetAuctionDetails(
        val auctionDetails: AuctionDetails?,
    ) : TransportationUIEvent()

    /**
     * Carries no data, so one object is shared.
     */
    object ContinueClicked : TransportationUIEvent()
}
