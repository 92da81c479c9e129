package com.aldavex.android.mobile.transportOffPlatform.view

import com.aldavex.android.remote.model.transportmanagement.TransportOrder

// Forwards an order click to the activity's orderClickListener.
internal class TransportOffPlatformActivityOnCreateClosure(
    private val activity: TransportOffPlatformActivity
) : (TransportOrder) -> Unit {

    /**
     * Reads the activity's current orderClickListener at each click, not once at construction.
     */
    override fun invoke(order: TransportOrder) = activity.orderClickListener(order)
}
