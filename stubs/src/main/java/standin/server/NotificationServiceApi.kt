/*
 * Stand-in for the server side of the app's NotificationServiceApi (remote/api/NotificationServiceApi.kt),
 * on the notification service gateway: the signed-in user's push device registrations, kept in the
 * store's device_registrations table (a new token replaces the previous one it names).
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
        delete("register/device") {
            val tokens = json.getAsJsonArray("items")?.map { it.asString }.orEmpty()
            val mine = store.rows("device_registrations", "user_id", userId).filter { it["token"].asString in tokens }
            mine.forEach { store.remove("device_registrations", "token", it["token"].asString) }
            mapOf("deleted" to mine.size)
        }
    }
}
