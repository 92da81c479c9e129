/*
 * Contract for holding a single WonClickedState that callers can read back later.
 */
package com.aldavex.android.mobile.usecase.repositories.postauction

interface PostAuctionFinalizationCache {
    fun getPostAuctionFinalizationState(): WonClickedState

    fun setPostAuctionFinalizationState(currentState: WonClickedState)
}
