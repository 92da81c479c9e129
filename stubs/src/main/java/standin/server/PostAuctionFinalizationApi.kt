/*
 * Stand-in for the server side of the app's PostAuctionFinalizationApi
 * (remote/api/PostAuctionFinalizationApi.kt), on easy-pass (kotlinx-json): a won auction of the
 * store with its photos, vehicle and buyer, for the won-vehicle hub.
 */
package standin.server

class PostAuctionFinalizationApi(store: Store) : Routes(store, "easy-pass.vendor.example") {
    init {
        get("api/acvapi/v2/auction/{auctionId}") {
            val auction = store.row("auctions", param("auctionId").toIntOrNull() ?: throw Refusal(400, "auction id is not a number"))
            val photos = auction.getAsJsonArray("photos")?.map { it.asString }.orEmpty()
            keepNulls(mapOf("data" to mapOf(
                "images" to photos.map { url ->
                    val key = url.substringAfterLast('/').substringBefore('.')
                    mapOf("image_key" to key, "url" to url, "thumbnail" to url, "acv_thumbnail" to url, "acv_medium" to url,
                        "acv_large" to url, "acv_loading" to url, "updated" to null)
                },
                "vin" to auction["vin"].asString, "make" to auction["make"].asString, "model" to auction["model"].asString,
                "year" to auction["year"].asString, "status" to MyAcvLists.status(auction),
                "buyer_info" to mapOf("dealer_id" to (AuctionDetail.int(auction, "buyer_dealer_id") ?: -1)),
            )))
        }
    }
}
