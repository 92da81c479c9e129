/*
 * Stand-in for the server side of the app's NewPhoneWhoDisApi (remote/api/NewPhoneWhoDisApi.kt), on
 * easy-pass (kotlinx Json): who the signed-in user is, as the developer playground asks.
 */
package standin.server

import java.time.Instant

class NewPhoneWhoDisApi(store: Store) : Routes(store, "easy-pass.vendor.example") {
    init {
        get("api/acvapi/v3/new_phone_who_dis") {
            val me = user!!
            val dealership = store.row("dealerships", dealerId)
            val now = Instant.ofEpochMilli(store.now()).toString()
            mapOf("data" to mapOf(
                "user" to mapOf(
                    "id" to userId, "email" to me["email"].asString, "full_name" to "${me["first_name"].asString} ${me["last_name"].asString}",
                    "last_login" to now, "joined" to now, "updated" to now, "is_superuser" to false, "is_staff" to false,
                    "zip_code" to dealership["zip_code"].asString, "travel_radius" to 0, "phone" to (me["phone"]?.asString ?: ""),
                    "active" to me["active"].asBoolean, "role" to me["role"].asString, "timezone" to "America/New_York",
                    "identity_id" to "identity-$userId",
                ),
                "feature_permissions" to emptyList<String>(),
                "groups" to listOf(me["role"].asString),
            ))
        }
    }
}
