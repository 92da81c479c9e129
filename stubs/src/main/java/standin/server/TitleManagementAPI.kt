/*
 * Stand-in for the server side of the app's TitleManagementAPI (remote/api/TitleManagementAPI.kt),
 * on the titles gateway (kotlinx-json): a car's title from the store's titles table, with its
 * status, the seller's and the buyer's title addresses and its history. Only the seller's and the
 * buyer's dealerships may read it.
 */
package standin.server

import java.time.Instant

class TitleManagementAPI(store: Store) : Routes(store, "titles.gateway.vendor.example") {
    init {
        get("api/v1/titles/title/{title_id}") {
            val title = store.row("titles", param("title_id"))
            val auction = store.row("auctions", title["auction_id"].asInt)
            val buyer = AuctionDetail.int(auction, "buyer_dealer_id")
            val seller = auction["seller_dealer_id"].asInt
            if (dealerId != buyer && dealerId != seller) throw Refusal(403, "not your title")
            mapOf("data" to mapOf(
                "title_status_details" to mapOf(
                    "status_category" to title["status"].asString,
                    "status_message" to title["message"].asString,
                    "status_description" to title["description"].asString,
                ),
                "seller_address" to address(seller),
                "buyer_title_address" to buyer?.let { address(it) },
                "history" to title.getAsJsonArray("history").map { it.asJsonObject }.map {
                    mapOf("timestamp" to Instant.ofEpochMilli(store.now() - it["days_ago"].asLong * 86_400_000).toString(), "title" to it["title"].asString, "description" to it["description"].asString)
                },
            ))
        }
    }

    private fun address(dealer: Int) = store.row("dealerships", dealer).let {
        mapOf("street_address" to it["address"].asString, "city" to it["location"].asJsonObject["city"].asString,
            "state" to it["location"].asJsonObject["region"].asString, "zip_code" to it["zip_code"].asString)
    }
}
