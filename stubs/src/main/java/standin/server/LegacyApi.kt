/*
 * Stand-in for the server side of the legacy JSON paths that the app's mobile/util/Api and the
 * screens calling NetworkWrapper reach under mobile/util/App's base paths (http://localhost/api/v1/,
 * api/v2/, api/acvapi/v2/). Legacy answers carry "status" ("ok" or "error"); the api/acvapi/v2 ones
 * carry "data". Each route says which call of the app it answers.
 */
package standin.server

import com.google.gson.JsonObject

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
    }

    private fun legacyError(code: Int, message: String) =
        Reply(code, Reply.gson.toJson(mapOf("status" to "error", "message" to message)))

    /** Ended with a bid under the reserve, and waiting for the seller to accept or decline it. */
    private fun toFinalize(auction: JsonObject) =
        auction["status"].asString in listOf("ended_no_sale", "negotiation") && auction["high_bid"].asInt > 0 &&
            auction["high_bidder_dealer_id"]?.isJsonNull == false && auction["seller_answer"]?.asString == "pending"
}
