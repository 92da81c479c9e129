/*
 * Stand-in for the server side of the app's MyACVApiKotlinX (remote/api/MyACVApiKotlinX.kt), on
 * easy-pass (kotlinx-json): the dealership's co-branding logo, the won-list filter types and
 * options, and the offers buyers made on the cars of the signed-in user's dealerships (the store's
 * offers table), which the seller accepts (the car is sold to the offer's dealer) or declines (the
 * reason or the counter amount is kept on the offer).
 */
package standin.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Routes read and write the shared Store's rows in place. Accepting an offer marks its auction won
 * for the offer's dealer at the offer amount and unpaid, then closes the other pending offers on
 * it. A decline keeps either no_longer_available or a counter that must exceed the offer. An
 * answer first calls CreateAuctionApi.dealerOf with the auction's seller dealer and then needs a
 * pending offer, else 409. Here offer_state 1 accepts, 2 declines, and any other value gives 400.
 * The offers list takes dealerIds, falling back to the caller's dealer, and pages by from and size
 * (30 by default). can_accept_or_reject also needs expires_at after store.now().
 */
class MyACVApiKotlinX(store: Store) : Routes(store, "easy-pass.vendor.example") {
    init {
        get("api/acvapi/v1/myacv/dealership/logo") {
            val dealer = param("dealer_id").toIntOrNull() ?: throw Refusal(400, "dealer_id is not a number")
            if (store.row("dealerships", "id", dealer) == null) throw Refusal(404, "no dealership $dealer")
            mapOf("id" to dealer, "logo_uri" to store.row("dealership_logos", "dealer_id", dealer)?.get("logo_uri")?.asString)
        }
        get("bff/myacv/filter") {
            mapOf("data" to mapOf("filter_menu_options" to FILTERS.keys.map { mapOf("name" to it) }))
        }
        get("bff/myacv/filter/options") {
            mapOf("data" to mapOf("options" to FILTERS.filterValues { it.isNotEmpty() }.map { (group, options) ->
                mapOf("group_name" to group, "options" to options.map { (key, name) -> mapOf("display_name" to name, "key_name" to key) })
            }))
        }
        get("api/acvapi/v2/offers") {
            val dealers = query["dealerIds"]?.split(',')?.mapNotNull { it.trim().toIntOrNull() }?.takeIf { it.isNotEmpty() } ?: listOf(dealerId)
            val offers = store.rows("offers").filter { offer ->
                val auction = store.row("auctions", offer["auction_id"].asInt)
                auction["seller_dealer_id"].asInt in dealers && MyAcvLists.matches(auction, query["query"])
            }
            val from = query["from"]?.toIntOrNull() ?: 0
            val size = query["size"]?.toIntOrNull() ?: 30
            mapOf("data" to mapOf("offers" to offers.drop(from).take(size).map { offer(it) }))
        }
        put("api/acvapi/v2/offers/{offer_entry_id}") {
            val offer = store.row("offers", param("offer_entry_id").toIntOrNull() ?: throw Refusal(400, "offer id is not a number"))
            val auction = store.row("auctions", offer["auction_id"].asInt)
            CreateAuctionApi.dealerOf(store, this, auction["seller_dealer_id"].asInt)
            if (offer["state"].asString != "pending") throw Refusal(409, "This offer has already been answered")
            when (json["offer_state"]?.asInt) {
                ACCEPT -> {
                    offer.addProperty("state", "accepted")
                    auction.addProperty("status", "won")
                    auction.addProperty("buyer_dealer_id", offer["dealer_id"].asInt)
                    auction.addProperty("high_bidder_dealer_id", offer["dealer_id"].asInt)
                    auction.addProperty("high_bidder_user_id", offer["user_id"].asInt)
                    auction.addProperty("high_bid", offer["amount"].asInt)
                    auction.addProperty("paid", false)
                    store.rows("offers", "auction_id", auction["id"].asInt).filter { it["state"].asString == "pending" }
                        .forEach { it.addProperty("state", "closed") }
                }
                REJECT -> {
                    val noLongerAvailable = json["no_longer_available"]?.asBoolean ?: false
                    val counter = json["min_amount"]?.asInt ?: 0
                    if (!noLongerAvailable && counter <= offer["amount"].asInt) throw Refusal(422, "A counter must be above the offer")
                    offer.addProperty("state", "declined")
                    offer.addProperty("no_longer_available", noLongerAvailable)
                    if (!noLongerAvailable) offer.addProperty("counter_amount", counter)
                }
                else -> throw Refusal(400, "unknown offer_state")
            }
            offer.addProperty("answered_by_user_id", userId)
            Unit
        }
    }

    private fun price(amount: Int) = mapOf("display" to "$" + "%,d".format(Locale.US, amount), "raw_value" to amount)

    private fun time(ms: Long) = mapOf("timestamp" to ms / 1000, "date_time" to SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).format(Date(ms)))

    private fun offer(row: JsonObject): Map<String, Any?> {
        val auction = store.row("auctions", row["auction_id"].asInt)
        val buyer = store.row("users", "user_id", row["user_id"].asInt)
        val state = row["state"].asString
        return mapOf(
            "id" to row["id"].asInt,
            "auction" to mapOf(
                "auction_id" to auction["id"].asInt, "display_name" to MyAcvLists.name(auction), "vin" to auction["vin"].asString,
                "floor_price" to price(auction["reserve"].asInt), "thumbnail" to auction.getAsJsonArray("photos")?.firstOrNull()?.asString.orEmpty(),
            ),
            "status_badge_pills" to mapOf("status" to mapOf("content" to state.replaceFirstChar { it.uppercase() }, "variant" to if (state == "pending") "caution" else "secondary")),
            "amount" to price(row["amount"].asInt),
            "expire_date" to time(row["expires_at"].asLong),
            "creator" to mapOf("full_name" to "${buyer?.get("first_name")?.asString} ${buyer?.get("last_name")?.asString}", "dealer_id" to row["dealer_id"].asInt),
            "create_date" to time(row["created_at"].asLong),
            "can_accept_or_reject" to (state == "pending" && row["expires_at"].asLong > store.now()),
        )
    }

    companion object {
        const val ACCEPT = 1
        const val REJECT = 2

        /** The won list's filter types and the options of its Status group (key to name); the Dealerships type lists the user's own. */
        val FILTERS = mapOf(
            "Dealerships" to emptyList(),
            "Status" to listOf("payment_needed" to "Payment needed", "title_pending" to "Title pending", "in_transit" to "In transit", "arbitration" to "In arbitration"),
        )
    }
}

/** The answer as JSON that keeps its null fields: kotlinx-json requires a nullable field without a default to be present. */
fun keepNulls(answer: Any?): JsonElement = GsonBuilder().serializeNulls().create().toJsonTree(answer)
