/*
 * Stand-in for the server side of the app's MyAcvApi (remote/api/MyAcvApi.kt), on easy-pass (Moshi):
 * the dealer's own lists of My ACV (buying: active, persistent_proxy, negotiation, won; selling:
 * active, negotiation, sold), computed from the store's auctions, bids, proxy_bids and the
 * dealerships asked for, else the signed-in dealer (a row's participant: one of them took part in
 * its bidding). It also answers the same lists at AuctionListApi.getMyAcvList's path, which the app
 * asks instead when the list isn't taken from the BFF.
 */
package standin.server

import com.google.gson.JsonObject
import standin.server.AuctionDetail.int

class MyAcvApi(store: Store) : Routes(store, "easy-pass.vendor.example") {
    init {
        // One route per list type: other bff/myacv paths (filter, arbitration...) have the same shape.
        MyAcvLists.TYPES.forEach { type -> get("bff/myacv/$type/{list}") { envelope(MyAcvLists.page(store, this, param("list"), type)) } }
        get("bff/myacv/auctions/{list}/{type}") { envelope(MyAcvLists.page(store, this, param("list"), param("type"))) }
        get("api/acvapi/v2/myacv/auctions/{list}/{type}") { envelope(MyAcvLists.page(store, this, param("list"), param("type"))) }
    }

    private fun envelope(data: Any) = mapOf("data" to data)
}

/** The store's auctions as the dealer's My ACV lists, in the list Auction shape (remote/model/auctionlist). */
object MyAcvLists {

    val TYPES = listOf("active", "persistent_proxy", "negotiation", "won", "sold")

    /** One page (`from`, `size`) of the list, narrowed by `query` (vehicle name or VIN) and `dealer_ids`. */
    fun page(store: Store, call: Call, list: String, type: String): Map<String, Any?> {
        val dealers = call.query["dealer_ids"]?.split(',')?.mapNotNull { it.trim().toIntOrNull() }?.takeIf { it.isNotEmpty() }
            ?: listOf(call.dealerId)
        val all = store.rows("auctions").filter { a -> dealers.any { member(store, a, list, type, it) } }
            .filter { matches(it, call.query["query"]) }
        val from = call.query["from"]?.toIntOrNull() ?: 0
        val size = call.query["size"]?.toIntOrNull() ?: 30
        val page = all.drop(from).take(size)
        return mapOf(
            "pagination" to mapOf("next" to (from + size).takeIf { it < all.size }, "prev" to null, "count" to page.size, "total" to all.size),
            "auctions" to page.map { auction(store, it, call.userId, dealers) },
        )
    }

    /** Whether the auction belongs to the dealer's list of that name and type. */
    fun member(store: Store, auction: JsonObject, list: String, type: String, dealer: Int): Boolean {
        val status = auction["status"].asString
        val selling = int(auction, "seller_dealer_id") == dealer
        val bidder = bidder(store, auction, dealer)
        return when (list to type) {
            "buying" to "active" -> status == "live" && bidder
            "selling" to "active" -> status == "live" && selling
            "buying" to "persistent_proxy" -> status in listOf("runlist", "live") &&
                store.rows("proxy_bids", "auction_id", auction["id"].asInt).any { int(it, "dealer_id") == dealer }
            "buying" to "negotiation" -> status == "negotiation" && int(auction, "high_bidder_dealer_id") == dealer
            "selling" to "negotiation" -> status == "negotiation" && selling
            "buying" to "won" -> status in listOf("won", "sold") && int(auction, "buyer_dealer_id") == dealer
            "selling" to "sold" -> status in listOf("won", "sold") && selling
            else -> false
        }
    }

    /** Whether the dealer took part in the auction's bidding: its high bidder or one of its bids. */
    fun bidder(store: Store, auction: JsonObject, dealer: Int) =
        int(auction, "high_bidder_dealer_id") == dealer || store.rows("bids", "auction_id", auction["id"].asInt).any { int(it, "dealer_id") == dealer }

    /** Whether every word of the search text is in the auction's name or VIN. */
    fun matches(auction: JsonObject, text: String?): Boolean = text.orEmpty().lowercase().split(' ').filter { it.isNotBlank() }
        .all { it in name(auction).lowercase() || it in auction["vin"].asString.lowercase() }

    fun name(auction: JsonObject) = "${auction["year"].asInt} ${auction["make"].asString} ${auction["model"].asString} ${auction["trim"]?.asString.orEmpty()}".trim()

    /** The status the app's lists read: live and runlist as active and staging, the ended ones as their outcome. */
    fun status(auction: JsonObject): String = when (auction["status"].asString) {
        "live" -> "active"
        "runlist" -> "staging"
        "negotiation" -> "awaiting_acceptance"
        "won", "sold" -> "ended_accepted"
        else -> if ((int(auction, "high_bid") ?: 0) > 0) "ended_declined" else "ended_nobid"
    }

    fun auction(store: Store, auction: JsonObject, userId: Int, dealers: List<Int>): Map<String, Any?> {
        val id = auction["id"].asInt
        val endsAt = auction["ends_at"].asLong / 1000
        val highDealer = int(auction, "high_bidder_dealer_id")
        val dealerName = { d: Int? -> d?.let { store.row("dealerships", "id", it)?.get("name")?.asString } }
        val photo = auction.getAsJsonArray("photos")?.firstOrNull()?.asString
        val proxy = store.rows("proxy_bids", "auction_id", id).firstOrNull()
        val title = store.row("titles", "auction_id", id)
        val transport = store.row("transport_orders", "auction_id", id)
        return mapOf(
            "id" to id, "start_time" to endsAt - 3600, "end_time" to endsAt, "finalized" to (auction["paid"]?.asBoolean ?: false),
            "odometer" to auction["odometer"].asInt, "vehicle_name" to name(auction), "participant" to dealers.any { bidder(store, auction, it) },
            "primary_image" to photo?.let { mapOf("image_key" to "front", "url" to it, "thumbnail" to it, "acv_thumbnail" to it, "acv_medium" to it, "acv_large" to it) },
            "proxy_bid" to proxy?.let { mapOf("amount" to it["amount"].asInt, "formatted_amount" to "$" + it["amount"].asInt, "is_persistent" to true) },
            "is_tmu" to false,
            "high_bid" to highDealer?.let { mapOf("id" to id, "amount" to auction["high_bid"].asInt, "user_id" to AuctionDetail.highBidderUser(store, auction), "dealer" to mapOf("id" to it, "name" to dealerName(it))) },
            "last_negotiation_bid" to null, "proxy_bid_interval" to 100,
            "seller" to mapOf("user" to mapOf("id" to AuctionDetail.userOf(store, int(auction, "seller_dealer_id"))), "dealer" to mapOf("id" to int(auction, "seller_dealer_id"), "name" to dealerName(int(auction, "seller_dealer_id")))),
            "sellable" to true, "start_price" to auction["start_price"].asInt, "floor_price" to auction["reserve"].asInt, "status" to status(auction),
            "autosell" to false, "pending_offer" to null, "bid_count" to auction["bid_count"].asInt, "view_count" to auction["view_count"]?.asInt, "vin" to auction["vin"].asString,
            "title_info" to title?.let { mapOf("title_id" to it["id"].asString, "status" to it["status"].asString, "badge" to null) },
            "transportation" to transport?.let { mapOf("status" to it["status"].asString, "badge" to null) },
            "badges" to emptyList<Any>(),
            "negotiation_end_time" to if (auction["status"].asString == "negotiation") endsAt + 86400 else null,
        )
    }
}
