/*
 * Plain holder of the texts and flags that VDPBidComponent.setData copies onto its price, timer
 * and action views.
 */
package com.aldavex.android.mobile.components

data class BidData(
    var bidLabelText: String = "",
    var bidText: String = "",
    var timerLabelText: String = "",
    var timerText: String = "",
    var actionButtonText: String = "",
    var isActionButtonEnabled: Boolean = false,
    var showActionButton: Boolean = false
)
