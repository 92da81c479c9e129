/*
 * Stand-in for the server side of the app's VirtualLiftApi (remote/api/VirtualLiftApi.kt), on the
 * virtual lift gateway (kotlinx json): the undercarriage pictures the store's virtual_lifts table
 * holds for a VIN.
 */
package standin.server

class VirtualLiftApi(store: Store) : Routes(store, "ent-micro-virtual-lift.gateway.vendor.example") {
    init {
        get("virtual_lift/vin/{vin}") {
            val vin = param("vin")
            val lifts = store.rows("virtual_lifts", "vin", vin)
            mapOf("data" to mapOf("vin" to vin, "code" to if (lifts.isEmpty()) "not_found" else "ok",
                "virtual_lift_files" to lifts.map { lift ->
                    mapOf("guid" to lift["guid"].asLong, "vin" to vin, "link" to lift["link"].asString, "active" to true,
                        "owner_remote_uid" to (lift["owner"]?.asInt ?: 0), "owner_remote_uid_source" to "inspector",
                        "created" to lift["created"].asString,
                        "processed_images" to lift["images"].asJsonArray.mapIndexed { i, image ->
                            val picture = image.asJsonObject
                            mapOf("guid" to lift["guid"].asLong * 10 + i, "label" to picture["label"].asString, "link" to picture["link"].asString,
                                "active" to true, "tags" to emptyList<Any>(), "created" to lift["created"].asString)
                        })
                }))
        }
    }
}
