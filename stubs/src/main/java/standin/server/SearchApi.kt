/*
 * Stand-in for the server side of the app's SearchApi (remote/api/SearchApi.kt), on easy-pass (Moshi):
 * the signed-in user's text-search history (search_history table) and autocomplete over the years,
 * makes, models and VINs of the store's auctions. Each search whose words all match is kept in the
 * user's history, most recent first.
 */
package standin.server

import com.google.gson.JsonObject

class SearchApi(store: Store) : Routes(store, "easy-pass.vendor.example") {
    init {
        get("api/acvapi/v2/filters/textsearch/history") {
            val queries = store.rows("search_history", "user_id", userId).sortedByDescending { it["time"].asInt }
                .map { mapOf("query" to it["query"].asString, "valid" to true, "time" to it["time"].asInt) }
            mapOf("data" to mapOf("queries" to queries))
        }
        get("api/acvapi/v2/filters/textsearch/autocomplete") {
            val text = param("query").trim()
            val words = text.split(' ').filter { it.isNotBlank() }
            val terms = terms()
            val matches = words.mapNotNull { word -> terms.firstOrNull { it["term"].equals(word, ignoreCase = true) } }
            val last = words.lastOrNull().orEmpty()
            val autocomplete = if (last.isEmpty() || matches.size == words.size) emptyList()
                else terms.filter { it["term"]!!.startsWith(last, ignoreCase = true) }
            if (words.isNotEmpty() && matches.size == words.size) remember(matches.joinToString(" ") { it["display"]!! })
            mapOf("data" to mapOf("query" to text, "matches" to matches.map { it + ("values" to listOf(it["term"])) },
                "autocomplete" to autocomplete.map { it + ("values" to listOf(it["term"])) }))
        }
    }

    /** Each year, make, model and VIN of the auctions once, with its kind. */
    private fun terms(): List<Map<String, String>> = store.rows("auctions").flatMap { a ->
        listOf("Year" to a["year"].asString, "Make" to a["make"].asString, "Model" to a["model"].asString, "Vin" to a["vin"].asString)
    }.distinct().map { (type, term) -> mapOf("term" to term, "display" to term, "type" to type) }

    private fun Call.remember(query: String) {
        store.rows("search_history", "user_id", userId).filter { it["query"].asString == query }.forEach { store.table("search_history").remove(it) }
        store.insert("search_history", JsonObject().apply {
            addProperty("user_id", userId)
            addProperty("query", query)
            addProperty("time", (store.now() / 1000).toInt())
        })
    }
}
