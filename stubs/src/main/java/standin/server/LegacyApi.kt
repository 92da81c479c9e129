/*
 * Stand-in for the server side of the legacy JSON paths of the app's mobile/util/Api (http://localhost/
 * api/v1/, api/acvapi/v2/, as mobile/util/App names them): the signed-in seller's ended auctions that
 * wait for its answer (to finalize).
 */
package standin.server

import com.google.gson.JsonObject

class LegacyApi(store: Store) : Routes(store, "localhost") {
    init {
        get("api/acvapi/v2/auctions/to_finalize") {
            if (param("user_id") != userId.toString()) throw Refusal(403, "another user")
            val own = user!!["dealership_ids"].asJsonArray.map { it.asInt }
            mapOf("data" to store.rows("auctions").filter { it["seller_dealer_id"].asInt in own && toFinalize(it) }.map { auction ->
                mapOf(
                    "auction_id" to auction["id"].asInt, "dealer_id" to auction["seller_dealer_id"].asInt, "seller" to auction["seller_dealer_id"].asInt,
                    "display_name" to "${auction["year"].asInt} ${auction["make"].asString} ${auction["model"].asString}",
                    "vin" to auction["vin"].asString, "odometer" to auction["odometer"].asInt,
                    "thumbnail" to auction["photos"]?.asJsonArray?.firstOrNull()?.asString,
                    "last_bid" to mapOf("amount" to auction["high_bid"].asInt, "display" to "$%,d".format(auction["high_bid"].asInt)),
                )
            })
        }
    }

    /** Ended with a bid under the reserve, and waiting for the seller to accept or decline it. */
    private fun toFinalize(auction: JsonObject) =
        auction["status"].asString in listOf("ended_no_sale", "negotiation") && auction["high_bid"].asInt > 0 &&
            auction["high_bidder_dealer_id"]?.isJsonNull == false && auction["seller_answer"]?.asString == "pending"
}
