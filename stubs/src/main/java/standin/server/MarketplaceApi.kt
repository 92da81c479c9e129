/*
 * Stand-in for the server side of the app's MarketplaceApi (remote/api/MarketplaceApi.kt), on
 * easy-pass (Moshi): the buying lists of the store's auctions by lane, filtered, paged and sorted as
 * the request asks, their counts, the private lanes a dealer belongs to, the watch list, filter and
 * condition options, keyword suggestions and saved searches; one auction's details, the bid and view
 * counts and high bid of a batch of auctions, the watch list's writes and the private marketplace's
 * buy now and remove reserve. [Listing] maps a store auction to the AuctionResponse shape and
 * decides which auctions a lane and a filter set hold; the other stand-ins reuse it.
 */
package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class MarketplaceApi(store: Store) : Routes(store, "easy-pass.vendor.example") {
    init {
        get("bff/auctions/buying/search/auction/{id}") {
            mapOf("data" to AuctionDetail.detail(store, store.row("auctions", param("id").toInt()), dealerId))
        }
        post("query-engine/watchlist/saved_auction/{savedAuctionId}") {
            val auction = store.row("auctions", param("savedAuctionId").toInt())["id"].asInt
            if (store.rows("watch_list", "user_id", userId).none { it["auction_id"].asInt == auction }) {
                store.insert("watch_list", JsonObject().apply { addProperty("user_id", userId); addProperty("auction_id", auction) })
            }
            null
        }
        delete("query-engine/watchlist/saved_auction/{savedAuctionId}") {
            val auction = param("savedAuctionId").toInt()
            store.rows("watch_list", "user_id", userId).filter { it["auction_id"].asInt == auction }
                .forEach { store.table("watch_list").remove(it) }
            null
        }
        post("bff/private/purchase") {
            val row = store.row("auctions", json["id"].asInt)
            if (AuctionDetail.int(row, "private_lane_id") == null || !AuctionDetail.live(row)) throw Refusal(422, "This vehicle can't be bought now")
            if (row["seller_dealer_id"].asInt == dealerId) throw Refusal(422, "You cannot buy your own vehicle")
            if (json["amount"].asInt != row["reserve"].asInt) throw Refusal(422, "The buy now price has changed")
            row.addProperty("status", "won")
            row.addProperty("high_bid", json["amount"].asInt)
            row.addProperty("high_bidder_dealer_id", dealerId)
            row.addProperty("high_bidder_user_id", userId)
            row.addProperty("buyer_dealer_id", dealerId)
            row.addProperty("paid", false)
            null
        }
        post("bff/private/auctions/{auctionId}/remove_reserve") {
            val row = store.row("auctions", param("auctionId").toInt())
            if (row["seller_dealer_id"].asInt != dealerId) throw Refusal(403, "Only the seller can remove the reserve")
            row.addProperty("reserve", 0)
            null
        }

        post("bff/filters/auctions/buying/counts") { Listing(store, dealerId, userId).counts(json) }
        post("bff/filters/auctions/buying/private_lane/{lane}") {
            Listing(store, dealerId, userId).page("private_lane:" + param("lane"), json)
        }
        post("bff/filters/auctions/buying/{list}") { Listing(store, dealerId, userId).page(param("list"), json) }
        get("bff/filters/auctions/buying/watchlist") { Listing(store, dealerId, userId).page("watch_list", JsonObject()) }
        post("bff/auctions/buying/search/list_by_id") {
            val listing = Listing(store, dealerId, userId)
            val ids = json.getAsJsonArray("items")?.map { it.asInt }.orEmpty()
            val rows = ids.mapNotNull { store.row("auctions", "id", it) }
            mapOf("data" to mapOf("total_results" to rows.size, "results" to rows.map(listing::auction)))
        }
        post("api/acvapi/v2/auction/statuses") {
            val rows = json.getAsJsonArray("auctions")?.mapNotNull { store.row("auctions", "id", it.asInt) }.orEmpty()
            mapOf("data" to mapOf("auctions" to rows.associate { row -> row["id"].asString to mapOf("bid_count" to row["bid_count"].asInt,
                "view_count" to row["view_count"]?.asInt, "high_bid_info" to AuctionDetail.int(row, "high_bid")?.takeIf { it > 0 }?.let { mapOf("amount" to it) }) }))
        }
        get("bff/private/lanes") {
            Listing(store, dealerId, userId).privateLanes().map {
                mapOf("id" to it["id"].asString, "displayName" to it["display_name"].asString,
                    "lanePermissionType" to it["permission_type"]?.takeIf { v -> !v.isJsonNull }?.asString,
                    "logoUrl" to it["logo_url"]?.takeIf { v -> !v.isJsonNull }?.asString)
            }
        }
        get("query-engine/auctions/buying/filter_options") { Listing(store, dealerId, userId).filterOptions() }
        get("query-engine/auctions/buying/condition_options") { Listing.conditionOptions(store) }
        get("query-engine/auctions/buying/search/suggestions") { Listing.suggestions(store, userId, param("query")) }
        get("query-engine/auctions/buying/search/filters") { Listing.queryFilters(store, userId, param("query")) }
        get("query-engine/saved_searches") { Listing.savedSearches(store, userId) }
        post("query-engine/saved_search") { Listing.saveSearch(store, userId, null, json) }
        put("query-engine/saved_search/{id}") { Listing.saveSearch(store, userId, param("id").toInt(), json) }
        delete("query-engine/saved_search/{id}") { Listing.deleteSearch(store, userId, param("id").toInt()) }
    }

}

/** The buying lists of the store's auctions as [dealerId]'s user [userId] sees them. */
class Listing(private val store: Store, private val dealerId: Int, private val userId: Int) {

    /** The auction row in the AuctionResponse shape of the buying lists. */
    fun auction(row: JsonObject): Map<String, Any?> {
        val status = row["status"].asString
        val highBidder = AuctionDetail.int(row, "high_bidder_dealer_id")
        val watched = store.rows("watch_list", "user_id", userId).firstOrNull { it["auction_id"].asInt == row["id"].asInt }
        val laneId = AuctionDetail.int(row, "private_lane_id")
        return mapOf(
            "id" to row["id"].asInt, "vin" to row["vin"].asString, "status" to STATUS[status],
            "is_on_watch_list" to (watched != null), "saved_auction_id" to (watched?.get("id")?.asInt ?: 0),
            "can_bid" to (status == "live" && row["seller_dealer_id"].asInt != dealerId),
            "can_proxy_bid" to (status == "live" || status == "runlist"), "can_make_offer" to (status == "ended_no_sale"),
            "can_purchase_now" to false, "end_time" to row["ends_at"].asLong / 1000,
            "start_time" to (row["ends_at"].asLong / 1000 - if (status == "runlist") 0 else 3600),
            "high_bid" to AuctionDetail.int(row, "high_bid")?.takeIf { it > 0 }, "primary_image" to row["photos"]?.asJsonArray?.firstOrNull()?.asString?.let {
                mapOf("image_key" to it, "url" to it, "thumbnail" to it, "acv_thumbnail" to it, "acv_medium" to it, "acv_large" to it)
            },
            "auction_lights" to row.strings("lights"), "status_pills" to pills(row),
            "is_member_of_selling_dealership" to (row["seller_dealer_id"].asInt == dealerId),
            "is_primary_seller" to (row["seller_dealer_id"].asInt == dealerId), "participant" to (highBidder == dealerId),
            "can_negotiate" to (status == "negotiation"), "has_viewed_details" to false,
            "is_primary_top_bidder" to (highBidder == dealerId), "is_member_of_top_bidding_dealership" to (highBidder == dealerId),
            "can_finalize" to false, "finalized" to (status == "won" || status == "sold"), "can_edit_persistent_proxy" to false,
            "pickup_city" to row["city"].asString, "pickup_region" to row["region"].asString,
            "is_private" to (laneId != null), "private_lane_id" to laneId?.toString(),
            "floor_price" to row["reserve"].asInt, "start_price" to row["start_price"].asInt, "proxy_bid_interval" to 100,
            "autosell" to (row["autosell"]?.asBoolean ?: false), "odometer" to AuctionDetail.int(row, "odometer"),
            "year" to row["year"].asInt, "make" to row["make"].asString, "model" to row["model"].asString, "trim" to row["trim"]?.asString,
            "drivetrain" to (row["drivetrain"]?.asString ?: ""), "cylinders" to null, "doors" to null,
            "preview_show_start_price" to true, "show_reserve" to true,
        )
    }

    private fun pills(row: JsonObject): List<String> {
        val highBidder = AuctionDetail.int(row, "high_bidder_dealer_id")
        return listOfNotNull(
            "high_bidder".takeIf { row["status"].asString == "live" && highBidder == dealerId },
            "out_bid".takeIf { row["status"].asString == "live" && highBidder != null && highBidder != dealerId &&
                store.rows("bids", "auction_id", row["id"].asInt).any { AuctionDetail.int(it, "dealer_id") == dealerId } },
            "reserve_met".takeIf { (AuctionDetail.int(row, "high_bid") ?: 0) >= row["reserve"].asInt },
        )
    }

    /** The private lanes the dealer belongs to. */
    fun privateLanes(): List<JsonObject> = store.rows("private_lanes").filter { lane -> lane.strings("dealer_ids").contains("$dealerId") }

    /** The auctions of a lane, before any filter: live, run list, ended (by ended state), watch list or a private lane. */
    fun lane(list: String, endedStates: List<String>? = null): List<JsonObject> {
        val auctions = store.rows("auctions")
        val public = auctions.filter { AuctionDetail.int(it, "private_lane_id") == null }
        return when {
            list.startsWith("private_lane:") -> {
                val lane = list.removePrefix("private_lane:")
                if (privateLanes().none { it["id"].asString == lane }) throw Refusal(403, "not a member of lane $lane")
                auctions.filter { AuctionDetail.int(it, "private_lane_id")?.toString() == lane && it["status"].asString == "live" }
            }
            list == "watch_list" -> store.rows("watch_list", "user_id", userId).mapNotNull { store.row("auctions", "id", it["auction_id"]) }
            list == "active" -> public.filter { it["status"].asString == "live" }
            list == "run_list" -> public.filter { it["status"].asString == "runlist" }
            list in ENDED || list == "ended" -> {
                val states = if (list == "ended") endedStates ?: ENDED.keys.toList() else listOf(list)
                public.filter { row -> states.any { row["status"].asString in ENDED[it].orEmpty() } }
            }
            else -> emptyList()
        }
    }

    /** One page of a lane: its auctions that pass the request's filters and saved searches, sorted, at most `size`. */
    fun page(list: String, request: JsonObject): Map<String, Any?> {
        val lane = lane(list, request.getAsJsonArray("ended_auction_states")?.map { it.asString })
        val filters = filtersOf(request)
        val found = lane.filter { passes(it, filters.filter { f -> f.type !in PAGING }) }
        val sorted = when {
            list == "run_list" -> found.sortedBy { it["id"].asInt }
            list == "ended" && request.getAsJsonObject("sort")?.get("key")?.asString == "acv_estimate_delta" ->
                found.sortedBy { Math.abs(marketValue(it) - (AuctionDetail.int(it, "high_bid") ?: 0)) }
            list == "ended" || list in ENDED -> found.sortedByDescending { it["ends_at"].asLong }
            else -> found.sortedBy { it["ends_at"].asLong }
        }
        val page = sorted.filter { passes(it, filters.filter { f -> f.type in PAGING }) }.take(AuctionDetail.int(request, "size") ?: 30)
        return mapOf("data" to mapOf(
            "total_results" to found.size, "total_results_unfiltered" to lane.size,
            "results" to page.map(::auction),
        ))
    }

    /** The market value the store holds for an auction, else its reserve. */
    private fun marketValue(row: JsonObject) =
        store.row("market_values", "auction_id", row["id"].asInt)?.let { AuctionDetail.int(it, "value") } ?: row["reserve"].asInt

    /** The count of each lane under the request's filters. */
    fun counts(request: JsonObject): Map<String, Any?> {
        val filters = filtersOf(request)
        fun count(list: String) = lane(list).count { passes(it, filters) }
        val laneIds = request.getAsJsonArray("private_lane_ids")?.map { it.asString }.orEmpty()
        val privateCounts = privateLanes().map { it["id"].asString }.filter { it in laneIds }.associateWith { count("private_lane:$it") }
        return mapOf("data" to mapOf(
            "active_count" to count("active"), "active_count_unfiltered" to lane("active").size,
            "active_live_appraisal_count" to 0, "active_ready_to_sell_count" to 0,
            "ended_count" to count("ended"), "ended_count_unfiltered" to lane("ended").size,
            "make_offer_count" to count("make_offer"), "in_negotiation_count" to count("in_negotiation"), "sold_count" to count("sold"),
            "run_list_count" to count("run_list"), "run_list_count_unfiltered" to lane("run_list").size,
            "no_reserve_preview_count" to 0, "no_reserve_preview_count_unfiltered" to 0,
            "private_lane_counts" to privateCounts,
            "private_lane_counts_unfiltered" to privateCounts.keys.associateWith { lane("private_lane:$it").size },
        ))
    }

    /** A filter of a request: its type, value(s), range and excluded values; a condition filter excludes. */
    class Filter(val type: String, val value: JsonElement?, val min: Long?, val max: Long?, val exclude: List<String>, val condition: Boolean)

    /** The filters of a request body, with those of the saved searches it names. */
    fun filtersOf(request: JsonObject): List<Filter> {
        val own = request.getAsJsonArray("filters")?.map { it.asJsonObject }.orEmpty()
        val ids = request.getAsJsonArray("saved_search_ids")?.map { it.asString }.orEmpty()
        val saved = store.rows("saved_searches").filter { it["id"].asString in ids }.flatMap { it["filters"].asJsonArray.map { f -> f.asJsonObject } }
        return (own + saved).map { f ->
            Filter(f["filter_type"].asString, f["value"]?.takeIf { !it.isJsonNull }, f.long("min_value"), f.long("max_value"),
                f.getAsJsonArray("exclude_value")?.map { it.asString }.orEmpty(), f["section"]?.asString == "conditions")
        }
    }

    /** Whether an auction passes filters: values of one type are alternatives, types all apply, conditions exclude (a condition filter names its condition as its type, as the app sends it). */
    fun passes(row: JsonObject, filters: List<Filter>): Boolean {
        val fields = auction(row)
        val conditions = store.rows("auction_conditions", "auction_id", row["id"].asInt).map { it["condition"].asString }
        if (filters.any { it.condition && it.type in conditions }) return false
        return filters.filter { !it.condition }.groupBy { it.type }.all { (type, group) ->
            val field = fields[type] ?: row[type]?.takeIf { !it.isJsonNull }?.asString
            group.any { f ->
                val number = field?.toString()?.toDoubleOrNull()
                (f.value == null || f.value.asString.equals(field?.toString(), ignoreCase = true) ||
                    number != null && f.value.asString.toDoubleOrNull() == number) &&
                    (f.min == null || number != null && number >= f.min) && (f.max == null || number != null && number <= f.max) &&
                    (f.exclude.isEmpty() || field?.toString() !in f.exclude)
            }
        }
    }

    /** The filter options of the auctions the dealer can see: makes (with their models), years, price, mileage, ... */
    fun filterOptions(): Map<String, Any?> {
        val auctions = store.rows("auctions").filter { it["status"].asString == "live" || it["status"].asString == "runlist" }
        fun options(field: String, rows: List<JsonObject> = auctions) = rows.mapNotNull { it[field]?.takeIf { v -> !v.isJsonNull }?.asString }
            .distinct().sorted().map { mapOf("display" to it, "value" to it) }
        fun range(type: String, field: String, step: Long) = auctions.mapNotNull { it.long(field) }.let {
            mapOf("filter_type" to type, "min_value" to (it.minOrNull() ?: 0) / step * step,
                "max_value" to ((it.maxOrNull() ?: 0) / step + 1) * step, "increment" to step,
                "is_min_inclusive" to true, "is_max_inclusive" to true)
        }
        val makes = auctions.groupBy { it["make"].asString }.toSortedMap().map { (make, rows) ->
            mapOf("display" to make, "value" to make, "sub_filter" to mapOf("filter_type" to "model", "options" to options("model", rows)))
        }
        val years = auctions.map { it["year"].asInt }
        return mapOf("data" to listOf(
            mapOf("filter_type" to "make", "options" to makes),
            mapOf("filter_type" to "year", "min_value" to years.min(), "max_value" to years.max(), "increment" to 1,
                "is_min_inclusive" to true, "is_max_inclusive" to true),
            range("floor_price", "reserve", 1000), range("odometer", "odometer", 10000),
            mapOf("filter_type" to "drivetrain", "options" to options("drivetrain")),
            mapOf("filter_type" to "region", "options" to options("region")),
        ))
    }

    companion object {
        /** The app's status of each store status. */
        val STATUS = mapOf("live" to "active", "runlist" to "run_list", "ended_no_sale" to "ended_declined",
            "negotiation" to "awaiting_acceptance", "won" to "ended_accepted", "sold" to "ended_accepted")

        /** The store statuses of each ended state the app asks for. */
        val ENDED = mapOf("make_offer" to listOf("ended_no_sale"), "in_negotiation" to listOf("negotiation"), "sold" to listOf("won", "sold"))

        /** Filter types that page a list rather than choose auctions. */
        val PAGING = setOf("id", "end_time")

        /** The condition options: each category of the store's condition_options, by its key, with its conditions. */
        fun conditionOptions(store: Store) = mapOf("data" to store.rows("condition_options").associateBy { it["key"].asString })

        /** Suggestions for a typed query: the recent searches of the user that contain it, then the makes and models that match. */
        fun suggestions(store: Store, userId: Int, query: String): Map<String, Any?> {
            val recent = store.rows("recent_searches", "user_id", userId).reversed().filter { it["display"].asString.contains(query.trim(), true) }
                .map { mapOf("display" to it["display"].asString, "filters" to it["filters"], "recent_search" to true) }
            return mapOf("data" to recent + suggestionsFor(store, query).map { it + ("recent_search" to false) })
        }

        /** The filters of a typed query (those of the suggestion it names, else of its first), kept in the user's search history. */
        fun queryFilters(store: Store, userId: Int, query: String): Map<String, Any?> {
            val found = suggestionsFor(store, query)
            val filters = (found.firstOrNull { it["display"].toString().equals(query.trim(), true) } ?: found.firstOrNull())
                ?.get("filters") ?: emptyList<Any>()
            store.remove("recent_searches", "display", query.trim())
            store.insert("recent_searches", JsonObject().apply {
                addProperty("user_id", userId)
                addProperty("display", query.trim())
                add("filters", Reply.gson.toJsonTree(filters))
            })
            return mapOf("data" to filters)
        }

        private fun words(query: String) = query.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }

        /** The makes and "make model"s of the store's auctions that contain every word of [query], with their filters. */
        fun suggestionsFor(store: Store, query: String): List<Map<String, Any?>> {
            val words = words(query)
            if (words.isEmpty()) return emptyList()
            val pairs = store.rows("auctions").map { it["make"].asString to it["model"].asString }.distinct()
            val makes = pairs.map { it.first }.distinct().filter { make -> words.all { make.contains(it, true) } }
                .map { mapOf("display" to it, "filters" to listOf(mapOf("filter_type" to "make", "value" to it))) }
            val models = pairs.filter { (make, model) -> words.all { "$make $model".contains(it, true) } }
                .map { (make, model) -> mapOf("display" to "$make $model", "filters" to listOf(
                    mapOf("filter_type" to "make", "value" to make), mapOf("filter_type" to "model", "value" to model))) }
            return makes + models
        }

        fun savedSearches(store: Store, userId: Int) =
            mapOf("data" to store.rows("saved_searches", "user_id", userId).map(::savedSearch))

        private fun savedSearch(row: JsonObject) = mapOf(
            "id" to row["id"].asInt, "created" to row["created"].asString, "updated" to row["updated"].asString,
            "user_id" to row["user_id"].asInt, "name" to row["name"].asString,
            "auction_launch_push_notification" to row["auction_launch_push_notification"].asBoolean,
            "sync_with_legacy_filters" to false, "filters" to row["filters"],
        )

        /** Creates ([id] null) or updates the user's saved search from a SearchBody; an empty name is refused. */
        fun saveSearch(store: Store, userId: Int, id: Int?, body: JsonObject): Map<String, Any?> {
            val name = body["name"]?.asString?.trim().orEmpty()
            if (name.isEmpty()) throw Refusal(422, "Name can't be blank")
            val row = if (id == null) store.insert("saved_searches", JsonObject().apply {
                addProperty("user_id", userId)
                addProperty("created", java.time.Instant.ofEpochMilli(store.now()).toString())
            }) else store.rows("saved_searches", "user_id", userId).firstOrNull { it["id"].asInt == id }
                ?: throw Refusal(404, "no saved search $id")
            row.addProperty("name", name)
            row.addProperty("dealer_id", body["dealerId"]?.asInt ?: 0)
            row.addProperty("auction_launch_push_notification", body["auctionLaunchPushNotification"]?.asBoolean ?: false)
            row.addProperty("updated", java.time.Instant.ofEpochMilli(store.now()).toString())
            row.add("filters", body.getAsJsonArray("filters") ?: JsonArray())
            return mapOf("data" to savedSearch(row))
        }

        fun deleteSearch(store: Store, userId: Int, id: Int): Any {
            if (store.rows("saved_searches", "user_id", userId).none { it["id"].asInt == id }) throw Refusal(404, "no saved search $id")
            store.remove("saved_searches", "id", id)
            return emptyMap<String, Any>()
        }

        private fun JsonObject.long(field: String) = get(field)?.takeIf { !it.isJsonNull }?.asDouble?.toLong()
        private fun JsonObject.strings(field: String) = getAsJsonArray(field)?.map { it.asString }.orEmpty()
    }
}
