/*
 * Sealed hierarchy of saved-auction UI events: data classes carry a dealer id, loading message or
 * connection flag, while objects carry no data.
 */
package com.aldavex.android.mobile.viewmodels.newauctioncreation

sealed class SavedAuctionUIEvent {

    data class UpdateDealer(val dealerId: Int) : SavedAuctionUIEvent()
    data class DisplayLoading(val message: String) : SavedAuctionUIEvent()
    object HideLoading : SavedAuctionUIEvent()
    data class UploadAuction(val connected: Boolean) : SavedAuctionUIEvent()
    object LaunchAuction : SavedAuctionUIEvent()
    object CloseFragment : SavedAuctionUIEvent()

}
