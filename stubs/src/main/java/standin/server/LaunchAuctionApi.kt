/*
 * Stand-in for the server side of the app's LaunchAuctionApi (remote/api/LaunchAuctionApi.kt), on
 * easy-pass: launches a draft, which becomes a live auction of the store's auctions table (in its
 * neutral shape) and leaves the drafts.
 */
package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

class LaunchAuctionApi(store: Store) : Routes(store, "easy-pass.vendor.example") {
    init {
        post("api/acvapi/v2/saved_auctions/{id}/launch") {
            val draft = store.row("saved_auctions", param("id").toInt())
            val id = launch(store, this, draft, json["lane"]?.asString, json["floor_price"]?.asLong ?: draft["floor_price"]?.asLong,
                json["duration_in_seconds"]?.asLong, json["address_id"]?.asInt ?: AuctionDetail.int(draft, "address_id"),
                json["autosell"]?.asBoolean ?: draft["autosell"]?.takeIf { !it.isJsonNull }?.asBoolean ?: false, draft["green_light"]?.takeIf { !it.isJsonNull }?.asBoolean ?: false)
            CreateAuctionApi.withNulls(mapOf("data" to mapOf("auction_id" to id)))
        }
    }

    companion object {
        /** Makes [draft] a live auction and returns its id; a draft the server can't run is refused with the reason. */
        fun launch(store: Store, call: Call, draft: JsonObject, lane: String?, reserve: Long?, durationS: Long?, addressId: Int?,
                   autosell: Boolean, greenLight: Boolean): Int {
            val dealer = CreateAuctionApi.dealerOf(store, call, draft["dealer_id"].asInt)
            val vin = draft["vin"].asString
            val vehicle = VehicleApi.decode(store, vin) ?: throw Refusal(422, "VIN $vin could not be decoded")
            val options = store.rows("launch_lanes")
            val option = options.firstOrNull { it["key"].asString == lane } ?: throw Refusal(422, "Choose a lane to launch in")
            if (reserve == null || reserve <= 0) throw Refusal(422, "A reserve price is required to launch")
            if ((AuctionDetail.int(draft, "odometer") ?: -1) < 0) throw Refusal(422, "The odometer reading is missing")
            if (store.rows("auctions", "vin", vin).any { it["status"].asString in listOf("live", "runlist") }) throw Refusal(409, "This vehicle is already in an auction")
            val address = addressId?.let { a -> store.rows("dealer_addresses", "dealer_id", dealer["id"].asInt).firstOrNull { it["id"].asInt == a } ?: throw Refusal(422, "Unknown pickup address") }
            val durations = option["live_duration_options"]?.asJsonArray?.map { it.asJsonObject } ?: emptyList()
            val duration = durationS ?: durations.firstOrNull { it["selected_by_default"].asBoolean }?.get("duration_seconds")?.asLong ?: 3600L
            if (durations.isNotEmpty() && durations.none { it["duration_seconds"].asLong == duration }) throw Refusal(422, "Choose one of the lane's durations")
            val location = dealer.getAsJsonObject("location")
            val auction = store.insert("auctions", JsonObject().apply {
                addProperty("id", store.rows("auctions").maxOf { it["id"].asInt } + 1)
                addProperty("vin", vin)
                listOf("year", "make", "model", "trim").forEach { add(it, vehicle[it]) }
                add("odometer", draft["odometer"])
                addProperty("seller_dealer_id", dealer["id"].asInt)
                addProperty("status", "live")
                addProperty("start_price", 500)
                addProperty("high_bid", 0)
                add("high_bidder_dealer_id", null)
                addProperty("reserve", reserve)
                addProperty("bid_count", 0)
                addProperty("view_count", 0)
                addProperty("ends_at", store.now() + duration * 1000)
                addProperty("lane", "live")
                addProperty("launch_lane", option["key"].asString)
                addProperty("autosell", autosell)
                addProperty("green_light", greenLight)
                addProperty("city", address?.get("city")?.asString ?: location["city"].asString)
                addProperty("region", address?.get("region")?.asString ?: location["region"].asString)
                addProperty("zip", address?.get("zip_code")?.asString ?: dealer["zip_code"].asString)
                add("pickup_address_id", address?.get("id"))
                add("photos", JsonArray().apply { draft.getAsJsonArray("images")?.forEach { add(it.asJsonObject["url"]) } })
            })
            store.table("saved_auctions").remove(draft)
            PubNubApi.launched(store, auction)
            return auction["id"].asInt
        }
    }
}
