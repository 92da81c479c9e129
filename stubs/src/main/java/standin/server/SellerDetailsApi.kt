/*
 * Stand-in for the server side of the app's SellerDetailsApi (remote/api/SellerDetailsApi.kt), on
 * easy-pass (kotlinx json): a selling dealership's performance, from its auctions in the store and
 * the store's seller_performance rows.
 */
package standin.server

class SellerDetailsApi(store: Store) : Routes(store, "easy-pass.vendor.example") {
    init {
        get("api/acvapi/v3/dealership/{dealerId}/performance_info") {
            val dealer = store.row("dealerships", param("dealerId").toInt())["id"].asInt
            val sold = store.rows("auctions", "seller_dealer_id", dealer).count { it["status"].asString in listOf("sold", "won") }
            val info = listOf(mapOf("title" to "Vehicles sold", "value" to "$sold")) +
                store.rows("seller_performance", "dealer_id", dealer).map { mapOf("title" to it["title"].asString, "value" to it["value"].asString) }
            mapOf("data" to mapOf("seller_performance_info" to info))
        }
    }
}
