package com.aldavex.android.mobile.viewmodels

/**
 * View state for the auction list page
 */
data class AuctionListViewState(
    val listLoad: Boolean = true,
    val listEmpty: Boolean = false,
    val query: String? = null,
)
