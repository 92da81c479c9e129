/*
 * Stand-in for the server side of the app's AuctionApi (remote/api/AuctionApi.kt), on easy-pass
 * (Moshi): records an issue a dealer reports on an auction it bought or sold (title, keys,
 * condition...) in auction_issues, once per kind of issue; creates a dealer's draft for a VIN, lists
 * the drafts, uploads and deletes a draft's photos, and gives a dealership's pickup addresses.
 */
package standin.server

import com.google.gson.JsonArray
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
        post("api/acvapi/v2/saved_auctions/create") {
            val vin = json["vin"]?.asString?.uppercase() ?: throw Refusal(400, "vin missing")
            val dealerId = json["dealer_id"]?.asInt ?: throw Refusal(400, "dealer_id missing")
            CreateAuctionApi.dealerOf(store, this, dealerId)
            VehicleApi.decode(store, vin) ?: throw Refusal(422, "vin", mapOf("error_class" to "InvalidVin"))
            val runs = store.rows("auctions", "vin", vin)
            if (runs.any { it["status"].asString in listOf("live", "runlist") }) throw Refusal(409, "This vehicle is already in an auction")
            val unsold = runs.lastOrNull { it["status"].asString == "ended_no_sale" && it["seller_dealer_id"].asInt == dealerId }
            val draft = store.rows("saved_auctions", "vin", vin).firstOrNull { it["dealer_id"].asInt == dealerId }
                ?: store.insert("saved_auctions", JsonObject().apply {
                    addProperty("vin", vin)
                    addProperty("dealer_id", dealerId)
                    addProperty("user_id", userId)
                    addProperty("status", if (unsold != null) "relaunch" else "saved")
                    addProperty("odometer", unsold?.get("odometer")?.asInt ?: -1)
                    addProperty("floor_price", -1)
                    addProperty("notes", "")
                    add("previous_reserve", unsold?.get("reserve"))
                    add("images", JsonArray())
                    addProperty("updated_at", store.now())
                })
            mapOf("data" to mapOf("saved_auction_id" to draft["id"].asInt))
        }
        get("api/acvapi/v2/saved_auctions") {
            val dealers = user!!["dealership_ids"].asJsonArray.map { it.asInt }
            val wanted = query["dealer_id"]?.toIntOrNull()
            val text = query["query"].orEmpty()
            val drafts = store.rows("saved_auctions")
                .filter { it["dealer_id"].asInt in dealers && (query["all_dealers"] == "true" || wanted == null || it["dealer_id"].asInt == wanted) }
                .filter { text.isBlank() || it["vin"].asString.contains(text, true) || name(it).contains(text, true) }
                .sortedByDescending { it["updated_at"]?.asLong ?: 0 }
            val from = query["from"]?.toIntOrNull() ?: 0
            val page = drafts.drop(from).take(query["size"]?.toIntOrNull() ?: 20)
            mapOf("data" to mapOf(
                "pagination" to mapOf("next" to (from + page.size).takeIf { it < drafts.size }, "prev" to null, "count" to page.size, "total" to drafts.size),
                "saved_auctions" to page.map { listItem(it) },
            ))
        }
        post("api/acvapi/v2/vehicle/photos") {
            val draft = store.row("saved_auctions", param("saved_auction_id").toInt())
            CreateAuctionApi.dealerOf(store, this, draft["dealer_id"].asInt)
            val keys = Regex("name=\"([^\"]+)\"; filename=").findAll(body).map { it.groupValues[1] }.toList()
            if (keys.isEmpty()) throw Refusal(400, "no photos")
            val images = draft.getAsJsonArray("images")
            val photos = keys.map { key ->
                val url = "https://prod-images.example/${draft["vin"].asString}/$key-${store.now()}.jpg"
                images.firstOrNull { it.asJsonObject["image_key"].asString == key }?.let { images.remove(it) }
                images.add(JsonObject().apply { addProperty("image_key", key); addProperty("url", url) })
                mapOf("thumbnail_url" to url, "url" to url, "image_key" to key, "acv_medium" to url)
            }
            mapOf("data" to mapOf("photos" to photos, "failed_uploads" to emptyList<String>()))
        }
        delete("api/acvapi/v2/saved_auctions/{id}/photos") {
            val draft = store.row("saved_auctions", param("id").toInt())
            CreateAuctionApi.dealerOf(store, this, draft["dealer_id"].asInt)
            val urls = json["image_urls"]?.asJsonArray?.map { it.asString }.orEmpty()
            val images = draft.getAsJsonArray("images")
            val gone = images.filter { it.asJsonObject["url"].asString in urls }
            if (gone.isEmpty()) throw Refusal(404, "no such photo")
            gone.forEach { images.remove(it) }
            mapOf("data" to emptyMap<String, Any>())
        }
        get("api/acvapi/v2/dealership/{id}/address") {
            val dealer = CreateAuctionApi.dealerOf(store, this, param("id").toInt())
            val location = dealer.getAsJsonObject("location")
            mapOf("api_version" to 2, "data" to mapOf("addresses" to mapOf(
                "dealership" to mapOf("address" to dealer["address"].asString, "zip_code" to dealer["zip_code"].asString,
                    "country" to "US", "region" to location["region"].asString, "type" to "dealership",
                    "city" to location["city"].asString, "dealer_id" to dealer["id"].asString),
                "pickup" to store.rows("dealer_addresses", "dealer_id", dealer["id"].asInt).map { a ->
                    mapOf("id" to a["id"].asString, "dealer_id" to a["dealer_id"].asString, "address" to a["address"].asString,
                        "city" to a["city"].asString, "region" to a["region"].asString, "type" to a["type"].asString,
                        "zip_code" to a["zip_code"].asString)
                },
            )))
        }
    }

    private fun name(draft: JsonObject) = VehicleApi.decode(store, draft["vin"].asString)?.let {
        "${it["year"].asInt} ${it["make"].asString} ${it["model"].asString}"
    } ?: draft["vin"].asString

    /** A draft as the app's SavedAuctionListObjectJson reads it. */
    private fun listItem(draft: JsonObject): Map<String, Any?> {
        val dealer = store.row("dealerships", draft["dealer_id"].asInt)
        val launches = store.rows("auctions", "vin", draft["vin"].asString).count { it["seller_dealer_id"].asInt == dealer["id"].asInt }
        val relaunch = draft["status"].asString == "relaunch"
        val image = draft.getAsJsonArray("images")?.firstOrNull()?.asJsonObject
        return mapOf(
            "acv_inspected" to false, "dealer_id" to dealer["id"].asInt, "id" to draft["id"].asInt,
            "launch_count" to launches, "launch_limit" to VehicleApi.LAUNCH_LIMIT,
            "previous_reserve" to AuctionDetail.int(draft, "previous_reserve"),
            "remaining_launches" to VehicleApi.LAUNCH_LIMIT - launches,
            "seller" to mapOf("user" to mapOf("id" to draft["user_id"]?.asInt), "dealer" to mapOf("id" to dealer["id"].asInt, "name" to dealer["name"].asString)),
            "status" to mapOf("value" to draft["status"].asString, "display" to if (relaunch) "Awaiting Relaunch" else "Saved"),
            "updated_timestamp" to (draft["updated_at"]?.asLong ?: 0) / 1000,
            "vehicle_name" to name(draft), "vin" to draft["vin"].asString,
            "primary_image" to image?.let { mapOf("image_key" to it["image_key"].asString, "url" to it["url"].asString) },
        )
    }
}
