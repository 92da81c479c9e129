/*
 * Defines the UI events the title screen sends; RequestTitleInfo is the only one.
 */
package com.aldavex.android.mobile.postAuctionFinalization.titles.viewModel

sealed class TitleManagementUIEvent {
    object RequestTitleInfo : TitleManagementUIEvent()
}
