/*
 * Part of the stand-in for the program's servers (see StandInServer): one auction of the store as
 * the vehicle detail page reads it (the `data` of GET /bff/auctions/buying/search/auction/{id}, read
 * by mobile/auction/Auction.java, LiveAuctionDetails and VehiclePackageInfo), as the signed-in user
 * sees it, and the rules the bidding and deal routes share.
 */
package standin.server

import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object AuctionDetail {

    /** The store's neutral status as the app's auction status (Bid.STATUS / AuctionStatus). */
    fun status(store: Store, row: JsonObject): String = when (row["status"].asString) {
        "live" -> "active"
        "runlist" -> "run_list"
        "ended_no_sale" -> "ended_nobid"
        "negotiation" -> lastCounter(store, row)?.let {
            if (it["dealer_id"].asInt == row["seller_dealer_id"].asInt) "counter_sent" else "awaiting_acceptance"
        } ?: "awaiting_acceptance"
        "negotiation_declined" -> "counter_declined"
        "won", "sold" -> "ended_accepted"
        else -> row["status"].asString
    }

    fun lastCounter(store: Store, row: JsonObject): JsonObject? =
        store.rows("negotiation_bids", "auction_id", row["id"].asInt).maxByOrNull { it["id"].asInt }

    /** The first user of a dealership, who stands for it where the store names no user (its seller, its proxy). */
    fun userOf(store: Store, dealerId: Int?): Int? =
        dealerId?.let { id ->
            (store.rows("users", "dealer_id", id).firstOrNull()
                ?: store.rows("users").firstOrNull { user -> user.getAsJsonArray("dealership_ids")?.any { it.asInt == id } == true })
                ?.get("user_id")?.asInt
        }

    /** The high bidder's user: the one whose bid, purchase or offer made its dealership the high bidder, else (the store names none) its first user. */
    fun highBidderUser(store: Store, row: JsonObject): Int? = int(row, "high_bidder_dealer_id")?.let { dealer ->
        int(row, "high_bidder_user_id") ?: userOf(store, dealer)
    }

    fun int(row: JsonObject, field: String): Int? = row[field]?.takeIf { !it.isJsonNull }?.asInt

    fun utc(ms: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(ms))

    fun live(row: JsonObject) = row["status"].asString in listOf("live", "runlist")

    fun detail(store: Store, row: JsonObject, dealerId: Int): Map<String, Any?> {
        val id = row["id"].asInt
        val seller = row["seller_dealer_id"].asInt
        val highBidder = int(row, "high_bidder_dealer_id")
        val extra = store.row("auction_details", "auction_id", id) ?: JsonObject()
        val photos = store.rows("auction_photos", "auction_id", id).map { it["url"].asString to it }
            .ifEmpty { row["photos"]?.asJsonArray?.map { it.asString to JsonObject().apply { addProperty("category", "exterior") } }.orEmpty() }
        val pending = store.rows("offers", "auction_id", id).firstOrNull { it["dealer_id"].asInt == dealerId && it["state"].asString == "pending" }
        val proxy = store.rows("proxy_bids", "auction_id", id).firstOrNull { it["dealer_id"].asInt == dealerId }
        val laneId = int(row, "private_lane_id")
        val ended = row["status"].asString == "ended_no_sale"
        return linkedMapOf(
            "id" to id, "vin" to row["vin"].asString, "year" to row["year"].asInt, "make" to row["make"].asString,
            "model" to row["model"].asString, "trim" to row["trim"]?.asString, "odometer" to row["odometer"].asInt,
            "status" to status(store, row), "start_price" to row["start_price"].asInt,
            "bid_amount" to (int(row, "high_bid")?.takeIf { it > 0 } ?: row["start_price"].asInt),
            "bid_count" to row["bid_count"].asInt, "view_count" to row["view_count"].asInt,
            "floor_price" to int(row, "reserve"), "proxy_bid_interval" to 100,
            "end_time" to utc(row["ends_at"].asLong), "start_time" to (row["ends_at"].asLong / 1000 - 3600),
            "high_bidder" to highBidderUser(store, row), "participant" to (highBidder == dealerId),
            "buyer_info" to highBidder?.let { mapOf("dealer_id" to it, "user_id" to highBidderUser(store, row)) },
            "seller_info" to mapOf("dealer_id" to seller, "user_id" to userOf(store, seller),
                "dealership_type" to (store.row("dealerships", "id", seller)?.get("dealership_type")?.asInt ?: 1),
                "zip_code" to row["zip"]?.asString),
            "vehicle_display_name" to "${row["year"].asInt} ${row["make"].asString} ${row["model"].asString}",
            "is_tmu" to false, "sellable" to true, "autosell" to false,
            "images" to photos.map { (url, photo) ->
                mapOf("image_key" to url, "url" to url, "thumbnail" to url, "acv_thumbnail" to url, "acv_medium" to url,
                    "acv_large" to url, "image_category" to photo["category"]?.asString, "image_description" to photo["description"]?.asString)
            },
            "primary_image" to photos.firstOrNull()?.first?.let { mapOf("image_key" to it, "url" to it, "thumbnail" to it) },
            "notes" to extra["notes"]?.asString, "display_info" to extra["display_info"],
            "promo_messages" to extra["promo_messages"], "listed_by_vci" to (extra["listed_by_vci"]?.asBoolean ?: false),
            "green_light" to (extra["green_light"]?.asBoolean ?: true), "yellow_light" to (extra["yellow_light"]?.asBoolean ?: false),
            "blue_light" to (extra["blue_light"]?.asBoolean ?: false),
            "vehicle_package_info" to (extra["vehicle_package_info"] ?: mapOf("package_count" to 0, "total_msrp" to 0, "disclaimer_text" to "", "packages" to emptyList<Any>())),
            "auction_condition_report" to store.row("condition_reports", "auction_id", id)?.get("report"),
            "saved_auction_id" to id, "can_make_offer" to (ended && seller != dealerId && pending == null),
            "can_negotiate" to (row["status"].asString == "negotiation" && (highBidder == dealerId || seller == dealerId)),
            "pending_offer" to pending?.let { mapOf("amount" to it["amount"].asInt) },
            "proxy_bid" to proxy?.let { mapOf("amount" to it["amount"].asInt, "is_persistent" to (it["persistent"]?.asBoolean ?: false)) },
            "can_edit_persistent_proxy" to (proxy != null && row["status"].asString == "runlist"),
            "can_remove_reserve" to (laneId != null && seller == dealerId && (int(row, "reserve") ?: 0) > 0),
            "post_auction_data" to mapOf("finalized" to (row["paid"]?.asBoolean ?: false),
                "acv_transport" to store.row("transport_orders", "auction_id", id)?.let { "Marketplace Transport" }),
            "lane_info" to laneId?.let {
                val phase = row["lane_phase"]?.asString ?: "buy_now"
                mapOf("lane_phase" to phase, "can_purchase_now" to (phase == "buy_now" && live(row) && seller != dealerId),
                    "can_bid" to (live(row) && seller != dealerId), "can_proxy_bid" to (live(row) && seller != dealerId),
                    "can_make_offer" to false, "preview_show_start_price" to true, "show_reserve" to true,
                    "make_offer_end_time" to (row["ends_at"].asLong / 1000).toString())
            },
        )
    }

    /** The auction a dealer may bid on: live, not its own; else the server's refusal. */
    fun biddable(store: Store, id: Int, dealerId: Int): JsonObject {
        val row = store.row("auctions", id)
        if (row["status"].asString != "live" || row["ends_at"].asLong <= store.now()) throw Refusal(422, "Auction has ended")
        if (row["seller_dealer_id"].asInt == dealerId) throw Refusal(422, "You cannot bid on your own auction")
        return row
    }
}
