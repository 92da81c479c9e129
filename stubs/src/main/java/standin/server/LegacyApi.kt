/*
 * Stand-in for the server side of the legacy JSON paths that the app's mobile/util/Api and the
 * screens calling NetworkWrapper reach under mobile/util/App's base paths (http://localhost/api/v1/,
 * api/acvapi/v2/): password reset requests and the app-launch messages. Legacy answers carry
 * "status" ("ok" or "error"); the api/acvapi/v2 ones carry "data".
 */
package standin.server

import com.google.gson.JsonObject

class LegacyApi(store: Store) : Routes(store, "localhost") {
    init {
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
    }

    private fun legacyError(code: Int, message: String) =
        Reply(code, Reply.gson.toJson(mapOf("status" to "error", "message" to message)))
}
