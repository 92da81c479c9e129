/*
 * Wraps a saved auction, unchanged, in a Single that emits it at once.
 */
package com.aldavex.android.repo.repositories.savedauction

import com.aldavex.android.repo.model.savedauction.SavedAuction
import io.reactivex.Single
import io.reactivex.SingleSource

internal object SavedAuctionRepositorySaveAndRefreshClosure : (SavedAuction) -> SingleSource<out SavedAuction> {
    override fun invoke(savedAuction: SavedAuction) = Single.just(savedAuction)
}
