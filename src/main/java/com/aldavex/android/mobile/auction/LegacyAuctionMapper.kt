package com.aldavex.android.mobile.auction

import com.aldavex.android.core.util.JSONUtils

/**
 * When working with this legacy mapper, allow for errors to propagate instead of handling them locally.
 */
class LegacyAuctionMapper {
    /**
     * Parsing errors and a missing "data" object propagate to the caller unhandled.
     */
    fun toAuction(jsonString: String): Auction {
        return JSONUtils.strToJSONObj(jsonString)
            .let { JSONUtils.getJSONFromJSON(it, "data") }
            .let(::Auction)
    }
}
