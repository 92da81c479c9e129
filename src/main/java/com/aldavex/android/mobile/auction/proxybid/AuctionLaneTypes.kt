/*
 * Auction lane kinds; fromString parses only their exact enum names and throws on anything else.
 */
package com.aldavex.android.mobile.auction.proxybid

enum class AuctionLaneTypes {
    LIVE_AUCTION, RUN_LIST;

    companion object {
        @JvmStatic
        fun fromString(value: String?) = when(value) {
            LIVE_AUCTION.toString() -> LIVE_AUCTION
            RUN_LIST.toString() -> RUN_LIST
            else -> throw IllegalStateException("Auction type does not exist")
        }
    }
}
