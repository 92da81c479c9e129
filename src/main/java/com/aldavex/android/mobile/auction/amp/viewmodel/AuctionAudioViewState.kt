/*
 * Screen state for auction audio; the view model changes only url and visible.
 */
package com.aldavex.android.mobile.auction.amp.viewmodel

data class AuctionAudioViewState(
        val url: String = "",
        val loaded: Boolean = false,
        val errorMessage: String = "",
        val visible: Boolean = false
)
