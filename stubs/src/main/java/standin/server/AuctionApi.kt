/*
 * Stand-in for the server side of the app's AuctionApi (remote/api/AuctionApi.kt), on easy-pass
 * (Moshi): records an issue a dealer reports on an auction it bought or sold (title, keys,
 * condition...) in auction_issues, once per kind of issue.
 */
package standin.server

import com.google.gson.JsonObject

class AuctionApi(store: Store) : Routes(store, "easy-pass.vendor.example") {
    init {
        post("api/acvapi/v2/auction/{auctionId}/issues") {
            val auction = store.row("auctions", param("auctionId").toInt())
            val dealer = json["dealerId"]?.asString?.toIntOrNull() ?: throw Refusal(400, "dealerId missing")
            if (dealer !in user!!["dealership_ids"].asJsonArray.map { it.asInt }) throw Refusal(403, "not your dealership")
            val type = json["type"]?.asString.orEmpty()
            if (store.row("issue_types", "action_type", type) == null) throw Refusal(400, "no issue type $type")
            val value = json["value"]?.asString.orEmpty()
            if (value.isBlank()) throw Refusal(400, "an issue needs details")
            if (store.rows("auction_issues", "auction_id", auction["id"].asInt).any { it["type"].asString == type && it["dealer_id"].asInt == dealer }) {
                throw Refusal(409, "this issue is already reported")
            }
            store.insert("auction_issues", JsonObject().apply {
                addProperty("auction_id", auction["id"].asInt)
                addProperty("dealer_id", dealer)
                addProperty("user_id", userId)
                addProperty("type", type)
                addProperty("value", value)
                addProperty("created_at", store.now())
            })
            null
        }
    }
}
