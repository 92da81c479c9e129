/*
 * State of the refine screen: every option with its selection flag.
 */
package com.aldavex.android.mobile.viewmodels.auctionlist

data class RefineViewState(
        val refineOptions: List<RefineItem>
)
