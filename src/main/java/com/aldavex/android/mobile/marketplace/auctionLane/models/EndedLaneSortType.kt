/*
 * Sort options for ended lanes, each pairing a key string with an event name string.
 */
package com.aldavex.android.mobile.marketplace.auctionLane.models

enum class EndedLaneSortType(val key: String, val eventName: String) {
    CLOSE_TO_MARKET_VALUE("acv_estimate_delta", "Close To Market Value"),RECENTLY_ENDED("recently_ended", "Recently Ended")
}
