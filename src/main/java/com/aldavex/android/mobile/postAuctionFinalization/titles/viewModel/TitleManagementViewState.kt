/*
 * Immutable snapshot of what the title management screen displays: loading flag, heading text,
 * timeline and history lists, and sending and receiving address lines.
 */
package com.aldavex.android.mobile.postAuctionFinalization.titles.viewModel

import com.aldavex.android.mobile.adapter.TimeLineView
import com.aldavex.android.mobile.postAuctionFinalization.arbitration.view.HistoryStatus

/**
 * Defaults describe the initial loading state; titleList starts null while titleHistoryList starts
 * as an empty list.
 */
data class TitleManagementViewState(
    val isLoading: Boolean = true,
    val titleHeading: String = "",
    val titleDescription: String = "",
    val titleList: List<TimeLineView>? = null,
    val titleHistoryList: List<HistoryStatus> = listOf(),
    val sendingAddressLine1: String = "",
    val sendingAddressLine2: String = "",
    val receivingAddressLine1: String = "",
    val receivingAddressLine2: String = "",
    val showTitleManagement: Boolean = true,
)
