/*
 * Models each row of an auction list as a sealed hierarchy: two singleton rows for loading and
 * cross-lane promotion, and a data class holding every displayed value of one auction. A shared
 * helper builds a month/day and hour-minute formatter with lowercase am/pm markers. Content
 * compares its end time with the current time, adjusted by a server clock offset, to choose which
 * deadline applies.
 */
package com.aldavex.android.mobile.marketplace.auctionList.view

import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.auction.NegotiationInfo
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat

sealed class AuctionListItem {
    companion object {
        fun getRunListTimeFormatter(resources: PlatformResources): SimpleDateFormat {
            return resources.getBestSimpleDateFormatter("M/d h:mma").apply {
                // The symbols are modified and then assigned back, because SimpleDateFormat
                // returns a copy of its symbols and changing only that copy would leave the
                // formatter unchanged.
                dateFormatSymbols = (dateFormatSymbols as DateFormatSymbols).apply {
                    amPmStrings = arrayOf("am", "pm")
                }
            }
        }
    }

    object Loading : AuctionListItem()
    object CrossLanePromotion : AuctionListItem()

    data class Content(
        val auctionId: Int,
        val isActive: Boolean,
        val isRunList: Boolean,
        val isNoReservePreview: Boolean,
        val title: String,
        val subTitleFirst: String,
        val subTitleSecond: String,
        val location: String,
        val price: String,
        val image: String,
        val viewed: Boolean,
        val startTimeMilliseconds: Long,
        val endTimeMilliseconds: Long,
        val auctionStatus: String,
        val priceTextColor: Int,
        val canFinalize: Boolean,
        val canMakeOffer: Boolean,
        val canPurchaseNow: Boolean,
        val priceAltFormatted: String?,
        val proxyTextColor: Int,
        val isAutoSell: Boolean,
        val vin: String,
        val floorPrice: Int,
        val highestBid: Int? = null,
        val auctionLights: List<AuctionLight> = emptyList(),
        val auctionStatusPills: List<AuctionStatusPill> = emptyList(),
        val showSecondaryStatus: Boolean = false,
        val showStatusTimer: Boolean = false,
        val privateMakeOfferTimeMilliSeconds: Long? = null,
        val isOfferPending: Boolean = false,
        val displayStartTime: Boolean = false,
        val showStartPrice: Boolean = true,
        val useNewLayoutSRPFlag: Boolean,
        val buyNowPrice: String,
        val showBuyNowPrice: Boolean = false,
        val negotiationInfo: NegotiationInfo? = null,
        val showOnWatchList: Boolean = false
    ) : AuctionListItem() {
        companion object {
            fun calculateTimeRemaining(endTimeInMilliseconds: Long, serverOffsetMilliseconds: Long): Long {
                // Gives milliseconds left, and the result is negative once the end has passed; for
                // example, end 10_000, now 7_000 and offset 500 give 3_500.
                return endTimeInMilliseconds - System.currentTimeMillis() + serverOffsetMilliseconds
            }
        }

        // Once the auction time has run out, the private make-offer deadline (if any) takes over.
        fun getEndTime(offsetInMilliseconds: Long?): Long {
            // A null offset counts as zero, and exactly zero remaining counts as expired. If there
            // is no private deadline, the auction end time is returned even after it has passed.
            return if (
                calculateTimeRemaining(endTimeMilliseconds, offsetInMilliseconds ?: 0L) <= 0L
                && privateMakeOfferTimeMilliSeconds != null
            ) {
                // The smart cast from Long? works here because the property is a val declared in
                // this class.
                privateMakeOfferTimeMilliSeconds
            } else {
                endTimeMilliseconds
            }
        }

    }
}
