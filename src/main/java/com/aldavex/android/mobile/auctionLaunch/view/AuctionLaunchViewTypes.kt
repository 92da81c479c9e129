/*
 * Lists the row kinds of the auction launch list and exposes each one's ordinal as an integer id.
 */
package com.aldavex.android.mobile.auctionLaunch.view

enum class AuctionLaunchViewTypes {
    AUCTION_DETAIL,
    RESERVE_HEADER,
    RESERVE_BANNER,
    RESERVE_MARKET_REPORT_NEW,
    RESERVE_INPUT,
    AUCTION_TYPE_HEADER,
    AUCTION_TYPE_OPTION,
    AUCTION_LANE_HEADER,
    AUCTION_LANE_OPTION,
    AUCTION_DURATION_HEADER,
    AUCTION_DURATION_OPTION,
    AUCTION_LANE_CHOICE_HEADER,
    AUCTION_LANE_CHOICE_OPTION,
    PICKUP_ADDRESS_HEADER,
    PICKUP_ADDRESS_DROPDOWN,
    VEHICLE_CONDITION_HEADER,
    VEHICLE_CONDITION_BUTTONS,
    GENERIC_ERROR;

    /**
     * The id is the ordinal, so inserting or reordering constants shifts the id of every later
     * entry.
     */
    val id: Int get() = ordinal

}
