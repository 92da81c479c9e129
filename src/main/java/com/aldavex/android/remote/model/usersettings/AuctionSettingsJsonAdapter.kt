/*
 * Converts AuctionSettings to and from JSON with Moshi. Reading walks the object once, matching
 * each name to an index in a fixed option table and passing the value to a shared Int, String or
 * Settings adapter. Unknown keys are skipped, while a null or absent known key raises an error.
 * Writing emits all five keys in a fixed order.
 */
package com.aldavex.android.remote.model.usersettings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("SpellCheckingInspection", "unused")
public class AuctionSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<AuctionSettings>() {
    /**
     * The position of each name sets the branch number in fromJson, from 0 for api_version to 4
     * for settings, so any reordering must match there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("api_version", "status",
        "dealer_id", "polling_interval", "settings")

    /**
     * One Int adapter is reused for apiVersion, dealerId and pollingInterval.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "apiVersion")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "status")

    private val settingsAdapter: JsonAdapter<Settings> = moshi.adapter(Settings::class.java,
        emptySet(), "settings")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("AuctionSettings").append(')')
    }

    override fun fromJson(reader: JsonReader): AuctionSettings {
        // Locals start null so that, after the loop, a key that never appeared can be told apart
        // from one that did.
        var apiVersion: Int? = null
        var status: String? = null
        var dealerId: Int? = null
        var pollingInterval: Int? = null
        var settings: Settings? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the matched index or -1; for example a key "region" hits -1, and
            // both its name and its value are skipped.
            when (reader.selectName(options)) {
                // A JSON null for a known key fails at once with unexpectedNull instead of being
                // stored.
                0 -> apiVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiVersion",
                        "api_version", reader)
                1 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                2 -> dealerId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dealerId",
                        "dealer_id", reader)
                3 -> pollingInterval = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pollingInterval",
                        "polling_interval", reader)
                4 -> settings = settingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("settings",
                        "settings", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local still null here means its key never appeared, so missingProperty names both the
        // property and the JSON key.
        return AuctionSettings(
            apiVersion = apiVersion ?: throw Util.missingProperty("apiVersion", "api_version",
                    reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            dealerId = dealerId ?: throw Util.missingProperty("dealerId", "dealer_id", reader),
            pollingInterval = pollingInterval ?: throw Util.missingProperty("pollingInterval",
                    "polling_interval", reader),
            settings = settings ?: throw Util.missingProperty("settings", "settings", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AuctionSettings?) {
        // Null is rejected here; a caller that needs to write null must use the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("api_version")
        intAdapter.toJson(writer, value.apiVersion)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("dealer_id")
        intAdapter.toJson(writer, value.dealerId)
        writer.name("polling_interval")
        intAdapter.toJson(writer, value.pollingInterval)
        writer.name("settings")
        settingsAdapter.toJson(writer, value.settings)
        writer.endObject()
    }
}
