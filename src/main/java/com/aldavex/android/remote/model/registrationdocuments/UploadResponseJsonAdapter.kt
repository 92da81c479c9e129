/*
 * Reads and writes UploadResponse as a JSON object with the names errors, data and meta. Each
 * value goes to a Moshi adapter that is fetched once, when this adapter is built. fromJson accepts
 * the names in any order and skips unknown ones. errors and data may be null or absent, but meta
 * must be present and non-null, or reading fails. toJson writes the three names in that fixed
 * order.
 */
package com.aldavex.android.remote.model.registrationdocuments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UploadResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UploadResponse>() {
    /**
     * The index order here is what the when branches in fromJson match: 0 is errors, 1 is data and
     * 2 is meta, and selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("errors", "data", "meta")

    private val nullableListOfErrorAdapter: JsonAdapter<List<Error>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Error::class.java),
                emptySet(), "errors")

    private val nullableDataResponseAdapter: JsonAdapter<DataResponse?> =
        moshi.adapter(DataResponse::class.java, emptySet(), "data")

    private val metaResponseAdapter: JsonAdapter<MetaResponse> =
        moshi.adapter(MetaResponse::class.java, emptySet(), "meta")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("UploadResponse").append(')') }


    override fun fromJson(reader: JsonReader): UploadResponse {
        var errors: List<Error>? = null
        var `data`: DataResponse? = null
        var meta: MetaResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    errors = nullableListOfErrorAdapter.fromJson(reader)
                1 ->
                    `data` = nullableDataResponseAdapter.fromJson(reader)
                // A JSON null for meta fails here with the reader's path, before the object is
                // finished; if a name repeats, the later value overwrites the earlier one.
                2 ->
                    meta = metaResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("meta", "meta", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If meta is still null after endObject, the name never appeared, so construction fails
        // with missingProperty.
        return UploadResponse(
            errors = errors,
            `data` = `data`,
            meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UploadResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errors")
        nullableListOfErrorAdapter.toJson(writer, value.errors)
        writer.name("data")
        nullableDataResponseAdapter.toJson(writer, value.`data`)
        writer.name("meta")
        metaResponseAdapter.toJson(writer, value.meta)
        writer.endObject()
    }
}
