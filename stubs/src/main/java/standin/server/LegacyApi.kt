/*
 * Stand-in for the server side of the app's legacy JSON paths (mobile/util/Api, on App's server URL,
 * http://localhost/api/v1/...): answers in the legacy {"status": "ok", "data": ...} form.
 */
package standin.server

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
    }
}
