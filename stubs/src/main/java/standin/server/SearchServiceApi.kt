/*
 * Stand-in for the server side of the app's SearchServiceApi (remote/api/SearchServiceApi.kt), on the
 * search service (Moshi, base path api/): the match forecast of a filter set over the auctions that
 * ended in the last delta_days, the watch list count, and, for the feature flags that move them
 * here, the filter and condition options, keyword suggestions and saved searches of MarketplaceApi.
 */
package standin.server

class SearchServiceApi(store: Store) : Routes(store, "search-service.gateway.vendor.example") {
    init {
        post("api/search/ended") {
            val listing = Listing(store, dealerId, userId)
            val since = store.now() - (json["delta_days"]?.asLong ?: 0) * 86_400_000L
            val filters = listing.filtersOf(json)
            fun count(state: String) = listing.lane(state).count { it["ends_at"].asLong >= since && listing.passes(it, filters) }
            val ended = listing.lane("ended").filter { it["ends_at"].asLong >= since }
            mapOf("data" to mapOf(
                "total_results" to ended.count { listing.passes(it, filters) }, "total_results_unfiltered" to ended.size,
                "total_results_sold" to count("sold"), "total_results_makeOffer" to count("make_offer"),
                "total_results_in_negotiation" to count("in_negotiation"),
            ))
        }
        get("api/counters/count/my_auctions") { mapOf("data" to mapOf("watchlist" to store.rows("watch_list", "user_id", userId).size)) }
        get("api/filters/filter_options") { Listing(store, dealerId, userId).filterOptions() }
        get("api/filters/condition_options") { Listing.conditionOptions(store) }
        get("api/search/suggestions") { Listing.suggestions(store, userId, param("query")) }
        get("api/search/filters") { Listing.queryFilters(store, userId, param("query")) }
        get("api/saved_searches") { Listing.savedSearches(store, userId) }
        post("api/saved_search") { Listing.saveSearch(store, userId, null, json) }
        put("api/saved_search/{id}") { Listing.saveSearch(store, userId, param("id").toInt(), json) }
        delete("api/saved_search/{id}") { Listing.deleteSearch(store, userId, param("id").toInt()) }
    }
}
