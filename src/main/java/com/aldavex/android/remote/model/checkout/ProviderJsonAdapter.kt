/*
 * Converts a Provider to and from a JSON object with the keys name, website and logo_url. fromJson
 * reads the keys in any order into local nullable variables and builds the Provider only after the
 * object is closed. toJson always writes the three keys in a fixed order. A single String adapter
 * serves all three fields.
 */
package com.aldavex.android.remote.model.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProviderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Provider>() {
    /**
     * The option indices 0, 1 and 2 must match the branches in fromJson. Reordering these names
     * without changing the branches stores each value in the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "website", "logo_url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Provider").append(')')
    }

    override fun fromJson(reader: JsonReader): Provider {
        var name: String? = null
        var website: String? = null
        var logoUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here with unexpectedNull, which differs from the
                // missingProperty error raised after the loop. If a key repeats, its last value
                // wins.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                1 -> website = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("website",
                        "website", reader)
                2 -> logoUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logoUrl",
                        "logo_url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after endObject. For example,
        // {"name":"x","website":"y"} fails with missingProperty for logoUrl (logo_url).
        return Provider(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            website = website ?: throw Util.missingProperty("website", "website", reader),
            logoUrl = logoUrl ?: throw Util.missingProperty("logoUrl", "logo_url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Provider?) {
        // A null value throws instead of writing JSON null, so nullable writes need the nullSafe()
        // wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("website")
        stringAdapter.toJson(writer, value.website)

        writer.name("logo_url")
        stringAdapter.toJson(writer, value.logoUrl)
        writer.endObject()
    }
}
