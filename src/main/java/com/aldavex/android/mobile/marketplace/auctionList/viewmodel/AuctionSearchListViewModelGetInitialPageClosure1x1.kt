/*
 * Adapts a page callback to an RxJava ObservableEmitter, so that one delivered page becomes a
 * single emitted item followed by completion.
 */
package com.aldavex.android.mobile.marketplace.auctionList.viewmodel

import com.aldavex.android.core.paging.Page
import com.aldavex.android.mobile.marketplace.auctionList.models.AuctionListPageKey
import com.aldavex.android.mobile.marketplace.auctionList.view.AuctionListItem
import io.reactivex.ObservableEmitter

internal class AuctionSearchListViewModelGetInitialPageClosure1x1(
    private val emitter: ObservableEmitter<Page<AuctionListPageKey, AuctionListItem>>
) : (Page<AuctionListPageKey, AuctionListItem>) -> Unit {
    override fun invoke(page: Page<AuctionListPageKey, AuctionListItem>) {
        // Skips emitting once the subscriber has disposed. After onComplete the emitter reports
        // disposed, so a second call emits nothing.
        if (!emitter.isDisposed) {
            emitter.onNext(page)
            emitter.onComplete()
        }
    }
}
