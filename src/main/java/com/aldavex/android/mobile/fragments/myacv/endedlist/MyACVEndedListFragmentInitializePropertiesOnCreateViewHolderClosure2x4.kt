package com.aldavex.android.mobile.fragments.myacv.endedlist

import com.aldavex.android.mobile.viewmodels.auctionlist.EndedAuctionUIEvent

/**
 * Simple class representing clicking on a won vehicle from the won vehicle page
 */
internal class MyACVEndedListFragmentInitializePropertiesOnCreateViewHolderClosure2x4(private val fragment: MyACVEndedListFragment) : (EndedAuctionListItem) -> Unit {
    override fun invoke(item: EndedAuctionListItem) {
        // Forwards the tapped row to the view model as a won-vehicle event; the fragment itself
        // does no navigation here.
        fragment.viewModel.onUIEvent(EndedAuctionUIEvent.WonVehicleClicked(item))
    }
}
