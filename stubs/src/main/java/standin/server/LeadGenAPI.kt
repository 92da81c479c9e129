/*
 * Stand-in for the server side of the app's LeadGenAPI (remote/api/LeadGenAPI.kt), on the capital
 * gateway (kotlinx-json): the floor-plan fee options for an auction total (capital_fee_options
 * table), the lead-generation content for a dealership without a capital line, and the requests a
 * buyer makes at checkout, each kept in the store: a capital lead (capital_leads), a request for
 * more details (capital_engagements) and a line increase (line_increase_requests).
 */
package standin.server

import com.google.gson.JsonObject

class LeadGenAPI(store: Store) : Routes(store, "capital.gateway.vendor.example") {
    init {
        get("api/v2/invoice/fee/{auctionTotal}") {
            val total = param("auctionTotal").toIntOrNull() ?: throw Refusal(400, "auction total is not a number")
            ownDealer(param("dealer_id"))
            mapOf("fee_options" to store.rows("capital_fee_options").map {
                val fee = it["base_fee"].asInt + total * it["percent_tenths"].asInt / 1000
                mapOf("alt_name" to listOf("${it["days"].asInt} days ", "$$fee"), "api_name" to it["api_name"].asString, "bos_name" to it["bos_name"].asString,
                    "fee_amount" to fee, "name" to it["name"].asString, "payment_provider_id" to it["payment_provider_id"].asInt)
            })
        }
        get("api/lead-generation/dealer/{dealer_id}/source/{source}/content") {
            val dealer = ownDealer(param("dealer_id"))
            mapOf("dealer_id" to dealer, "is_active_for_auction" to (store.row("capital_accounts", "dealer_id", dealer) == null))
        }
        post("api/account/lead") {
            val dealer = ownDealer(json["dealer_id"]?.asString)
            if (store.row("capital_accounts", "dealer_id", dealer) != null) throw Refusal(409, "This dealership already has a capital line")
            record("capital_leads", dealer, json["auction_id"]?.asInt)
            mapOf("status" to "created")
        }
        post("api/lead-generation/content/engagement") {
            val dealer = ownDealer(json["dealer_id"]?.asString)
            record("capital_engagements", dealer, json.getAsJsonObject("lead_data")?.get("auction_id")?.asInt).addProperty("content_slug", json["content_slug"]?.asString)
            mapOf("status" to "created", "message" to "A capital specialist will contact you")
        }
        post("api/account/dealer/{dealerId}/request-line-increase") {
            val dealer = ownDealer(param("dealerId"))
            store.row("capital_accounts", "dealer_id", dealer) ?: throw Refusal(404, "This dealership has no capital line")
            if (store.rows("line_increase_requests", "dealer_id", dealer).isNotEmpty()) throw Refusal(409, "A line increase is already under review")
            record("line_increase_requests", dealer, param("auction_id").toIntOrNull()).addProperty("product", param("product"))
            mapOf("message" to "Your line increase request was sent")
        }
    }

    /** The dealership, if the signed-in user belongs to it. */
    private fun Call.ownDealer(id: String?): Int {
        val dealer = id?.toIntOrNull() ?: throw Refusal(400, "dealer id missing")
        if (user!!["dealership_ids"].asJsonArray.none { it.asInt == dealer }) throw Refusal(403, "Not your dealership")
        return dealer
    }

    private fun Call.record(table: String, dealer: Int, auction: Int?): JsonObject = store.insert(table, JsonObject().apply {
        addProperty("dealer_id", dealer)
        addProperty("user_id", userId)
        addProperty("auction_id", auction)
        addProperty("at", store.now())
    })
}
