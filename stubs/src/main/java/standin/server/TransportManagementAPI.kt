/*
 * Stand-in for the server side of the app's TransportManagementAPI (remote/api/TransportManagementAPI.kt),
 * on easy-pass (kotlinx Json): the transport of a won car, from the store's transport_orders row of
 * its auction, for the buyer's dealership.
 */
package standin.server

import java.time.Instant

class TransportManagementAPI(store: Store) : Routes(store, "easy-pass.vendor.example") {
    init {
        get("bff/myacv/transportation/requests/{auction_id}") {
            val auction = store.row("auctions", param("auction_id").toIntOrNull() ?: throw Refusal(400, "auction id is not a number"))
            if (auction["buyer_dealer_id"]?.takeIf { !it.isJsonNull }?.asInt != dealerId) throw Refusal(403, "not your car")
            val order = store.row("transport_orders", "auction_id", auction["id"].asInt)
                ?: return@get mapOf("data" to mapOf("title" to "Transport not requested", "description" to "No transport was ordered with this car",
                    "sub_title" to listOf(mapOf("title" to "Order transport", "description" to "Ask for a quote from the car's page"))))
            val place = { it: com.google.gson.JsonObject -> mapOf("street_address" to it["street"]?.asString, "city" to it["city"]?.asString,
                "region" to it["region"]?.asString, "zip_code" to it["zip_code"]?.asString) }
            val created = order["created_at"].asLong
            mapOf("data" to mapOf(
                "id" to order["request_id"].asInt, "title" to "Transport ${order["status"].asString.lowercase()}",
                "description" to "Carrier ${order["carrier_id"]?.asString ?: "to be assigned"}",
                "transportation_status" to order["status"].asString, "status" to order["status"].asString,
                "pickup_address" to place(order.getAsJsonObject("pickup")), "delivery_address" to place(order.getAsJsonObject("delivery")),
                "order_date" to Instant.ofEpochMilli(created).toString().substring(0, 10),
                "delivery_date" to Instant.ofEpochMilli(created + (1 + order["distance"].asLong / 500) * 86_400_000).toString().substring(0, 10),
                "distance" to order["distance"].asLong, "carrier_id" to order["carrier_id"]?.asString,
                "date_posted" to Instant.ofEpochMilli(created).toString(), "last_modified_date" to Instant.ofEpochMilli(created).toString(),
                "last_modified_by_user_id" to order["user_id"]?.asInt,
            ))
        }
    }
}
