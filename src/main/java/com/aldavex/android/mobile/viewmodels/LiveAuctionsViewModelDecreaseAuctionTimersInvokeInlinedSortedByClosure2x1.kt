/*
 * Orders live auction handlers by remaining milliseconds, ascending, so the one-second timer lists
 * the soonest-ending auction first.
 */
package com.aldavex.android.mobile.viewmodels

import com.aldavex.android.mobile.usecase.mappers.auctionlist.auctionhandlers.LiveAuctionHandler
import kotlin.comparisons.compareValues

class LiveAuctionsViewModelDecreaseAuctionTimersInvokeInlinedSortedByClosure2x1 : Comparator<LiveAuctionHandler> {
    override fun compare(a: LiveAuctionHandler, b: LiveAuctionHandler): Int = compareValues(a.getTimeRemainingInMillis(), b.getTimeRemainingInMillis())
}
