/*
 * Pairs a dealer's id, which may be null, with whether live appraisal is blocked.
 */
package com.aldavex.android.mobile.auctionLaunch.models

data class Dealer(
    val id: Int?,
    val liveAppraisalBlocked: Boolean
)
