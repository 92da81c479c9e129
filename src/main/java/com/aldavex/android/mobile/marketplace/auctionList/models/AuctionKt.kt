/*
 * Maps the remote AuctionResponse into the app's Auction model field by field, renaming a few
 * fields and giving defaults to two nullable ones.
 */
@file:JvmName("AuctionKt")

package com.aldavex.android.mobile.marketplace.auctionList.models

import com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.auction.AuctionResponse

/**
 * A missing odometer becomes -1 and a missing canPurchaseNow becomes false. Location joins city
 * and region with a comma, so "Austin" and "TX" give "Austin, TX". A proxy bid that is present
 * goes through toProxyBid; otherwise it stays null.
 */
fun AuctionResponse.toAuction(): Auction = Auction(
    id = id,
    year = year,
    make = make,
    model = model,
    trim = trim,
    drivetrain = drivetrain,
    odometer = odometer?.toInt() ?: -1,
    location = "$pickupCity, $pickupRegion",
    image = primaryImage?.acvThumbnail.toString(),
    price = startPrice,
    startTime = startTime,
    endTime = endTime,
    floorPrice = floorPrice,
    status = status,
    highestBid = highBid,
    statusPills = statusPills,
    canFinalize = canFinalize,
    canMakeOffer = canMakeOffer,
    canPurchaseNow = canPurchaseNow ?: false,
    isPrivate = isPrivate,
    proxyBid = proxyBid?.toProxyBid(),
    isAutoSell = autosell,
    vin = vin,
    auctionLights = auctionLights,
    privateMakeOfferTime = privateMakeOfferTime,
    pendingOffer = pendingOffer,
    previewShowStartPrice = previewShowStartPrice,
    privateAuctionPhase = privateAuctionPhase,
    showReserve = showReserve,
    negotiationInfo = negotiationInfo,
    isOnWatchList = onWatchlist,
    orderCode = orderCode,
    cylinders = cylinders,
    viewed = hasViewedDetails
)
