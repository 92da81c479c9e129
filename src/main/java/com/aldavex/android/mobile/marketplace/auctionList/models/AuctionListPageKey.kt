/*
 * Paging key that wraps an optional Auction; the companion's key, holding null, marks the first
 * page.
 */
package com.aldavex.android.mobile.marketplace.auctionList.models

import com.aldavex.android.core.paging.PageKey

data class AuctionListPageKey(val value: Auction?) : PageKey {
    companion object {
        val FIRST_PAGE_KEY = AuctionListPageKey(null)
    }
}
