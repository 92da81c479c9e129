/*
 * Stand-in for the server side of the app's CheckoutApi (remote/api/CheckoutApi.kt), on easy-pass
 * (kotlinx-json): the checkout options of a won car for one of the buyer's dealerships, computed
 * from the store: the buyer fee (fees table), the dealership's credit (dealer_credits), the
 * arbitration plans, a transport quote priced by the distance between the seller's and the
 * dealership's zip codes and one for each of its addresses (dealer_addresses), the payment
 * providers and the dealership's capital account (capital_accounts) with the floor-plan product it
 * offers. A paid car answers as finalized. Both the older path and the BFF path answer the same.
 */
package standin.server

import com.google.gson.JsonObject

class CheckoutApi(store: Store) : Routes(store, "easy-pass.vendor.example") {
    init {
        get("bff/orders/{auctionId}/checkout_options/{dealerId}") { Checkout.options(store, this) }
        get("api/acvapi/v2/auction/{auctionId}/checkout_options/{dealerId}") { Checkout.options(store, this) }
    }
}

/** The checkout of a won car, shared by CheckoutApi and PaymentsApi. */
object Checkout {

    /** The won, unpaid auction of the call's `auctionId` that the signed-in user's dealerships may pay for. */
    fun auction(store: Store, call: Call): JsonObject {
        val auction = store.row("auctions", call.param("auctionId").toIntOrNull() ?: throw Refusal(400, "auction id is not a number"))
        val own = call.user!!["dealership_ids"].asJsonArray.map { it.asInt }
        if (auction["status"].asString !in listOf("won", "sold") || AuctionDetail.int(auction, "buyer_dealer_id") !in own) {
            throw Refusal(403, "This car was not won by your dealership")
        }
        return auction
    }

    /** The user's dealership named by the call's `dealerId`. */
    fun dealership(store: Store, call: Call): JsonObject {
        val id = call.param("dealerId").toIntOrNull() ?: throw Refusal(400, "dealer id is not a number")
        if (call.user!!["dealership_ids"].asJsonArray.none { it.asInt == id }) throw Refusal(403, "Not your dealership")
        return store.row("dealerships", id)
    }

    fun buyerFee(price: Int) = 200 + price / 100

    fun miles(from: String, to: String) = Math.abs((from.take(3).toIntOrNull() ?: 0) - (to.take(3).toIntOrNull() ?: 0)) * 7 + 15

    fun transportPrice(miles: Int) = 150 + miles

    fun options(store: Store, call: Call): Any {
        val auction = auction(store, call)
        val dealership = dealership(store, call)
        val price = auction["high_bid"].asInt
        val miles = miles(auction["zip"].asString, dealership["zip_code"].asString)
        val capital = store.row("capital_accounts", "dealer_id", dealership["id"].asInt)
        val location = dealership["location"].asJsonObject
        return keepNulls(mapOf("data" to mapOf(
            "arbitration_plans" to store.rows("arbitration_plans").map {
                mapOf("id" to it["id"].asInt, "created" to "2026-01-01", "updated" to "2026-01-01", "title" to it["title"].asString,
                    "description" to it["description"].asString, "days" to it["days"].asInt, "cost" to it["cost"].asInt, "active" to true,
                    "dealership_id" to null, "formatted_title" to "${it["title"].asString} (${it["days"].asInt} days)", "is_default" to it["is_default"].asBoolean)
            },
            "transportation_quote" to mapOf(
                "provider" to mapOf("name" to "Marketplace Transport", "website" to "https://transport.carmarket.example", "logo_url" to "https://transport.carmarket.example/logo.png"),
                "vehicle" to mapOf("is_oversize" to false), "amount" to transportPrice(miles), "non_discounted_amount" to transportPrice(miles) + 50,
                "distance" to miles,
                "origin_address" to mapOf("postal_code" to auction["zip"].asString, "address_line_one" to "", "city" to auction["city"].asString, "region" to auction["region"].asString),
                "destination_address" to mapOf("postal_code" to dealership["zip_code"].asString, "address_line_one" to dealership["address"].asString,
                    "city" to location["city"].asString, "region" to location["region"].asString),
                "acv_transport_labels" to null, "non_acv_transport_labels" to null, "accept_url" to null, "cs_phone" to "8005550100",
                "reject_text" to null, "oversized_text" to null, "vehicle_inop" to false, "inop_text" to null,
                "transportation_alternatives" to store.rows("dealer_addresses", "dealer_id", dealership["id"].asInt).map {
                    val distance = miles(auction["zip"].asString, it["zip_code"].asString)
                    mapOf("address_id" to it["id"].asInt, "is_selected" to false, "amount" to transportPrice(distance), "non_discounted_amount" to transportPrice(distance) + 50,
                        "destination_address" to mapOf("postal_code" to it["zip_code"].asString, "address_line_one" to it["address"].asString, "city" to it["city"].asString, "region" to it["region"].asString),
                        "acv_transport" to mapOf("distance_label" to "$distance mi", "estimated_delivery_date_value" to "3-5 days"), "accept_url" to "")
                },
                "is_learn_more_expanded" to false, "mandated_transport" to false,
            ),
            "payment_providers" to store.rows("payment_providers").map {
                mapOf("id" to it["id"].asInt, "api_name" to it["api_name"].asString, "display_name" to it["display_name"].asString, "default" to it["default"].asBoolean)
            },
            "post_auction_data" to mapOf(
                "buyer_credit" to (store.row("dealer_credits", "dealer_id", dealership["id"].asInt)?.get("balance")?.asInt ?: 0),
                "buyer_total" to null, "finalized" to (auction["paid"]?.asBoolean ?: false),
                "fees" to listOf(mapOf("type" to "buy", "name" to "buy", "display_name" to "Buyer fee", "amount" to buyerFee(price), "currency" to "USD")),
            ),
            "capital_details" to if (capital == null) {
                mapOf("account_details" to mapOf("dealer_id" to dealership["id"].asInt, "is_active" to true, "can_buy" to false,
                    "is_capital_customer" to false, "is_possible_floor_plan_lead" to true, "product_lines" to emptyList<String>()))
            } else {
                val credit = capital["credit_available"].asInt
                mapOf(
                    "account_details" to mapOf("dealer_id" to dealership["id"].asInt, "is_active" to true, "can_buy" to capital["can_buy"].asBoolean,
                        "is_capital_customer" to true, "is_possible_floor_plan_lead" to false, "product_lines" to listOf("FLOORPLAN"), "default_payment_provider" to null),
                    "product_offer" to capital["product_name"]?.let { mapOf("product_name" to it.asString, "initial_fee" to capital["initial_fee"].asFloat,
                        "interest_rate" to capital["interest_rate"].asFloat, "new_tag" to false, "disclaimer" to null, "value_props" to null,
                        "promotion_product_description" to null, "deny_message" to null) },
                    "finalization_eligibility" to mapOf("eligibility_type" to null, "eligibility_subtype" to null,
                        "is_eligible" to (capital["can_buy"].asBoolean && credit >= price),
                        "ineligible_reason" to if (credit >= price) capital["ineligible_reason"]?.takeIf { !it.isJsonNull }?.asString else "Your capital line has $credit available",
                        "line_utilization_info" to mapOf("disclaimer" to "Line increases are reviewed within a day", "button_indicator" to (credit < price),
                            "button_text" to "Request a line increase", "button_description" to "Ask for more on your capital line", "credit_amount_available" to credit)),
                )
            },
        )))
    }
}
