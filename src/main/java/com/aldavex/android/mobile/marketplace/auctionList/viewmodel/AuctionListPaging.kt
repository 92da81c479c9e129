/*
 * Sets up forward-only paging of auction list items by handing the page data store to
 * ForwardOnlyPaging. Paging starts from the first-page key, and the PagedList config uses a page
 * size of 30.
 */
package com.aldavex.android.mobile.marketplace.auctionList.viewmodel

import androidx.paging.PagedList
import com.aldavex.android.core.paging.PageDataStore
import com.aldavex.android.core.paging.jetpackpaging2.ForwardOnlyPaging
import com.aldavex.android.mobile.marketplace.auctionList.models.AuctionListPageKey
import com.aldavex.android.mobile.marketplace.auctionList.view.AuctionListItem

/**
 * Wrapper around individual implementations of Paging to provide some level of customization
 */
class AuctionListPaging(
    pagingDataStore: PageDataStore<AuctionListPageKey, AuctionListItem>
) :
    ForwardOnlyPaging<AuctionListPageKey, AuctionListItem>(pagingDataStore) {
    override val firstPage: AuctionListPageKey = AuctionListPageKey.FIRST_PAGE_KEY
    /**
     * The getter builds a new Config on every access, so VIEW_PAGE_SIZE is the only paging setting
     * this class supplies.
     */
    override val config: PagedList.Config
        get() = PagedList.Config.Builder()
            .setPageSize(VIEW_PAGE_SIZE)
            .build()

    companion object {
        const val VIEW_PAGE_SIZE = 30
        // A plain factory that calls the constructor with the given store and nothing more.
        fun createInstance(pagingDataStore: PageDataStore<AuctionListPageKey, AuctionListItem>): AuctionListPaging {
            return AuctionListPaging(pagingDataStore)
        }
    }
}
