/*
 * Lists the negotiation and end states of an auction, each tied to a text form.
 */
package com.aldavex.android.mobile.auction.vehicleDetail.viewmodel

/**
 * The text is the constant's name in lower case, for example ENDED_NOBID maps to "ended_nobid".
 */
enum class AuctionStatus(
    val status: String
) {
    AWAITING_ACCEPTANCE("awaiting_acceptance"),
    COUNTER_SENT("counter_sent"),
    ENDED_ACCEPTED("ended_accepted"),
    ENDED_DECLINED("ended_declined"),
    ENDED_NOBID("ended_nobid"),
    ENDED_KILLED("ended_killed"),
    ENDED_UNWOUND("ended_unwound"),
    COUNTER_ACCEPTED("counter_accepted"),
    COUNTER_DECLINED("counter_declined"),
    COUNTER_ORIGINAL_ACCEPTED("counter_original_accepted"),
    COUNTER_ORIGINAL_DECLINED("counter_original_declined");
}
