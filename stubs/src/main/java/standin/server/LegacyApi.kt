/*
 * Stand-in for the server side of the legacy JSON paths that the app's mobile/util/Api and the
 * screens calling NetworkWrapper reach under mobile/util/App's base paths (http://localhost/api/v1/,
 * api/v2/, api/acvapi/v2/). Legacy answers carry "status" ("ok" or "error"); the api/acvapi/v2 ones
 * carry "data". Each route says which call of the app it answers.
 */
package standin.server

import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class LegacyApi(store: Store) : Routes(store, "localhost") {
    init {
        // Api.sendGCMTokenToServer: the device's push token, kept on the user's row.
        put("api/v1/users/{id}") {
            if (param("id") != userId.toString()) throw Refusal(403, "not your user")
            val token = json["device_token"]?.asString.orEmpty()
            if (token.isBlank()) throw Refusal(400, "device_token missing")
            val user = store.row("users", "user_id", userId)!!
            user.addProperty("device_token", token)
            user.addProperty("device_type", json["device_type"]?.asString ?: "gcm")
            mapOf("status" to "ok", "data" to mapOf("user_id" to userId, "device_token" to token))
        }

        // Forgot password: records a reset request for a known email; nobody is signed in yet.
        put("api/v1/passwords", auth = false) {
            val email = json["email"]?.asString.orEmpty()
            val user = store.user(email) ?: return@put legacyError(404, "No account was found for $email")
            store.insert("password_resets", JsonObject().apply {
                addProperty("email", user["email"].asString)
                addProperty("user_id", user["user_id"].asInt)
                addProperty("requested_at", store.now())
            })
            mapOf("status" to "ok")
        }

        // The first app-launch message the user has not seen; mark_seen=true marks it seen.
        get("api/acvapi/v2/messages/app_launch") {
            val message = store.rows("app_messages", "user_id", userId)
                .firstOrNull { it["seen"]?.asBoolean != true }
            if (message != null && query["mark_seen"] == "true") message.addProperty("seen", true)
            mapOf("data" to message?.let {
                mapOf(
                    "message_type" to it["message_type"], "must_view_all_pages" to it["must_view_all_pages"],
                    "pages" to it["pages"], "url" to it["url"],
                )
            })
        }

        get("api/acvapi/v2/auctions/to_finalize") {
            if (param("user_id") != userId.toString()) throw Refusal(403, "another user")
            val own = user!!["dealership_ids"].asJsonArray.map { it.asInt }
            mapOf("data" to store.rows("auctions").filter { it["seller_dealer_id"].asInt in own && toFinalize(it) }.map { auction ->
                mapOf(
                    "auction_id" to auction["id"].asInt, "dealer_id" to auction["seller_dealer_id"].asInt, "seller" to auction["seller_dealer_id"].asInt,
                    "display_name" to "${auction["year"].asInt} ${auction["make"].asString} ${auction["model"].asString}",
                    "vin" to auction["vin"].asString, "odometer" to auction["odometer"].asInt,
                    "thumbnail" to auction["photos"]?.asJsonArray?.firstOrNull()?.asString,
                    "last_bid" to mapOf("amount" to auction["high_bid"].asInt, "display" to "$%,d".format(auction["high_bid"].asInt)),
                )
            })
        }

        // The developer tools' legacy sign-in check (UserManagementViewModel.TestLegacyAuth): one
        // auction, for the signed-in user that user_id names.
        get("api/acvapi/v2/auction/{id}") {
            if (param("user_id") != userId.toString()) throw Refusal(403, "another user")
            mapOf("status" to "ok", "data" to legacyAuction(store.row("auctions", param("id").toIntOrNull() ?: throw Refusal(400, "auction id is not a number"))))
        }
        get("api/v1/auctions/{list}/selling") {
            val all = selling(param("list"), dealers())
            val from = query["from"]?.toIntOrNull() ?: 0
            val size = query["size"]?.toIntOrNull() ?: 12
            val page = all.drop(from).take(size)
            mapOf(
                "status" to "ok", "auctions" to page.map(::legacyAuction), "count" to page.size, "total" to all.size,
                "next" to (from + page.size).takeIf { it < all.size }, "prev" to if (from == 0) null else maxOf(0, from - size),
            )
        }
        get("api/v1/auctions/{list}/selling/{id}") {
            val auction = selling(param("list"), dealers()).firstOrNull { it["id"].asString == param("id") }
                ?: throw Refusal(404, "no auction ${param("id")} in your ${param("list")} selling list")
            mapOf("status" to "ok", "auctions" to listOf(legacyAuction(auction)))
        }

        // PersistentProxyActivity and ProxyConfirmationActivity (Api.getProxyTypes, getUserSettings,
        // placeBid, updatePersistentProxyBid, deletePersistentProxyBid): the proxy types, the user's
        // default proxy length (the proxy_bid_length setting), and a bid or proxy bid set, changed or
        // cancelled in the store as the ProxyBidApi does it.
        get("api/acvapi/v2/constants/proxy_bid_types") { mapOf("data" to Proxies.types(persistentDefault())) }
        get("api/acvapi/v2/user/setting_value") {
            mapOf("data" to mapOf("default_proxy_bid_type" to if (persistentDefault()) "persistent" else "one_time"))
        }
        post("api/v1/auctions/{id}/bid") {
            val dealer = json["dealer_id"]?.asInt ?: dealerId
            if (dealer !in user!!["dealership_ids"].asJsonArray.map { it.asInt }) throw Refusal(403, "dealer $dealer is not yours")
            val row = store.row("auctions", param("id").toInt())
            if (json["proxy"]?.asBoolean == true) {
                Proxies.set(store, row, dealer, userId, json["amount"].asInt, json["persistent"]?.asBoolean ?: false)
            } else {
                Bids.place(store, AuctionDetail.biddable(store, row["id"].asInt, dealer), dealer, userId, json["amount"].asInt)
            }
            mapOf("status" to "ok", "auction" to Bids.state(store, row, dealer))
        }
        put("api/acvapi/v2/auction/{id}/persistent_proxy_bid") {
            val proxy = store.rows("proxy_bids", "auction_id", param("id").toInt()).firstOrNull { it["dealer_id"].asInt == dealerId }
                ?: throw Refusal(404, "No proxy bid to change")
            Proxies.set(store, store.row("auctions", param("id").toInt()), dealerId, userId, json["amount"].asInt, proxy["persistent"].asBoolean)
            mapOf("data" to mapOf("amount" to json["amount"].asInt))
        }
        delete("api/acvapi/v2/auction/{id}/persistent_proxy_bid") {
            Proxies.cancel(store, param("id").toInt(), dealerId)
            mapOf("data" to null)
        }
    }

    /** Whether the user's default proxy length (setting proxy_bid_length) keeps a proxy for the run list. */
    private fun Call.persistentDefault(): Boolean =
        "persistent" in UserApi.chosen(store, store.row("setting_groups", "setting_key", "proxy_bid_length")!!, userId)

    private fun legacyError(code: Int, message: String) =
        Reply(code, Reply.gson.toJson(mapOf("status" to "error", "message" to message)))

    /** Ended with a bid under the reserve, and waiting for the seller to accept or decline it. */
    private fun toFinalize(auction: JsonObject) =
        auction["status"].asString in listOf("ended_no_sale", "negotiation") && auction["high_bid"].asInt > 0 &&
            auction["high_bidder_dealer_id"]?.isJsonNull == false && auction["seller_answer"]?.asString == "pending"

    /** The dealerships a list is for: the one asked (of the user's), or all of the user's with all_dealers. */
    private fun Call.dealers(): List<Int> {
        val own = user!!["dealership_ids"].asJsonArray.map { it.asInt }
        if (query["all_dealers"] == "true") return own
        val asked = query["dealer_id"]?.toIntOrNull() ?: dealerId
        if (asked !in own) throw Refusal(403, "dealer $asked is not yours")
        return listOf(asked)
    }

    /** The live ("active") or ended auctions the dealerships sell: live by nearest end, ended by latest end. */
    private fun selling(list: String, dealers: List<Int>): List<JsonObject> {
        val own = store.rows("auctions").filter { it["seller_dealer_id"].asInt in dealers }
        return when (list) {
            "active" -> own.filter { it["status"].asString == "live" }.sortedBy { it["ends_at"].asLong }
            "ended" -> own.filter { it["status"].asString in ENDED }.sortedByDescending { it["ends_at"].asLong }
            else -> throw Refusal(404, "no selling list $list")
        }
    }

    /** A store auction in the legacy AuctionItem shape. */
    private fun legacyAuction(row: JsonObject): Map<String, Any?> {
        val photos = row["photos"]?.asJsonArray?.map { it.asString }.orEmpty()
        val highBid = AuctionDetail.int(row, "high_bid") ?: 0
        val status = row["status"].asString
        return mapOf(
            "id" to row["id"].asString, "vin" to row["vin"].asString, "year" to row["year"].asString,
            "make" to row["make"].asString, "model" to row["model"].asString, "trim" to row["trim"]?.asString,
            "odometer" to row["odometer"].asString, "status" to (Listing.STATUS[status] ?: status),
            "active" to if (status == "live") "1" else "0", "sold" to if (status == "won" || status == "sold") 1 else 0,
            "start_price" to row["start_price"].asInt, "floor_price" to row["reserve"].asString,
            "bid_amount" to highBid.takeIf { it > 0 }, "bid_count" to row["bid_count"]?.asString,
            "view_count" to row["view_count"]?.asInt, "dealer_id" to row["seller_dealer_id"].asString,
            "seller_info" to mapOf("dealer_id" to row["seller_dealer_id"].asString,
                "user_id" to store.rows("users").firstOrNull { it["dealer_id"].asInt == row["seller_dealer_id"].asInt }?.get("user_id")?.asString),
            "end_time" to utc(row["ends_at"].asLong), "start_time" to utc(row["ends_at"].asLong - 3_600_000),
            "thumbnail" to photos.firstOrNull(), "acv_thumbnail" to photos.firstOrNull(), "photos" to photos,
            "images" to photos.map { mapOf("url" to it, "thumbnail" to it, "acv_thumbnail" to it, "acv_large" to it) },
            "city" to row["city"]?.asString, "state" to row["region"]?.asString,
            "source" to (row["source"]?.asString ?: "vin_decode"),
        )
    }

    private fun utc(ms: Long) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(ms))

    companion object {
        val ENDED = listOf("ended_no_sale", "negotiation", "won", "sold")
    }
}
