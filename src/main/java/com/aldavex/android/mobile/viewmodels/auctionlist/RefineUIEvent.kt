/*
 * Events from the refine screen; selecting an item is the only kind.
 */
package com.aldavex.android.mobile.viewmodels.auctionlist

sealed class RefineUIEvent {
    data class RefineItemSelected(val item: RefineItem) : RefineUIEvent()
}
