/*
 * Stand-in for the server side of the app's CentralizedLaunchAuctionApi
 * (remote/api/CentralizedLaunchAuctionApi.kt), on the easy-pass gateway: a draft's launch details
 * and its launch in one request (see LaunchAuctionApi).
 */
package standin.server

class CentralizedLaunchAuctionApi(store: Store) : Routes(store, "easy-pass.gateway.vendor.example") {
    init {
        get("launch/v1/{savedAuctionId}/details") {
            val draft = store.row("saved_auctions", param("savedAuctionId").toInt())
            val fields = CreateAuctionApi.draftJson(store, draft).also { CreateAuctionApi.dealerOf(store, this, draft["dealer_id"].asInt) }
            CreateAuctionApi.withNulls(mapOf("data" to mapOf("saved_auctions" to listOf(
                fields.filterKeys { it in DETAILS } + mapOf("force_red_light" to false, "force_red_light_messages" to emptyList<String>(),
                    "images" to fields["images"], "recommended_price" to null, "reserve_pricing" to null,
                    "seller" to null, "live_appraisal_description" to null),
            ))))
        }
        post("launch/v1/{savedAuctionId}/launch_auction") {
            val draft = store.row("saved_auctions", param("savedAuctionId").toInt())
            LegacyAuctionApi.FIELDS.forEach { field -> json[field]?.takeIf { !it.isJsonNull }?.let { draft.add(field, it) } }
            val id = LaunchAuctionApi.launch(store, this, draft, json["lane"]?.asString, json["floor_price"]?.asLong,
                json["duration_in_seconds"]?.takeIf { !it.isJsonNull }?.asLong, AuctionDetail.int(json, "address_id"),
                json["autosell"]?.asBoolean ?: false, json["green_light"]?.asBoolean ?: false)
            mapOf("data" to mapOf("auction_id" to id))
        }
    }

    private companion object {
        val DETAILS = setOf("id", "dealer_id", "status", "vin", "vehicle_name", "odometer", "green_light", "blue_light", "trim",
            "address_id", "autosell", "floor_price", "lane_options", "private_lanes", "event_lanes")
    }
}
