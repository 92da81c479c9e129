/*
 * Models each user action on the auction launch screen as one sealed type, so a `when` over it can
 * be exhaustive: setup, picks of auction type, vehicle condition, reserve, lane, duration and
 * pickup address, and button taps. Actions with a payload are data classes, so equal payloads
 * compare equal. Actions without one are singleton objects.
 */
package com.aldavex.android.mobile.auctionLaunch.viewmodel

import com.aldavex.android.mobile.auctionLaunch.models.AuctionLaneOption
import com.aldavex.android.mobile.auctionLaunch.view.AuctionTypeItem
import com.aldavex.android.mobile.auctionLaunch.view.ReservePriceItem
import com.aldavex.android.repo.model.address.AuctionAddressItem
import com.aldavex.android.repo.model.privatelane.AuctionDurationItem
import com.aldavex.android.repo.model.privatelane.LaneItem

sealed class AuctionLaunchUIEvent {

    data class OnViewSetup(val vin : String, val savedAuctionId : Int, val dealerId: Int) : AuctionLaunchUIEvent()

    data class AuctionTypeClicked(val item : AuctionTypeItem) : AuctionLaunchUIEvent()

    /**
     * Vehicle condition comes down to one flag: true for green light, false for anything else.
     */
    data class VehicleConditionClicked(val isGreenLight: Boolean) : AuctionLaunchUIEvent()

    data class AuctionReserveTextChanged(val item : ReservePriceItem) : AuctionLaunchUIEvent()

    data class AuctionLaneClicked(val item :  AuctionLaneOption) : AuctionLaunchUIEvent()

    data class LaneChoiceClicked(val item : LaneItem) : AuctionLaunchUIEvent()

    data class AuctionDurationClicked(val item : AuctionDurationItem) : AuctionLaunchUIEvent()

    data class PickupAddressSelected(val item : AuctionAddressItem) : AuctionLaunchUIEvent()

    /**
     * The tap carries no data, so a single object is enough for every occurrence.
     */
    object PickupAddressDropdownClicked : AuctionLaunchUIEvent()

    object MarketReportClicked : AuctionLaunchUIEvent()

    object LaunchVehicleButtonClicked : AuctionLaunchUIEvent()

    object CancelButtonClicked : AuctionLaunchUIEvent()
}
