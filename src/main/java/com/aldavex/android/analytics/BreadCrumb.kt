/*
 * Defines the closed set of breadcrumb events, where each subtype carries its own logged payload.
 */
package com.aldavex.android.analytics

sealed class BreadCrumb(open val crumbName: String) {

    data class AuctionClicked(override val crumbName: String, val auctionId: Int): BreadCrumb(crumbName)

    companion object {
        val AUCTION_CLICKED: String = "auction_clicked"
    }
}
