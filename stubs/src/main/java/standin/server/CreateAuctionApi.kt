/*
 * Stand-in for the server side of the app's CreateAuctionApi (remote/api/CreateAuctionApi.kt), on
 * easy-pass: a dealer's drafts (the store's saved_auctions table) by id or VIN, the condition-report
 * template (cr_templates) and a draft's saved condition report.
 */
package standin.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class CreateAuctionApi(store: Store) : Routes(store, "easy-pass.vendor.example") {
    init {
        get("api/acvapi/v2/condition_report/template") {
            withNulls(mapOf("data" to template(store)))
        }
        get("api/acvapi/v2/saved_auctions/{id}") {
            val draft = store.row("saved_auctions", param("id").toInt())
            dealerOf(store, this, draft["dealer_id"].asInt)
            withNulls(mapOf("data" to mapOf("saved_auctions" to listOf(draftJson(store, draft)))))
        }
        get("api/acvapi/v2/saved_auctions/vin/{vin}") {
            withNulls(mapOf("data" to mapOf("saved_auctions" to listOf(draftJson(store, draft(store, this, param("vin"), param("dealer_id").toInt()))))))
        }
        put("api/acvapi/v2/condition_report/auction") {
            val draft = store.row("saved_auctions", json["saved_auction_id"].asInt)
            dealerOf(store, this, draft["dealer_id"].asInt)
            val report = json["condition_report"]?.takeIf { it.isJsonObject }?.asJsonObject ?: throw Refusal(400, "condition_report missing")
            report.add("confirmed_sections", json["confirmed_sections"] ?: report["confirmed_sections"])
            draft.add("condition_report", report)
            draft.addProperty("updated_at", store.now())
            withNulls(mapOf("data" to report))
        }
        get("api/acvapi/v2/constants/{constant}") {
            val constant = store.row("constants", "name", param("constant")) ?: throw Refusal(404, "no constant ${param("constant")}")
            mapOf("data" to mapOf("value" to constant["value"]))
        }
    }

    companion object {
        private val gson = GsonBuilder().serializeNulls().create()

        /** [value] as JSON that keeps its null fields (kotlinx reads a missing nullable field as an error). */
        fun withNulls(value: Any?): JsonElement = gson.toJsonTree(value)

        /** The dealership [dealerId] when the caller works for it; else the call is refused. */
        fun dealerOf(store: Store, call: Call, dealerId: Int): JsonObject {
            if (call.user?.get("dealership_ids")?.asJsonArray?.any { it.asInt == dealerId } != true) throw Refusal(403, "not a dealer of $dealerId")
            return store.row("dealerships", dealerId)
        }

        /** The dealer's draft of [vin]. */
        fun draft(store: Store, call: Call, vin: String, dealerId: Int): JsonObject {
            dealerOf(store, call, dealerId)
            return store.rows("saved_auctions", "vin", vin.uppercase()).firstOrNull { it["dealer_id"].asInt == dealerId }
                ?: throw Refusal(404, "no saved auction of $vin for dealer $dealerId")
        }

        fun template(store: Store): JsonObject = store.rows("cr_templates").last().deepCopy()

        /** A draft in the shape of the app's SaveAuctionJson. */
        fun draftJson(store: Store, draft: JsonObject): Map<String, Any?> {
            val vehicle = VehicleApi.decode(store, draft["vin"].asString)
            val dealer = store.row("dealerships", draft["dealer_id"].asInt)
            fun v(field: String): JsonElement? = draft[field]?.takeIf { !it.isJsonNull }
            return mapOf(
                "id" to draft["id"].asInt, "vin" to draft["vin"].asString, "dealer_id" to draft["dealer_id"].asInt,
                "user_id" to v("user_id"), "odometer" to (v("odometer") ?: -1), "condition_rating" to v("condition_rating"),
                "floor_price" to (v("floor_price") ?: -1), "green_light" to v("green_light"), "blue_light" to false,
                "autosell" to v("autosell"), "basic_color" to v("basic_color"), "transmission" to v("transmission"),
                "drivetrain" to v("drivetrain"), "trim" to v("trim"), "notes" to v("notes"), "acv_inspected" to false,
                "acv_originated" to false, "vci_id" to null, "address_id" to v("address_id"), "deleted" to false,
                "vehicle_id" to null, "seller_inventory_id" to v("seller_inventory_id"), "is_oversize" to v("is_oversize"),
                "images" to (draft["images"]?.asJsonArray?.map { image ->
                    val url = image.asJsonObject["url"].asString
                    mapOf("image_key" to image.asJsonObject["image_key"].asString, "url" to url, "thumbnail" to url,
                        "acv_thumbnail" to url, "acv_medium" to url, "acv_large" to url)
                } ?: emptyList()),
                "auction_condition_report" to v("condition_report"), "previous_reserve" to v("previous_reserve"),
                "status" to draft["status"].asString, "updated_timestamp" to (draft["updated_at"]?.asLong ?: store.now()) / 1000,
                "vehicle_name" to vehicle?.let { "${it["year"].asInt} ${it["make"].asString} ${it["model"].asString}" },
                "read_only" to false, "recommended_price" to null,
                "lane_options" to mapOf("hint" to null, "options" to store.rows("launch_lanes")),
                "read_only_fields" to null,
                "seller" to mapOf("user" to mapOf("id" to (v("user_id") ?: 0)),
                    "dealer" to mapOf("id" to dealer["id"].asInt, "name" to dealer["name"].asString, "autosell_launch_only" to false)),
                "private_lanes" to emptyList<Any>(), "event_lanes" to emptyList<Any>(), "reserve_pricing" to null,
            )
        }
    }
}
