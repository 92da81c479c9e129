/*
 * Stand-in for the server side of the app's ProxyBidApi (remote/api/ProxyBidApi.kt), on easy-pass
 * (kotlinx json): the proxy bid types, and a dealer's proxy bid on an auction, set, changed or
 * cancelled in the store's proxy_bids table. A proxy must reach the next bid.
 */
package standin.server

import com.google.gson.JsonObject

class ProxyBidApi(store: Store) : Routes(store, "easy-pass.vendor.example") {
    init {
        get("api/acvapi/v3/constants/proxy_bid_types") {
            mapOf("data" to Proxies.types(store.row("users", "user_id", userId)?.get("persistent_proxy_default")?.asBoolean ?: false))
        }
        post("api/acvapi/v3/auction/{auctionId}/bid") {
            val dealer = AuctionDetail.int(json, "dealer_id") ?: dealerId
            Proxies.set(store, store.row("auctions", param("auctionId").toInt()), dealer, userId, json["amount"].asInt,
                json["persistent"]?.asBoolean ?: false)
            null
        }
        delete("api/acvapi/v3/auction/{auctionId}/persistent_proxy_bid") {
            val dealer = query["dealerId"]?.toInt() ?: dealerId
            Proxies.cancel(store, param("auctionId").toInt(), dealer)
            null
        }
    }
}

/** Proxy bids as both the ProxyBidApi and the legacy paths set them. */
object Proxies {
    /** The two proxy types, the regular one and the persistent one that stays for the run list. */
    fun types(persistentDefault: Boolean) = listOf(
        mapOf("title" to "This auction only", "description" to "The proxy ends with this auction.", "is_persistent" to false,
            "setting_key" to "persistent_proxy", "setting_value" to "false", "user_default" to !persistentDefault),
        mapOf("title" to "Keep for the run list", "description" to "The proxy stays if the vehicle runs again.", "is_persistent" to true,
            "setting_key" to "persistent_proxy", "setting_value" to "true", "user_default" to persistentDefault))

    fun set(store: Store, row: JsonObject, dealer: Int, user: Int, amount: Int, persistent: Boolean) {
        if (!AuctionDetail.live(row) || row["ends_at"].asLong <= store.now()) throw Refusal(422, "Auction has ended")
        if (row["seller_dealer_id"].asInt == dealer) throw Refusal(422, "You cannot bid on your own auction")
        if (amount < Bids.next(row)) throw Refusal(422, "Proxy bid must be at least \$${Bids.next(row)}")
        val id = row["id"].asInt
        val proxy = store.rows("proxy_bids", "auction_id", id).firstOrNull { it["dealer_id"].asInt == dealer }
            ?: store.insert("proxy_bids", JsonObject().apply { addProperty("auction_id", id); addProperty("dealer_id", dealer) })
        proxy.addProperty("user_id", user)
        proxy.addProperty("amount", amount)
        proxy.addProperty("persistent", persistent)
        if (row["status"].asString == "live" && AuctionDetail.int(row, "high_bidder_dealer_id") != dealer) {
            Bids.place(store, row, dealer, user, Bids.next(row))
        }
    }

    fun cancel(store: Store, auctionId: Int, dealer: Int) {
        val gone = store.rows("proxy_bids", "auction_id", auctionId).filter { it["dealer_id"].asInt == dealer }
        if (gone.isEmpty()) throw Refusal(404, "No proxy bid to cancel")
        gone.forEach { store.table("proxy_bids").remove(it) }
    }
}
