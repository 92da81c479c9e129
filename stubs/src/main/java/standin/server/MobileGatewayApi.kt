/*
 * Stand-in for the server side of the app's MobileGatewayApi (remote/api/MobileGatewayApi.kt), on
 * easy-pass (Moshi): the offers on an ended auction. An offer on an auction that ended unsold is
 * recorded as pending (offer state 0); one at or below the high bid is answered as rejected, with
 * the reason; a zero amount is refused.
 */
package standin.server

import com.google.gson.JsonObject

class MobileGatewayApi(store: Store) : Routes(store, "easy-pass.vendor.example") {
    init {
        get("api/acvapi/v2/auction/{auctionId}/offers") {
            val auction = store.row("auctions", param("auctionId").toInt())
            val offers = store.rows("offers", "auction_id", auction["id"].asInt).filter {
                it["dealer_id"].asInt == dealerId || auction["seller_dealer_id"].asInt == dealerId
            }
            envelope(mapOf("total_items" to offers.size, "items_per_page" to offers.size, "page_index" to 0, "total_pages" to 1,
                "current_item_count" to offers.size, "items" to offers.map { offer(auction, it) }))
        }
        post("api/acvapi/v2/auction/{auctionId}/offers") {
            val auction = store.row("auctions", param("auctionId").toInt())
            val amount = json["amount"].asInt
            val dealer = json["dealer_id"].asInt
            if (amount <= 0) throw Refusal(422, "An offer needs an amount")
            if (auction["status"].asString != "ended_no_sale") throw Refusal(422, "This auction takes no offers")
            if (auction["seller_dealer_id"].asInt == dealer) throw Refusal(422, "You cannot make an offer on your own vehicle")
            val row = JsonObject().apply {
                addProperty("auction_id", auction["id"].asInt); addProperty("dealer_id", dealer); addProperty("user_id", userId)
                addProperty("amount", amount); addProperty("created_at", store.now())
            }
            if (amount <= (AuctionDetail.int(auction, "high_bid") ?: 0)) {
                row.addProperty("state", "rejected")
                row.addProperty("rejection_reason", "Offers must be above the high bid of \$${auction["high_bid"].asInt}")
            } else {
                store.rows("offers", "auction_id", auction["id"].asInt).filter { it["dealer_id"].asInt == dealer && it["state"].asString == "pending" }
                    .forEach { it.addProperty("state", "replaced") }
                row.addProperty("state", "pending")
                store.insert("offers", row)
            }
            envelope(offer(auction, row))
        }
    }

    private fun envelope(data: Any?) = mapOf("data" to data, "error" to null)

    private fun offer(auction: JsonObject, row: JsonObject) = mapOf(
        "id" to row["id"]?.asInt, "amount" to row["amount"].asInt,
        "offer_state" to when (row["state"].asString) { "pending" -> 0; "accepted" -> 2; "rejected" -> 1; else -> 3 },
        "rejection_reason" to row["rejection_reason"]?.asString, "offer_entity" to row["dealer_id"].asInt,
        "creator" to mapOf("id" to row["user_id"].asInt),
        "auction" to mapOf("auction_id" to auction["id"].asInt, "vin" to auction["vin"].asString,
            "seller_dealer_id" to auction["seller_dealer_id"].asInt))
}
