package com.aldavex.android.mobile.transportOffPlatform.view

import com.aldavex.android.mobile.transportOffPlatform.viewmodel.TransportOffPlatformUIEvent

// Tells the view model that the filter and sort were cleared.
internal class TransportOffPlatformActivitySetListenersClosure10x1(
    private val activity: TransportOffPlatformActivity
) : () -> Unit {

    /**
     * Sends only the cleared event; paging is not reset here, unlike the apply path.
     */
    override fun invoke() =
        activity.viewModel.onUIEvent(
            TransportOffPlatformUIEvent.OnFilterSortCleared
        )
}
