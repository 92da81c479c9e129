/*
 * Stand-in for the server side of the app's CarfaxApi (remote/api/CarfaxApi.kt), on easy-pass
 * (Moshi): the history alerts the store's carfax table holds for a VIN.
 */
package standin.server

class CarfaxApi(store: Store) : Routes(store, "easy-pass.vendor.example") {
    init {
        get("api/acvapi/v1/vehicle/{vin}/carfax") {
            val vin = param("vin")
            val vehicle = store.row("auctions", "vin", vin)
            val report = store.row("carfax", "vin", vin) ?: throw Refusal(404, "no Carfax report for $vin")
            mapOf("status" to "ok",
                "vehicle" to vehicle?.let { mapOf("year" to it["year"].asInt, "make" to it["make"].asString, "model" to it["model"].asString) },
                "alerts" to mapOf("exceptions" to report["exceptions"], "odometer_discrepancies" to report["odometer_discrepancies"],
                    "types_of_use" to report["types_of_use"]))
        }
    }
}
