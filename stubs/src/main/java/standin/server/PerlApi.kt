/*
 * Stand-in for the server side of the app's PerlApi (remote/api/PerlApi.kt), on easy-pass under
 * api/perl/api/v1 (kotlinx json): the negotiation after an auction ends below its reserve, between
 * the high bidder and the seller. Its history is the store's negotiation_bids; a counter adds to
 * it (a buyer's counter that meets the seller's last offer accepts it), accepting sells the auction
 * at the last offer, rejecting ends the deal unsold. Only the two
 * parties may act, and a counter must lie between the last offers of both.
 */
package standin.server

import com.google.gson.JsonObject

class PerlApi(store: Store) : Routes(store, "easy-pass.vendor.example") {
    init {
        get("api/perl/api/v1/auctions/{id}/negotiate/history") {
            val row = store.row("auctions", param("id").toInt())
            val bids = store.rows("negotiation_bids", "auction_id", row["id"].asInt).sortedByDescending { it["id"].asInt }
            mapOf("status" to "ok", "negotiation_bids" to bids.map {
                mapOf("id" to it["id"].asInt, "amount" to it["amount"].asInt, "user_id" to it["user_id"].asInt,
                    "dealer_id" to it["dealer_id"].asInt, "time" to AuctionDetail.utc(it["time_at"]?.asLong ?: store.now()))
            })
        }
        post("api/perl/api/v1/auctions/{id}/negotiate/bid") {
            val row = open(param("id").toInt(), dealerId)
            val amount = json["amount"].asInt
            val last = AuctionDetail.lastCounter(store, row)
            if (last != null && last["dealer_id"].asInt == dealerId) throw Refusal(422, "Wait for the other party's answer")
            val buyer = row["high_bidder_dealer_id"].asInt == dealerId
            val other = last?.get("amount")?.asInt ?: row["high_bid"].asInt
            if (amount <= 0 || buyer && amount <= row["high_bid"].asInt || !buyer && amount <= other) {
                throw Refusal(422, "The counter offer must be above ${'$'}$other")
            }
            store.insert("negotiation_bids", JsonObject().apply {
                addProperty("auction_id", row["id"].asInt); addProperty("amount", amount)
                addProperty("user_id", userId); addProperty("dealer_id", dealerId); addProperty("time_at", store.now())
            })
            if (buyer && last != null && amount >= last["amount"].asInt) sell(row, amount)
            mapOf("status" to "ok")
        }
        post("api/perl/api/v1/auctions/{id}/negotiate/accept") {
            val row = open(param("id").toInt(), dealerId)
            val last = AuctionDetail.lastCounter(store, row)
            if (last != null && last["dealer_id"].asInt == dealerId) throw Refusal(422, "You can't accept your own offer")
            sell(row, last?.get("amount")?.asInt ?: row["high_bid"].asInt)
            mapOf("status" to "ok")
        }
        post("api/perl/api/v1/auctions/{id}/negotiate/reject") {
            open(param("id").toInt(), dealerId).addProperty("status", "negotiation_declined")
            mapOf("status" to "ok")
        }
        put("api/perl/api/v1/auctions/{id}/counter") {
            val row = open(param("id").toInt(), dealerId)
            if (row["seller_dealer_id"].asInt != dealerId) throw Refusal(403, "Only the seller declines the original offer")
            row.addProperty("status", "negotiation_declined")
            mapOf("status" to "ok")
        }
    }

    /** Ends the negotiation with a sale to the high bidder at [amount]. */
    private fun sell(row: JsonObject, amount: Int) {
        row.addProperty("status", "won")
        row.addProperty("high_bid", amount)
        row.addProperty("buyer_dealer_id", row["high_bidder_dealer_id"].asInt)
        row.addProperty("paid", false)
    }

    /** The auction in negotiation that [dealer] is a party of. */
    private fun open(id: Int, dealer: Int): JsonObject {
        val row = store.row("auctions", id)
        if (row["status"].asString != "negotiation") throw Refusal(422, "This negotiation has ended")
        if (dealer != row["seller_dealer_id"].asInt && dealer != AuctionDetail.int(row, "high_bidder_dealer_id")) {
            throw Refusal(403, "You are not part of this negotiation")
        }
        return row
    }
}
