/*
 * Lists ten auction states, including UNKNOWN, as plain constants with no extra data.
 */
package com.aldavex.android.repo.model.enums

enum class AuctionState {
    SOLD, SOLD_COMPLETED, UNSOLD,
    PENDING, OFFER_PENDING,
    MAKE_OFFER, FINAL_OFFER, WON_COMPLETE,
    ACTION_NEEDED,
    UNKNOWN
}
