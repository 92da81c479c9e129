package com.aldavex.android.mobile.marketplace.auctionLane.auctionLaneSelection.viewmodel

import com.aldavex.android.mobile.marketplace.auctionLane.models.AuctionLane

/**
 * Define events sent from the fragment to the VM
 */
sealed class AuctionLanesUIEvent {
    /**
     * Event for when a selection is made by user
     */
    data class AuctionOptionSelected(val selection: AuctionLane): AuctionLanesUIEvent()
}
