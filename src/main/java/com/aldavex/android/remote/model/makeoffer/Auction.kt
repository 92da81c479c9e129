package com.aldavex.android.remote.model.makeoffer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents an auction in an ACV Auction.
 *
 * @param auctionId The ID of the auction.
 * @param displayName The display name of the auction.
 * @param vin The VIN of the vehicle.
 * @param sellerDealerId The ID of the seller dealer.
 * @param auctionRunning Whether the auction is currently running.
 * @param endTime The end time of the auction.
 * @param seller The ID of the seller.
 * @param sellerEmail The email of the seller.
 * @param floorPrice The floor price of the auction.
 * @param lastOfferSeller The last offer seller of the auction.
 * @param notes The notes of the auction.
 * @param sellerAccountManager The seller account manager of the auction.
 */
@JsonClass(
    generateAdapter = true,
)
/**
 * Every field is nullable, so a response missing any key still decodes; absent and explicit null
 * both become null.
 */
data class Auction(
    @Json(name = "auction_id")
    val auctionId: Int?,
    @Json(name = "display_name")
    val displayName: String?,
    @Json(name = "vin")
    val vin: String?,
    @Json(name = "seller_dealer_id")
    val sellerDealerId: Int?,
    @Json(name = "auction_running")
    val auctionRunning: Boolean?,
    @Json(name = "end_time")
    val endTime: EndTime?,
    @Json(name = "seller")
    val seller: Int?,
    @Json(name = "seller_email")
    val sellerEmail: String?,
    @Json(name = "floor_price")
    val floorPrice: FloorPrice?,
    @Json(name = "last_offer_seller")
    val lastOfferSeller: LastOfferSeller?,
    @Json(name = "notes")
    val notes: String?,
    @Json(name = "seller_account_manager")
    val sellerAccountManager: String?
)
