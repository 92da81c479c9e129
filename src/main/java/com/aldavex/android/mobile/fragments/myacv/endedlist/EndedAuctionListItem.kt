/*
 * Holds display data for one ended auction in a list; only id is fixed at construction, and every
 * other field starts at a default and is assigned afterwards, so readers must handle nulls, empty
 * strings and DEFAULT badges until set.
 */
package com.aldavex.android.mobile.fragments.myacv.endedlist

import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.models.auction.mappers.AuctionMappers
import com.aldavex.android.remote.model.auctionlist.Badge

class EndedAuctionListItem(val id: Int) {
    var titleId: String?= null
    var carImage: String? = null
    var vehicleName: String? = null
    var odometer: String? = null
    var price: String? = null
    /**
     * Stores a string resource id rather than text, starting at R.string.none.
     */
    var status = R.string.none
    var statusVisible = true
    var isNotFinalized = true
    var vin = ""
    var endDate = ""
    /**
     * -1 means no auction id has been assigned yet.
     */
    var auctionId = -1
    var titleUI = AuctionMappers.Companion.BadgeUI.DEFAULT
    var titleTimestamp = ""
    var transportUI = AuctionMappers.Companion.BadgeUI.DEFAULT
    var transportStatus: String? = null
    var isPrivateLaneAuctionNoTitle = false
    var badges: List<Badge> = listOf()
    var highBidDealerId: Int? = null
    var titleText: String? = null
    var isAlertVisible = false
    var alertIcon: Int? = null
    var alertSubText: String? = null
    var negotiationEndTime: Long? = null
}
