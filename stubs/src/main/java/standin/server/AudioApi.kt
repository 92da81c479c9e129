/*
 * Stand-in for the server side of the app's AudioApi (remote/api/AudioApi.kt), on the audio gateway
 * (kotlinx json): the engine recordings the store's audio table holds for a VIN.
 */
package standin.server

class AudioApi(store: Store) : Routes(store, "ent-micro-audio.gateway.vendor.example") {
    init {
        get("audio/vin/{vin}") {
            val vin = param("vin")
            val files = store.rows("audio", "vin", vin)
            mapOf("data" to mapOf("vin" to vin, "code" to if (files.isEmpty()) "not_found" else "ok",
                "audio_files" to files.map { mapOf("guid" to it["guid"].asInt, "vin" to vin, "link" to it["link"].asString) }))
        }
    }
}
