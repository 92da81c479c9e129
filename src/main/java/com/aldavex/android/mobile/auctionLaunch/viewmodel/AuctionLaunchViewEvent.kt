/*
 * Commands going back to the screen, typed as `BaseViewEvent`: an error dialog, navigation to a
 * market report URL, the pickup address list, and the ways to finish, exit or cancel.
 */
package com.aldavex.android.mobile.auctionLaunch.viewmodel

import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewEvent
import com.aldavex.android.repo.model.address.AuctionAddressItem

sealed class AuctionLaunchViewEvent: BaseViewEvent {

    data class ShowErrorDialog(val reason : String) : AuctionLaunchViewEvent()

    data class NavigateToMarketReport(val marketReportUrl : String) : AuctionLaunchViewEvent()

    data class ShowPickupAddressList(val addresses: List<AuctionAddressItem>) : AuctionLaunchViewEvent()

    data class FinishToAuctionView(val auctionId: Int) : AuctionLaunchViewEvent()

    object FinishToSavedAuctions : AuctionLaunchViewEvent()

    /**
     * Unlike ShowErrorDialog's reason, this reason can be null, so a fatal exit may carry no
     * message.
     */
    data class ExitFatal(val reason: String?) : AuctionLaunchViewEvent()

    object Cancel : AuctionLaunchViewEvent()

}
