package com.aldavex.android.mobile.auction.proxybid.views

/**
 * [ProxyViewTypes] enum class to get the type of view that the [ProxyBidAdapter] is dealing with.
 *
 */
enum class ProxyViewTypes {
    PROXY_BID_INPUT_ITEM,
    PROXY_BID_BUTTON_ITEM,
    PROXY_TYPE_HEADER,
    PROXY_TYPE_RADIO_BUTTON,
    PROXY_DIVIDER_LINE;

    /**
     * The id is the ordinal, so reordering constants changes every view type.
     */
    val id: Int
        get() = ordinal
}
