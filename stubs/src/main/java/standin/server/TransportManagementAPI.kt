/*
 * Stand-in for the server side of the app's TransportManagementAPI (remote/api/TransportManagementAPI.kt),
 * on easy-pass (kotlinx Json): decodes a VIN from the store's vehicles and auctions, quotes a price from
 * the distance between two zip codes of the zip_codes table, records off-platform transport orders in
 * transport_orders and lists them filtered, searched, sorted and paged; and the transport of a won car,
 * from the transport_orders row of its auction, for the buyer's dealership.
 */
package standin.server

import com.google.gson.JsonObject
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

class TransportManagementAPI(store: Store) : Routes(store, "easy-pass.vendor.example") {
    init {
        get("bff/myacv/transportation/requests/{auction_id}") {
            val auction = store.row("auctions", param("auction_id").toIntOrNull() ?: throw Refusal(400, "auction id is not a number"))
            if (AuctionDetail.int(auction, "buyer_dealer_id") != dealerId) throw Refusal(403, "not your car")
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
        get("bff/transportation/decode/vin/{vin}") {
            mapOf("data" to vehicle(param("vin")))
        }
        post("bff/transportation/quote") {
            val vin = json["vin"]?.asString.orEmpty()
            val vehicle = vehicle(vin)
            if (vehicle["active_request_associated"] == true) throw Refusal(409, "$vin is already being shipped")
            val pickup = zip(json["pickup_zip"]?.asString)
            val delivery = zip(json["delivery_zip"]?.asString)
            val miles = miles(pickup, delivery)
            val days = 1 + miles / 500
            val dealership = store.row("dealerships", ownDealership(json["dealer_id"]?.asInt ?: dealerId))
            mapOf("data" to mapOf(
                "price" to price(miles, json["inop"]?.asBoolean == true),
                "vehicle" to vehicle + ("inop" to (json["inop"]?.asBoolean == true)),
                "distance" to miles,
                "delivery_days" to days,
                "eta_date" to LocalDate.ofInstant(Instant.ofEpochMilli(store.now()), ZoneOffset.UTC).plusDays(days.toLong()).toString(),
                "ach_enabled" to (dealership["ach_enabled"]?.asBoolean ?: false),
                "pickup" to address(pickup),
                "delivery" to address(delivery),
            ))
        }
        post("bff/transportation/requests/off-platform") {
            val vin = json["vin"]?.asString.orEmpty()
            val vehicle = vehicle(vin)
            if (vehicle["active_request_associated"] == true) throw Refusal(409, "$vin is already being shipped")
            val pickup = json.getAsJsonObject("pickup") ?: throw Refusal(400, "pickup missing")
            val delivery = json.getAsJsonObject("delivery") ?: throw Refusal(400, "delivery missing")
            listOf(pickup, delivery).forEach { if (it["street"]?.asString.isNullOrBlank()) throw Refusal(400, "street missing") }
            val dealer = ownDealership(AuctionDetail.int(json, "dealer_id") ?: dealerId)
            val miles = miles(zip(pickup["zip_code"]?.asString), zip(delivery["zip_code"]?.asString))
            val order = store.insert("transport_orders", JsonObject().apply {
                addProperty("request_id", (store.rows("transport_orders").maxOfOrNull { it["request_id"].asInt } ?: 5000) + 1)
                addProperty("dealer_id", dealer)
                addProperty("user_id", userId)
                addProperty("status", "Finding Carrier")
                addProperty("request_type", "OFF_PLATFORM")
                addProperty("created_at", store.now())
                addProperty("distance", miles)
                addProperty("price", price(miles, json["inop"]?.asBoolean == true))
                addProperty("inop", json["inop"]?.asBoolean == true)
                add("vehicle", Reply.gson.toJsonTree(vehicle))
                add("pickup", pickup)
                add("delivery", delivery)
            })
            mapOf("data" to mapOf(
                "id" to order["id"].asString,
                "status" to order["status"].asString,
                "acv_legacy_transport_id" to order["id"].asInt,
                "created_date" to stamp(order["created_at"].asLong),
                "request_id" to order["request_id"].asInt,
                "price_customer_charged" to order["price"].asInt,
            ))
        }
        post("bff/transportation/requests/filter") {
            val dealers = user!!["dealership_ids"].asJsonArray.map { it.asInt }
            val asked = json["dealerId"]?.asString?.toIntOrNull()
            val statuses = json.getAsJsonArray("statuses")?.map { it.asString }.orEmpty()
            val search = json["search"]?.asString.orEmpty().trim()
            var orders = store.rows("transport_orders").filter { order ->
                order["dealer_id"].asInt in dealers && (asked == null || asked == order["dealer_id"].asInt) &&
                    (statuses.isEmpty() || order["status"].asString in statuses) &&
                    (search.isEmpty() || searchable(order).any { it.contains(search, ignoreCase = true) })
            }.sortedBy { it["created_at"].asLong }
            if (query["sort"].orEmpty().endsWith("desc")) orders = orders.reversed()
            val page = query["page"]?.toIntOrNull() ?: 1
            val size = query["size"]?.toIntOrNull() ?: 100
            mapOf("data" to mapOf("content" to orders.drop((page - 1) * size).take(size).map(::order)))
        }
    }

    /** [dealer], when it is one of the signed-in user's dealerships. */
    private fun Call.ownDealership(dealer: Int): Int =
        dealer.takeIf { d -> user!!["dealership_ids"].asJsonArray.any { it.asInt == d } } ?: throw Refusal(403, "not your dealership")

    /** The vehicle of [vin] as the store knows it (off-platform vehicles, then auctions); 404 when unknown. */
    private fun vehicle(vin: String): Map<String, Any?> {
        if (vin.length != 17) throw Refusal(400, "a VIN has 17 characters")
        val car = store.row("vehicles", "vin", vin) ?: store.row("auctions", "vin", vin) ?: throw Refusal(404, "VIN $vin can't be decoded")
        return mapOf(
            "vin" to vin, "year" to car["year"].asInt, "make" to car["make"].asString, "model" to car["model"].asString,
            "trim" to car["trim"]?.asString.orEmpty(), "class_name" to (car["body_class"]?.asString ?: "car"),
            "is_oversize" to (car["oversize"]?.asBoolean ?: false), "drive_train" to (car["drivetrain"]?.asString ?: ""),
            "active_request_associated" to store.rows("transport_orders").any {
                it["vehicle"].asJsonObject["vin"].asString == vin && it["status"].asString != "Delivered"
            },
        )
    }

    private fun zip(code: String?): JsonObject =
        store.row("zip_codes", "zip", code.orEmpty()) ?: throw Refusal(422, "zip code ${code.orEmpty()} is not served")

    private fun address(zip: JsonObject) = mapOf(
        "city" to zip["city"].asString, "region" to zip["region"].asString, "zip_code" to zip["zip"].asString, "country" to "US",
    )

    /** Road miles between two zip codes, from the great-circle distance of their centres and a road factor. */
    private fun miles(from: JsonObject, to: JsonObject): Int {
        val (lat1, lon1) = Math.toRadians(from["lat"].asDouble) to Math.toRadians(from["lng"].asDouble)
        val (lat2, lon2) = Math.toRadians(to["lat"].asDouble) to Math.toRadians(to["lng"].asDouble)
        val h = sin((lat2 - lat1) / 2).let { it * it } + cos(lat1) * cos(lat2) * sin((lon2 - lon1) / 2).let { it * it }
        return (2 * 3958.8 * asin(sqrt(h)) * 1.2).roundToInt()
    }

    /** A base fee, a rate per mile and a surcharge for a car that doesn't drive, in whole dollars. */
    private fun price(miles: Int, inoperable: Boolean) = 150 + (miles * 0.9).roundToInt() + if (inoperable) 150 else 0

    private fun searchable(order: JsonObject): List<String> {
        val vehicle = order["vehicle"].asJsonObject
        return listOf(order["request_id"].asString, vehicle["vin"].asString, vehicle["make"].asString, vehicle["model"].asString,
            dealerName(order))
    }

    private fun dealerName(order: JsonObject) = store.row("dealerships", "id", order["dealer_id"].asInt)?.get("name")?.asString.orEmpty()

    private fun location(address: JsonObject, dealer: Int?) = mapOf(
        "address_line_one" to address["street"]?.asString.orEmpty(), "address_city" to address["city"]?.asString.orEmpty(),
        "address_region" to (address["region"]?.asString ?: address["state"]?.asString).orEmpty(),
        "address_postal_code" to address["zip_code"]?.asString.orEmpty(), "address_country" to "US",
        "contact_phone" to address["phone"]?.asString.orEmpty(), "notes" to address["instructions"]?.asString.orEmpty(),
        "dealership_id" to (dealer ?: -1),
    )

    /** A moment as the transport service writes it (UTC, five digits of fraction). */
    private fun stamp(ms: Long) = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSS'Z'").withZone(ZoneOffset.UTC).format(Instant.ofEpochMilli(ms))

    /** An order as the app's TransportOrder reads it. */
    private fun order(order: JsonObject) = mapOf(
        "request_id" to order["request_id"].asInt,
        "status" to order["status"].asString,
        "request_type" to order["request_type"].asString,
        "acv_auction_id" to (order["auction_id"]?.asInt ?: -1),
        "created_date" to stamp(order["created_at"].asLong),
        "pickup_eta" to stamp(order["created_at"].asLong + DAY_MS),
        "delivery_eta" to stamp(order["created_at"].asLong + DAY_MS * (1 + order["distance"].asInt / 500)),
        "distance" to order["distance"].asInt,
        "price_customer_charged" to order["price"].asFloat,
        "dealer_name" to dealerName(order),
        "vehicle" to order["vehicle"].asJsonObject.let { v ->
            mapOf("vin" to v["vin"].asString, "year" to v["year"].asInt, "make" to v["make"].asString, "model" to v["model"].asString,
                "trim" to v["trim"]?.asString.orEmpty(), "is_inoperable" to (order["inop"]?.asBoolean ?: false))
        },
        "pickup_location" to location(order["pickup"].asJsonObject, null),
        "delivery_location" to location(order["delivery"].asJsonObject, order["dealer_id"].asInt),
    )

    private companion object {
        const val DAY_MS = 86_400_000L
    }
}
