/*
 * Stand-in for the server side of the app's LoginApi (remote/api/LoginApi.kt), on the mobile gateway:
 * signs a user of the store in by email and password.
 */
package standin.server

class LoginApi(store: Store) : Routes(store, "mobile-gateway.vendor.example") {
    init {
        post("api/legacylogin/v2", auth = false) {
            val user = store.user(json["email"]?.asString.orEmpty())
            if (user == null || user["password"].asString != json["password"]?.asString) {
                throw Refusal(401, "Invalid email or password", mapOf("error_class" to "InvalidCredentials"))
            }
            if (user["password_expired"]?.asBoolean == true) {
                val reset = "reset-" + java.util.UUID.randomUUID()
                user.addProperty("password_reset_token", reset)
                throw Refusal(403, "Your password has expired", mapOf("error_class" to "PasswordExpired", "password_reset_token" to reset))
            }
            val (jwt, refresh) = store.issueTokens(user["user_id"].asInt)
            user.addProperty("session_token", "session-" + java.util.UUID.randomUUID())
            mapOf("jwtToken" to jwt, "refreshToken" to refresh, "data" to loginUser(user))
        }
    }

    /** The user as the app's core.auth User reads it, with its dealerships. */
    private fun loginUser(user: com.google.gson.JsonObject) = mapOf(
        "active" to user["active"].asBoolean,
        "dealer_active" to true,
        "dealer_id" to user["dealer_id"].asInt,
        "dealer_type" to user["dealer_type"].asString,
        "dealerships" to store.rows("dealerships").filter { d ->
            user["dealership_ids"].asJsonArray.any { it.asInt == d["id"].asInt }
        },
        "registration_state" to user["registration_state"].asInt,
        "role" to user["role"].asString,
        "session_token" to user["session_token"].asString,
        "sorting_prefs" to mapOf("buying_ended" to user["buying_ended_sort"].asString, "selling_ended" to user["selling_ended_sort"].asString),
        "source" to "app",
        "user_id" to user["user_id"].asInt,
        "email" to user["email"].asString,
    )
}
