/*
 * Stand-in for the server side of the app's BidApi (remote/api/BidApi.kt), on easy-pass (Moshi): a
 * bid on a live auction, which must reach the next increment over the high bid; it makes the dealer
 * the high bidder, unless another dealer's proxy bid answers it. A refused bid is answered, as the
 * app's AcvBidder reads it, with a body of status "error" and the reason.
 */
package standin.server

import com.google.gson.JsonObject

class BidApi(store: Store) : Routes(store, "easy-pass.vendor.example") {
    init {
        post("api/acvapi/v1/auction/{auctionId}/bid") {
            val dealer = AuctionDetail.int(json, "dealer_id") ?: dealerId
            try {
                val row = AuctionDetail.biddable(store, param("auctionId").toInt(), dealer)
                Bids.place(store, row, dealer, userId, json["amount"].asInt)
                mapOf("api_version" to 1, "status" to "ok", "auction" to Bids.state(store, row, dealer))
            } catch (refusal: Refusal) {
                mapOf("status" to "error", "message" to refusal.message)
            }
        }
    }
}

/** The bidding rules the bid and proxy routes share: increments, and proxy bids answering bids. */
object Bids {
    const val INCREMENT = 100

    fun next(row: JsonObject): Int = (AuctionDetail.int(row, "high_bid")?.takeIf { it > 0 }?.plus(INCREMENT)) ?: row["start_price"].asInt

    /** Records a bid of [amount] by [dealer]; other dealers' proxies then bid up to their limits. */
    fun place(store: Store, row: JsonObject, dealer: Int, user: Int, amount: Int) {
        if (AuctionDetail.int(row, "high_bidder_dealer_id") == dealer && AuctionDetail.int(row, "high_bid") ?: 0 > 0) {
            throw Refusal(422, "You are already the high bidder")
        }
        if (amount < next(row)) throw Refusal(422, "Bid must be at least \$${next(row)}")
        raise(store, row, dealer, user, amount)
        val rival = store.rows("proxy_bids", "auction_id", row["id"].asInt)
            .filter { it["dealer_id"].asInt != dealer && it["amount"].asInt >= next(row) }.maxByOrNull { it["amount"].asInt }
        if (rival != null) raise(store, row, rival["dealer_id"].asInt, AuctionDetail.userOf(store, rival["dealer_id"].asInt) ?: 0, next(row))
    }

    private fun raise(store: Store, row: JsonObject, dealer: Int, user: Int, amount: Int) {
        val outbid = AuctionDetail.int(row, "high_bidder_dealer_id")
        row.addProperty("high_bid", amount)
        row.addProperty("high_bidder_dealer_id", dealer)
        row.addProperty("high_bidder_user_id", user)
        row.addProperty("bid_count", row["bid_count"].asInt + 1)
        store.insert("bids", JsonObject().apply {
            addProperty("auction_id", row["id"].asInt); addProperty("dealer_id", dealer)
            addProperty("user_id", user); addProperty("amount", amount); addProperty("at", store.now())
        })
        PubNubApi.bid(store, row, outbid)
    }

    fun state(store: Store, row: JsonObject, dealer: Int): Map<String, Any?> {
        val high = AuctionDetail.int(row, "high_bidder_dealer_id")
        return mapOf("bid_count" to row["bid_count"].asInt, "end_time" to row["ends_at"].asLong / 1000,
            "bid_amount" to row["high_bid"].asInt, "participant" to if (high == dealer) 1 else 0,
            "high_bid_info" to high?.let { mapOf("amount" to row["high_bid"].asInt, "user_id" to AuctionDetail.highBidderUser(store, row), "dealer_id" to it) })
    }
}
