/*
 * Maps DataResponse to a JSON object with an integer "dealership" and the strings "documentId" and
 * "creator". Reading collects each key into a nullable local in whatever order the keys arrive,
 * and a repeated key overwrites the earlier value. An explicit JSON null throws at once through
 * unexpectedNull. After the closing brace, all three fields must be present, otherwise
 * missingProperty throws. Writing emits the three keys in fixed order, and one String adapter
 * serves both string fields.
 */
package com.aldavex.android.remote.model.registrationdocuments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DataResponseJsonAdapter(

  moshi: Moshi

) : JsonAdapter<DataResponse>() {

    /**
     * Positions 0, 1 and 2 are the case labels used in fromJson, so reordering these names without
     * the cases would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dealership", "documentId", "creator")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "dealership")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "documentId")

    /**
     * 34 = 21 prefix characters + 12 for "DataResponse" + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("DataResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): DataResponse {
        reader.beginObject()
        var dealership: Int? = null
        var documentId: String? = null
        var creator: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> dealership = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dealership", "dealership", reader)
                1 -> documentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("documentId", "documentId", reader)
                2 -> creator = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creator", "creator", reader)
                -1 -> {
                    // skipName consumes the unknown key and skipValue its whole value, nested
                    // content included, so the loop resumes on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DataResponse(dealership ?: throw Util.missingProperty("dealership", "dealership", reader),
        documentId ?: throw Util.missingProperty("documentId", "documentId", reader),
        creator ?: throw Util.missingProperty("creator", "creator", reader))
    }

    override fun toJson(writer: JsonWriter, value: DataResponse?) {
        // A null object is rejected; a caller that needs null support wraps this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dealership")
        intAdapter.toJson(writer, value.dealership)
        writer.name("documentId")
        stringAdapter.toJson(writer, value.documentId)
        writer.name("creator")
        stringAdapter.toJson(writer, value.creator)
        writer.endObject()
    }
}
