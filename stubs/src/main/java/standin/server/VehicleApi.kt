/*
 * Stand-in for the server side of the app's VehicleApi (remote/api/VehicleApi.kt), on easy-pass:
 * decodes a VIN from the store's vehicles table (or the auctions it has run), with the dealer's
 * launch count and the colours a seller can pick.
 */
package standin.server

import com.google.gson.JsonObject

class VehicleApi(store: Store) : Routes(store, "easy-pass.vendor.example") {
    init {
        get("api/acvapi/v1/vin/{vin}") {
            val vin = param("vin").uppercase()
            val vehicle = decode(store, vin) ?: throw Refusal(404, "VIN $vin could not be decoded")
            val launched = store.rows("auctions", "vin", vin).count { it["seller_dealer_id"]?.asInt == query["dealer_id"]?.toIntOrNull() }
            mapOf(
                "launch_count" to launched, "remaining_launches" to (LAUNCH_LIMIT - launched).coerceAtLeast(0),
                "source" to "store", "status" to "ok",
                "vehicle_data" to mapOf(
                    "id" to vehicle["id"]?.asInt, "year" to vehicle["year"].asInt, "make" to text(vehicle, "make"),
                    "model" to text(vehicle, "model"), "trim" to text(vehicle, "trim"),
                    "trim_options" to (vehicle["trim_options"] ?: listOfNotNull(text(vehicle, "trim"))),
                    "drivetrain" to text(vehicle, "drivetrain"),
                    "drivetrain_options" to (vehicle["drivetrain_options"] ?: listOfNotNull(text(vehicle, "drivetrain"))),
                    "drivetrain_edit_options" to (vehicle["drivetrain_options"] ?: emptyList<String>()),
                    "transmission" to text(vehicle, "transmission"), "style" to text(vehicle, "style"),
                    "category" to text(vehicle, "category"), "fuel_type" to text(vehicle, "fuel_type"),
                    "engine_description" to text(vehicle, "engine_description"), "class_name" to text(vehicle, "category"),
                    "basic_color" to store.rows("basic_colors"),
                ),
            )
        }
    }

    companion object {
        /** How many times a dealer may launch one VIN. */
        const val LAUNCH_LIMIT = 3

        private val VIN = Regex("[A-HJ-NPR-Z0-9]{17}")

        /** The decoded vehicle of [vin]: its vehicles row, else the car of an auction with it; null when unknown or malformed. */
        fun decode(store: Store, vin: String): JsonObject? = when {
            !VIN.matches(vin) -> null
            else -> store.row("vehicles", "vin", vin) ?: store.row("auctions", "vin", vin)
        }

        private fun text(row: JsonObject, field: String) = row[field]?.takeIf { !it.isJsonNull }?.asString
    }
}
