/*
 * Moshi adapter that unwraps a JSON envelope object, keeping only its data field and decoding it
 * with the element adapter.
 */
package com.aldavex.android.remote.adapter

import com.aldavex.android.remote.model.ApiEnvelope
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

internal class ApiEnvelopeAdapter<T>(
    private val elementAdapter: JsonAdapter<T>
) : JsonAdapter<ApiEnvelope<T>>() {

    /**
     * Only the inner data is written, not an envelope object, so serialised output is the bare
     * element.
     */
    override fun toJson(writer: JsonWriter, envelope: ApiEnvelope<T>?) {
        elementAdapter.toJson(writer, envelope?.data)
    }

    override fun fromJson(reader: JsonReader): ApiEnvelope<T>? {
        var data: T? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            // Keys match without regard to case, so "DATA" counts as data. api_version is read and
            // dropped, and any other key is skipped.
            when {
                name.equals(KEY_API_VERSION, ignoreCase = true) -> reader.nextString() // Unused
                name.equals(KEY_DATA, ignoreCase = true) -> data = elementAdapter.fromJson(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // If no data key appeared, data is still null when the envelope is built.
        return ApiEnvelope(data as T)
    }

    companion object {
        private const val KEY_API_VERSION = "api_version"
        private const val KEY_DATA = "data"
    }
}
