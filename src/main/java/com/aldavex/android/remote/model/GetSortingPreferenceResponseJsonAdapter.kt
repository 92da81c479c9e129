/*
 * Reads and writes GetSortingPreferenceResponse as a one-key JSON object. fromJson scans the
 * object, keeps only sort_pref and skips any other key. It requires sort_pref to be present and
 * non-null, and toJson always writes exactly that key.
 */
package com.aldavex.android.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetSortingPreferenceResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetSortingPreferenceResponse>() {

    private val options = JsonReader.Options.of("sort_pref")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "sortPreferenceId")

    override fun fromJson(reader: JsonReader): GetSortingPreferenceResponse {
        var sortPreferenceId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is sort_pref, the only option. An explicit null value there throws
            // immediately.
            when (reader.selectName(options)) {
                0 -> sortPreferenceId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sortPreferenceId", "sort_pref", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // This is reached after endObject, so an object lacking sort_pref fails only once it has
        // been fully consumed.
        return GetSortingPreferenceResponse(
            sortPreferenceId ?: throw Util.missingProperty("sortPreferenceId", "sort_pref", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GetSortingPreferenceResponse?) {
        // Writing null throws here; wrap the adapter with nullSafe to allow it.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("sort_pref")
        stringAdapter.toJson(writer, value.sortPreferenceId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetSortingPreferenceResponse)"
}
