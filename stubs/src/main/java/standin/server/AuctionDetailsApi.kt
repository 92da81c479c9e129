/*
 * Stand-in for the server side of the app's AuctionDetailsApi (remote/api/AuctionDetailsApi.kt), on
 * easy-pass (Moshi): an auction's view count, which a visit raises by one, and a dealer's auction
 * settings.
 */
package standin.server

class AuctionDetailsApi(store: Store) : Routes(store, "easy-pass.vendor.example") {
    init {
        post("api/acvapi/v1/auction/{auctionId}/view_count") {
            val row = store.row("auctions", param("auctionId").toInt())
            row.addProperty("view_count", row["view_count"].asInt + 1)
            views(row)
        }
        get("api/acvapi/v1/auction/{auctionId}/view_count") { views(store.row("auctions", param("auctionId").toInt())) }
        get("api/acvapi/v1/settings") {
            val dealer = store.row("dealerships", param("dealer_id").toInt())
            mapOf("api_version" to 1, "status" to "ok", "dealer_id" to dealer["id"].asInt, "polling_interval" to 15000,
                "settings" to mapOf(
                    "make-offer-number" to mapOf("value" to (dealer["sales_rep"]?.asJsonObject?.get("phone_number")?.asString), "polarity" to 1),
                    "reserve-met-not-met" to mapOf("value" to null, "polarity" to 1),
                    "check-address" to mapOf("value" to dealer["address"]?.asString, "polarity" to 1)))
        }
    }

    private fun views(row: com.google.gson.JsonObject) = mapOf("api_version" to 1, "status" to "ok", "view_count" to row["view_count"].asInt)
}
