/*
 * Implements the filter sheet's apply callback as a two-argument function object that restarts the
 * order list's paging before forwarding the chosen statuses and sort.
 */
package com.aldavex.android.mobile.transportOffPlatform.view

import com.aldavex.android.mobile.postAuctionFinalization.transportation.Transport
import com.aldavex.android.mobile.transportOffPlatform.viewmodel.TransportOffPlatformUIEvent
import com.aldavex.android.remote.model.transportmanagement.TransportSort

// Resets paging and passes the applied filter and sort to the view model.
internal class TransportOffPlatformActivitySetListenersClosure10x2(
    private val activity: TransportOffPlatformActivity
) : (ArrayList<Transport>, TransportSort) -> Unit {

    override fun invoke(statuses: ArrayList<Transport>, sort: TransportSort) {
        // The reset comes before the event, so the scroll listener's state is already cleared when
        // the view model receives the new filter and sort.
        activity.endLessScrollListener.resetState()
        activity.viewModel.onUIEvent(
            TransportOffPlatformUIEvent.OnFilterSortApplied(statuses, sort)
        )
    }
}
