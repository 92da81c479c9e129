package com.aldavex.android.remote.model.empty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EmptyResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EmptyResponse>() {

    override fun toString(): String {
        val sb = StringBuilder(35)
        sb.append("GeneratedJsonAdapter(EmptyResponse)")
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): EmptyResponse {
        reader.beginObject()
        while (reader.hasNext()) {
            // EmptyResponse has no properties, so every key is skipped with its value.
            reader.skipName()
            reader.skipValue()
        }
        reader.endObject()
        return EmptyResponse()
    }

    override fun toJson(writer: JsonWriter, value_: EmptyResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
