/*
 * Stand-in for the server side of the app's AuctionListApi (remote/api/AuctionListApi.kt), on
 * easy-pass: the API root that the app polls for the server's clock (an empty answer: the app then
 * keeps its own clock).
 */
package standin.server

class AuctionListApi(store: Store) : Routes(store, "easy-pass.vendor.example") {
    init {
        get("api/acvapi/v2") { null }
    }
}
