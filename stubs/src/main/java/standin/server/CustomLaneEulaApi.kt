/*
 * Stand-in for the server side of the app's CustomLaneEulaApi (remote/api/CustomLaneEulaApi.kt), on
 * the lane EULA gateway (kotlinx Json): the EULA of a private lane, whether the user accepted its
 * current version, and the acceptance, kept in the store's eula_acceptances table.
 */
package standin.server

class CustomLaneEulaApi(store: Store) : Routes(store, "lane-eula.gateway.vendor.example") {
    init {
        get("api/v1/eula/acceptance") {
            val lane = lane(param("laneId"))
            val accepted = store.rows("eula_acceptances", "user_id", userId)
                .any { it["lane_id"].asString == lane["id"].asString && it["eula_version"].asInt == lane["eula_version"].asInt }
            mapOf("userId" to userId, "laneId" to lane["id"].asString, "accepted" to (accepted || lane["eula_text"] == null))
        }
        get("api/v1/eula/record") {
            val lane = lane(param("laneId"))
            mapOf("laneId" to lane["id"].asString, "eulaText" to (lane["eula_text"]?.asString ?: ""), "eulaVersion" to (lane["eula_version"]?.asInt ?: 0))
        }
        post("api/v1/eula/accept") {
            val lane = lane(json["laneId"]?.asString.orEmpty())
            if (headers["acv-user-id"] != "$userId") throw Refusal(403, "acv-user-id is not the signed-in user")
            if (json["eulaVersion"]?.asInt != lane["eula_version"]?.asInt) throw Refusal(409, "EULA version is not the current one")
            store.insert("eula_acceptances", com.google.gson.JsonObject().apply {
                addProperty("user_id", userId)
                addProperty("lane_id", lane["id"].asString)
                addProperty("eula_version", lane["eula_version"].asInt)
                addProperty("accepted_at", store.now())
            })
            null
        }
    }

    /** A private lane of the store that the user's dealership belongs to. */
    private fun Call.lane(id: String) = Listing(store, dealerId, userId).privateLanes().firstOrNull { it["id"].asString == id }
        ?: throw Refusal(404, "no lane $id")
}
