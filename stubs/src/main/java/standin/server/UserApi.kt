/*
 * Stand-in for the server side of the app's UserApi (remote/api/UserApi.kt), on easy-pass (Moshi): the
 * signed-in user's settings (the setting_groups of each setting_categories row, with the user's
 * choices in user_settings over the options' defaults), a change to them, and the user with the
 * dealerships of the store (compliance list).
 */
package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

class UserApi(store: Store) : Routes(store, "easy-pass.vendor.example") {
    init {
        get("api/acvapi/v2/user/setting") {
            val asked = query["category"]
            val categories = store.rows("setting_categories").filter { asked == null || it["category"].asString == asked }
            if (categories.isEmpty()) throw Refusal(404, "no setting category $asked")
            mapOf("data" to mapOf("categories" to categories.map { category ->
                mapOf(
                    "category" to category["category"].asString,
                    "menu_label" to category["menu_label"].asString,
                    "view_title" to category["view_title"].asString,
                    "settings" to store.rows("setting_groups", "category", category["category"].asString).map { setting(it, userId) },
                )
            }))
        }
        put("api/acvapi/v2/user/setting") {
            val key = change(this)
            mapOf("data" to setting(store.rows("setting_groups", "setting_key", key).first(), userId))
        }
        put("api/acvapi/v2/user/setting/multiple") {
            val key = change(this)
            mapOf("data" to store.rows("setting_groups", "setting_key", key).map { setting(it, userId) })
        }
        get("api/acvapi/v2/user/{userId}") {
            if (param("userId") != userId.toString()) throw Refusal(403, "another user")
            val me = user!!
            val own = me["dealership_ids"].asJsonArray.map { it.asInt }
            val includeInactive = query["include_inactive_dealerships"] == "true"
            mapOf("api_version" to "2", "data" to mapOf(
                "user" to mapOf(
                    "id" to userId, "email" to me["email"].asString, "full_name" to "${me["first_name"].asString} ${me["last_name"].asString}",
                    "phone" to me["phone"]?.asString, "active" to me["active"].asBoolean, "role" to me["role"].asString,
                ),
                "dealerships" to store.rows("dealerships").filter { it["id"].asInt in own && (includeInactive || it["active"].asBoolean) },
            ))
        }
    }

    private fun chosen(group: JsonObject, user: Int): List<String> = chosen(store, group, user)

    companion object {
        /** The chosen option values of a setting group for the user: saved ones, else the defaults. */
        fun chosen(store: Store, group: JsonObject, user: Int): List<String> =
            store.rows("user_settings", "user_id", user).firstOrNull { it["setting_key"].asString == group["setting_key"].asString }
                ?.getAsJsonArray("selected")?.map { it.asString }
                ?: group.getAsJsonArray("options").map { it.asJsonObject }.filter { it["selected"]?.asBoolean == true }.map { it["value"].asString }
    }

    /** A setting group as the app's usersettings.Setting reads it. */
    private fun setting(group: JsonObject, user: Int): Map<String, Any?> {
        val chosen = chosen(group, user)
        return mapOf(
            "setting_key" to group["setting_key"].asString, "input_type" to group["input_type"].asString,
            "title" to group["title"].asString, "description" to group["description"]?.asString,
            "control_type" to group["control_type"]?.asString, "note" to group["note"]?.asString,
            "options" to group.getAsJsonArray("options").map { it.asJsonObject }.map { option ->
                mapOf("value" to option["value"].asString, "title" to option["title"].asString,
                    "description" to option["description"]?.asString, "is_selected" to (option["value"].asString in chosen))
            },
        )
    }

    /**
     * Applies a change ({setting_key, setting_values: {option: on}}) for the signed-in user: a single-select
     * group takes the option turned on as its only choice; a multi-select group turns each named option on
     * or off. Returns the group's key.
     */
    private fun change(call: Call): String {
        val key = call.json["setting_key"]?.asString.orEmpty()
        val group = store.row("setting_groups", "setting_key", key) ?: throw Refusal(404, "no setting $key")
        val values = call.json.getAsJsonObject("setting_values")?.entrySet()?.associate { it.key to it.value.asBoolean }.orEmpty()
        val options = group.getAsJsonArray("options").map { it.asJsonObject["value"].asString }
        values.keys.firstOrNull { it !in options }?.let { throw Refusal(400, "$key has no option $it") }
        val chosen = chosen(group, call.userId).toMutableList()
        if (group["input_type"].asString == "single_select") {
            val on = values.filterValues { it }.keys
            if (on.size != 1) throw Refusal(400, "$key takes exactly one option")
            chosen.clear()
            chosen += on
        } else {
            values.forEach { (option, selected) -> chosen.remove(option); if (selected) chosen += option }
        }
        val row = store.rows("user_settings", "user_id", call.userId).firstOrNull { it["setting_key"].asString == key }
            ?: store.insert("user_settings", JsonObject().apply { addProperty("user_id", call.userId); addProperty("setting_key", key) })
        row.add("selected", JsonArray().apply { chosen.forEach { add(it) } })
        return key
    }
}
