/*
 * Declares the one-off navigation events the auction list screen can emit.
 */
package com.aldavex.android.mobile.viewmodels.auctionlist

import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewEvent

sealed class Navigation : BaseViewEvent {
    object NavigateToPostAuctionFinalizationScreen : Navigation()
}
