/*
 * Stand-in for the server side of the app's PaymentsApi (remote/api/PaymentsApi.kt), on easy-pass
 * (kotlinx-json): the steps of checking out a won car, kept on its row of the store's checkouts
 * table (buying dealership, arbitration plan, transport), and its payment: a payment method the
 * buyer may use records the payment in the payments table (less the dealership's credit, which it
 * uses up) and marks the car paid; a plan saved after the payment is added to it. Capital
 * (floor plan) methods are refused unless the dealership's capital line covers the price. An
 * accepted transport quote orders transport to the chosen address, in place of the car's earlier order.
 */
package standin.server

import com.google.gson.JsonObject

class PaymentsApi(store: Store) : Routes(store, "easy-pass.vendor.example") {
    init {
        post("api/acvapi/v2/auction/{auctionId}/buyer/{dealerId}") {
            val auction = open()
            val dealership = Checkout.dealership(store, this)
            auction.addProperty("buyer_dealer_id", dealership["id"].asInt)
            checkout(auction).addProperty("dealer_id", dealership["id"].asInt)
            Unit
        }
        post("api/acvapi/v2/auction/{auctionId}/arbitration_plan/{arbId}") {
            val plan = store.row("arbitration_plans", param("arbId").toIntOrNull() ?: throw Refusal(400, "plan id is not a number"))
            val auction = Checkout.auction(store, this)
            // A user of several dealerships pays first, then saves the plan: it is added to the payment.
            store.row("payments", "auction_id", auction["id"].asInt)?.let {
                if (checkout(auction).has("arbitration_plan_id")) throw Refusal(409, "This car is already paid for")
                it.addProperty("amount", it["amount"].asInt + lessCredit(it["dealer_id"].asInt, plan["cost"].asInt))
            }
            checkout(auction).addProperty("arbitration_plan_id", plan["id"].asInt)
            Unit
        }
        post("api/acvapi/v2/auction/{auctionId}/billing/{paymentType}") {
            val auction = open()
            val method = store.row("payment_providers", "api_name", param("paymentType"))
                ?: store.rows("capital_fee_options").firstOrNull { it["api_name"].asString == param("paymentType") }
                ?: throw Refusal(422, "Unknown payment method ${param("paymentType")}")
            val dealer = auction["buyer_dealer_id"].asInt
            val price = auction["high_bid"].asInt
            if (method.has("days") || "acv_capital" in param("paymentType")) {
                val capital = store.row("capital_accounts", "dealer_id", dealer)
                if (capital == null || !capital["can_buy"].asBoolean || capital["credit_available"].asInt < price) {
                    throw Refusal(422, capital?.get("ineligible_reason")?.takeIf { !it.isJsonNull }?.asString ?: "This dealership has no capital line")
                }
                capital.addProperty("credit_available", capital["credit_available"].asInt - price)
            }
            val plan = checkout(auction)["arbitration_plan_id"]?.asInt?.let { store.row("arbitration_plans", it) }
            store.insert("payments", JsonObject().apply {
                addProperty("auction_id", auction["id"].asInt)
                addProperty("dealer_id", dealer)
                addProperty("user_id", userId)
                addProperty("method", param("paymentType"))
                addProperty("amount", lessCredit(dealer, price + Checkout.buyerFee(price) + (plan?.get("cost")?.asInt ?: 0)))
                addProperty("paid_at", store.now())
            })
            auction.addProperty("paid", true)
            Unit
        }
        get("api/acvapi/v2/transportation/quote/accept") { transport(param("auction_id"), param("dealer_id").toIntOrNull(), null) }
        post("api/acvapi/v2/transportation/quote/accept") {
            transport(json["auction_id"]?.asString ?: throw Refusal(400, "auction_id missing"), json["dealer_id"]?.asInt, AuctionDetail.int(json, "delivery_address_id"))
        }
        get("api/acvapi/v2/transportation/quote/decline") {
            params["auctionId"] = param("auction_id")
            checkout(Checkout.auction(store, this)).addProperty("transport", "declined")
            Unit
        }
    }

    /** The won car of the call, not yet paid for. */
    private fun Call.open(): JsonObject = Checkout.auction(store, this).also {
        if (it["paid"]?.asBoolean == true) throw Refusal(409, "This car is already paid for")
    }

    /** [amount] less the dealership's credit, which it uses up, as the checkout shows it. */
    private fun lessCredit(dealer: Int, amount: Int): Int {
        val credit = store.row("dealer_credits", "dealer_id", dealer) ?: return amount
        val used = minOf(credit["balance"].asInt, amount)
        credit.addProperty("balance", credit["balance"].asInt - used)
        return amount - used
    }

    private fun checkout(auction: JsonObject): JsonObject = store.row("checkouts", "auction_id", auction["id"].asInt)
        ?: store.insert("checkouts", JsonObject().apply { addProperty("auction_id", auction["id"].asInt) })

    /** Accepts the transport quote: the checkout keeps it and a transport order waits for a carrier. */
    private fun Call.transport(auctionId: String, dealerId: Int?, addressId: Int?) {
        params["auctionId"] = auctionId
        val auction = Checkout.auction(store, this)
        val dealer = store.row("dealerships", dealerId ?: auction["buyer_dealer_id"].asInt)
        checkout(auction).apply { addProperty("transport", "accepted"); addProperty("delivery_address_id", addressId) }
        store.remove("transport_orders", "auction_id", auction["id"].asInt)
        val location = dealer["location"].asJsonObject
        val to = addressId?.let { store.row("dealer_addresses", it) } ?: JsonObject().apply {
            add("address", dealer["address"]); add("city", location["city"]); add("region", location["region"]); add("zip_code", dealer["zip_code"])
        }
        val miles = Checkout.miles(auction["zip"].asString, to["zip_code"].asString)
        store.insert("transport_orders", JsonObject().apply {
            addProperty("request_id", (store.rows("transport_orders").maxOfOrNull { it["request_id"]?.asInt ?: 5000 } ?: 5000) + 1)
            addProperty("dealer_id", dealer["id"].asInt)
            addProperty("user_id", userId)
            addProperty("status", "Finding Carrier")
            addProperty("request_type", "AUCTION")
            addProperty("auction_id", auction["id"].asInt)
            addProperty("created_at", store.now())
            addProperty("distance", miles)
            addProperty("price", Checkout.transportPrice(miles))
            addProperty("inop", false)
            addProperty("delivery_address_id", addressId)
            add("vehicle", JsonObject().apply { listOf("vin", "year", "make", "model", "trim").forEach { add(it, auction[it]) } })
            add("pickup", JsonObject().apply { addProperty("city", auction["city"].asString); addProperty("region", auction["region"].asString); addProperty("zip_code", auction["zip"].asString) })
            add("delivery", JsonObject().apply { addProperty("street", to["address"].asString); addProperty("city", to["city"].asString); addProperty("region", to["region"].asString); addProperty("zip_code", to["zip_code"].asString) })
        })
    }
}
