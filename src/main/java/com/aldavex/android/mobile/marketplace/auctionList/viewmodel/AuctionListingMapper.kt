/*
 * Turns an Auction model into an AuctionListItem.Content row for the auction list. auctionToActive
 * picks the price text, the proxy or counter text and the colours from the auction's offer,
 * negotiation and bid state. It then calls getStatusPillIds, then toStatusPills, and also
 * toAuctionLights. These turn string ids matching the companion constants into pill and light
 * objects, using PlatformResources strings and colours. Ids that match no constant are dropped.
 * The mapper keeps only the resources reference, so no state carries over between calls.
 */
package com.aldavex.android.mobile.marketplace.auctionList.viewmodel

import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.extensions.formatCurrency
import com.aldavex.android.core.extensions.withCommas
import com.aldavex.android.core.util.AuctionDetailUtils
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.marketplace.auctionList.models.Auction
import com.aldavex.android.mobile.marketplace.auctionList.view.AuctionLight
import com.aldavex.android.mobile.marketplace.auctionList.view.AuctionListItem
import com.aldavex.android.mobile.marketplace.auctionList.view.AuctionStatusPill

class AuctionListingMapper(private val resources: PlatformResources) {

    /**
     * Of the four Boolean parameters, isPrivateMarketPlaceFF feeds showSilentAuction and
     * useNewSRPLayoutFF is passed through unchanged. showWatchList is ANDed with isOnWatchList,
     * and showAuctionMerchandising goes to the subtitle builder.
     */
    fun auctionToActive(
        auction: Auction,
        isPrivateMarketPlaceFF: Boolean,
        useNewSRPLayoutFF: Boolean,
        showWatchList: Boolean,
        showAuctionMerchandising: Boolean,
    ): AuctionListItem.Content {
        // The first matching branch wins, so a pending offer shows the offer amount even when the
        // auction is also in negotiation. A null offerAmount gives an empty string.
        val price = when {
            auction.isOfferPending -> auction.offerAmount?.formatCurrency() ?: ""
            // If negotiationInfo is null, the counter string is formatted with an empty amount
            // rather than being skipped.
            auction.inNegotiation -> resources.getString(R.string.their_counter, auction.negotiationInfo?.let { it.theirOffer.formatCurrency() } ?: "")
            auction.isCounterSent -> {
                // The non-short-circuit `or` makes the reserve visible for every non-private
                // auction, and for a private one only when showReserve is set.
                val shouldShowReserve = !auction.isPrivate or auction.showReserve
                if (shouldShowReserve) resources.getString(
                    R.string.reserve_price_value, auction.floorPrice.formatCurrency()
                ) else ""
            }
            // When no offer can be made, a run-list auction shows its list price and any other
            // auction shows its current price.
            !auction.canMakeOffer -> {
                if (auction.isRunList) auction.price.formatCurrency()
                else auction.currentPrice.formatCurrency()
            }
            else -> {
                val shouldShowReserve = !auction.isPrivate or auction.showReserve
                if (shouldShowReserve) auction.floorPrice.formatCurrency() else ""
            }
        }

        // The bid may be null, and both the colour choice and the text choice below branch on
        // that.
        val bid = auction.computedProxyBid()

        // The negotiation counter states are checked before the high-bidder and outbid pills, so
        // they take priority. Anything unmatched falls back to the informational colour.
        val bidBackgroundColor = when {
            auction.inNegotiation && auction.hasCounterReceivedPill() -> resources.getColor(R.color.global_acv_text_lm)
            auction.inNegotiation && auction.hasCounterSentPill() -> resources.getColor(R.color.standard_informational)
            auction.isCounterSent -> resources.getColor(R.color.global_acv_text_lm)
            auction.hasHighBidderPill() -> resources.getColor(R.color.standard_success)
            auction.hasOutBidPill() -> resources.getColor(R.color.standard_error)
            else -> resources.getColor(R.color.standard_informational)
        }

        val bidTextColor =
            when {
                auction.inNegotiation && auction.hasCounterReceivedPill() -> resources.getColor(R.color.standard_informational)
                auction.inNegotiation && auction.hasCounterSentPill() -> resources.getColor(R.color.global_acv_text_lm)
                // With no bid, or with a proxy-scheduled pill, the text colour comes from the pill
                // state in this order: outbid on an active auction, then a visible high bidder,
                // then a pending offer, then the default. Otherwise the text colour is the same as
                // the background colour.
                bid == null || auction.hasProxyScheduledPill() -> if (auction.isActive && auction.hasOutBidPill()) resources.getColor(R.color.standard_error) else {
                    if (auction.showHighBid && auction.hasHighBidderPill()) resources.getColor(R.color.standard_success) else {
                        if (auction.isOfferPending) resources.getColor(R.color.standard_informational) else resources.getColor(
                            R.color.global_acv_text_lm
                        )
                    }
                }
                else -> bidBackgroundColor
            }
        // A proxy bid wins over counter or highest-bid text. When no case applies the result is
        // null, which becomes priceAltFormatted.
        val bidText = when {
            bid != null -> resources.getString(R.string.proxy_formatted, bid.amount.formatCurrency())
            auction.inNegotiation -> resources.getString(R.string.your_counter, auction.negotiationInfo?.let { it.ourOffer.formatCurrency() } ?: "")
            auction.isCounterSent -> resources.getString(R.string.highest_bid_value, auction.highestBid.formatCurrency())
            else -> null
        }

        // This is true only for a private auction with the flag on that also allows an offer or a
        // purchase, or has an offer pending.
        val showSilentAuction = (auction.isPrivate && isPrivateMarketPlaceFF) and
                (auction.canMakeOffer || auction.canPurchaseNow || auction.isOfferPending)

        val subTitle = AuctionDetailUtils.createAuctionMerchandisingSubTitle(
            auctionMerchandisingFlag = showAuctionMerchandising,
            driveTrain = auction.drivetrain,
            cylinders = auction.cylinders,
            orderCode = auction.orderCode,
            trim = auction.trim,
        )

        // Start, end and make-offer times are treated as seconds and multiplied by 1000, so a
        // startTime of 90 becomes 90000 ms. The status timer shows for an active auction that is
        // not post-auction, or for any silent auction.
        return AuctionListItem.Content(
            auctionId = auction.id,
            isActive = auction.isActive,
            isRunList = auction.isRunList,
            isNoReservePreview = auction.isNoReservePreview,
            title = "${auction.year} ${auction.make} ${auction.model}",
            subTitleFirst = subTitle,
            subTitleSecond = resources.getString(R.string.car_mileage, auction.odometer.withCommas(default = "--")),
            location = auction.location,
            price = price,
            isAutoSell = auction.isAutoSell,
            image = auction.image,
            viewed = auction.viewed,
            startTimeMilliseconds = auction.startTime * 1000L,
            endTimeMilliseconds = auction.endTime * 1000L,
            auctionStatus = auction.status,
            canFinalize = auction.canFinalize,
            canMakeOffer = auction.canMakeOffer,
            canPurchaseNow = auction.canPurchaseNow,
            priceAltFormatted = bidText,
            priceTextColor = bidTextColor,
            proxyTextColor = bidBackgroundColor,
            vin = auction.vin,
            floorPrice = auction.floorPrice,
            highestBid = auction.highestBid,
            auctionLights = toAuctionLights(auction.auctionLights),
            auctionStatusPills = toStatusPills(getStatusPillIds(auction)),
            showSecondaryStatus = showSilentAuction,
            showStatusTimer = (auction.isActive and !auction.isPostAuction()) or showSilentAuction,
            privateMakeOfferTimeMilliSeconds =
                auction.privateMakeOfferTime?.let { it * 1000 },
            isOfferPending = auction.isOfferPending,
            displayStartTime =
                auction.isRunList || auction.isNoReservePreview || showSilentAuction,
            showStartPrice = getShowStartPrice(
                auction.privateAuctionPhase, auction.previewShowStartPrice
            ),
            useNewLayoutSRPFlag = useNewSRPLayoutFF,
            buyNowPrice = when (auction.isPrivate && auction.canPurchaseNow) {
                // Buy-now text is built only for private auctions that can be purchased now.
                // showBuyNowPrice also requires currentPrice below floorPrice, so for example a
                // current price of 9000 and a floor of 10000 shows it.
                true -> resources.getString(
                    R.string.buy_now_price, auction.floorPrice.formatCurrency()
                )
                // An empty string rather than null marks the case where no buy-now price applies.
                false -> ""
            },
            showBuyNowPrice =
                auction.isPrivate && auction.canPurchaseNow && auction.currentPrice < auction.floorPrice,
            showOnWatchList = auction.isOnWatchList && showWatchList
        )
    }

    /**
     * Keeps the first occurrence of each id in input order and drops unknown ids. For example,
     * ["red", "red", "purple", "blue"] yields the red and blue lights.
     */
    fun toAuctionLights(auctionLights: List<String>): List<AuctionLight> {
        val list: MutableList<AuctionLight> = ArrayList()
        val distinctAuctionLights = auctionLights.distinct()

        for (auctionLight in distinctAuctionLights) {
            getAuctionLight(auctionLight)?.let {
                list.add(it)
            }
        }

        return list
    }

    /**
     * Ids must exactly match one of the four colour constants, case included. Each match gets its
     * short name, long name and colour from resources, and anything else returns null.
     */
    private fun getAuctionLight(auctionLightId: String): AuctionLight? {
        return when (auctionLightId) {
            YELLOW -> AuctionLight(
                id = YELLOW,
                nameShort = resources.getString(R.string.auctionLight_yellow_name_short),
                nameLong = resources.getString(R.string.auctionLight_yellow_name_long),
                colorHex = resources.getColor(R.color.yellow)
            )
            RED -> AuctionLight(
                id = RED,
                nameShort = resources.getString(R.string.auctionLight_red_name_short),
                nameLong = resources.getString(R.string.auctionLight_red_name_long),
                colorHex = resources.getColor(R.color.auction_light_red)
            )
            BLUE -> AuctionLight(
                id = BLUE,
                nameShort = resources.getString(R.string.auctionLight_blue_name_short),
                nameLong = resources.getString(R.string.auctionLight_blue_name_long),
                colorHex = resources.getColor(R.color.auction_light_blue)
            )
            GREEN -> AuctionLight(
                id = GREEN,
                nameShort = resources.getString(R.string.auctionLight_green_name_short),
                nameLong = resources.getString(R.string.auctionLight_green_name_long),
                colorHex = resources.getColor(R.color.greenLightIndicator)
            )
            else -> null
        }
    }

    /**
     * Removes duplicate pill ids and drops high_bidder and out_bid when the auction is inactive.
     * It then adds proxy_scheduled if a computed proxy bid exists and none of out_bid,
     * proxy_scheduled or high_bidder is present. For example, an inactive auction with
     * ["high_bidder", "reserve_met"] and a proxy bid gives ["reserve_met", "proxy_scheduled"].
     * Unknown ids are kept here and only dropped later, in toStatusPills.
     */
    fun getStatusPillIds(auction: Auction): List<String> {
        val list: MutableList<String> = ArrayList()
        val activeStatusPills = listOf(HIGH_BIDDER, OUT_BID)
        val distinctStatusPills = auction.statusPills.distinct()

        for (statusPill in distinctStatusPills) {
            // Inactive auctions lose only the two live-bidding pills; every other id passes
            // through.
            if (auction.isActive.not() && activeStatusPills.contains(statusPill)) {
                continue
            }

            list.add(statusPill)
        }

        // computedProxyBid is evaluated again here, separately from the call in auctionToActive.
        if (auction.computedProxyBid() != null) {
            if (list.contains(OUT_BID).not() &&
                list.contains(PROXY_SCHEDULED).not() &&
                list.contains(HIGH_BIDDER).not()
            ) {
                list.add(PROXY_SCHEDULED)
            }
        }

        return list
    }

    /**
     * Maps the ids to pills, skipping duplicates and unknown ids, then decides which pills show
     * their label. The first reserve-type pill in list order gets displayName. A pill that is
     * alone in the list also gets it, provided its name is not empty. For example, [out_bid,
     * near_reserve] labels only near_reserve, while [out_bid] alone labels out_bid.
     */
    fun toStatusPills(statusPillIds: List<String>): List<AuctionStatusPill> {
        val list: MutableList<AuctionStatusPill> = ArrayList()
        val distinctStatusPillIds = statusPillIds.distinct()

        for (statusPillId in distinctStatusPillIds) {
            getAuctionStatusPill(statusPillId).let {
                if (it != null) {
                    list.add(it)
                }
            }
        }

        // find returns the first match in list order, so only one reserve-type pill is labelled
        // even if several are present.
        val pills = listOf(NO_RESERVE, RESERVE_MET, NEAR_RESERVE)
        val pill = list.find { statusPill ->
            pills.contains(statusPill.id)
        }

        pill?.apply {
            displayName = true
        }

        // The length check excludes the two negotiation pills, whose names are empty, so a lone
        // negotiation pill stays icon-only.
        if (list.size == 1 && list[0].name.length > 0) {
            list[0].displayName = true
        }

        return list
    }

    private fun getAuctionStatusPill(statusPillId: String): AuctionStatusPill? {
        return when (statusPillId) {
            RESERVE_MET -> AuctionStatusPill(
                id = statusPillId,
                backgroundColorHex = resources.getColor(R.color.dark_background),
                foregroundColorHex = resources.getColor(R.color.dark_foreground),
                drawableResId = R.drawable.reserve_met,
                name = resources.getString(R.string.reserve_met)
            )
            NEAR_RESERVE -> AuctionStatusPill(
                id = statusPillId,
                backgroundColorHex = resources.getColor(R.color.default_background),
                foregroundColorHex = resources.getColor(R.color.default_foreground),
                drawableResId = R.drawable.near_reserve,
                name = resources.getString(R.string.near_reserve)
            )
            // No-reserve uses the same colours and drawable as reserve-met and differs only in its
            // name string.
            NO_RESERVE -> AuctionStatusPill(
                id = statusPillId,
                backgroundColorHex = resources.getColor(R.color.dark_background),
                foregroundColorHex = resources.getColor(R.color.dark_foreground),
                drawableResId = R.drawable.reserve_met,
                name = resources.getString(R.string.no_reserve)
            )
            OUT_BID -> AuctionStatusPill(
                id = statusPillId,
                backgroundColorHex = resources.getColor(R.color.error_background),
                foregroundColorHex = resources.getColor(R.color.error_foreground),
                drawableResId = R.drawable.out_bid,
                name = resources.getString(R.string.out_bid_capitalized)
            )
            PROXY_SCHEDULED -> AuctionStatusPill(
                id = statusPillId,
                backgroundColorHex = resources.getColor(R.color.informational_background),
                foregroundColorHex = resources.getColor(R.color.informational_foreground),
                drawableResId = R.drawable.pending_proxy,
                name = resources.getString(R.string.proxy_bid_capitalized)
            )
            HIGH_BIDDER -> AuctionStatusPill(
                id = statusPillId,
                backgroundColorHex = resources.getColor(R.color.success_background),
                foregroundColorHex = resources.getColor(R.color.success_foreground),
                drawableResId = R.drawable.highest_bidder,
                name = resources.getString(R.string.highest_bidder_capitalized)
            )
            OFFER_SENT -> AuctionStatusPill(
                id = statusPillId,
                backgroundColorHex = resources.getColor(R.color.informational_background),
                foregroundColorHex = resources.getColor(R.color.informational_foreground),
                drawableResId = R.drawable.offer_sent,
                name = resources.getString(R.string.offer_sent)
            )
            // The empty name means this pill never gets a label, even when it is the only pill.
            RECEIVED_LAST_NEGOTIATION -> AuctionStatusPill(
                id = statusPillId,
                backgroundColorHex = resources.getColor(R.color.informational_background),
                foregroundColorHex = resources.getColor(R.color.informational_foreground),
                drawableResId = R.drawable.counter_received,
                name = ""
            )
            // This pill uses the offer_sent drawable and has an empty name, so like the
            // received-negotiation pill it never shows a label.
            SENT_LAST_NEGOTIATION -> AuctionStatusPill(
                id = statusPillId,
                backgroundColorHex = resources.getColor(R.color.informational_background),
                foregroundColorHex = resources.getColor(R.color.informational_foreground),
                drawableResId = R.drawable.offer_sent,
                name = ""
            )
            else -> null
        }
    }

    /**
     * A null phase gives true, the "preview" phase defers to previewShowStartPrice, and any other
     * phase gives true.
     */
    private fun getShowStartPrice(privateAuctionPhase: String?, previewShowStartPrice: Boolean): Boolean {
        return privateAuctionPhase?.let {
            if (it == "preview") previewShowStartPrice else true
        } ?: true
    }

    /**
     * Status pill and auction light ids are compared against these strings exactly as they arrive
     * on the auction.
     */
    companion object {
        const val HIGH_BIDDER = "high_bidder"
        const val NEAR_RESERVE = "near_reserve"
        const val NO_RESERVE = "no_reserve"
        const val OFFER_SENT = "offer_sent"
        const val OUT_BID = "out_bid"
        const val PROXY_SCHEDULED = "proxy_scheduled"
        const val RECEIVED_LAST_NEGOTIATION = "received_last_negotiation"
        const val RESERVE_MET = "reserve_met"
        const val SENT_LAST_NEGOTIATION = "sent_last_negotiation"
        const val YELLOW = "yellow"
        const val RED = "red"
        const val BLUE = "blue"
        const val GREEN = "green"
    }
}
