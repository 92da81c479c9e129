/*
 * Closed set of checkout actions: open or close transport status, or select a dealership carrying
 * its DealerItem.
 */
package com.aldavex.android.mobile.viewmodels.checkout

import com.aldavex.android.repo.model.dealership.DealerItem

sealed class CheckoutViewUIEvent {
    object OpenTransportStatus : CheckoutViewUIEvent()
    object CloseTransportStatus : CheckoutViewUIEvent()
    data class DealershipSelected(val dealer: DealerItem) : CheckoutViewUIEvent()
}
