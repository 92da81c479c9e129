/*
 * Stand-in for the server side of the app's MarketplaceApi (remote/api/MarketplaceApi.kt), on
 * easy-pass (Moshi): one auction's details, the watch list's writes and the private marketplace's
 * buy now and remove reserve, computed from and written to the store.
 */
package standin.server

import com.google.gson.JsonObject

class MarketplaceApi(store: Store) : Routes(store, "easy-pass.vendor.example") {
    init {
        get("bff/auctions/buying/search/auction/{id}") {
            mapOf("data" to AuctionDetail.detail(store, store.row("auctions", param("id").toInt()), dealerId))
        }
        post("query-engine/watchlist/saved_auction/{savedAuctionId}") {
            val auction = store.row("auctions", param("savedAuctionId").toInt())["id"].asInt
            if (store.rows("watch_list", "user_id", userId).none { it["auction_id"].asInt == auction }) {
                store.insert("watch_list", JsonObject().apply { addProperty("user_id", userId); addProperty("auction_id", auction) })
            }
            null
        }
        delete("query-engine/watchlist/saved_auction/{savedAuctionId}") {
            val auction = param("savedAuctionId").toInt()
            store.rows("watch_list", "user_id", userId).filter { it["auction_id"].asInt == auction }
                .forEach { store.table("watch_list").remove(it) }
            null
        }
        post("bff/private/purchase") {
            val row = store.row("auctions", json["id"].asInt)
            if (AuctionDetail.int(row, "private_lane_id") == null || !AuctionDetail.live(row)) throw Refusal(422, "This vehicle can't be bought now")
            if (row["seller_dealer_id"].asInt == dealerId) throw Refusal(422, "You cannot buy your own vehicle")
            if (json["amount"].asInt != row["reserve"].asInt) throw Refusal(422, "The buy now price has changed")
            row.addProperty("status", "won")
            row.addProperty("high_bid", json["amount"].asInt)
            row.addProperty("high_bidder_dealer_id", dealerId)
            row.addProperty("buyer_dealer_id", dealerId)
            row.addProperty("paid", false)
            null
        }
        post("bff/private/auctions/{auctionId}/remove_reserve") {
            val row = store.row("auctions", param("auctionId").toInt())
            if (row["seller_dealer_id"].asInt != dealerId) throw Refusal(403, "Only the seller can remove the reserve")
            row.add("reserve", com.google.gson.JsonNull.INSTANCE)
            null
        }
    }
}
