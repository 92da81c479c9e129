/*
 * Two alert values for an auction: action needed, or none.
 */
package com.aldavex.android.repo.model.enums

enum class AuctionAlert {
    ACTION_NEEDED,
    NONE
}
