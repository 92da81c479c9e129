package com.aldavex.android.repo.repositories.savedauction

import com.aldavex.android.remote.model.saveauction.savedauctionupdate.SavedAuctionUpdateResponse

internal object SavedAuctionRepositoryUpdateAuctionClosure : (SavedAuctionUpdateResponse) -> Boolean {
    /**
     * The legacy API marks a saved update with the status "ok".
     */
    override fun invoke(response: SavedAuctionUpdateResponse) = response.status == "ok"
}
