/*
 * Keeps the WonClickedState in memory. It starts as an all-default instance, the setter replaces
 * it outright, and the getter returns whatever was last set.
 */
package com.aldavex.android.mobile.usecase.repositories.postauction

class PostAuctionFinalizationImpl : PostAuctionFinalizationCache {
    var currentPostAuctionFinalizationState = WonClickedState()

    override fun getPostAuctionFinalizationState(): WonClickedState = currentPostAuctionFinalizationState

    override fun setPostAuctionFinalizationState(currentState: WonClickedState) {
        currentPostAuctionFinalizationState = currentState
    }
}
