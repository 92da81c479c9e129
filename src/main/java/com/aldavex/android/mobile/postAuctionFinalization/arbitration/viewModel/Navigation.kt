/*
 * Declares the navigation events that the arbitration view model can emit to its view.
 */
package com.aldavex.android.mobile.postAuctionFinalization.arbitration.viewModel

import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewEvent

sealed class Navigation: BaseViewEvent {
    object NavigateToArbClaimViewPage: Navigation()
}
