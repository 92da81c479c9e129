/*
 * Stand-in for the server side of the app's NotificationServiceApi (remote/api/NotificationServiceApi.kt),
 * on the notification service gateway: the signed-in user's push device registrations, kept in the
 * store's device_registrations table (a new token replaces the previous one it names; a delete removes
 * the tokens it names).
 */
package standin.server

import com.google.gson.JsonObject

class NotificationServiceApi(store: Store) : Routes(store, "notification-service.gateway.vendor.example") {
    init {
        post("register/device") {
            val token = json["device_token"]?.takeUnless { it.isJsonNull }?.asString.orEmpty()
            if (token.isBlank()) throw Refusal(400, "device_token missing")
            json["previous_token"]?.takeUnless { it.isJsonNull }?.let { store.remove("device_registrations", "token", it.asString) }
            store.remove("device_registrations", "token", token)
            store.insert("device_registrations", JsonObject().apply {
                addProperty("user_id", userId)
                addProperty("token", token)
            })
            mapOf("registered" to token)
        }
        // Log-out sends this while the app clears its own session, so the tokens in the body are what count.
        delete("register/device", auth = false) {
            val tokens = json.getAsJsonArray("items")?.map { it.asString }.orEmpty()
            mapOf("deleted" to tokens.sumOf { store.remove("device_registrations", "token", it) })
        }
    }
}
