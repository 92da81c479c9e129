/*
 * Stand-in for the server side of the app's PlatformServiceAPI (remote/api/PlatformServiceAPI.kt), on
 * the platform gateway: the feature flags of the store's feature_flags table.
 */
package standin.server

class PlatformServiceAPI(store: Store) : Routes(store, "platform.gateway.vendor.example") {
    init {
        post("api/feature_flag_group") {
            val asked = json.getAsJsonArray("flags")?.map { it.asString }.orEmpty()
            mapOf("data" to mapOf("flags" to asked.associateWith { enabled(it) }))
        }
        get("api/feature_flags/{slug}") {
            mapOf("data" to mapOf("flagName" to param("slug"), "value" to enabled(param("slug"))))
        }
    }

    private fun enabled(flag: String) = store.row("feature_flags", "name", flag)?.get("enabled")?.asBoolean ?: false
}
